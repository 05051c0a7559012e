/*
 * Decoder that accepts every File and wraps it in a FileResource, ignoring the requested width,
 * height and options.
 */
package ndrive;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;
import java.io.File;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        return new FileResource((File) obj);
    }
}
