/*
 * Functions over version pairs. COMBINE: the latest fetched version paired with the acknowledged
 * one, as the release-state step (MultiTaskHandler kind 1) reads them (first, second).
 */
package ndrive

object VersionPairFunctions {
    @JvmField
    val COMBINE: Mapper<androidx.core.util.Pair<String, String>, Pair<String, String>> =
        Mapper { Pair(it.first!!, it.second!!) }
}
