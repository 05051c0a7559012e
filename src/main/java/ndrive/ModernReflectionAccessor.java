/*
 * ReflectionAccessor for Java 9 and later, where setAccessible on a member of a closed module
 * warns or fails: it sets AccessibleObject's "override" flag directly through sun.misc.Unsafe,
 * and falls back to setAccessible when Unsafe or the flag cannot be reached.
 */
package ndrive;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class ModernReflectionAccessor extends ReflectionAccessor {
    private static final Object UNSAFE = getUnsafe();
    private static final Field OVERRIDE_FIELD = getOverrideField();

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        if (!makeAccessibleWithUnsafe(accessibleObject)) {
            accessibleObject.setAccessible(true);
        }
    }

    private static boolean makeAccessibleWithUnsafe(AccessibleObject accessibleObject) {
        if (UNSAFE == null || OVERRIDE_FIELD == null) {
            return false;
        }
        try {
            Method objectFieldOffset = UNSAFE.getClass().getMethod("objectFieldOffset", Field.class);
            long offset = (Long) objectFieldOffset.invoke(UNSAFE, OVERRIDE_FIELD);
            Method putBoolean = UNSAFE.getClass().getMethod("putBoolean", Object.class, long.class, boolean.class);
            putBoolean.invoke(UNSAFE, accessibleObject, offset, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Object getUnsafe() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
