package ndrive;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class HttpUriLoader<Data> implements ModelLoader {
    public final ModelLoader<UrlCacheKey, Data> delegateLoader;
    public static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader<UrlCacheKey, Data> urlLoader) {
        this.delegateLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return delegateLoader.buildLoadData(new UrlCacheKey(uri.toString(), Headers.DEFAULT), i, i2, options);
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return supportedSchemes.contains(uri.getScheme());
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory urlLoaderFactory) {
            return new HttpUriLoader(urlLoaderFactory.build(UrlCacheKey.class, InputStream.class));
        }
    }
}
