/*
 * The app database as SwitchTask's mapping step sees it: a database that can be refreshed. No
 * implementation is in the code kept, and no caller reaches that step with one.
 */
package ndrive;

public interface AppDatabase {
    void refresh();
}
