/*
 * Represents a JSON null value: every JsonNull equals every other, and all share one constant
 * hash, so equal instances hash alike.
 */
package ndrive;

public final class JsonNull extends JsonTreeNode {
    public static final JsonNull INSTANCE = new JsonNull();

    @Deprecated
    public JsonNull() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
