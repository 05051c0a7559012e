/*
 * OkHttp call factory for the Glide module's network loader: each call is made by the HTTP client
 * injected into the module, read when the call is made, since Glide may build the loader factory
 * before anything is loaded.
 */
package ndrive

import com.sysator.ui.image_loader.glide.NlifeGlideModule
import okhttp3.Call
import okhttp3.Request

class ModuleCallFactory(val module: NlifeGlideModule) : Call.Factory {
    override fun newCall(request: Request): Call = module.httpClient.httpClient.newCall(request)
}
