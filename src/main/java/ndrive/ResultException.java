package ndrive;

public final class ResultException extends Exception {
    public ResultException(String str) {
        super(str);
    }
}
