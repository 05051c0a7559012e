/*
 * Drives the hazard warning view from five combined streams: the current hazard, a removed-warning
 * id, a readiness or background flag, position updates and per-hazard flags. restoreState wires
 * these streams, and each combined tuple passes through combineState. combineState measures the
 * distance to the hazard, tracks progress along hazards with several points and picks the warning
 * type. It reads and writes the presenter fields progressPercent, totalDistance and
 * distanceRemovedWarningId, so their values carry over from one emission to the next, and the
 * state saver also persists distanceRemovedWarningId. onTakeView and onDropView switch the model's
 * active and busy flags as the view attaches and detaches.
 */
package com.sysator.ui.warning

import android.os.Bundle
import com.evernote.android.state.State
import ndrive.AppVisibility as AppState
import ndrive.BehaviorSubject
import ndrive.Callbacks
import ndrive.ChainedTask
import ndrive.HazardWithFlag
import ndrive.MapViewController
import ndrive.MappedStream
import ndrive.MiscUtils
import ndrive.BasePresenter
import ndrive.NavigationState
import ndrive.Navigator
import ndrive.Optional2
import ndrive.Quintuple
import ndrive.RouteHazard
import ndrive.RxFunctions
import ndrive.GeoPoint3
import ndrive.Observable2
import ndrive.TaskExtensions
import ndrive.AppSchedulers
import ndrive.TrafficLightHazard
import ndrive.TransformedTask
import ndrive.ValueHolder
import ndrive.WarningModel
import ndrive.ShownWarnings
import ndrive.WarningState

/**
 * model, settings, connectivity and appState are lateinit and must be injected before restoreState
 * or onTakeView reads them.
 */
class WarningPresenter : BasePresenter<WarningPresenter.WarningView>() {

    interface WarningView {

        /**
         * Receives one rendered state: haveTurn carries the dispatched flag, isRemoveWarning
         * carries the hazard's entry in flagsById, and totalDistance carries the remaining
         * distance, as mapped in restoreState.
         */
        fun showWarning(
            hazardWarning: RouteHazard?,
            distance: Float,
            haveTurn: Boolean,
            warningType: WarningType,
            isRemoveWarning: Boolean?,
            progressPercent: Int?,
            totalDistance: Float?
        )

    }

    lateinit var model: WarningModel
    /** The warnings already shown (ActionHandler's warning-change kind reads it). */
    lateinit var warningStore: ShownWarnings

    lateinit var settings: NavigationState

    lateinit var connectivity: MapViewController

    lateinit var navigator: Navigator

    lateinit var appState: AppState

    /**
     * Progress along the current hazard in percent, null while it is not being tracked. Only
     * combineState writes it, and the view receives it alongside each state.
     */
    var progressPercent: Int? = null
    /**
     * Cached sum of the segment lengths between the current hazard's points. It is computed only
     * while null and is reset to null together with progressPercent.
     */
    var totalDistance: Float? = null
    /** The hazard progressPercent and totalDistance were measured along; another hazard starts them anew. */
    var progressHazardId: String? = null

    /**
     * Supplies currentRemove to combineState. It starts absent so the combined stream can emit
     * before any id arrives.
     */
    val idSubject = BehaviorSubject.createDefault<Optional2<String>>(Optional2.absent())
    /**
     * Per-hazard flags keyed by hazard id. Looking up an id that is not in the map gives null.
     */
    @JvmField val flagsById = BehaviorSubject.createDefault<Map<String, Boolean>>(emptyMap())

    /** The warning ids cleared from the view; an empty holder when the view detaches. */
    val clearedWarnings = BehaviorSubject.create<ValueHolder<String>>()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // When the map is ready, the flag is simply true. Otherwise it follows changes of the
        // background state, and each change also sets the model's active flag.
        val ready = if (connectivity.isMapReady()) {
            Observable2.just(true)
        } else {
            appState.state().background().changes()
                .doOnEach({ model.setActive(it) }, Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION)
        }

        val perServer = model.currentHazard()
        val ts = idSubject.distinctUntilChanged()
        // startWith prepends the current background value, so combineLatest gets a first value at
        // once instead of waiting for a change.
        val state = ready.startWith(
            appState.state().background().get()
        )

        // Unwraps each position update with getOrDefault and drops repeated values.
        val search = MappedStream(settings.positionUpdates()) { it.getOrDefault() }
            .distinctUntilChanged()

        val flags = flagsById.distinctUntilChanged()

