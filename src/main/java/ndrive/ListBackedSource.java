/*
 * Node that wraps a caller-supplied list and reports the fixed type id 65809. It starts with
 * DefaultSerializer.INSTANCE as its fallback and EmptyCallback.INSTANCE as its callback.
 */
package ndrive;

import java.util.List;

public final class ListBackedSource extends TypedNode {
    public final List items;
    public final SettingsSerializer fallback;
    /**
     * Mutable: setCallback replaces it, and getCallback returns whatever was set last.
     */
    public UnaryFunction callback;

    public ListBackedSource(List items) {
        this.items = items;
        this.fallback = DefaultSerializer.INSTANCE;
        this.callback = EmptyCallback.INSTANCE;
    }

    @Override
    public final long getTypeId() {
        return 65809;
    }

    @Override
    public final UnaryFunction getCallback() {
        return this.callback;
    }

    @Override
    public final void setCallback(UnaryFunction unaryFunction) {
        this.callback = unaryFunction;
    }
}
