package ndrive;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;

import java.util.Map;

public final class CallbackHandler2 implements AutomotiveSettingsToggleAdapterDelegate.ToggleListener, Func1 {
    public final Object target;
    public final int kind;

    public CallbackHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(boolean z) {
        NavigationSettingsFragment fragment = (NavigationSettingsFragment) target;
        fragment.mapViewHolder.getAudio().getMuteToggle().set(z);
        fragment.populateSettings();
    }

    @Override
    public final Object call(Object o) {
        switch (kind) {
            default: {
                NavigationCardPresenter.RouteShieldInfo info = (NavigationCardPresenter.RouteShieldInfo) target;
                Bitmap bitmap = (Bitmap) o;
                info.routeShieldBitmap = bitmap;
                return info;
            }

            case 10: {
                // The shield image failed to load (KindRouter kind 10's onErrorReturn): the request
                // is kept without a bitmap, so the card is shown without a route shield.
                Throwable error = (Throwable) o;
                return (NavigationCardPresenter.RouteShieldInfo) target;
            }

            case 2: {
                DeviceRegistrationClient client = (DeviceRegistrationClient) target;
                ResultStream single;
                if (TextUtils.equals(client.getDeviceToken().toString(), client.tokenStore.getStoredToken())) {
                    single = new JustObservable<>(null);
                } else {
                    ResultStream registration = ResultStream.from(client.api.service().register(new DispatchCallback(client, 6)))
                            .map(new DispatchingFunction(client, 3)).cache();
                    single = (ResultStream) RxTransformers.BACKGROUND.call(registration);
                }
                return single;
            }

            case 3: {
                ((DefaultReportScheduler) target).disposables.onError((Throwable) o);
                return Boolean.FALSE;
            }

            case 4: {
                MapInitializer initializer = (MapInitializer) target;
                initializer.logger.errorWithThrowable((Throwable) o, "Boot Error");
                BootController.BootResult failed = new BootController.BootResult(BootController.BootError.FATAL_ERROR);
                return new JustObservable<>(failed);
            }

            case 5: {
                RatingPromptManager manager = (RatingPromptManager) target;
                Observable result;
                if ((Boolean) o) {
                    result = new JustStream<>(Boolean.TRUE);
                } else {
                    result = manager.sessionStore.observeAvailability();
                }
                return result;
            }

            case 6: {
                UriTemplate template = new UriTemplate((String) o);
                template.withVariables((Map) target);
                return template.expand();
            }
        }
    }
}
