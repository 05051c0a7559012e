/*
 * Which warnings were already shown, by id (ActionHandler's warning-change kind checks whether the
 * previous warning is among them).
 */
package ndrive;

import java.util.Map;

public interface ShownWarnings {
    Map<String, Boolean> getShownWarnings();
}
