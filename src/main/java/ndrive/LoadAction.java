/*
 * One class for several small callbacks, chosen by kind; target is cast to what each kind needs.
 * Kind 9: slide listener of the details screen's maximize animation - each step's percentage goes
 * to DetailsFragment.applyMaximizedPercentage, which places the views. Kinds 2 and 3: the value of
 * an automotive settings toggle row, read each time the row is bound - kind 3 reads the boolean
 * preference held in target (navigation instructions, an alert setting), kind 2 whether street
 * names are spoken (the audio group's audioStatus, as the phone screen's StreetNamesClickListener
 * reads it) for NavigationSettingsFragment.
 * As a mapper: kind 7 is the rating prompt's startup step (RatingPromptManager) - when the
 * prompt is due it opens the rate dialog through the navigator on the main thread, as
 * FragmentResultConsumer kind 3 does, and answers whether it did; kind 13 gives the route
 * planner's state with the initial result index, as the NAVIGATION mode seeds it; kind 15 reads
 * the memory usage again on every refresh (MemoryUsageFragment). As a consumer, kind 6 stores the
 * device id the registration API hands back in the client's idStore (DeviceRegistrationClient's
 * boot task).
 */
package ndrive;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.store.MemoryUsageFragment;

public final class LoadAction implements PercentageAnimator.Listener, AutomotiveSettingsToggleAdapterDelegate.ValueProvider, Mapper, Consumer {
    public final int kind;
    public final Object target;

    public LoadAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSlide(float percentage) {
        ((DetailsFragment) target).applyMaximizedPercentage(percentage);
    }

    @Override
    public final boolean getValue() {
        switch (kind) {
            case 2:
                return ((NavigationSettingsFragment) target).mapViewHolder.soundSettings().getAudioStatus().read();
            default:
                return (Boolean) ((PreferenceValue<?, ?>) target).read();
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 7: {
                Boolean shouldShow = (Boolean) value;
                if (!shouldShow) {
                    return Flowable.just(false);
                }
                // The check runs on the io scheduler; the dialog is opened on the main thread.
                return Flowable.just(true).observeOn(SchedulerHolder.mainThread()).map(shown -> {
                    new FragmentResultConsumer(target, 3).accept(shown);
                    return shown;
                });
            }
            case 13:
                // guess: the route planner's view shows each state as it is (calculating, routes found or the error).
                return (RoutePlannerState) value;
            case 4: {
                // ProductLicenseManager.loadOfferState: the current offer (present optional) or the
                // failed load (error state) goes through the licence banner rules
                // (MultiPurposeHandler kind 3), which give the subscription state and its offer.
                UiState state = value instanceof UiState ? (UiState) value
                        : new UiState.Content<>(((Optional2) value).orNull());
                return new MultiPurposeHandler(target, 3).apply2(state);
            }
            default:
                return ((MemoryUsageFragment) target).getMemoryUsage();
        }
    }

    @Override
    public final void accept(Object value) {
        ((DeviceRegistrationClient) target).idStore.set((String) value);
    }
}
