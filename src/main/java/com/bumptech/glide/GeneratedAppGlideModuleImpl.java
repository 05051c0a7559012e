/*
 * The app's Glide module as Glide's annotation processor hands it on: Glide looks this class up by
 * name when it starts, and NlifeGlideModule's loaders (the OkHttp network loader, KeyedAction
 * images such as the store's promotion banners and the places' photos) are registered only through
 * it. The build runs no annotation processor, so it is written out here as the processor writes it.
 */
package com.bumptech.glide;

import android.content.Context;

import com.sysator.ui.image_loader.glide.NlifeGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final NlifeGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new NlifeGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
