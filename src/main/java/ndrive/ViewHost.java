/*
 * Declares attach and detach hooks for a host bound to a View type.
 */
package ndrive;

import android.view.View;

public interface ViewHost<T extends View> {

    void attach();

    void detach();

}
