/*
 * Sends callbacks from many listener interfaces to a single target object. accept, onToggled and
 * call switch on kind, then cast target and the argument to the types that branch expects. The
 * remaining methods ignore kind and use target directly. A kind that does not match the target's
 * real type fails with a ClassCastException at the cast. The same number means different things in
 * different methods: kind 4 publishes a status in accept but looks up a registry entry in call.
 * Each instance is therefore meaningful only for the interface it was registered under.
 */
package ndrive

import com.sysator.app.Application

import androidx.core.util.Pair
import android.util.DisplayMetrics
import android.view.WindowManager
import com.sysator.common.services.startup.StartupFlowController
import com.sysator.ui.navigation.NavigationFragment
import com.sysator.ui.navigation.presenters.NavigationCardPresenter
import com.sysator.ui.settings.SettingsToggleAdapterDelegate
import com.sysator.ui.settings.SoundNavigationSettingsFragment
import org.json.JSONObject
import java.io.Serializable
import java.util.Objects

/** One callback object for several listeners; [kind] selects which one this instance stands for. */
class DelegateHandler(
    val target: Any,
    val kind: Int
) : ValueConsumer, Func1<Any?, Any?>,
    Condition, JsonPayloadListener, SettingsToggleAdapterDelegate.ToggleListener,
    StateObserver.Listener, StoreRestoreRowBinder.StoreRestoreListener {

    /** The store front page's restore row (kind 14): a tap opens the restore-purchases screen on top of the store. */
    override fun onRestoreClicked() {
        (target as com.sysator.ui.store.StoreFragment).navigateOnTop(com.sysator.ui.store.RestoreFragment::class.java, null)
    }

    /**
     * Every branch returns after its work. Any kind outside 0 to 8 falls into the else branch,
     * which requires value to be a Throwable.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val controller = target as CitsEventController
                val enabled = value as Boolean
                // Copies the registration with only shareTripInformation changed inside vehicleMetaData; a null
                // vehicleMetaData stays null. The whole updated registration is then sent to the
                // client, so the stored copy and the client's copy match.
                controller.registration = controller.registration.copy(
                    vehicleMetaData = controller.registration.vehicleMetaData?.copy(
                        shareTripInformation = enabled
                    )
                )
                controller.registrationClient().updateRegistration(controller.registration)
                return
            }
            1 -> {
                val presenter = target as MapPresenter
                val dp = value as Float
                // Display metrics are read fresh on each call. The value is multiplied by
                // densityDpi and truncated: 1.5 with 240 gives 360.
                val metrics = DisplayMetrics()
                (Application.instance.getSystemService("window") as WindowManager).defaultDisplay.getMetrics(metrics)
                val density = metrics.densityDpi.toFloat()
                val scaled = dp * density
                presenter.mapController.applyScale(scaled.toInt())
                return
            }
            2 -> {
                val presenter = target as MapPresenter2
                val heading = value as Int
                // Headings that arrive while the presenter is inactive are dropped, not queued.
                if (presenter.isActive) {
                    presenter.headingView.setHeading(heading)
                }
                return
            }
            3 -> {
                val binder = target as ScreenBinder
                val nextScreen = (value as ScreenEvent).screenId
                // An event without a screen id causes no navigation.
                if (nextScreen != null) {
                    binder.navigator.open(nextScreen)
                }
                return
            }
            4 -> {
                val fragment = target as StatusFragment
                val status = value as StatusUpdate
                fragment.statusUpdates.publish(status)
                return
            }
            5 -> {
                val view = target as LocationToggleView
                val toggleState = value as Boolean
                // true starts the view. false only clears the listener and subscription references
                // and makes no other call.
                if (toggleState) {
                    view.start()
                } else {
                    view.listener = null
                    view.subscription = null
                }
                return
            }
            6 -> {
                val view = target as ChipListView
                val chipRows = value as List<*>
                view.rows.publish(chipRows)
                return
            }
            7 -> {
                val coordinator = target as TtsVoiceManager
                // value must be a ValuePair with the chip list first and a ChipState second. The
                // resulting update is wrapped as a ScheduledAction, enqueued on the coordinator's
                // queue and started straight away.
                val payload = value as Pair<*, *>
                val chips = payload.first as List<*>
                val state = payload.second as ChipState
                val update = ChipUpdate(coordinator, state, chips)
                val queue = coordinator.taskQueue
                queue.enqueue(ScheduledAction(ActionAdapter(update, 0))).start()
                return
            }
            8 -> {
                val fragment = target as NavigationFragment
                val bearing = value as Float
                fragment.directionIndicator().setDirection(bearing)
                return
            }
            else -> {
                Objects.toString(value as Throwable)
                return
            }
        }
    }

    /**
     * Kind 12 drives the sound navigation option. Every other kind treats target as a
     * WrongWaySettingsFragment.
     */
    override fun onToggled(enabled: Boolean) {
        when (kind) {
            12 -> {
                val fragment = target as SoundNavigationSettingsFragment
                // The option is set first and the fragment refreshed afterwards, so the refresh
                // shows the new value.
                fragment.mapViewHolder.audio.muteToggle.set(enabled)
                fragment.onSettingsLoaded()
                return
            }
            else -> {
                val fragment = target as WrongWaySettingsFragment
                // Turning on needs location access. If it is granted, the toggle applies now;
                // otherwise access is requested and a PendingToggle carries the fragment and
                // value. Turning off applies at once with no check.
                if (enabled) {
                    if (fragment.locationAccess.isGranted()) {
                        fragment.applyToggle(enabled)
                    } else {
                        fragment.accessRequester.request(PendingToggle(fragment, enabled))
                    }
                } else {
                    fragment.applyToggle(enabled)
                }
                return
            }
        }
    }

    override fun call(value: Any?): Any? {
        when (kind) {
            4 -> {
                val registry = target as ConnectorSearchConfig
                val request = value as String
                // containsKey is used rather than a null test, so a key mapped to null returns
                // null instead of the "default" entry. A missing key returns items["default"],
                // which is null if that entry is absent too.
                return if (registry.items.containsKey(request)) {
                    registry.items[request]
                } else {
                    registry.items["default"]
                }
            }
            7 -> {
                val repository = target as TaskRepository
                val key = value as String
                // Loads by key, adapts the result into a stream and maps it through an
                // ActionHandler built from the key and 6.
                return StreamAdapter.adapt(repository.source.load(key)).map(ActionHandler(key, 6))
            }
            8 -> {
                val controller = target as ScreenBrightnessController
                val flow = value as Serializable
                return controller.settings.observe()
            }
            9 -> {
                val flow = target as StartupFlowController
                val failure = value as Throwable
                // While activation is active the failure is swallowed into a single null value.
                // Otherwise it is passed on as an error stream.
                val activation = flow.activationState.isActive()
                if (activation) return JustStream<Any?>(null)

                return Observable.error<Any?>(failure)
            }
            11 -> {
                val presenter = target as NavigationCardPresenter
                val state = value as RouteObserverState
                val signposts: List<String> = state.signpostKeys
                val result: Observable<*>
                // With no signpost keys the result is a constant null stream. Otherwise only the
                // first key is loaded, on the io scheduler, with map key, position and locale.
                // Errors are logged under the "Error on loading Signpost Data" message.
                if (signposts.isEmpty()) {
                    result = JustStream<Any?>(null)
                } else {
                    val stream = Observable.from(
                        StreamAdapter.adapt(
                            presenter.signpostRepository.loadSignpost(
                                signposts[0],
                                state.mapKey,
                                state.position.value,
                                presenter.locale
                            )
                        )
                    ).subscribeOn(AppSchedulers.io())
                    result = ErrorLogging.logErrors("Error on loading Signpost Data").call(stream) as Observable<*>
                }
                return result
            }
            else -> {
                // The completion is turned into a stream, run through the target transformer and
                // turned back. This lets a stream transformer apply to completions.
                return CompletableComposer(target as Observable.Transformer<*, *>).apply(value as io.reactivex.rxjava3.core.Completable)
            }
        }
    }

    override fun test(message: Any?): Boolean {
        val binder = target as ScreenBinder
        val route = message as RouteObserverState
        // The answer depends only on whether the binder's view is shown. The message must still be
        // a RouteObserverState, or the cast throws.
        return (binder.view.isShown())
    }

    override fun onPayload(payload: JSONObject) {
        val handler = target as BranchDeepLinkHandler
        handler.openLink(payload)
    }

    override fun dispatch(state: Any?) {
        (target as StateStore).update(state as StoreState)
    }
}
