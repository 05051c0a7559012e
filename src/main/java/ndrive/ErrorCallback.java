package ndrive;

public interface ErrorCallback {
    void onError(Exception e);
}
