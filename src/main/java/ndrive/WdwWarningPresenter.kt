/*
 * Turns route states, warning changes and sound-player changes into a wrong-way-driver warning
 * state, voices warnings through the prompter and shows the warning dialog. The pipeline is built
 * in clear() and hands each distinct mapped result to a WdwStateObserver on the main scheduler.
 * warningsStateSubject holds the current pair of warning type and id, which selectionState and
 * observeItems read. sendAlert raises the prompter's priority before queuing each prompt, and
 * refresh restores the stored priority and cancels the warning notification.
 */
package ndrive

import io.reactivex.rxjava3.internal.util.ExceptionHelper
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.sysator.ui.common.fragments.FragmentNavigator
import com.sysator.ui.wdw.WdwDialogFragment
import ndrive.Flowable as AsyncResult
import ndrive.SourceAdapter as AsyncSourceAdapter

/**
 * Plays the wrong-way-driver voice prompts, shows the warning dialog and exposes the current
 * warning state.
 */
class WdwWarningPresenter(
    val context: Context,
    val warnings: WarningsRepository,
    val navigator: NavigationController,
    @JvmField val scheduler: SessionManager.Scheduler,
    @JvmField val settings: IntPreference,
    @JvmField val speedCameraWarnings: BooleanPreference,
    @JvmField val cameraWarnings: BooleanPreference,
    @JvmField val routeWarnings: BooleanPreference,
    val eventBus: PoiManager,
    val timeSource: IntPreference,
    val fragmentManager: FragmentNavigator,
    val soundPlayer: SoundPlayer
) : ItemListView, StartupStep {

    /**
     * Starts as NO_WARNING with a null id.
     */
    val warningsStateSubject =
        BehaviorSubject.createDefault(Pair<WdwEventType, String?>(WdwEventType.NO_WARNING, null))

    /** The same subject under the name MultiTaskAdapter reads. */
    @JvmField
    val stateSubject = warningsStateSubject

    fun sendAlert(prompt: String) {
        // Every prompt raises the priority to 100; refresh later sets it back from timeSource.
        eventBus.setPriority(100)
        eventBus.enqueue(PoiManager.Prompt(prompt))
    }

    override fun clear() {
        // Only changes in the mapped navigation state pass on, so repeated route updates with the
        // same state do not rerun the mapping.
        val navigationStates = navigator.routeStates().map(NavigationMappers.navigationState).distinctUntilChanged()
        // Route states with no country code are dropped, and a code passes on only when it differs
        // from the previous one.
        val countryCodes = StreamUtils.filterPresent(
            StreamUtils.mapOptional(navigator.routeStates(), WdwEventFieldGetter.Instance)
        ).distinctUntilChanged()
        val warningChanges = warnings.changes()
        val signal = ChangeSignal.INSTANCE
        // combineLatest emits only after every source has produced a value; startWith(signal)
        // makes the warning and sound sources ready at once, so the first result waits only on
        // navigation state and country code.
        StreamUtils.combineLatest(
            navigationStates,
            countryCodes,
            warningChanges.startWith(signal).distinctUntilChanged(),
            soundPlayer.changes().startWith(signal).distinctUntilChanged()
        )
            .map(WdwStateMapper(this, 8))
            .distinctUntilChanged()
            .observeOn(AppSchedulers.main)
            .subscribe(MultiTaskAdapter(this, 4))
    }

    /** The WDW step of the startup flow (StartupStepsFactory): the dismissal check on the flow's navigator. */
    override fun execute(navigator: FragmentNavigator): AsyncResult<Boolean> = observeDismissal(navigator)

    fun observeDismissal(failOnDisappear: FragmentNavigator): AsyncResult<Boolean> {
        // Only the first warnings state is used, so the result reflects the state at call time and
        // ignores later changes.
        val source = warnings.state().first().flatMap<Boolean> { Observable.fromSource((WdwDismissalMapper(this, failOnDisappear, 2).apply(it) as AsyncResult<Boolean>).toObservable()) }
        val adapter = AsyncSourceAdapter<Boolean>(source)
        return AsyncResult(adapter)
    }

    override fun selectionState(): Pair<WdwEventType, String?> {
        // Blocks until the current state has been received.
        val subscriber = FirstValueSubscriber<Pair<WdwEventType, String?>>()
        warningsStateSubject.attach(subscriber)
        if (subscriber.count != 0L) {
            try {
                subscriber.await()
            } catch (e: InterruptedException) {
                val upstream = subscriber.upstream
                // On interrupt the subscription is detached and cancelled before rethrowing, so
                // the subject stops delivering to an abandoned subscriber.
                subscriber.upstream = SubscriptionState.CANCELLED
                upstream?.cancel()
                throw ExceptionHelper.wrapOrThrow(e)
            }
        }
        val error = subscriber.error
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error)
        }
        // An empty result ends in NoSuchElementException rather than a null return.
        return subscriber.value ?: throw NoSuchElementException()
    }

    override fun refresh() {
        // Undoes the priority of 100 set by sendAlert.
        eventBus.setPriority(timeSource.get())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id of the notification posted by WdwMessagingService
        manager.cancel(1056330000)
    }

    override fun rename(warningType: WdwEventType, wdwId: String) {
        with(fragmentManager) {
            // A warning dialog already on top is replaced, so a new warning does not stack a
            // second dialog over it.
            val transition = when (topFragment) {
                is WdwDialogFragment -> FragmentNavigator.TransitionMode.REPLACE
                else -> FragmentNavigator.TransitionMode.ON_TOP
            }

            val bundle = Bundle()
            bundle.putSerializable("wdwEvent", warningType)
            bundle.putString("wdwId", wdwId)
            executeTransition(
                pushFragment(
                    WdwDialogFragment::class.java,
                    bundle,
                    transition,
                    FragmentNavigator.TransitionAnimations()
                )
            )
        }
    }

    override fun delete(warningType: WdwEventType) {
        // Matches on ordinal, so reordering WdwEventType changes which prompts play; for example
        // ordinal 1 plays only the follow-steps prompt, while ordinals 2 and 3 both queue the beep
        // and then the nearby prompt.
        when (warningType.ordinal) {
            // The beep is queued before the spoken prompt.
            0 -> {
                sendAlert("WrongWayDriverBeep")
                sendAlert("WrongWayDriver")
            }
            1 -> sendAlert("WrongWayDriverFollowSteps")
            2, 3 -> {
                sendAlert("WrongWayDriverBeep")
                sendAlert("WrongWayDriverNearby")
            }
            else -> {
                // Any ordinal above 3 throws, so a new warning type needs its own case here.
                throw Exception("Unexpected WDW Warning Type. The WDW warning Type was ${warningType.name}")
            }
        }
    }

    override fun reset() {

    }

    override fun showMessage(messageRes: String, enabled: Boolean) {
        soundPlayer.show(messageRes, enabled).show()
    }

    override fun observeItems(): Observable2<WdwEventType> {
        // Keeps only the warning type of each state pair and drops the id.
        return warningsStateSubject.map { it.first }
    }

}
