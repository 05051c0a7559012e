/*
 * Merges three sources into one stream: theme changes, locator items from the speed repository,
 * and an enabled flag. Every emission tells the view to reload its settings. The flag starts
 * false. Map display updates set it to true until the presenter is destroyed, and connection
 * changes overwrite it with the current connection state. All four sources must be assigned before
 * restoreState subscribes to them.
 */
package com.sysator.ui.settings

import android.os.Bundle

import java.util.Objects

import ndrive.CacheManager
import ndrive.ConnectionSource
import ndrive.ResourceProvider
import ndrive.ItemRepository
import ndrive.LocatorItem
import ndrive.BasePresenter
import ndrive.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import ndrive.pj1
import io.reactivex.rxjava3.processors.BehaviorProcessor
import ndrive.rl1
import ndrive.t13

class SettingsPresenter : BasePresenter<SettingsPresenter.SettingsView>() {

    lateinit var connectionSource: ConnectionSource

    lateinit var mapSource: ResourceProvider

    lateinit var speedSource: ItemRepository

    lateinit var themeSource: CacheManager

    /**
     * Relays each locatorItem taken from speed updates into the combined stream.
     */
    val itemsSubject = BehaviorProcessor.create<LocatorItem>()
    /**
     * Starts at false. Map updates set it to true, and connection changes set it to whatever value
     * they carry.
     */
    val enabledSubject = BehaviorProcessor.createDefault(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val updates = mapSource.getUpdates().q(Schedulers.io())
        val observedUpdates = updates.m(mainScheduler)
        // Completes the update subscription once the presenter is destroyed.
        val untilDestroyed = (lifecycleEvents.i { it.isDestroyed }.l { Unit }.j() as rl1<*>).a()
        // Throws NullPointerException with the message "other is null" if the destroy signal could
        // not be built.
        Objects.requireNonNull(untilDestroyed, "other is null")
        // Every observed map update pushes true, whatever the update contains.
        t13(observedUpdates, untilDestroyed).o { enabledSubject.onNext(true) }

        bindToLifecycle(RxUtils.adapt(speedSource.updates().w { it.locatorItem })).W { itemsSubject.onNext(it) }

        // A connection change can turn the flag back to false after a map update has set it to
        // true, because the latest value wins.
        bindToLifecycle(connectionSource.connectionChanges()).W { enabledSubject.onNext(it) }

        // The combined values are ignored; each emission only asks the view to reload its
        // settings.
        subscribeStates(bindToLifecycle(pj1.q(themeSource.getChangeSignal(), itemsSubject, enabledSubject))) { view, _ ->
            view.onSettingsLoaded()
        }
    }

    interface SettingsView {
        fun onSettingsLoaded()
    }

}
