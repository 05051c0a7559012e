/*
 * Serializable value holding an alert's raw message plus an optional instruction, distance and
 * restriction, with toString, equals and hashCode written out field by field so two states with
 * the same four values are interchangeable.
 */
package ndrive

import java.io.Serializable

class AlertObserverState(
  @JvmField val rawMessage: String,
  @JvmField val instruction: String?,
  @JvmField val distance: Float?,
  @JvmField val restriction: Float?
) : Serializable {
  override fun toString(): String {
    return "AlertObserverState(rawMessage=" + rawMessage + ", instruction=" + instruction + ", distance=" + distance + ", restriction=" + restriction + ')'
  }
  /**
   * Equal only when all four fields match, where two null optionals count as a match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AlertObserverState) {
      return false
    }
    val state = other as AlertObserverState
    if (rawMessage != state.rawMessage) {
      return false
    }
    if (instruction != state.instruction) {
      return false
    }
    if (distance != state.distance) {
      return false
    }
    if (restriction != state.restriction) {
      return false
    }
    return true
  }
  /**
   * Polynomial hash with multiplier 31 and 0 for each null optional; for example, with all three
   * optionals null the result is rawMessage.hashCode() * 29791.
   */
  override fun hashCode(): Int {
    val i = rawMessage.hashCode() * 31
    val instruction = instruction
    val i1 = (i + (instruction?.hashCode() ?: 0)) * 31
    val distance = distance
    val i2 = (i1 + (distance?.hashCode() ?: 0)) * 31
    val restriction = restriction
    return i2 + (restriction?.hashCode() ?: 0)
  }
}
