/*
 * One click listener shared by several screens. The kind passed to the constructor picks the
 * action, and target must be the matching type or the cast in onClick throws ClassCastException.
 * Most kinds dismiss a fragment or navigate on top of it. Every value above 5 falls into the
 * SupportFragment branch.
 */
package ndrive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsUnitsFragment;
import com.sysator.ui.drunkmode.DrunkModeConsentDialogFragment;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.settings.AboutPresenter;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.support.HelpCenterFragment;
import com.sysator.ui.support.SupportFragment;

import java.util.Objects;

public final  class FragmentClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public FragmentClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 1:
                AutomotiveRoutePlannerFragment automotiveRoutePlannerFragment = (AutomotiveRoutePlannerFragment) target;
                int i = AutomotiveRoutePlannerFragment.DEFAULT_INDEX;
                automotiveRoutePlannerFragment.requestDismiss();
                break;
            case 2:
                AutomotiveMainSettingsFragment automotiveMainSettingsFragment = (AutomotiveMainSettingsFragment) target;
                int i2 = AutomotiveMainSettingsFragment.DEFAULT_VALUE;
                // requireNonNull makes a null target fail here with a NullPointerException, before
                // navigation is attempted.
                Objects.requireNonNull(automotiveMainSettingsFragment);
                automotiveMainSettingsFragment.navigateOnTop(AutomotiveSettingsUnitsFragment.class, null);
                return;
            case 3:
                MoreOptionsFragment moreOptionsFragment = (MoreOptionsFragment) target;
                int i3 = MoreOptionsFragment.DEFAULT_INT;
                moreOptionsFragment.requestDismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("stop_navigation", true);
                // After dismissal is requested, a bundle with stop_navigation set to true is
                // handed over as the fragment result.
                moreOptionsFragment.putResultFragment(bundle);
                break;
            case 4:
                final DrunkModeSettingsFragment drunkModeFragment = (DrunkModeSettingsFragment) target;
                drunkModeFragment.navigateIfTopOnTop(DrunkModeConsentDialogFragment.class, null);
                break;
            case 5:
                AboutVersionFragment fragment = (AboutVersionFragment) target;
                int i4 = AboutVersionFragment.DEFAULT_CODE;
                // Kind 5 only writes the presenter's device id to the log at warning level under
                // the tag "id"; no screen changes.
                Log.w("id", fragment.getPresenter().getDeviceId());
                break;
            // Covers kind 6 and any other value not listed above, opening the help center on top
            // of a SupportFragment.
            default:
                SupportFragment supportFragment = (SupportFragment) target;
                Objects.requireNonNull(supportFragment);
                supportFragment.navigateOnTop(HelpCenterFragment.class, null);
                break;
        }
    }
}
