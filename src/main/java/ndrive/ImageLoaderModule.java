/*
 * Base image-loader module (Glide's AppGlideModule) with an empty applyOptions hook; manifest
 * parsing stays on for every subclass except NlifeGlideModule.
 */
package ndrive;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.sysator.ui.image_loader.glide.NlifeGlideModule;

public abstract class ImageLoaderModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return !(this instanceof NlifeGlideModule);
    }
}
