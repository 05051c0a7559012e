/*
 * Handles the unknown fields of messages held in MessageHolder: it reads and replaces their
 * UnknownFieldSet, merges two sets, and sizes and writes them. Sizes are computed as message-set
 * items and cached on the set, so the loop in getSerializedSize runs once per set.
 */
package ndrive;

import java.util.Arrays;

public final class RecordMessageCodec extends WireFormatBase {
    @Override
    public final int getSerializedSize(Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // -1 marks a size not yet computed; any other value is returned as cached, so a later
        // change to the entries would not be reflected.
        int i = unknownFieldSet.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSet.count; i3++) {
            int i4 = unknownFieldSet.tags[i3];
            ByteString byteString = (ByteString) unknownFieldSet.values[i3];
            // Each entry is sized as an item: two group tags, a type id field and a length-delimited payload
            int groupTagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
            int payloadSize = byteString.size();
            int typeIdTagSize = CodedOutputStream.computeUInt32SizeNoTag(16);
            // i4 >>> 3 drops the wire-type bits, leaving the field number. Example: field number 5
            // with a 10-byte payload gives a header of 1 + 1 + (1 + 1) = 4, a payload tag of 1, a
            // length prefix of 1 and the 10 payload bytes, so the entry adds 16.
            int headerSize = CodedOutputStream.computeUInt32SizeNoTag(i4 >>> 3) + typeIdTagSize + (groupTagSize + groupTagSize);
            int payloadTagSize = CodedOutputStream.computeUInt32SizeNoTag(24);
            i2 += CodedOutputStream.computeUInt32SizeNoTag(payloadSize) + payloadSize + payloadTagSize + headerSize;
        }
        unknownFieldSet.memoizedSize = i2;
        return i2;
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        // If the second set is empty, the first object itself is returned. Otherwise a new set
        // holds the first set's entries followed by the second's, and neither input is altered.
        UnknownFieldSet unknownFieldSet = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet unknownFieldSet2 = (UnknownFieldSet) obj2;
        if (unknownFieldSet2.equals(unknownFieldSet)) {
            return obj;
        }
        UnknownFieldSet unknownFieldSet3 = (UnknownFieldSet) obj;
        int i = unknownFieldSet3.count + unknownFieldSet2.count;
        int[] copyOf = Arrays.copyOf(unknownFieldSet3.tags, i);
        System.arraycopy(unknownFieldSet2.tags, 0, copyOf, unknownFieldSet3.count, unknownFieldSet2.count);
        Object[] copyOf2 = Arrays.copyOf(unknownFieldSet3.values, i);
        System.arraycopy(unknownFieldSet2.values, 0, copyOf2, unknownFieldSet3.count, unknownFieldSet2.count);
        return new UnknownFieldSet(i, copyOf, copyOf2, true);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((MessageHolder) obj).unknownFields.mutable = false;
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((UnknownFieldSet) obj).getSerializedSize();
    }

    @Override
    public final Object getUnknownFields(Object obj) {
        return ((MessageHolder) obj).unknownFields;
    }

    @Override
    public final Object newInstance() {
        return UnknownFieldSet.newInstance();
    }

    /**
     * Shifting left by three puts the field number into a tag with wire type 0, the varint type.
     */
    @Override
    public final void addVarint(Object obj, int i, long j) {
        ((UnknownFieldSet) obj).addField(i << 3, Long.valueOf(j));
    }

    @Override
    public final void setUnknownFields(Object obj, Object obj2) {
        ((MessageHolder) obj).unknownFields = (UnknownFieldSet) obj2;
    }

    @Override
    public final void writeTo(Object obj, CodedWriter codedWriter) {
        ((UnknownFieldSet) obj).writeTo(codedWriter);
    }
}
