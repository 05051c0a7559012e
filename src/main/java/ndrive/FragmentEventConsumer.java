/*
 * Kind-number consumer of screen event streams. Kind 1 (AutomotiveNavigationFragment): the
 * navigation has finished (FragmentEventMapper kind 1), so the screen closes without animation,
 * as on a routing error. A guess, as FragmentEventMapper kind 1.
 */
package ndrive;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class FragmentEventConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public FragmentEventConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((AutomotiveNavigationFragment) target).dismissTopFragment(false);
                return;
            default:
                throw new IllegalStateException("FragmentEventConsumer kind " + kind);
        }
    }
}
