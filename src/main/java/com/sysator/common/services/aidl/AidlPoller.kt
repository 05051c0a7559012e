/*
 * Polls service readiness on the main handler until the service is ready.
 */
package com.sysator.common.services.aidl

// Re-posts itself every 100 ms until the service reports it is ready.
class AidlPoller(@JvmField val s: com.sysator.common.services.aidl.AidlService) : Runnable {
    override fun run() {
        if (s.isReady()) {
            // This also drops any other queued posts of this runnable.
            s.mainHandler.removeCallbacks(this)
        } else {
            s.mainHandler.postDelayed(this, 100)
        }
    }
}
