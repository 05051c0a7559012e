/*
 * Android interface callback with one completion method, onTaskDone, and no arguments.
 */
package ndrive;

import android.os.IInterface;

public interface TaskCallback extends IInterface {

    void onTaskDone();
}
