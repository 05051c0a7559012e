/*
 * A StreamSource handed between MainActivity's route-state steps (StreamInterop.fromStream,
 * ActivityStreamFunction).
 */
package ndrive;

public interface LegacyStream<T> extends StreamSource<T> {
}
