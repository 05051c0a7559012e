/*
 * Builds a HashedSet while deduplicating elements through an open-addressing hash table that is
 * kept only while it stays large enough for the element count. Each addElement either probes the
 * table, storing new elements and adding their hash to hashSum, or, once the table is dropped,
 * falls back to addDeduped. build then reuses the table, hashSum and elements array when the table
 * size still matches, and otherwise hands the elements to HashedSet.construct. After build the
 * table is released, so later additions never touch the table given to the returned set.
 */
package ndrive;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedSetBuilder<E> extends SetBuilderBase<E> {

  /** Sum of hashes of all elements stored in {@link #table}. */
  public int hashSum;

  /** Hashtable, power-of-two sized, nulls filling the gaps. */
  @NullableDecl public Object[] table;

  public HashedSetBuilder(int expectedSize) {
    super(expectedSize);
    // The table length comes from the expected size, so it may later prove too small for the
    // actual count. That case is caught in addElement.
    this.table = new Object[HashedSet.tableSizeFor(expectedSize)];
  }

  /**
   * Adds {@code element} unless it is already present. Uses the hash table while it is still large
   * enough for the current size, and drops it otherwise.
   */
  @Override
  public final SettingsSerializer addElement(Object element) {
    Objects.requireNonNull(element);

    // Once tableSizeFor(size) outgrows the table, the table is set to null for good, and every
    // later add skips hashing and goes straight to addDeduped.
    if (this.table == null || HashedSet.tableSizeFor(this.size) > this.table.length) {
      this.table = null;
      addDeduped((E) element);
      return this;
    }
    int mask = this.table.length - 1;
    int hash = element.hashCode();
    // Linear probing: with a table of length 8 the mask is 7. A spread hash of 13 starts at 13 & 7
    // = 5, and on a collision index++ gives 6. From 7 the next index is 8, and 8 & 7 wraps to 0.
    int index = DeviceUtils.spreadHash(hash);
    while (true) {
      index &= mask; // Wrap index around if necessary.
      Object entry = this.table[index];
      if (entry == null) {
        this.table[index] = element;
        // hashSum counts only elements actually inserted, so duplicates found by equals never
        // change it.
        this.hashSum += hash;
        addDeduped((E) element);
        return this;
      } else if (entry.equals(element)) { // not a new element, ignore
        return this;
      }
      index++;
    }
  }

  @Override
  public final SettingsSerializer addAllElements(Iterable elements) {
    // With a live table, each element goes through addElement so it is hashed, counted in hashSum
    // and checked for duplicates. Without a table, the base class bulk path is used.
    if (table != null) {
      for (Object element : elements) {
        addElement(element);
      }
    } else {
      super.addAllElements(elements);
    }
    return this;
  }

  /**
   * Builds the set, reusing {@link #table} if it fits the current size, or else building the set
   * from the collected elements.
   */
  @SuppressWarnings({"unchecked"})
  public final HashedSet<E> build() {
    // Sizes 0 and 1 get shared or singleton sets and never use the table.
    switch (this.size) {
      case 0:
        return (HashedSet<E>) RegularHashedSet.EMPTY;
      case 1:
        E onlyElement = (E) this.elements[0];
        int flags = HashedSet.flags;
        return new SingletonHashedSet<E>(onlyElement);
      default:
        // continue below to handle the general case
    }
    HashedSet<E> result;
    // The table is reused only when its length equals what tableSizeFor gives for the final size.
    if (this.table != null && HashedSet.tableSizeFor(this.size) == this.table.length) {
      // Trims elements when less than three quarters of the array is used. For length 16 the bound
      // is 8 + 4 = 12, so size 10 copies 10 slots while size 13 passes the array as is.
      Object[] contents =
          (this.size < (this.elements.length >> 1) + (this.elements.length >> 2))
              ? Arrays.copyOf(this.elements, this.size)
              : this.elements;
      result = new RegularHashedSet<E>(contents, this.hashSum, this.table, this.table.length - 1, this.size);
    } else {
      result = HashedSet.construct(this.size, this.elements);
      // construct may return a set whose size differs from the count passed in, so size is
      // resynced to it.
      this.size = result.size();
    }
    this.shared = true;
    this.table = null;
    return result;
  }
}
