/*
 * Value holder for a category's display settings: whether content is hidden, two optional texture
 * ids and an optional maximum zoom level. equals, hashCode and toString are written out by hand
 * over all four fields in the same order, so a new field has to be added to all three.
 */
package ndrive

class CategoryParameters(
    val hideContent: Boolean =  false,
    val baseTextureId: String? =  null,
    val highlightTextureId: String? = null,
    val maxZoomLevel: Int? =  null
) {

    override fun equals(other: Any?): Boolean {
        val other = other
        if(this === other) {
            return true
        }
        if(other !is CategoryParameters) {
            return false
        }
        if(this.hideContent != other.hideContent) {
            return false
        }
        if(this.baseTextureId != other.baseTextureId) {
            return false
        }
        if(this.highlightTextureId != other.highlightTextureId) {
            return false
        }
        return if(this.maxZoomLevel != other.maxZoomLevel) {
            false
        } else true
    }

    override fun hashCode(): Int {
        val trueHash = 1
        // hideContent gives 1 or 0, and the check below leaves that value unchanged.
        var result = if(hideContent) 1 else 0
        if (result != 0) {
            result = trueHash
        }
        // Null fields add 0; with hideContent true and every other field null, the result is
        // ((1*31)*31)*31 = 29791.
        result = (result * 31 + (if (baseTextureId == null) 0 else baseTextureId.hashCode())) * 31 + (if (highlightTextureId == null) 0 else highlightTextureId.hashCode())
        return result * 31 + (if (maxZoomLevel == null) 0 else maxZoomLevel.hashCode())
    }

    override fun toString(): String {
        return StringBuilder().append("CategoryParameters(hideContent=").append(this.hideContent)
            .append(", " +
                    "baseTextureId=").append(this.baseTextureId).append(", highlightTextureId=")
            .append(this.highlightTextureId).append(", maxZoomLevel=").append(this.maxZoomLevel)
            .append(')').toString()
    }
}
