/*
 * The plain SettingsSerializer a node falls back to (ListBackedSource's fallback): it overrides no
 * hook. guess: nothing in the code reads the fallback, so it is the base class as it is.
 */
package ndrive;

public final class DefaultSerializer extends SettingsSerializer {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    private DefaultSerializer() {
    }
}
