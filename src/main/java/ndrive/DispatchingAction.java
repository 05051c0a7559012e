/*
 * One callback class for several screens: kind, fixed at construction, picks what each interface
 * method does with target. As a Consumer, kind 0 rebuilds the voice settings list of a
 * VoiceSettingsFragment whenever the voice catalogue changes, kind 6 posts a WdwMessagingService's wrong-way
 * warning notification, and kind 7 shows or hides a
 * MapViewerFragment's updates notice by whether offers have an update. As a Mapper, kind 7 turns the
 * current position into the distance in metres to a DetailsPresenter's place. As a Combiner,
 * kind 13 (target: the stored feedback address) tells whether the feedback form can be sent from
 * its address and body texts. Kinds whose behaviour is not known here fail loudly.
 */
package ndrive;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.MapViewerFragment;

public final class DispatchingAction implements Consumer<Object>, Mapper<Object, Object>, Combiner {
    public final Object target;
    public final int kind;

    public DispatchingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                // The catalogue signal carries no data: the list is rebuilt from the catalogue.
                ((VoiceSettingsFragment) target).populateSettings();
                return;
            case 7: {
                // The map viewer's updates notice: shown while there are offers with an update (nonEmptyMapper). guess: see StoreApi.states.
                MapViewerFragment fragment = (MapViewerFragment) target;
                fragment.updatesNotification.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                // A wrong-way warning while monitoring in the background: the notification WdwWarningPresenter.refresh
                // cancels (id 1056330000), with a vibration. guess: its texts (the WDW dialogs' titles are not in the
                // resources), the vibration's length and the tap opening the app as the background notification does.
                com.sysator.common.services.wdw.WdwMessagingService service = (com.sysator.common.services.wdw.WdwMessagingService) target;
                NotificationBuilder builder = new NotificationBuilder(service.context, service.notificationHelper.getChannelId(NotificationController.Channel.WDW));
                builder.notification.icon = service.notificationHelper.getSmallIcon();
                builder.color = ViewUtils.resolveColor(service.context, service.notificationHelper.getColorAttr());
                builder.setContentTitle(service.context.getString(com.sysator.oimapas.R.string.settings_display_wrong_way_warning_lbl));
                builder.setContentText(service.context.getString(com.sysator.oimapas.R.string.settings_display_wrong_way_warning_msg));
                builder.contentIntent = service.notificationHelper.createContentIntent("com.sysator.mi9.BACKGROUNDNOTIFICATION");
                builder.setFlag(16, true);
                service.notificationManager.notify(1056330000, builder.build());
                service.vibrator.vibrate(500L);
                return;
            }
            default:
                throw unknownKind();
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                // ProductLicenseManager's trial flag, on each licence change: whether the licence's
                // current offer is an unexpired trial; no offer (unlicensed) or a failure gives false.
                ProductLicenseManager manager = (ProductLicenseManager) target;
                return manager.currentOffer()
                        .map((Mapper<com.sysator.libmi9.liblicensing.objects.ProductOffer, Boolean>) offer -> offer.getLicenseState() != null
                                && offer.getLicenseState().type == com.sysator.libmi9.liblicensing.objects.LicenseState.LicenseType.TRIAL
                                && !offer.getLicenseState().expired)
                        .onErrorReturn(error -> false)
                        .toObservable();
            }
            case 7: {
                GeoPoint3 position = (GeoPoint3) value;
                GeoPoint3 place = ((DetailsPresenter) target).place.getLocation();
                float[] result = new float[1];
                Location.distanceBetween(position.latitude, position.longitude, place.latitude, place.longitude, result);
                return result[0];
            }
            default:
                throw unknownKind();
        }
    }

    @Override
    public Object combine(Object first, Object second) {
        switch (kind) {
            case 13: {
                // An empty address field falls back to the stored address, as sending does.
                String address = (String) first;
                String body = (String) second;
                boolean hasAddress = !TextUtils.isEmpty(address) || !TextUtils.isEmpty((String) target);
                return hasAddress && !TextUtils.isEmpty(body);
            }
            default:
                throw unknownKind();
        }
    }

    private IllegalStateException unknownKind() {
        return new IllegalStateException("DispatchingAction kind " + kind + " is not handled for this call");
    }
}
