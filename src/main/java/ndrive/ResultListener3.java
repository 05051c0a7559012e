/*
 * Callback that receives a single ResultEvent carrying a value of type T.
 */
package ndrive;

public interface ResultListener3<T> {
    void onResult(ResultEvent<T> result);
}
