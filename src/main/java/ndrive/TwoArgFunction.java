/*
 * A function of two arguments (KindRouter's two-argument accept form hands both values to it).
 */
package ndrive;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
