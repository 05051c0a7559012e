/*
 * Orders results by ascending unnormalizedScore. A null argument throws NullPointerException from
 * the !! checks.
 */
package ndrive

class ScoreComparator<T : CategoryResult> : Comparator<T?> {
    override fun compare(lhs: T?, rhs: T?): Int {
        val unnormalizedScore = lhs!!.unnormalizedScore
        val unnormalizedScore1 = rhs!!.unnormalizedScore
        return compareValues(unnormalizedScore, unnormalizedScore1)
    }
}
