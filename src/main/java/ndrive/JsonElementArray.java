/*
 * A JSON array that keeps JsonElement values in insertion order. The scalar accessors work only on
 * a single-element array, where they forward to that element. Equality and hash code come from the
 * backing list, so two arrays holding equal elements in the same order are equal.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonElementArray
extends JsonElement
implements Iterable<JsonElement> {
    public final ArrayList elements;

    public JsonElementArray() {
        this.elements = new ArrayList();
    }

    /**
     * Every as* accessor throws IllegalStateException unless there is exactly one element.
     * Example: [true] gives true, while [] and [1, 2] throw.
     */
    @Override
    public final boolean asBoolean() {
        if (this.elements.size() != 1) throw new IllegalStateException();
        return ((JsonElement) this.elements.get(0)).asBoolean();
    }

    @Override
    public final float asFloat() {
        if (this.elements.size() != 1) throw new IllegalStateException();
        return ((JsonElement) this.elements.get(0)).asFloat();
    }

    @Override
    public final int asInt() {
        if (this.elements.size() != 1) throw new IllegalStateException();
        return ((JsonElement) this.elements.get(0)).asInt();
    }

    @Override
    public final long asLong() {
        if (this.elements.size() != 1) throw new IllegalStateException();
        return ((JsonElement) this.elements.get(0)).asLong();
    }

    @Override
    public final String asString() {
        if (this.elements.size() != 1) throw new IllegalStateException();
        return ((JsonElement) this.elements.get(0)).asString();
    }

    /**
     * Null is stored as EmptyContent.INSTANCE, so add never puts a null reference in the list.
     */
    public final void add(JsonElement jsonElement) {
        Object object = jsonElement;
        if (jsonElement == null) {
            object = EmptyContent.INSTANCE;
        }
        this.elements.add((JsonElement)object);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        return object instanceof JsonElementArray && ((JsonElementArray)object).elements.equals(this.elements);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    /**
     * Returns the list's own iterator, so remove through it changes this array.
     */
    @Override
    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }
}
