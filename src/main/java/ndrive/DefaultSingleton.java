/*
 * Holds one shared DefaultSingleton, created when the class loads.
 */
package ndrive;

public final class DefaultSingleton extends AbstractSingleton {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
