/*
 * The combiner the screen brightness controller joins the navigation-running flag and the current
 * MainActivity with: it keeps both as a pair, so a change of either one reaches the consumer.
 */
package ndrive

object NoOpSearchStubView {

    @JvmField
    val combiner: Combiner = Combiner { running, activity -> Pair(running, activity) }
}
