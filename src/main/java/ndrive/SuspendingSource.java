/*
 * The type of the source SuspendResultHolder keeps across a suspended loadAlarmRecord. guess: no
 * member of it is used in the first commit (the operation itself is not there), so it declares
 * none.
 */
package ndrive;

public interface SuspendingSource {
}
