/*
 * The token verification screen's button after a NO_INTERNET result: runs the licence check again.
 * Built as new NoInternetRetryHandler(fragment, 0) by AutomotiveTokenVerifyFragment.showResult; kind 0 is its only case.
 */
package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment;

public final class NoInternetRetryHandler extends ClickAction {
    public final AutomotiveTokenVerifyFragment target;
    public final int kind;

    public NoInternetRetryHandler(AutomotiveTokenVerifyFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick() {
        target.getPresenter().retry();
    }
}
