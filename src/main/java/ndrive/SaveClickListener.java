/*
 * Click listener of the save action of the locator preview: the locator now shown is confirmed
 * (it already is the item source's current one, which follows every step), so closing the screen
 * keeps it instead of putting the original locator back.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.LocatorsPreviewFragment;

public final class SaveClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SaveClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LocatorsPreviewFragment fragment = (LocatorsPreviewFragment) target;
        fragment.locatorConfirmed = true;
        fragment.requestDismiss();
    }
}
