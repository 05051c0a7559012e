/*
 * A single Consumer class that serves nine callbacks. kind, fixed at construction, chooses the
 * branch that accept runs and also fixes the types target and obj must have; a mismatched pair
 * fails with ClassCastException. The branches update the camera mode, reset navigation state, flag
 * a broadcast as enabled, post the updates notification, switch between day and night themes,
 * start a demo route, forward the simulation viewport, fill the store offer list, request a
 * refresh, and show or hide help-center buttons.
 */
package ndrive;

import androidx.core.util.Pair;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RouteSimulationFragment;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.support.HelpCenterFragment;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResultDispatcher implements Consumer {
    /**
     * Values 0 to 8 each choose their own branch. Any other value, negative ones included, goes to
     * the help-center default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        int visibility = View.VISIBLE;
        switch (this.kind) {
            case 0:
                ((com.sysator.automotive.ui.main.AutomotiveMainPresenter) this.target).mapView.setListener((CameraMode) obj);
                return;
            case 1:
                AutomotiveNavigationFragment automotiveNavigationFragment = (AutomotiveNavigationFragment) this.target;
                Void ignored = (Void) obj;
                int i3 = AutomotiveNavigationFragment.NO_REQUEST_CODE;
                // Every emission leads to setModeActive(false).
                automotiveNavigationFragment.setModeActive(false);
                return;
            case 2:
                LocationUpdater stateTracker = (LocationUpdater) this.target;
                Intent intent = (Intent) obj;
                // Every intent received emits TRUE, and its contents are not read.
                stateTracker.playServicesAvailable.onNext(Boolean.TRUE);
                return;
            case 3:
                UpdatesNotifier updatesNotifier = (UpdatesNotifier) this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(updatesNotifier.config);
                // Only true builds the notification. false leaves any notification already showing
                // as it is.
                if (bool.booleanValue()) {
                    NotificationBuilder builder = new NotificationBuilder(updatesNotifier.context, updatesNotifier.notificationHelper.getChannelId(NotificationController.Channel.UPDATES));
                    updatesNotifier.notificationHelper.getIcon();
                    builder.notification.icon = R.drawable.notification_icon;
                    Context context = updatesNotifier.context;
                    updatesNotifier.notificationHelper.getColorAttr();
                    builder.color = ViewUtils.resolveColor(context, R.attr.system_notification_color);
                    builder.setContentTitle(updatesNotifier.context.getResources().getString(R.string.updates_notification_title));
                    builder.setContentText(updatesNotifier.context.getResources().getString(R.string.updates_notification_msg));
                    builder.contentIntent = updatesNotifier.notificationHelper.createPendingIntent("android.intent.action.VIEW", Uri.parse(updatesNotifier.context.getPackageName() + "://store/updates"));
                    builder.setFlag(16, true);
                    androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
                    style.bigText(updatesNotifier.context.getResources().getString(R.string.updates_notification_msg));
                    builder.setStyle(style);
                    Notification notification = builder.build();
                    // A notification already posted under the same id is cancelled before the new
                    // one is posted.
                    updatesNotifier.notificationManager.cancel(868538000);
                    updatesNotifier.notificationManager.notify(868538000, notification);
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                NavigationMapView.DisplayTheme displayTheme = (NavigationMapView.DisplayTheme) obj;
                int i4 = MainActivity.NO_FLAGS;
                Objects.requireNonNull(mainActivity);
                int theme;
                // NIGHT chooses NThemeNight. Every other value, null included, chooses NThemeDay.
                if (displayTheme == NavigationMapView.DisplayTheme.NIGHT) {
                    theme = R.style.NThemeNight;
                } else {
                    theme = R.style.NThemeDay;
                }
                Resources resources = mainActivity.getResources();
                TypedValue typedValue = new TypedValue();
                // Reads the theme_name attribute of the current theme without resolving
                // references, then looks up the style id for that name. For example, if the
                // current theme is NThemeDay and NIGHT arrives, the ids differ and the theme is
                // switched.
                mainActivity.getTheme().resolveAttribute(R.attr.theme_name, typedValue, false);
                // Only switch when the current theme differs from the requested one
                if (resources.getIdentifier(typedValue.string.toString(), "style", mainActivity.getPackageName()) != theme) {
                    // The style is applied to the application context's theme as well, with force
                    // set to true, so resources read through that context match the activity.
                    mainActivity.getApplicationContext().getTheme().applyStyle(theme, true);
                    mainActivity.setTheme(theme);
                    mainActivity.syncResumeState();
                    return;
                }
                return;
            case 5:
                RoutePlannerFragment routePlannerFragment = (RoutePlannerFragment) this.target;
                Void ignored2 = (Void) obj;
                int i5 = RoutePlannerFragment.ZERO_VALUE;
                Toast.makeText(routePlannerFragment.getContext(), "Demo Mode", 0).show();
                // bindToLifecycle ties the demo subscription to the fragment's lifecycle.
                // FragmentAction handles completion and SwitchingConsumer handles errors.
                RxConverters.completableOf(routePlannerFragment.routeService.startDemo()).compose(routePlannerFragment.bindToLifecycle()).subscribe(new FragmentAction(routePlannerFragment, 2), new SwitchingConsumer(routePlannerFragment, 7));
                return;
            case 6:
                RouteSimulationFragment routeSimulationFragment = (RouteSimulationFragment) this.target;
                Rect rect = (Rect) obj;
                int i6 = RouteSimulationFragment.DEFAULT_INITIAL_INDEX;
                RouteSimulationPresenter routeSimulationPresenter = routeSimulationFragment.getPresenter();
                // The rect is copied, so if the caller later changes its Rect, the emitted value
                // does not change.
                routeSimulationPresenter.viewportSubject.onNext(new Rect(rect));
                return;
            case 7:
                StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) this.target;
                Pair pair = (Pair) obj;
                // pair.first holds the header map and pair.second holds the rows. The headers are
                // set before the list is submitted, so the decoration has them when the rows are
                // laid out.
                storeOfferDetailsFragment.stickyHeaderDecoration.setHeaders((Map) pair.first);
                storeOfferDetailsFragment.adapter.setItems((List) pair.second);
                return;
            case 8:
                StoreOfferDetailsPresenter storeOfferDetailsPresenter = (StoreOfferDetailsPresenter) this.target;
                Boolean bool2 = (Boolean) obj;
                // Any Boolean, true or false, triggers one refresh request.
                storeOfferDetailsPresenter.refreshRequests.onNext(null);
                return;
            default:
                HelpCenterFragment helpCenterFragment = (HelpCenterFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    // true hides the buttons with GONE. false keeps them VISIBLE.
                    visibility = View.GONE;
                }
                helpCenterFragment.textButtons.setVisibility(visibility);
                return;
        }
    }

    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
