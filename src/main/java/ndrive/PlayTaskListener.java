/*
 * Completion listener for Play Core tasks that ignores every result, success and failure alike.
 */
package ndrive;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class PlayTaskListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
    }
}
