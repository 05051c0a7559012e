/*
 * Text that comes from a string resource: getState is the resource id of the template and
 * getEntries the strings that fill its placeholders, in order (see NavigationFormatter.resolveText).
 */
package ndrive;

import java.util.List;

public abstract class LocalizedValue {

    public abstract List<String> getEntries();

    public abstract int getState();
}
