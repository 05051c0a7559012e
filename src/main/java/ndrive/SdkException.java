/*
 * ServiceException subtype that can be created empty or with a wrapped cause.
 */
package ndrive;

public class SdkException extends ServiceException {

    public SdkException() {
    }

    public SdkException(final Throwable throwable) {
        super(throwable);
    }
}
