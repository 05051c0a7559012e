/*
 * Pairs a result type with an optional list of named fields. The one-argument constructor leaves
 * the fields null, and hashCode counts null fields as 0.
 */
package ndrive

class SearchFormat {
    @JvmField val type: ResultType
    @JvmField val fields: List<NamedItem>?
    val resultType: ResultType get() = type

    constructor(type: ResultType) {
        this.type = type
        fields = null
    }

    override fun toString(): String = StringBuilders.finish(
            EnumLabels.newBuilder("SearchFormat(type=").append(type).append(", fields="), fields, ')')

    constructor(type: ResultType, fields: Array<out NamedItem>) {
        // The array-taking constructor stores the fields as a list, so equals and hashCode work on
        // list contents.
        val list = CollectionUtils.listOf(fields)
        this.type = type
        this.fields = list
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFormat) return false
        // Types are compared by identity, so two formats match only when they share the same type
        // instance.
        if (type !== other.type) return false
        if (fields != other.fields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + (fields?.hashCode() ?: 0)
        return result
    }

}
