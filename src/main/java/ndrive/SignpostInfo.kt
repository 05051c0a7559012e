/*
 * Holds one signpost as an id, a set of colour attributes and a list of text entries, each placed
 * by row and column. All three types are serializable data classes, so equals and copy come from
 * the generated code, while hashCode and toString are written by hand. Both toString overrides
 * pass some Int code fields through formatter helpers, so logs show names rather than raw numbers.
 */
package ndrive

import java.io.Serializable

data class SignpostInfo(val id: String, val colorInfo: SignpostInfo.Colors, val dataList: List<SignpostInfo.SignpostData>) : Serializable {
    data class Colors(
        val countryCode: Int,
        val resourceId: Int,
        val backgroundColor: Int,
        val textColor: Int,
        val borderColor: Int,
        val classification: Int
    ) : Serializable {
        override fun toString(): String {
            return "Colors(countryCode=$countryCode, resourceId=$resourceId, backgroundColor=$backgroundColor, textColor=$textColor, borderColor=$borderColor, classification=${Strings.shortRouteTypeName(classification)})"
        }

        override fun hashCode(): Int {
            // Folds the five Int colour fields with multiplier 31 and adds the classification hash
            // last; with countryCode 1 and the other four fields 0, the fold gives 31^5 = 28629151
            // before that addition, and larger values wrap silently in Int arithmetic.
            val result = ((((countryCode * 31 + resourceId) * 31 + backgroundColor) * 31 + textColor) * 31 + borderColor) * 31
            return EnumHash.of(classification) + result
        }
    }

    data class SignpostData(
        val row: Int,
        val col: Int,
        val connection: Int,
        val directional: Int,
        val ambiguous: Boolean,
        val languagePriority: Int,
        val textType: SignpostInfo.SignpostData.TextType,
        val text: String,
        val routeNumberShieldId: Int,
        val routeNumberShieldPriority: Long?,
        val routeNumber: String,
        val routeShieldNumber: String,
        val routeName: String,
        val extendedRouteName: String,
        val pictogram: Int
    ) : Serializable {
        enum class TextType {
            NONE, NAMED_PLACE, OTHER_DESTINATIONS, EXIT_NUMBER, EXIT_NAME, STREET_NAME
        }

        override fun hashCode(): Int {
            // Mixes every field in declaration order with multiplier 31, and a null
            // routeNumberShieldPriority adds 0.
            var result = (row * 31 + col) * 31
            result = (EnumHash.of(connection) + result) * 31
            result = (EnumHash.of(directional) + result) * 31
            result = ((result + (if (ambiguous) 1 else 0)) * 31 + languagePriority) * 31
            // An enum's hashCode is identity based, so this hash stays stable only within one
            // process.
            result = (textType.hashCode() + result) * 31
            result = (HashCombiner.combine(text, result, 31) + routeNumberShieldId) * 31
            result = (result + (routeNumberShieldPriority?.hashCode() ?: 0)) * 31
            result = HashCombiner.combine(routeNumber, result, 31)
            result = HashCombiner.combine(routeShieldNumber, result, 31)
            result = HashCombiner.combine(routeName, result, 31)
            return HashCombiner.combine(extendedRouteName, result, 31) + pictogram
        }

        override fun toString(): String {
            return "SignpostData(row=$row, col=$col, connection=${Utils.directionName(connection)}, directional=${StringFormat.directionalName(directional)}, ambiguous=$ambiguous, languagePriority=$languagePriority, textType=$textType, text=$text, routeNumberShieldId=$routeNumberShieldId, routeNumberShieldPriority=$routeNumberShieldPriority, routeNumber=$routeNumber, routeShieldNumber=$routeShieldNumber, routeName=$routeName, extendedRouteName=$extendedRouteName, pictogram=$pictogram)"
        }
    }
}
