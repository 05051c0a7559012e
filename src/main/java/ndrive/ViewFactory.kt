/*
 * Builds an AdsManager for a screen from the configured options key, passing a callbacks object
 * that picks a loader and creates request handles.
 */
package ndrive

import android.content.Context

class ViewFactory : ManagerFactory {
    override fun create(
        context: ActivityHost,
        parameters: AppSettings,
        view: ScreenInfo,
    ): ManagerHandle =
        AdsManager(
            context,
            parameters.options().key(),
            view,
            ViewCallbacks(),
        )

    class ViewCallbacks : AdsManager.AdFactory {
        override fun createLoader(
            enabled: Boolean,
            context: Context,
        ): ClientLoader<*> =
            if (enabled) {
                PrimaryLoader(context)
            } else {
                FallbackLoader(context)
            }

        override fun createRequest(
            name: String,
            data: ScreenInfo,
            storable: RequestStore,
        ): RequestHandle = RequestHandleImpl(storable, name, data)
    }
}
