/*
 * Runs one of six click actions on a stored fragment, picked by the int given at construction. The
 * actions are: navigate from the automotive map viewer, open the automotive settings page, log the
 * device id, cancel on the extension-files screen, close the details drawer, or show the
 * restore-settings dialog. Each case casts the fragment to the type its action needs. A type that
 * does not match its fragment therefore throws ClassCastException only when the view is clicked.
 */
package ndrive;

import android.util.Log;
import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.settings.AboutPresenter;
import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.RestoreSettingsDialogFragment;

import java.util.Objects;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int type;
    public final com.sysator.ui.common.fragments.BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The map viewer's title opens quick search through its screen navigator: no query,
            // keyboard shown, on top.
            case 0:
                com.sysator.ui.common.fragments.BaseFragment baseFragment = this.fragment;
                int i = AutomotiveMapViewerFragment.INITIAL_STATE;
                ((AutomotiveMapViewerFragment) baseFragment).fragmentRouter.openSearch(null, true, com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode.ON_TOP);
                return;
            // The settings page opens through startFragment with no argument bundle.
            case 1:
                com.sysator.ui.common.fragments.BaseFragment baseFragment2 = this.fragment;
                int i2 = AutomotiveMainSettingsFragment.DEFAULT_VALUE;
                com.sysator.ui.common.fragments.BaseFragment settingsFragment = (AutomotiveMainSettingsFragment) baseFragment2;
                Objects.requireNonNull(settingsFragment);
                settingsFragment.startFragment(AutomotiveSettingsPageFragment.class, null);
                return;
            // This click only writes the presenter's device id to the log, at warning level with
            // tag "id", and changes nothing on screen.
            case 2:
                com.sysator.ui.common.fragments.BaseFragment baseFragment3 = this.fragment;
                Log.w("id", ((com.sysator.ui.settings.AboutVersionFragment) baseFragment3).getPresenter().getDeviceId());
                return;
            case 3:
                com.sysator.ui.common.fragments.BaseFragment baseFragment4 = this.fragment;
                int i4 = ExtensionFilesFragment.NO_ERROR_CODE;
                ((ExtensionFilesFragment) baseFragment4).onCancelClicked();
                return;
            // The drawer is closed only if it is open, so a click with the drawer already shut has
            // no visible effect.
            case 4:
                com.sysator.ui.common.fragments.BaseFragment baseFragment5 = this.fragment;
                int i5 = DetailsFragment.NO_FLAGS;
                ((DetailsFragment) baseFragment5).closeDrawerIfOpen();
                return;
            // Type 5 and every other value not matched above, negatives included, show the restore
            // dialog.
            default:
                com.sysator.ui.common.fragments.BaseFragment baseFragment6 = this.fragment;
                int i6 = MainSettingsFragment.DEFAULT_CODE;
                com.sysator.ui.common.fragments.BaseFragment mainSettingsFragment = (MainSettingsFragment) baseFragment6;
                Objects.requireNonNull(mainSettingsFragment);
                // This uses showDialog rather than startFragment, so the restore screen opens as a
                // dialog with no arguments.
                mainSettingsFragment.showDialog(RestoreSettingsDialogFragment.class, null);
                return;
        }
    }

    /**
     * The fragment comes before the type, the reverse of the field order.
     */
    public ActionDialogClickListener(com.sysator.ui.common.fragments.BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }
}
