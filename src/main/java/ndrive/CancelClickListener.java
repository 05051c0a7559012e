package ndrive;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final CancelableDialog dialog;

    public CancelClickListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
