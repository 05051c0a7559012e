/*
 * Generic loader that builds an item loader from a registry and can be released. It is Glide's
 * ModelLoaderFactory under the app's names: build runs load, teardown runs release.
 */
package ndrive;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface Loader<T, Y> extends ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> load(MultiModelLoaderFactory registry);

    void release();

    @Override
    default ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory) {
        return load(multiFactory);
    }

    @Override
    default void teardown() {
        release();
    }
}
