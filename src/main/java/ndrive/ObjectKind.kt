/*
 * Kinds of object the map engine names in its search replies, each tagged by the character that
 * starts its type code; byCode finds the kind for such a character.
 */
package ndrive

enum class ObjectKind(val code: Char) {
    COUNTRY('C'),
    STATE('S'),
    AREA('A'),
    SETTLEMENT('T'),
    ROAD('R'),
    HOUSE_NUMBER('H'),
    POSTAL_CODE('Z'),
    CROSSING('X'),
    POI('P'),
    COORDINATE('G'),
    POI_CATEGORY('K'),
    EDGE('E'),
    POI_AMENITY('M'),
    USER_POI('U'),
    INDEX_ITEM('I');

    /** The kind's code letter, the same value as code. */
    val letter: Char get() = code

    companion object {
        val byCode: Map<Char, ObjectKind> = values().associateBy { it.code }
    }
}
