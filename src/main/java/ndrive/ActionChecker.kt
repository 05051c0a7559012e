/*
 * Decides whether an action is enabled: each connectivity change is switchMapped so only the
 * latest is followed, repeats are dropped, values are filtered and mapped, then checked against
 * the navigator before a final mapping into the returned Flowable.
 */
package ndrive

import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.fragments.FragmentNavigator

class ActionChecker(
    @JvmField val store: StoreApi,
    @JvmField val dataStore: ConnectivityProvider,
    @JvmField val resources: DeviceBinding,
    @JvmField val fragmentClass: Class<out BaseFragment>
) : StartupStep {

    /** store under the name SwitchFunction3 (kind 6) reads the offers by. */
    @JvmField
    val source: StoreApi = store

    fun release() {

    }

    override fun execute(navigator: FragmentNavigator): Flowable<Boolean> {

        val source = dataStore
            .observeConnected()
            .switchMap(SwitchFunction3(this, 6) as Mapper<Boolean, StreamSource<Any>>)
            .distinctUntilChanged()
            .filter(StreamPredicates.DEFAULT)
            .map(SwitchAdapter(this, 3))
            .flatMap(NavigatorCheck(this, navigator))
            .map(StreamMappers.DEFAULT)
        val wrapped = SourceAdapter(source)
        return Flowable(wrapped)
    }


}
