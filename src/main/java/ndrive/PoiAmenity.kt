/*
 * Value type for a POI amenity with named options and a rank, plugged into TimeValue through
 * withOffset and getText. equals and hashCode cover every field, rank included. As a result, a
 * copy made by withOffset with a different value is unequal to the original.
 */
package ndrive

import java.io.Serializable

/**
 * rank defaults to Long.MAX_VALUE when not given.
 */
class PoiAmenity(
  val id: String,
  val name: String,
  val type: Int,
  val options: List<Option>,
  val rank: Long = Long.MAX_VALUE
) : TimeValue() {
  /**
   * Returns a new instance with l as its rank and leaves this one unchanged; the same options list
   * reference is passed along.
   */
  override fun withOffset(l: Long): TimeValue {
    return PoiAmenity(id, name, type, options, l)
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PoiAmenity) {
      return false
    }
    val amenity = other as PoiAmenity
    if (id != amenity.id) {
      return false
    }
    if (name != amenity.name) {
      return false
    }
    if (type != amenity.type) {
      return false
    }
    if (options != amenity.options) {
      return false
    }
    return rank == amenity.rank
  }
  override fun hashCode(): Int {
    val i = id.hashCode() * 31
    val withName = HashUtils.combine(name, i, 31)
    // type is hashed through ArrayUtils.hashOf, while name and options go through the helper
    // combiners, each step using multiplier 31.
    val i1 = (ArrayUtils.hashOf(type) + withName) * 31
    val withOptions = EnumConverters.combineHash(options, i1, 31)
    val r = rank
    // Folds the 64-bit rank into an Int by xoring its halves. For the default Long.MAX_VALUE this
    // gives 0x7FFFFFFF80000000, whose low 32 bits are -2147483648.
    return withOptions + (r xor (r ushr 32)).toInt()
  }
  override fun toString(): String {
    // type is printed through RecyclerViewUtils.nameOf rather than as the raw Int.
    return "PoiAmenity(id=" + id + ", name=" + name + ", type=" + RecyclerViewUtils.nameOf(type) + ", options=" + options + ", rank=" + rank + ')'
  }
  /**
   * The text exposed to TimeValue is the id, not the name.
   */
  override val text: String get() {
    return id
  }
  /**
   * Option is equal on id and name, and its hash is id.hashCode() * 31 + name.hashCode().
   */
  class Option(val id: String, val name: String) : Serializable {
    override fun toString(): String {
      return CharSequenceUtils.finish(StringBuilder("Option(id=").append(id).append(", name="), name, ')')
    }
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Option) {
        return false
      }
      val option = other
      if (id != option.id) {
        return false
      }
      if (name != option.name) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      val i = id.hashCode() * 31
      return name.hashCode() + i
    }
  }
}
