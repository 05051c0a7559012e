/*
 * Links each search result type to one ObjectKind. fromString takes the first character of a code
 * string, finds the kind through ObjectKind.byCode, and then the shared resolver finds the entry
 * in byObjectKind.
 */
package ndrive

enum class ResultType(val objectKind: ObjectKind) {
    COUNTRY(ObjectKind.COUNTRY),
    STATE(ObjectKind.STATE),
    AREA(ObjectKind.AREA),
    SETTLEMENT(ObjectKind.SETTLEMENT),
    STREET(ObjectKind.ROAD),
    HOUSE_NUMBER(ObjectKind.HOUSE_NUMBER),
    POSTAL_CODE(ObjectKind.POSTAL_CODE),
    CROSSING(ObjectKind.CROSSING),
    POI(ObjectKind.POI),
    COORDINATE(ObjectKind.COORDINATE),
    POI_CATEGORY(ObjectKind.POI_CATEGORY),
    EDGE(ObjectKind.EDGE),
    AMENITY(ObjectKind.POI_AMENITY),
    MAP_OBJECT(ObjectKind.USER_POI),
    INDEX_OBJECT(ObjectKind.INDEX_ITEM);

    class ResultTypeResolver {
        /**
         * Any kind with no entry, such as one not listed above, throws IllegalArgumentException
         * here.
         */
        fun resolve(al: ObjectKind) = byObjectKind[al] ?: throw IllegalArgumentException("$al is not a ResultType")
    }

    companion object {
        val resolver = ResultTypeResolver()

        @JvmStatic fun fromString(str: String): ResultType {
            // The first character of the string selects the object kind
            val al = if (str.isEmpty()) null else ObjectKind.byCode[str[0]]
            // An empty string or an unknown first character fails here with
            // IllegalArgumentException.
            requireNotNull(al) {
                "Unknown cor3 type for $str"
            }
            return resolver.resolve(al)
        }

        fun fromObjectKind(kind: ObjectKind): ResultType = resolver.resolve(kind)

        /**
         * Every entry has a different kind, so no key is overwritten and the map goes both ways.
         */
        val byObjectKind = values().map { jr: ResultType -> jr.objectKind to jr }.toMap()   }
}
