/*
 * The bb1 instance RouteSimulationPresenter.onCreate holds in a local that nothing reads (see bb1).
 */
package ndrive;

public final class ix3 {
    public static final bb1 a = new bb1();

    private ix3() {
    }
}
