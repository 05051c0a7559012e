/*
 * Adapts a loader that works on Uri so that it accepts plain strings, turning each string into a
 * Uri and handing it to the wrapped loader. The three nested factories build such an adapter for
 * asset file descriptors, parcel file descriptors and input streams by asking the multi-loader
 * factory for the matching Uri loader.
 */
package ndrive;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final  class UriModelLoader<Data>
        implements ModelLoader<String,Data>
{
    public final ModelLoader<Uri, Data> delegate;

    public UriModelLoader(ModelLoader<Uri, Data> paramModelLoader)
    {
        this.delegate = paramModelLoader;
    }

    @Override
    public final LoadData<Data> buildLoadData(String paramString,int paramInt1,int paramInt2,Options paramOptions)
    {
        ModelLoader.LoadData localLoadData = null;
        Uri localUri;
        // A null or empty string gives no Uri and therefore a null result.
        if (TextUtils.isEmpty(paramString)) {
            localUri = null;
        } else if (paramString.charAt(0) == '/') {
            localUri = Uri.fromFile(new File(paramString));
        } else {
            localUri = Uri.parse(paramString);
            // Strings without a scheme are treated as file paths
            if (localUri.getScheme() == null)
                localUri = Uri.fromFile(new File(paramString));
        }
        // Null is returned when the wrapped loader does not handle the Uri, since handles below
        // accepts every string.
        return localUri != null &&delegate.handles(localUri) ? delegate.buildLoadData(localUri,paramInt1,paramInt2,paramOptions) : localLoadData;
    }

    @Override
    public final boolean handles(String paramString)
    {
        // Always true; whether a string can actually be loaded is settled in buildLoadData.
        return true;
    }

    public static final  class AssetFileDescriptorFactory
            implements Loader<String,AssetFileDescriptor>
    {
        /**
         * The factory holds nothing, so release has nothing to free.
         */
        @Override
        public final void release()
        {
        }

        @Override
        public final ModelLoader<String, AssetFileDescriptor> load(MultiModelLoaderFactory paramMultiModelLoaderFactory)
        {
            return new UriModelLoader<AssetFileDescriptor>(paramMultiModelLoaderFactory.build(Uri.class,AssetFileDescriptor.class));
        }
    }

    public static final  class ParcelFileDescriptorFactory
            implements Loader<String,ParcelFileDescriptor>
    {
        @Override
        public final void release()
        {
        }

        @Override
        public final ModelLoader<String, ParcelFileDescriptor> load(MultiModelLoaderFactory paramMultiModelLoaderFactory)
        {
            return new UriModelLoader<ParcelFileDescriptor>(paramMultiModelLoaderFactory.build(Uri.class,ParcelFileDescriptor.class));
        }
    }

    public static final  class StreamFactory
            implements Loader<String,InputStream>
    {
        @Override
        public final void release()
        {
        }

        @Override
        public final ModelLoader<String, InputStream> load(MultiModelLoaderFactory paramMultiModelLoaderFactory)
        {
            return new UriModelLoader<InputStream>(paramMultiModelLoaderFactory.build(Uri.class,InputStream.class));
        }
    }
}
