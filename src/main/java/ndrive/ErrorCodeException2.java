/*
 * A checked exception carrying an int error code, built with either a message or a cause.
 */
package ndrive;

public final class ErrorCodeException2 extends Exception {
    public final int errorCode;

    public ErrorCodeException2(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException2(int i, Throwable th) {
        super(th);
        this.errorCode = i;
    }
}
