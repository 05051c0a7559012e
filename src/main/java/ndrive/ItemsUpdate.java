/*
 * A screen of the about section with the items it now shows (MultiDispatcher's default case).
 */
package ndrive;

import com.sysator.ui.settings.AboutPresenter;

import java.util.List;

public final class ItemsUpdate {
    public final AboutPresenter.Screen screen;
    public final List<?> items;

    public ItemsUpdate(AboutPresenter.Screen screen, List<?> items) {
        this.screen = screen;
        this.items = items;
    }
}
