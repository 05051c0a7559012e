/*
 * Routes one pushed value to one of several screen actions. The branch is chosen by the kind fixed
 * at construction, and target is cast to the type that branch needs. Each kind assumes a
 * particular target type and value type, so a mismatched pair throws ClassCastException when a
 * value arrives.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.SuggestionsPresenter;
import com.sysator.ui.support.RateMyAppDialogFragment;

import java.util.Objects;

public final class FragmentResultConsumer implements ValueConsumer {

    public final int kind;
    public final Object target;

    public FragmentResultConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        switch (kind) {
            case 0:
                final AutomotiveDashboardFragment dashboardFragment = (AutomotiveDashboardFragment) target;
                final Boolean visible = (Boolean) value;
                // Hands the visibility flag and the dashboard's percentage to the animator, along
                // with a DashboardCallback of kind 2 for the same fragment.
                PercentageAnimator.animate(visible, dashboardFragment.dashboardComponentsPercentage, dashboardFragment,
                    new DashboardCallback(dashboardFragment, 2));
                return;
            case 1:
                final AutomotiveQuickSearchFragment quickSearchFragment = (AutomotiveQuickSearchFragment) target;
                final Boolean hidden = (Boolean) value;
                // Uses the Android View constants: 0 is VISIBLE and 8 is GONE. So hidden = true
                // hides the text buttons and false shows them.
                quickSearchFragment.textButtons.setVisibility(!hidden.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 2:
                final MapInitializer mapInitializer = (MapInitializer) target;
                final BootController.BootResult result = (BootController.BootResult) value;
                // Fails fast with NullPointerException if the initializer has no controller,
                // before the result is relayed.
                Objects.requireNonNull(mapInitializer.controller);
                mapInitializer.resultRelay.accept(result);
                return;
            case 3:
                final FragmentNavigator navigator = (FragmentNavigator) target;
                final Boolean shown = (Boolean) value;
                final Bundle bundle = new Bundle();
                // The pushed Boolean is not read. Every value opens the rate dialog on top of the
                // current screen with maybeLater set to true.
                bundle.putBoolean("maybeLater", true);
                navigator.navigateTo(RateMyAppDialogFragment.class, bundle, FragmentNavigator.TransitionMode.ON_TOP);
                return;
            case 4:
                final UpdateTarget updateTarget = (UpdateTarget) target;
                final Boolean flag = (Boolean) value;
                updateTarget.update();
                return;
            case 5:
                final CategorySearchFragment categoryFragment = (CategorySearchFragment) target;
                final String charSequence = (String) value;
                categoryFragment.getPresenter().queryRelay.accept(charSequence);
                categoryFragment.query = charSequence;
                return;
            case 6:
                ((BehaviorRelay) target).accept((ActivationTypes) value);
                return;
            default:
                final AppLog.Tree channel = AppLog.broadcastTree;
                String.valueOf(value);
                return;
        }
    }
}
