/*
 * Wires routing events and item loading into a view, binding every subscription to the presenter's
 * lifecycle. restoreState sets up all the streams at once. Routing errors are read twice, once
 * through each of two filters: one path maps the error to a result and the other shows the empty
 * state. Coroutine updates also clear the view, and the items source drives a loading flag. The
 * injected fields must be set before restoreState runs, because it reads them right away.
 */
package ndrive

import android.os.Bundle
import com.sysator.ui.common.fragments.FragmentNavigator
import javax.inject.Inject

class SubscriptionPresenter(
    @JvmField val viewType: Class<out PresenterFragment<SubscriptionPresenter>>,
) : BasePresenter<SubscriptionPresenter.PresenterView>() {

    @Inject
    lateinit var model: MapViewController

    @Inject
    lateinit var fragment: FragmentNavigator

    @Inject
    lateinit var source: ItemsSource

    interface PresenterView {
        fun onLoadingChanged(loading: Boolean)

        fun showResult(state: RoutingState.Error.ErrorType2)

        fun showEmpty()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Errors accepted by ResultErrorFilter are mapped to ErrorType2 and shown. The same error
        // stream is read again below with another filter, so one error reaches both paths if both
        // filters accept it.
        subscribeStates(
            bindToLifecycle(
                model.events()
                    .ofType(RoutingState.Error::class.java)
                    .filter(ResultErrorFilter.INSTANCE)
                    .map { MappingFunction2.ERROR_TYPE.apply(it) as RoutingState.Error.ErrorType2 },
            ),
        ) { presenter: PresenterView, result: RoutingState.Error.ErrorType2 ->
            presenter.showResult(result)
        }

        subscribeStates(
            bindToLifecycle(
                model.events()
                    .ofType(RoutingState.Error::class.java)
                    .filter(EmptyErrorFilter.INSTANCE),
            ),
        ) { presenter: PresenterView, _: RoutingState.Error ->
            presenter.showEmpty()
        }

        // Each update from the coroutine flow is bridged to an Observable and resets the view to
        // empty.
        subscribeStates(bindToLifecycle(CoroutineInterop.asObservable(model.updates()))) { presenter: PresenterView, _: Unit ->
            presenter.showEmpty()
        }

        // A second bridge of the same updates goes straight to IndexedConsumer with this presenter
        // and 6, not through the view-delivery helper.
        bindToLifecycle(CoroutineInterop.asObservable(model.updates()))
                .subscribe(ActionDispatcher(this, 6))
        // Unlike the others, this uses subscribeStates; each items emission is mapped to a Boolean
        // loading flag.
        subscribeStates(bindToLifecycle(source.items(null).map { SwitchFunction2.listNotEmptyCheck.apply(it) as Boolean })) { presenter: PresenterView, loading: Boolean ->
            presenter.onLoadingChanged(loading)
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
