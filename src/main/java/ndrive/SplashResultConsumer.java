/*
 * Hands a value pushed to the splash screen to its action, chosen by the kind fixed at construction.
 * Kind 9 gets the map renderer's visibility once it turns true (SplashFragment.onResume filters out
 * the false values): the map is on screen, so the splash asks to be dismissed.
 */
package ndrive;

import com.sysator.ui.startup.SplashFragment;

public final class SplashResultConsumer implements ValueConsumer {
    public final SplashFragment target;
    public final int kind;

    public SplashResultConsumer(SplashFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.requestDismiss();
    }
}