        // combineLatest emits only after all five sources have emitted once, then again on each
        // change to any of them. The order here fixes the Quintuple slots that combineState reads.
        val states = Observable2.combineLatest(
            RxFunctions.ListCombiner(),
            perServer,
            ts,
            state,
            search,
            flags
        )

        // Each tuple is reduced by combineState, and equal consecutive states are dropped before
        // they reach the view. progressPercent is read from the presenter field, which
        // combineState has just updated.
        subscribeStates(bindToLifecycle(MappedStream(states) {
            combineState(
                this,
                it
            )
        }.distinctUntilChanged()),
            { view, warningState ->
                view.showWarning(
                    warningState.first.orNull(),
                    warningState.second,
                    warningState.third,
                    warningState.fourth,
                    warningState.fifth,
                    progressPercent,
                    warningState.sixth
                )
            })

        // The busy flag follows each value of the model's hazard events for as long as the
        // lifecycle binding lasts.
        bindToLifecycle(TaskExtensions.asTask(model.hazardEvents()))
            .subscribe {
                setBusy(it.isPresent)
            }

        // Pairs each id with the value of distanceRemovedWarningId read at that moment.
        val removedIds = TransformedTask(TaskExtensions.asTask(idSubject)) { Pair(it, distanceRemovedWarningId) }
        val hazardChanges = TaskExtensions.asTask(model.hazardEvents().scan(Optional2.absent<RouteHazard>()) { _, hazard -> hazard })
        val merged = Observable2.merge(
            removedIds,
            TaskExtensions.asTask(
                TaskExtensions.distinctBy(
                    TransformedTask(hazardChanges) { Pair(it, distanceRemovedWarningId) }
                ) { it.first?.orNull()?.id }
            )
        )
        bindToLifecycle(ChainedTask(MappedStream(merged) { Optional2.ofNullable(it.second) }.distinctUntilChanged()) { Observable2.just(it) }) // the id is null before any removal: streams take no nulls
            .subscribeOn(AppSchedulers.computation)
            .observeOn(uiScheduler)
            .subscribe()
    }

    /**
     * When the view detaches, deactivates the model, clears busy and pushes an empty holder to
     * clearedWarnings.
     */
    override fun onDropView() {
        model.setActive(false)
        setBusy(false)
        clearedWarnings.onNext(ValueHolder(null))
    }

    override fun onTakeView(view: WarningView) {
        super.onTakeView(view)
        // Active and busy are true when the map is ready or the app is in the background, the same
        // condition used for the readiness source in restoreState.
        model.setActive(connectivity.isMapReady() || appState.state().background().get())
        setBusy(connectivity.isMapReady() || appState.state().background().get())
    }

    fun setBusy(busy: Boolean) {
        model.setBusy(busy)
    }

    /**
     * Id of the hazard that has already been approached within 50 m. It is saved and restored
     * across recreation by the state saver.
     */
    @State
    var distanceRemovedWarningId: String? = null

    /**
     * TRAFFIC_LIGHT is chosen for traffic light hazards and GENERIC_WARNING for other hazards.
     * NONE means no warning kind is shown.
     */
    enum class WarningType {
        GENERIC_WARNING, TRAFFIC_LIGHT, NONE
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read (and ignored) by ActionDispatcher's warning-flag kind. */
        const val STATE = 0

        /**
         * Slots in: first is the hazard, second the removed id, third the readiness flag, fourth
         * the position, fifth the flags. Slots out: hazard, closest distance, dispatched flag,
         * type, the hazard's flag and the remaining distance.
         */
        @JvmStatic
        fun combineState(
            presenter: WarningPresenter,
            ss: Quintuple<Optional2<RouteHazard>, Optional2<String>, Boolean, GeoPoint3, Map<String, Boolean>>
        ): WarningState<Optional2<RouteHazard>, Float, Boolean, WarningType, Boolean?, Float?> {

            val currentWarning = ss.first
            val currentRemove = ss.second
            val haveTraffic = ss.third
            val searchContext = ss.fourth
            val flags = ss.fifth

            // Starts at Float.MAX_VALUE so the first measured point always becomes the closest.
            // With an empty point list it stays at MAX_VALUE.
            var distance = Float.MAX_VALUE
            var distanceRemaining: Float? = null

            var index = 0

            val hazard = currentWarning
                .orNull()
            if (hazard?.id != presenter.progressHazardId) with(presenter) { progressHazardId = hazard?.id; progressPercent = null; totalDistance = null }

            // distance to the closest point of the hazard and that point's index
            val measured = hazard
                ?.points
                ?.let {
                    // A linear scan keeps the smallest distance and its index. For example,
                    // distances 120, 40 and 80 give distance 40 at index 1.
                    it
                        .forEachIndexed { ui, p ->
                            with(
                                MiscUtils
                                    .distanceMeters(p, searchContext)
                            ) {
                                if (this < distance) {
                                    distance = this
                                    index = ui
                                }
                            }
                        }

                    Unit
                }

            // A missing hazard or a missing point list yields distance 0.
            if (measured == null) {
                distance = 0f
            }

            // Progress tracking applies only to hazards with more than one point. A single point,
            // or progress reaching 100 percent, resets progressPercent and totalDistance to null.
            hazard
                ?.points
                ?.let { list ->
                    if (list.size > 1) {
                        // A null progressPercent counts as 0, so tracking continues until the
                        // percentage reaches 100.
                        if ((presenter.progressPercent ?: 0) < 100) {
                            with(presenter) {
                                // The total length is computed once per hazard. For example,
                                // points A, B and C with AB 100 and BC 150 give 250.
                                if (totalDistance == null) {
                                    totalDistance = 0f
                                    list
                                        .forEachIndexed { j, p ->
                                            if (list.size > j + 1)
                                                totalDistance = totalDistance!! +
                                                        MiscUtils
                                                            .distanceMeters(p, list[j + 1])
                                        }
                                }

                                // distance already travelled along the hazard
                                var sum = 0F

                                // sum stays 0 while progressPercent is null, so the first
                                // percentage assigned below is 0.
                                if (progressPercent != null) {
                                    // For an index above 1, full segments are summed up to point
                                    // index-1, then the straight line from that point to the
                                    // position is added. For example, index 2 gives AB plus B to
                                    // the position.
                                    if (index > 1) {
                                        list
                                            .filterIndexed { i, _ ->
                                                i <= index
                                            }
                                            .forEachIndexed { i, s ->
                                                if (list.size > i + 1) {
                                                    if (i == index - 1) {
                                                        sum += MiscUtils.distanceMeters(s, searchContext)
                                                    } else if (i < index - 1) {
                                                        sum +=
                                                            MiscUtils
                                                                .distanceMeters(s, list[i + 1])
                                                    }
                                                }
                                            }
                                    } else {
                                        // For index 0 or 1, the distance travelled is the straight
                                        // line from the first point to the position.
                                        sum = list.first().let {
                                            MiscUtils
                                                .distanceMeters(it, searchContext)
                                        }
                                    }
                                }

                                // Tracking starts once the position is within 10 m of the closest
                                // point, and then updates on every emission. For example, sum 50
                                // out of a total of 200 gives 25 percent.
                                if (distance < 10 || progressPercent != null) {
                                    progressPercent = ((sum / totalDistance!!) * 100).toInt()
                                }

                                // The remaining distance is clamped at 0 when sum exceeds the
                                // total, and is null while progress is not tracked.
                                distanceRemaining = if (progressPercent != null) {
                                    if (sum < totalDistance!!) {
                                        totalDistance!! - sum
                                    } else {
                                        0F
                                    }
                                } else {
                                    null
                                }
                            }
                        } else {
                            with(presenter) {
                                progressPercent = null
                                totalDistance = null
                            }
                        }
                    } else {
                        with(presenter) {
                            progressPercent = null
                            totalDistance = null
                        }
                    }
                }

            // Dispatched is always true for a flagged hazard or while progress is tracked.
            // Otherwise, the first emission within 50 m of a new hazard stores its id and returns
            // false. Later emissions for that same id stay false at any distance, and a missing
            // hazard yields false.
            var distanceDispatched = if ((hazard is HazardWithFlag && hazard.flag) ||
                presenter.progressPercent != null) {
                true
            } else {
                if (hazard?.id != presenter.distanceRemovedWarningId) {
                    if (distance < 50) {
                        presenter.distanceRemovedWarningId = hazard?.id

                        false
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

            // The type is NONE when the readiness flag is false or there is no hazard. A
            // non-traffic-light hazard whose id equals currentRemove is also NONE.
            val type = if (haveTraffic) {
                hazard
                    ?.let {
                        if (it is TrafficLightHazard) {
                            WarningType.TRAFFIC_LIGHT
                        } else {
                            if (it.id != currentRemove.orNull()) {
                                WarningType.GENERIC_WARNING
                            } else {
                                WarningType.NONE
                            }
                        }
                    } ?: WarningType.NONE
            } else {
                WarningType.NONE
            }

            // flags[hazard?.id] is null when the map has no entry for that id.
            return WarningState(
                currentWarning,
                distance,
                distanceDispatched,
                type,
                flags[hazard?.id],
                distanceRemaining
            )
        }

    }
}
