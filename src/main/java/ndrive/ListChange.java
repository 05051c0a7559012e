/*
 * One change of a list that LifecycleFunction passes on to a SuspendableList.
 */
package ndrive;

// guess: no caller reads a member of a change, so it has none
public interface ListChange {
}
