/*
 * Holds one process-wide strategy for making reflective members accessible, and picks it by the
 * running JVM's major version.
 */
package ndrive;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    /**
     * This is chosen once, when the class loads. Versions below 9 get LegacyReflectionAccessor,
     * and 9 or later get ModernReflectionAccessor.
     */
    public static final ReflectionAccessor INSTANCE = (JvmVersion.major < 9) ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(final AccessibleObject accessibleObject);
}
