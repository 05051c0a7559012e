/*
 * The result of one layer request (DispatchingCallback2 kind 6): the location it was made for,
 * handed on to be collected.
 */
package ndrive;

public final class LayerResultMapper implements Mapper<Object, Object> {
    public final AdsPoisLineController controller;
    public final int kind;

    public LayerResultMapper(AdsPoisLineController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
