/*
 * Node holding a NodeSource and a replaceable state that starts at NodeStates.INITIAL. It reports
 * a fixed type id, and its superclass is constructed with null.
 */
package ndrive;

public final class ValueHolder2 extends BaseNode {
    public final NodeSource source;
    public Function1Adapter state;

    @Override
    public final long getTypeId() {
        return 94651L;
    }

    @Override
    public final Function1Adapter getState() {
        return this.state;
    }

    @Override
    public final void setState(Function1Adapter state) {
        this.state = state;
    }

    public ValueHolder2(NodeSource source) {
        super(null);
        this.source = source;
        this.state = NodeStates.INITIAL;
    }
}
