/*
 * Base type for nodes of a JSON tree. Scalar accessors throw UnsupportedOperationException naming
 * the subclass unless that subclass overrides them. The asJson* methods downcast to one concrete
 * node kind, or throw IllegalStateException quoting the node. toString serialises the node and its
 * children through JsonTreeOutput.
 */
package ndrive;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonTreeNode {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonTreeWriter jsonWriter = new JsonTreeWriter(stringWriter);
            // Lenient mode is set before writing, so it applies to every value in the tree.
            jsonWriter.lenient = true;
            JsonTreeOutput.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does no real I/O, so an IOException is treated as an
            // impossible state and rethrown unchecked.
            throw new AssertionError(e);
        }
    }

    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonElementArray asJsonArray() {
        if (this instanceof JsonElementArray) {
            return (JsonElementArray) this;
        }
        // The message embeds this node's toString, which serialises the whole subtree, so a large
        // node gives a long message.
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final JsonElementObject asJsonObject() {
        if (this instanceof JsonElementObject) {
            return (JsonElementObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public final JsonElementPrimitive asJsonPrimitive() {
        if (this instanceof JsonElementPrimitive) {
            return (JsonElementPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public float asFloat() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
    
    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
    
    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
