/*
 * Registers two loaders with the image registry: network requests that yield InputStream go
 * through an OkHttp loader whose call factory is built from this module, and KeyedAction models
 * are turned into InputStream by a separate factory.
 */
package com.sysator.ui.image_loader.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import com.bumptech.glide.Registry as ComponentRegistry
import com.bumptech.glide.load.model.GlideUrl
import ndrive.HttpClientHolder
import ndrive.ImageLoaderModule
import com.sysator.app.Application
import ndrive.InputStreamLoader
import ndrive.KeyedAction
import ndrive.ModuleCallFactory

open class NlifeGlideModule : ImageLoaderModule() {

    lateinit var httpClient: HttpClientHolder

    init {
        // Injection runs in the constructor, so it is done before Glide can call
        // registerComponents on this instance.
        Application.component.inject(this)
    }

    final override fun registerComponents(context: Context, glide: Glide, registry: ComponentRegistry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(ModuleCallFactory(this)))
        registry.append(KeyedAction::class.java, InputStream::class.java, InputStreamLoader.Factory())
    }
}
