/*
 * The last step of ActionChecker.execute: from the timestamps of the offers with updates and the
 * ids already shown (SwitchAdapter kind 3), when some offer's timestamp was not shown yet, stores
 * the current timestamps as shown, shows the checker's screen (UpdatesFragment) and answers true;
 * otherwise answers false (guess: written from the names and SwitchAdapter kind 3).
 */
package ndrive

import com.sysator.ui.common.fragments.FragmentNavigator

class NavigatorCheck(val checker: ActionChecker, val navigator: FragmentNavigator) : Mapper<Any, StreamSource<Boolean>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): StreamSource<Boolean> {
        val (timestamps, shownIds) = t as kotlin.Pair<List<Long>, List<Long>>
        if (timestamps.all { it in shownIds }) {
            return Observable2.just(false)
        }
        checker.resources.set(timestamps.joinToString(","))
        navigator.showFragment(checker.fragmentClass, null)
        return Observable2.just(true)
    }
}
