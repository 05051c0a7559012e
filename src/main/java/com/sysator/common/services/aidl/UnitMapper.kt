/*
 * Ignores its input and always returns av4.a; one shared INSTANCE suffices because it holds no
 * state.
 */
package com.sysator.common.services.aidl

import ndrive.av4
import ndrive.jk1
import ndrive.v82

class UnitMapper : v82(1), jk1<av4, av4> {
    override fun invoke(unit: av4): av4 = av4.a

    companion object {
        @JvmField val INSTANCE = UnitMapper()
    }
}
