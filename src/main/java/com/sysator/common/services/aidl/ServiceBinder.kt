/*
 * A binder stub that keeps the service; DEFAULT_FLAGS is a shared zero constant. Each call of
 * IAidlService runs its helper class of this package and hands the answer to the caller's
 * RemoteListener (strings through EnumLookup's onValue).
 */
package com.sysator.common.services.aidl

import io.reactivex.rxjava3.core.Single
import kotlin.math.roundToInt
import ndrive.AidlServiceStub
import ndrive.EnumLookup
import ndrive.MultiTaskHandler
import ndrive.RemoteListener
import ndrive.RouteObserverState

class ServiceBinder(@JvmField val s: AidlService) : AidlServiceStub() {

    override fun registerListener(listener: RemoteListener) {
        s.callbacks.add(listener)
        MultiTaskHandler(s, 0).accept(listener)
    }

    /** By its binder: another app's listener arrives as a new Proxy on every call. */
    override fun unregisterListener(listener: RemoteListener) {
        s.callbacks.removeAll { it.asBinder() == listener.asBinder() }
    }

    override fun setNightMode(night: Boolean) {
        NightModeSetter(night, s).invoke()
    }

    /** guess: with no navigation running, an empty snapshot (the destination's name, no distance or times). */
    override fun getDestination(listener: RemoteListener) {
        val json = MultiTaskHandler(s, 1).apply(s.navigationService.getCurrent() ?: RouteObserverState()) as String
        EnumLookup.INSTANCE.accept(NameResultMapper(listener).invoke(json))
    }

    /**
     * guess: the listener has no number call; the limit goes as text (onValue), null when not known, in whole km/h
     * as SpeedCameraMapper sends a camera's speed (the state holds m/s).
     */
    override fun getSpeedLimit(listener: RemoteListener) {
        val answer = FloatResultMapper(listener).invoke(s.navigationService.getCurrent() ?: RouteObserverState()) as Pair<*, *>
        listener.onValue((answer.first as Float?)?.let { s.locationProvider().convertSpeed(it).roundToInt().toString() })
    }

    override fun searchCategory(categoryId: String?, listener: RemoteListener) {
        reply((CategoryPoisLoader(s, categoryId ?: "").invoke() as Single<*>).map { StringResultMapper(listener).invoke(it as String) })
    }

    // guess: which of the four string pairers serves which call (they are alike).
    override fun getHome(listener: RemoteListener) {
        reply(ExtrasJsonProvider(s).invoke().map { TextResultMapper(listener).invoke(it) })
    }

    override fun getWork(listener: RemoteListener) {
        reply(SettingsJsonProvider(s).invoke().map { MessageResultMapper(listener).invoke(it) })
    }

    override fun getRecents(listener: RemoteListener) {
        reply(NavigationStateProvider(s).invoke().map { NameResultMapper(listener).invoke(it as String) })
    }

    override fun cancelRoute() {
        ServiceRefresher(s).invoke()
    }

    /** Hands each (answer, listener) pair to the listener's onValue once the answer is there; a failed answer is not sent. */
    private fun reply(answer: Single<*>) {
        answer.subscribe({ EnumLookup.INSTANCE.accept(it) }, {})
    }

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
