/*
 * The token verification screen's button after a SUCCESS result: back to the map.
 * Built as new GoToMapClickHandler(fragment, 0) by AutomotiveTokenVerifyFragment.showResult; kind 0 is its only case.
 */
package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment;

public final class GoToMapClickHandler extends ClickAction {
    public final AutomotiveTokenVerifyFragment target;
    public final int kind;

    public GoToMapClickHandler(AutomotiveTokenVerifyFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick() {
        target.fragmentStack.showMap();
    }
}
