/*
 * Encodes stream signals as plain objects so they can be stored. COMPLETED and NULL_SIGNAL are
 * identity sentinels, an ErrorNotification wraps a Throwable, and any other object is the value
 * itself.
 */
package ndrive;

import java.io.Serializable;

public final class NotificationState {

  public static final Serializable COMPLETED = new Serializable() {
    @Override public final String toString() {
      return "Notification=>Completed";
    }
  };

  public static final Serializable NULL_SIGNAL = new Serializable() {
    @Override public final String toString() {
      return "Notification=>NULL";
    }
  };

  /** Represents the error. */
  public static final class ErrorNotification implements Serializable {
    public final Throwable cause;

    public ErrorNotification(final Throwable cause) {
      this.cause = cause;
    }

    @Override public final String toString() {
      return EnumLabels.newBuilder("Notification=>Error:").append(cause).toString();
    }
  }

  static public boolean isCompleted(final Object nl) {
    return nl == COMPLETED;
  }

  /**
   * Replays one stored signal to the observer and returns true only for completion or error,
   * telling the caller the stream has ended.
   */
  static public <T> boolean dispatch(final ValueObserver<? super T> x, final Object nl) {
    if (nl == COMPLETED) {
      x.onComplete();
      return true;
    } else if (nl == NULL_SIGNAL) {
      // A stored null value is delivered as onNext(null) and does not end the stream.
      x.onNext(null);
    } else if (nl.getClass() == ErrorNotification.class) {
      x.onError(((ErrorNotification) nl).cause);
      return true;
    } else {
      @SuppressWarnings({"unchecked"})
      final T t = (T) nl;
      x.onNext(t);
    }

    return false;
  }
}
