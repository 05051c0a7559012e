/*
 * Builds an AdsManager for a screen from the configured options key, passing a callbacks object
 * that picks a loader and creates request handles.
 */
package ndrive

import android.content.Context
import ndrive.AdBannerManager as ActivityHost
import ndrive.AdProvider as RequestHandle
import ndrive.BannerAdManager as PrimaryLoader
import ndrive.BannerView as ClientLoader
import ndrive.BaseProvider as ManagerHandle
import ndrive.CachedAdLoader as RequestHandleImpl
import ndrive.Preferences as AppSettings
import ndrive.RouteProvider as RequestStore
import ndrive.SessionStore as ScreenInfo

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
