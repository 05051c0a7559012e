/*
 * Holds unparsed protobuf-style fields as parallel tag and value arrays; each tag packs a field
 * number above a 3-bit wire type. addField appends fields in order, getSerializedSize measures
 * them, and writeTo writes them back in the same order, so the raw data can be passed on as it was
 * read. getSerializedSize caches its result in memoizedSize, which is -1 until it is first
 * computed.
 */
package ndrive;

import java.util.Arrays;

public final class RawFieldSet {
    /**
     * Shared empty instance with zero-length arrays and mutable false, so addField on it always
     * throws.
     */
    public static final RawFieldSet DEFAULT_INSTANCE = new RawFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of slots in use; the arrays may be longer, and every method ignores entries past
     * count.
     */
    public int count;
    public int memoizedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    /**
     * A new set starts mutable with room for eight fields.
     */
    public RawFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public static RawFieldSet newInstance() {
        return new RawFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // Example: tag 26 gives field number 3 and wire type 2, since 26 = 3 << 3 | 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Varint: the size of the tag plus the varint size of the stored Long.
            if (wireType == 0) {
                total += (StaticsHelper.uint32Size(fieldNumber << 3) + 0) + StaticsHelper.uint64Size(((Long) this.values[index]).longValue());
            } else if (wireType == 1) {
                ((Long) this.values[index]).longValue();
                // Fixed 64-bit: the tag plus always 8 bytes; the cast above still makes a value
                // that is not a Long throw ClassCastException.
                total += StaticsHelper.uint32Size(fieldNumber << 3) + 8 + 0;
            } else if (wireType == 2) {
                ByteSequence bytes = (ByteSequence) this.values[index];
                int tagBytes = StaticsHelper.uint32Size(fieldNumber << 3);
                int length = bytes.size();
                // Length-delimited: the tag, a varint length prefix, then the bytes; e.g. 300
                // bytes under field 3 cost 1 + 2 + 300 = 303.
                total += StaticsHelper.uint32Size(length) + length + tagBytes + 0;
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag.
                int groupTagSize = StaticsHelper.tagSize(fieldNumber);
                // The nested set's size is computed recursively and is also memoized inside that
                // set.
                total += (groupTagSize + groupTagSize) + 0 + ((RawFieldSet) this.values[index]).getSerializedSize();
            } else if (wireType == 5) {
                ((Integer) this.values[index]).intValue();
                // Fixed 32-bit: the tag plus always 4 bytes.
                total += StaticsHelper.uint32Size(fieldNumber << 3) + 4 + 0;
            } else {
                int marker = WireConstants.INIT_MARKER;
                // Wire types 4, 6 and 7 are rejected, so an end-group tag is never stored as a
                // field of its own.
                throw new IllegalStateException(new InvalidWireTypeException());
            }
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            int count = this.count;
            int[] currentTags = this.tags;
            if (count == currentTags.length) {
                // Growth adds 8 slots below a count of 4 and half the count above it; e.g. a full
                // set of 8 grows to 12, then 12 grows to 18.
                int newLength = count + (count < 4 ? 8 : count >> 1);
                this.tags = Arrays.copyOf(currentTags, newLength);
                // Both arrays grow together so that one index always names the same field in each.
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] grownTags = this.tags;
            int position = this.count;
            grownTags[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        // A set with mutable false rejects every append.
        throw new UnsupportedOperationException();
    }

    public final void writeTo(FieldWriter writer) {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.values[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    ((StreamFieldWriter) writer).writeVarint(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    ((StreamFieldWriter) writer).writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    ((StreamFieldWriter) writer).writeBytes(fieldNumber, (ByteSequence) value);
                } else if (wireType == 3) {
                    StreamFieldWriter streamWriter = (StreamFieldWriter) writer;
                    // A group is written as its start tag (wire type 3), the nested fields, then
                    // an end tag (wire type 4) with the same field number.
                    streamWriter.output.writeTag(fieldNumber, 3);
                    ((RawFieldSet) value).writeTo(writer);
                    streamWriter.output.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    ((StreamFieldWriter) writer).writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    int marker = WireConstants.INIT_MARKER;
                    // Here an unknown wire type is wrapped in RuntimeException, while
                    // getSerializedSize wraps it in IllegalStateException.
                    throw new RuntimeException(new InvalidWireTypeException());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RawFieldSet)) {
            return false;
        }
        RawFieldSet other = (RawFieldSet) obj;
        int count = this.count;
        // Sets are equal only when count, each tag and each value match in order; the same fields
        // stored in another order compare unequal.
        if (count == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for (int index = 0; index < count; index++) {
                if (ownTags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = other.values;
            int valueCount = this.count;
            for (int index = 0; index < valueCount; index++) {
                if (!ownValues[index].equals(otherValues[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // The hash mixes count, tags and values in the same order that equals compares them, so
        // equal sets hash alike; e.g. an empty set gives (527 * 31 + 17) * 31 + 17 = 506991.
        int result = (count + 527) * 31;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < count; index++) {
            tagsHash = (tagsHash * 31) + ownTags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        int index = 0;
        int valuesHash = 17;
        while (index < valueCount) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
            index++;
        }
        return combined + valuesHash;
    }

    /**
     * The arrays are stored as given, not copied, and count must not exceed their length.
     */
    public RawFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
}
