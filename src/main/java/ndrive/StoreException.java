package ndrive;

public final class StoreException extends Exception {
  public StoreException(String errorMessage) {
    super(errorMessage);
  }
}
