/*
 * Holds one eagerly created instance and has no other fields or behaviour.
 */
package ndrive;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
