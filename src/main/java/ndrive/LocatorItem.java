/*
 * One locator (the vehicle marker drawn on the map) as the locator screens list it: its title,
 * whether it is the one in use, whether it comes with the app and whether it is installed. A
 * value: two items with the same fields are equal, which the preview relies on to find the
 * current item in its list and to skip repeated selections. Serializable, since lists of items
 * travel in fragment arguments and saved presenter state.
 */
package ndrive;

import java.io.Serializable;
import java.util.Objects;

public final class LocatorItem implements Serializable {
    public final String title;
    /** title under the name the main settings screen reads the locator by. */
    public final String name;
    public final boolean selected;
    public final boolean builtIn;
    public final boolean installed;

    public LocatorItem(String title, boolean selected, boolean builtIn, boolean installed) {
        this.title = title;
        this.name = title;
        this.selected = selected;
        this.builtIn = builtIn;
        this.installed = installed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocatorItem)) {
            return false;
        }
        LocatorItem other = (LocatorItem) o;
        return selected == other.selected && builtIn == other.builtIn && installed == other.installed
                && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, selected, builtIn, installed);
    }
}
