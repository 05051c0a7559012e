package ndrive;

public final class ErrorMessageException2
extends AppRuntimeException {
    public ErrorMessageException2(String message) {
        super(message);
    }
}
