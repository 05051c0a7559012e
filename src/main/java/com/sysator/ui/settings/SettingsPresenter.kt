/*
 * Merges three sources into one stream: theme changes, locator items from the speed repository,
 * and an enabled flag. Every emission tells the view to reload its settings. The flag starts
 * false. Map display updates set it to true until the presenter is destroyed, and connection
 * changes overwrite it with the current connection state. All four sources must be assigned before
 * onCreate subscribes to them.
 */
package com.sysator.ui.settings

import android.os.Bundle

import ndrive.CacheManager
import ndrive.ConnectionSource
import ndrive.ResourceProvider
import ndrive.ItemRepository
import ndrive.LocatorItem
import ndrive.BasePresenter
import ndrive.Observable2
import ndrive.SchedulerHolder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SettingsPresenter : BasePresenter<SettingsPresenter.SettingsView>() {

    lateinit var connectionSource: ConnectionSource

    lateinit var mapSource: ResourceProvider

    lateinit var speedSource: ItemRepository

    lateinit var themeSource: CacheManager

    /**
     * Relays each locatorItem taken from speed updates into the combined stream.
     */
    @JvmField
    val itemsSubject = BehaviorProcessor.create<LocatorItem>()

    /** itemsSubject under the name the main settings screen reads the current locator by. */
    @JvmField
    val locatorSubject = itemsSubject

    /**
     * Starts at false. Map updates set it to true, and connection changes set it to whatever value
     * they carry.
     */
    @JvmField
    val enabledSubject = BehaviorProcessor.createDefault(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every observed map settings update pushes true, whatever the update contains; the
        // subscription ends once the presenter is destroyed.
        bindToLifecycle(mapSource.sensor.subscribeOn(SchedulerHolder.io()).observeOn(mainScheduler)).W { enabledSubject.onNext(true) }

        bindToLifecycle(speedSource.getCurrentItem()).W { itemsSubject.onNext(it) }

        // A connection change can turn the flag back to false after a map update has set it to
        // true, because the latest value wins.
        bindToLifecycle(connectionSource.connectionChanges()).W { enabledSubject.onNext(it) }

        // The combined values are ignored; each emission only asks the view to reload its
        // settings.
        subscribeStates(bindToLifecycle(Flowable.combineLatest(Observable2.toRx(themeSource.getChangeSignal()), itemsSubject, enabledSubject) { _, _, _ -> Unit })) { view, _ ->
            view.onSettingsLoaded()
        }
    }

    interface SettingsView {
        fun onSettingsLoaded()
    }

}
