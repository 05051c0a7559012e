/*
 * ReflectionAccessor for Java versions before 9: setAccessible is allowed on any member there.
 */
package ndrive;

import java.lang.reflect.AccessibleObject;

final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
