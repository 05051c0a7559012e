/*
 * Type-specific operations applied to messages passed as plain Object: creating, comparing,
 * hashing, merging, clearing, sizing and reading them from a FieldStream or a byte range.
 */
package ndrive;

public interface MessageSchema<T> {

    int hashCodeOf(Object message);

    boolean equalsOf(Object first, Object second);

    void mergeFrom(Object target, Object other);

    void clear(Object message);

    boolean isInitialized(Object message);

    void readFrom(Object message, FieldStream reader);

    void writeTo(Object message, byte[] data, int offset, final int limit, ParseState registry);

    int getSerializedSize(Object message);

    Object newInstance();
}
