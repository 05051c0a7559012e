package ndrive;

/** Interface for listener. */
public interface KeyValueListener {

  /** Receives a key and its associated text. */
  void onEntry(String key, String title);
}
