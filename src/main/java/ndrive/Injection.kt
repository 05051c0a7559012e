/*
 * Hands a banner container to the application's component. A BannerView is generic in its banner
 * view type while the component takes BannerView<View>, so the container is passed as that type;
 * the component only sets its ad service.
 */
package ndrive

import android.view.View
import com.sysator.app.Application

object Injection {
    @Suppress("UNCHECKED_CAST")
    fun inject(container: BannerView<*>) {
        Application.component.inject(container as BannerView<View>)
    }
}
