/*
 * Kind-number action on a screen's fullscreen changes. Kind 0 (AutomotiveNavigationFragment): the
 * map follows the position again outside fullscreen and stops following while the user explores
 * it in fullscreen (NativeCallback kind 2 gives the flag). A guess from the names.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class FullScreenAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public FullScreenAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((AutomotiveNavigationFragment) target).dialogQueue.setFollowEnabled((Boolean) value);
                return;
            default:
                throw new IllegalStateException("FullScreenAction kind " + kind);
        }
    }
}
