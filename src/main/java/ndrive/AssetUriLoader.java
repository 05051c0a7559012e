package ndrive;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  private static final int ASSET_PREFIX_LENGTH = ("file:///android_asset/").length();

  public final AssetManager assetManager;
  public final DataFetcherFactory<Data> loader;

  /**
   * Opens assets via a filesystem like paths.
   *
   * <p>Example format: file:///android_asset/some/path/to/an/asset.jpg
   */
  public static final class AssetFileDescriptorFactory
      implements Loader<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
    public final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager, String path) {
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> load(MultiModelLoaderFactory multiFactory) {
      // Passes itself as the fetcher factory, so every loader built here creates
      // FileDescriptorAssetPathFetcher instances; multiFactory is not used.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }

  /**
   * Opens assets via a filesystem like paths.
   *
   * <p>Example format: file:///android_asset/some/path/to/an/asset.jpg
   */
  public static final class AssetStreamFactory implements Loader<Uri, InputStream>, DataFetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }

    @Override
    public ModelLoader<Uri, InputStream> load(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }

  /** Factory for producing fetchers from asset paths. */
  public interface DataFetcherFactory<Data> {
    /**
     * Creates a fetcher for the given path.
     *
     * @param path The path to load the asset from.
     * @param assetManager An AssetManager for loading assets via the path.
     */
    DataFetcher<Data> createFetcher(AssetManager assetManager, String path);
  }

  public AssetUriLoader(AssetManager assetManager, DataFetcherFactory<Data> loader) {
    this.assetManager = assetManager;
    this.loader = loader;
  }

  @Override
  public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
    // The key wraps the full Uri in an ObjectKey while the fetcher gets only the path past the
    // prefix; width, height and options do not affect the result.
    return new LoadData<>(new ObjectKey(uri), loader.createFetcher(assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
  }

  @Override
  public boolean handles(Uri uri) {
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }
}
