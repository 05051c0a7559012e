/*
 * Loads an asset as an InputStream: loadResource opens the named file through the AssetManager, close
 * shuts the stream, and getDataClass reports InputStream as the type produced.
 */
package ndrive;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends com.bumptech.glide.load.data.AssetPathFetcher<InputStream> {

    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public InputStream loadResource(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
