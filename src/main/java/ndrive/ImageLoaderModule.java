/*
 * Base image-loader module with an empty onIdle hook and a check that tells NlifeGlideModule
 * instances apart from other subclasses.
 */
package ndrive;

import com.sysator.ui.image_loader.glide.NlifeGlideModule;

public abstract class ImageLoaderModule extends LibraryModule implements OptionsApplier {
    @Override
    public void onIdle() {
    }

    public boolean isNotNlifeModule() {
        return !(this instanceof NlifeGlideModule);
    }
}
