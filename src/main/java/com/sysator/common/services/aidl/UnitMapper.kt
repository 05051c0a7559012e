/*
 * Ignores its input and always returns Unit; one shared INSTANCE suffices because it holds no
 * state.
 */
package com.sysator.common.services.aidl

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UnitMapper : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit): Unit = Unit

    companion object {
        @JvmField val INSTANCE = UnitMapper()
    }
}
