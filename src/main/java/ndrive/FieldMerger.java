/*
 * Abstract strategy for reading and writing wire-format fields, where builder type B produces
 * messages of type T. Subclasses supply every storage and size operation. The shared parseField
 * decodes one tag that has already been read and calls the setter for its wire type. A group is
 * parsed recursively into a fresh builder until its end tag.
 */
package ndrive;

public abstract class FieldMerger<T, B> {
    public abstract T buildMessage(B builder);

    public abstract void finishBuilder(Object obj);

    public abstract int getSerializedSize(T message);

    public abstract B newBuilder();

    public abstract void reset();

    public abstract void setBuilder(Object obj, B builder);

    public abstract void setBytesField(B builder, int fieldNumber, SerializedKey value);

    public abstract void setFixed32Field(B builder, int fieldNumber, int value);

    public abstract void setFixed64Field(B builder, int fieldNumber, long value);

    public abstract void setMessage(Object obj, T message);

    public abstract void setMessageField(B builder, int fieldNumber, T message);

    public abstract void setVarint64Field(B builder, int fieldNumber, long value);

    public abstract int sizeOf(T message);

    public abstract T toMessage(Object obj);

    public abstract B toBuilder(Object obj);

    /**
     * Returns true when a field was stored and false on an end-group tag; that false is what stops
     * an enclosing group loop. Expects reader.tag to hold the tag just read.
     */
    public final boolean parseField(B builder, InputReader reader) {
        try {
            int tag = reader.tag;
            // A tag packs the field number above three low wire-type bits. For example, tag 26
            // gives field 26 >>> 3 = 3 and wire type 26 & 7 = 2, a length-delimited bytes field.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 4) {
                                return false;
                            }
                            if (wireType == 5) {
                                setFixed32Field(builder, fieldNumber, reader.readFixed32());
                                return true;
                            }
                            int ignoredCode = InvalidMessageException.code;
                            throw new InvalidWireTypeException();
                        }
                        // Wire type 3 starts a group. Its fields go into a new builder until
                        // parseField meets an end-group tag, or until nextFieldNumber returns
                        // Integer.MAX_VALUE.
                        B group = newBuilder();
                        int endTag = (fieldNumber << 3) | 4;
                        while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseField(group, reader)) {
                        }
                        // Only this field's own end tag closes the group; for field 5 that tag is
                        // (5 << 3) | 4 = 44. Any other last tag throws the end-tag mismatch error.
                        if (endTag == reader.tag) {
                            setMessageField(builder, fieldNumber, buildMessage(group));
                            return true;
                        }
                        throw InvalidMessageException.endTagMismatch();
                    }
                    setBytesField(builder, fieldNumber, reader.readBytes());
                    return true;
                }
                setFixed64Field(builder, fieldNumber, reader.readFixed64());
                return true;
            }
            setVarint64Field(builder, fieldNumber, reader.readVarint64());
            return true;
        } catch (Throwable th) {
            // Any failure is rethrown unchanged and unwrapped, including checked exceptions from
            // the reader.
            throw sneakyThrow(th);
        }
    }

    public abstract T mergeMessages(T first, T second);

    public abstract void mergeInto(T message, FieldWriter writer) throws OutputEncoder.SpaceExhaustedException;

    public abstract void writeTo(T message, FieldWriter writer) throws OutputEncoder.SpaceExhaustedException;

    // Rethrows checked exceptions raised by the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
