package ndrive;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements PrimitiveFloatList, RandomAccess {
   public float[] array;
   public int size;

   public FloatArrayList() {
      this(new float[10], 0);
   }

   public FloatArrayList(float[] array, int size) {
      this.array = array;
      this.size = size;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex >= fromIndex) {
         float[] array = this.array;
         System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   @Override
   public final boolean add(Object element) {
      this.appendFloat((Float) element);
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      float value = (Float) element;
      this.ensureMutable();
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            float[] array = this.array;
            if (size < array.length) {
               System.arraycopy(array, index, array, index + 1, size - index);
            } else {
               float[] grown = new float[StringFormat.growCapacity(size, 3, 2, 1)];
               System.arraycopy(array, 0, grown, 0, index);
               System.arraycopy(this.array, index, grown, index + 1, this.size - index);
               this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      Charset charset = EncodingConstants.CHARSET;
      Objects.requireNonNull(collection);
      if (!(collection instanceof FloatArrayList)) {
         return super.addAll(collection);
      }
      FloatArrayList other = (FloatArrayList) collection;
      int otherSize = other.size;
      if (otherSize == 0) {
         return false;
      }
      int currentSize = this.size;
      if (Integer.MAX_VALUE - currentSize < otherSize) {
         throw new OutOfMemoryError();
      }
      int newSize = currentSize + otherSize;
      float[] array = this.array;
      if (newSize > array.length) {
         this.array = Arrays.copyOf(array, newSize);
      }

      System.arraycopy(other.array, 0, this.array, this.size, other.size);
      this.size = newSize;
      ++this.modCount;
      return true;
   }

   public final void appendFloat(float value) {
      this.ensureMutable();
      int size = this.size;
      float[] array = this.array;
      if (size == array.length) {
         float[] grown = new float[StringFormat.growCapacity(size, 3, 2, 1)];
         System.arraycopy(array, 0, grown, 0, size);
         this.array = grown;
      }

      this.array[this.size++] = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FloatArrayList)) {
         return super.equals(o);
      } else {
         FloatArrayList other = (FloatArrayList) o;
         if (this.size != other.size) {
            return false;
         } else {
            float[] otherArray = other.array;

            for (int i = 0; i < this.size; ++i) {
               if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.array[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for (int i = 0; i < this.size; ++i) {
         hash = hash * 31 + Float.floatToIntBits(this.array[i]);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof Float)) {
         return -1;
      } else {
         float value = (Float) o;
         int size = this.size;

         for (int i = 0; i < size; ++i) {
            if (this.array[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      float[] array = this.array;
      float removed = array[index];
      int size = this.size;
      if (index < size - 1) {
         System.arraycopy(array, index + 1, array, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      float value = (Float) element;
      this.ensureMutable();
      this.checkIndex(index);
      float[] array = this.array;
      float previous = array[index];
      array[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final ResizableList mutableCopyWithCapacity(int capacity) {
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         return new FloatArrayList(Arrays.copyOf(this.array, capacity), this.size);
      }
   }

   public final void checkIndex(int index) {
      if (index >= 0) {
         if (index < this.size) {
            return;
         }
      }

      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }

   @Override
   public final boolean contains(Object o) {
      return this.indexOf(o) != -1;
   }

   public final String outOfBoundsMessage(int index) {
      return TextJoiner.concat(35, "Index:", index, ", Size:", this.size);
   }

   static {
      (new FloatArrayList(new float[0], 0)).mutable = false;
   }
}
