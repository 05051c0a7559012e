/*
 * Click handler for a single dialog option. It stores the dialog, the option and the option's
 * index when it is built. On click it passes the option's subLabel and that index to the dialog's
 * finishWithResult.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AutomotiveAbstractDialog dialog;
    public final AutomotiveAbstractDialog.Option option;
    public final int index;

    public DialogButtonClickListener(AutomotiveAbstractDialog automotiveAbstractDialog, AutomotiveAbstractDialog.Option option, int index) {
        this.dialog = automotiveAbstractDialog;
        this.option = option;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.finishWithResult(this.option.subLabel, this.index);
    }
}
