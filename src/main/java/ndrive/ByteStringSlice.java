package ndrive;

public final class ByteStringSlice extends ArrayByteString {
   public final int offset;
   public final int length;

   public ByteStringSlice(byte[] bytes, int offset, int length) {
      super(bytes);
      SerializedKey.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      SerializedKey.checkIndex(index, this.length);
      return this.bytes[this.offset + index];
   }

   @Override
   public final byte internalByteAt(int index) {
      return this.bytes[this.offset + index];
   }

   @Override
   public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int count) {
      System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final int getOffsetIntoBytes() {
      return this.offset;
   }
}
