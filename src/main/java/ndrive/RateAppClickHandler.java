/*
 * Rate button of the support screen: opens the rate dialog on top with maybeLater false, so the
 * dialog has no maybe-later button and reports itself as the support screen's rating. The kind is
 * the code the screen builds it with.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.support.RateMyAppDialogFragment;
import com.sysator.ui.support.SupportFragment;

public final class RateAppClickHandler implements View.OnClickListener {
    public final SupportFragment fragment;
    public final int kind;

    public RateAppClickHandler(SupportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("maybeLater", false);
        fragment.navigateOnTop(RateMyAppDialogFragment.class, bundle);
    }
}
