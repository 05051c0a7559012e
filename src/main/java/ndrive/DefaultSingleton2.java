/*
 * Exposes one eagerly created shared instance of this SingletonBase subclass.
 */
package ndrive;

public final class DefaultSingleton2 extends SingletonBase {
    public static final DefaultSingleton2 instance = new DefaultSingleton2();
}
