/*
 * One click listener class serves six screens: the integer action decides how target is cast and
 * what a click does. Codes 1 to 3 dismiss or navigate automotive screens, 4 cancels on the
 * extension files screen, 5 opens the map theme dialog from main settings, and any other code
 * steps the locators preview back by one locator. The creator must pair action and target
 * correctly, because a wrong pair only fails as ClassCastException at click time.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.settings.LocatorsPreviewFragment;
import com.sysator.ui.settings.LocatorsPreviewPresenter;
import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.MapThemeSettingsDialogFragment;

import java.util.Objects;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 1) {
            boolean found = false;
            // Code 2: while details are shown, a click only hides them; a click with details
            // hidden dismisses the screen.
            if (action == 2) {
                AutomotiveDetailsFragment automotiveDetailsFragment = (AutomotiveDetailsFragment) this.target;
                if (automotiveDetailsFragment.detailsShown) {
                    automotiveDetailsFragment.animateDetails(false, true);
                } else {
                    automotiveDetailsFragment.requestDismiss();
                }
            } else if (action != 3) {
                if (action != 4) {
                    if (action != 5) {
                        // Any code outside 1 to 5, negative codes included, lands here: a linear
                        // search finds the current locator's index, then the previous locator is
                        // selected.
                        LocatorsPreviewFragment locatorsPreviewFragment = (LocatorsPreviewFragment) this.target;
                        int unsetValue = LocatorsPreviewFragment.UNSET_VALUE;
                        LocatorsPreviewPresenter locatorsPreviewPresenter = locatorsPreviewFragment.getPresenter();
                        int index = 0;
                        while (true) {
                            if (index >= locatorsPreviewPresenter.locators.size()) {
                                break;
                            } else if (!locatorsPreviewPresenter.locators.get(index).equals(locatorsPreviewPresenter.currentLocator.getValue())) {
                                index++;
                            } else {
                                // Example: with locators [A, B, C] and current A, index 0 gives
                                // previous -1, which wraps to 2, so C becomes current; with
                                // current C, B becomes current.
                                int previous = index - 1;
                                // Step back to the previous locator, wrapping around to the last one.
                                if (previous < 0 || previous >= locatorsPreviewPresenter.locators.size()) {
                                    previous = locatorsPreviewPresenter.locators.size() - 1;
                                }
                                found = true;
                                locatorsPreviewPresenter.currentLocator.setValue(locatorsPreviewPresenter.locators.get(previous));
                                // Auto rotation is restarted after the manual step.
                                locatorsPreviewPresenter.startAutoRotation();
                                break;
                            }
                        }
                        // If no locator equals the current value, which includes an empty list,
                        // nothing changes and only an error is logged.
                        if (!found) {
                            LocatorsPreviewPresenter.LOG.error("Current Locator not in list! Error!");
                            return;
                        }
                        return;
                    }
                    int defaultCode = MainSettingsFragment.DEFAULT_CODE;
                    // Code 5: a null target throws NullPointerException here, before any
                    // navigation.
                    Objects.requireNonNull((MainSettingsFragment) this.target);
                    ((MainSettingsFragment) this.target).navigateOnTop(MapThemeSettingsDialogFragment.class, null);
                } else {
                    // Code 4 cancels on the extension files fragment.
                    int noErrorCode = ExtensionFilesFragment.NO_ERROR_CODE;
                    ((ExtensionFilesFragment) this.target).onCancelClicked();
                }
            } else if (((AutomotiveQuickFavoritesFragment) this.target).isRootLevel) {
                // Code 3: at the root level a click opens the main menu on its favorites item; at
                // deeper levels it dismisses the screen.
                AutomotiveQuickFavoritesFragment automotiveQuickFavoritesFragment = (AutomotiveQuickFavoritesFragment) this.target;
                automotiveQuickFavoritesFragment.navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.FAVORITES));
            } else {
                ((AutomotiveQuickFavoritesFragment) this.target).requestDismiss();
            }
        } else {
            // Code 1 only dismisses the enter-code screen.
            AutomotiveEnterCodeFragment automotiveEnterCodeFragment = (AutomotiveEnterCodeFragment) this.target;
            automotiveEnterCodeFragment.requestDismiss();
        }
    }
}
