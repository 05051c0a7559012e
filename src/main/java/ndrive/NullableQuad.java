/*
 * Value object with four nullable fields. Equality compares each field through
 * EqualityUtils.areEqual, and the hash combines the field hashes, taking 0 for a null field, with
 * the multiply-by-31 scheme.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

public final class NullableQuad {

  public final Boolean flag;
  public final Integer count;
  public final String label;
  public final Long timestamp;

  public NullableQuad(Boolean flag, Integer count, String label, Long timestamp) {
    this.flag = flag;
    this.count = count;
    this.label = label;
    this.timestamp = timestamp;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof NullableQuad)) return false;
    NullableQuad other = (NullableQuad) obj;
    if (!Intrinsics.areEqual(flag, other.flag)) return false;
    if (!Intrinsics.areEqual(count, other.count)) return false;
    if (!Intrinsics.areEqual(label, other.label)) return false;
    if (!Intrinsics.areEqual(timestamp, other.timestamp)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Example: if only count is set, to 1, the running value is 0, then 1, then 31, then 961.
    int result = (flag == null) ? 0 : flag.hashCode();
    result = 31 * result + (count == null ? 0 : count.hashCode());
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (timestamp == null ? 0 : timestamp.hashCode());
    return result;
  }

  @Override public String toString() {
    // Returns the default identity text from Object, not the field values.
    return super.toString();
  }
}
