/*
 * Base of the app's activities: an AppCompatActivity that records its own lifecycle as a stream of
 * events, so a subscription made in one callback can be bound to end at the matching opposite one
 * (made in onCreate, ends in onDestroy; onStart, onStop; onResume, onPause). bindToLifecycle gives
 * that binding for the stage the activity is in when it is called.
 */
package ndrive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /** The lifecycle stages, in the order the activity goes through them. */
    public enum ActivityEvent {
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY
    }

    /** The stage the activity is in, replayed to each new subscriber. */
    public final BehaviorRelay<ActivityEvent> lifecycleEvents = BehaviorRelay.createEmpty();

    /**
     * Ends a stream at the stage that closes the current one: a stream bound after onResume ends
     * at onPause, after onStart at onStop, otherwise at onDestroy.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        final ActivityEvent end = closingEvent(lifecycleEvents.getValue());
        return new LifecycleTransformer<>(lifecycleEvents.filter(event -> event == end));
    }

    public static ActivityEvent closingEvent(ActivityEvent current) {
        if (current == null) {
            return ActivityEvent.DESTROY;
        }
        switch (current) {
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            default:
                return ActivityEvent.DESTROY;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleEvents.accept(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleEvents.accept(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleEvents.accept(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleEvents.accept(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleEvents.accept(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleEvents.accept(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
