/*
 * Click listener for one of several targets, chosen by the kind given at construction (the
 * callers' lambdas). Written from its callers; only the navigation options' case is here so far.
 * Kind 6 (MoreOptionsFragment, "share arrival time" row): shares the destination's name and the
 * arrival time, now plus the navigation state's timeToDestination seconds, through the
 * fragment's external-intent launcher (NotificationScheduler.setAlarm builds the ETA share).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.navigation.MoreOptionsFragment;

import java.util.Calendar;

public final class ScreenActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                MoreOptionsFragment fragment = (MoreOptionsFragment) target;
                RouteObserverState state = fragment.navigationService.getCurrent();
                // Without a known remaining time there is no arrival time to share.
                if (state == null || state.timeToDestination == null) {
                    return;
                }
                Calendar arrival = Calendar.getInstance();
                arrival.add(Calendar.SECOND, state.timeToDestination.intValue());
                fragment.dialogMessageHelper.setAlarm(fragment.routeManager.getDestinationPlace().getName(), arrival);
                return;
            }
            default:
                throw new IllegalStateException("ScreenActionListener kind " + kind + " has no case");
        }
    }
}
