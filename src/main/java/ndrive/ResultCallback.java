/*
 * Callback that reports a result with an extra value and decides whether a given ImageResource
 * should be handled.
 */
package ndrive;

public interface ResultCallback<T>
{

    void onComplete(Object result, Object extra);

    boolean shouldHandle(ImageResource resource);

}
