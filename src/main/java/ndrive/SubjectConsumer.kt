/*
 * CitsEventController's supported-map step (kind 2): each distinct "at least one supported map"
 * value goes on to supportedMapSource, which isEnabled reads through its deferred holder, and
 * starts or stops the C-ITS service with it (guess: the SDK runs only while C-ITS is offered here).
 */
package ndrive

import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.enums.CITSBaseURL

class SubjectConsumer(val controller: CitsEventController, val kind: Int) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        controller.supportedMapSource.onNext(t)
        val service = controller.citsService
        if (t) {
            // guess: the controller takes the SDK's events and logs; staging in debug builds, else production
            CITSLogger.setLoggerInstance(controller)
            service.setEventListener(controller)
            service.start(CITSConfiguration(if (controller.debugMode) CITSBaseURL.STAGING else CITSBaseURL.PRODUCTION, controller.sessionToken), controller.registration)
        } else {
            service.stop()
        }
    }
}
