/*
 * A serializable navigation maneuver whose turn number counts only when its instruction is a
 * roundabout.
 */
package ndrive

import java.io.Serializable

/**
 * A navigation maneuver: its instruction and, where one applies, a turn number.
 */
data class Maneuver (
    @JvmField
    val instruction: ManeuverType,
    /**
     * The turn number, or null if there is none.
     */
    @JvmField
    val turnNumber: Int?
) : Serializable {

    fun hasTurnNumber(): Boolean {
        return instruction.roundabout && this.turnNumber != null
    }
}
