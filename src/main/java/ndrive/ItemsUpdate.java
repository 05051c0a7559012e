/*
 * A screen of the about section with the items it now shows (MultiDispatcher's default case): a
 * Pair of the two, as the about screen's section order (TaggedOperations kind 16) and its list
 * (SettingsSectionsConsumer) read it.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.ui.settings.AboutPresenter;

import java.util.List;

public final class ItemsUpdate extends Pair<AboutPresenter.Screen, List<?>> {
    public final AboutPresenter.Screen screen;
    public final List<?> items;

    public ItemsUpdate(AboutPresenter.Screen screen, List<?> items) {
        super(screen, items);
        this.screen = screen;
        this.items = items;
    }
}
