/*
 * A function of one argument (LifecycleFunction is one).
 */
package ndrive;

public interface OneArgFunction {
    Object invoke(Object arg);
}
