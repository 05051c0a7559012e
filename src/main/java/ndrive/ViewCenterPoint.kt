/*
 * Holds a horizontal center percentage, with the vertical one fixed at 0.7. Equality and hashing
 * cover both values.
 */
package ndrive

class ViewCenterPoint(
        @JvmField val centerPercentageX: Float) {
    /**
     * This is the same for every instance, so two points differ only in centerPercentageX.
     */
    @JvmField val centerPercentageY: Float = 0.7F

    override fun toString(): String {
        // The text also names a displacement, which is always printed as null.
        return EnumLabels.newBuilder("ViewCenterPoint(centerPercentageX=").append(centerPercentageX)
                .append(", centerPercentageY=").append(centerPercentageY)
                .append(", displacement=null").append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewCenterPoint) return false

        if (centerPercentageX != other.centerPercentageX) return false
        if (centerPercentageY != other.centerPercentageY) return false

        return true
    }

    companion object {
        /**
         * The point at the middle of the view's width (and 0.7 of its height), the centre that
         * the default map state uses.
         */
        @JvmField
        val INSTANCE = ViewCenterPoint(0.5F)
    }

    override fun hashCode(): Int {
        // For example, x = 0.5F gives (0.7F.hashCode() + 0.5F.hashCode() * 31) * 31.
        val result = centerPercentageX.hashCode() * 31
        // the trailing slot is the displacement, which is always null
        return (centerPercentageY.hashCode() + result) * 31
    }
}
