/*
 * Callback that receives one result.
 */
package ndrive;

public interface ResultCallback<T>
{

    void onResult(T result);

}
