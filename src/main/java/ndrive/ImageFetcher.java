/*
 * Downloads an image from a URL and decodes it into a Bitmap, refusing bodies above 1048576 bytes,
 * and lets a caller cancel the running load through close(). The size is checked twice: once from
 * the declared length before reading, and again on the bytes actually read.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.common.io.ByteStreams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

public final class ImageFetcher implements Closeable {
    public volatile Future<?> loadTask;
    public Task<Bitmap> callback;
    public final URL imageUrl;

    public ImageFetcher(URL imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final Bitmap downloadBitmap() throws IOException {
        if (Log.isLoggable("FirebaseMessaging", Log.INFO)) {
            Objects.toString(this.imageUrl);
        }

        URLConnection connection = this.imageUrl.openConnection();
        // The value is the declared Content-Length, which is -1 when unknown, so this check then
        // passes and only the later check on the bytes read applies.
        int responseCode = connection.getContentLength();
        if (responseCode > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        } else {
            byte[] input;
            try (InputStream inputStream = connection.getInputStream()) {
                input = ByteStreams.toByteArray(ByteStreams.limit(inputStream, 1048577));
            }

            if (Log.isLoggable("FirebaseMessaging", Log.VERBOSE)) {
                int length = input.length;
                Objects.toString(this.imageUrl);
            }

            if (input.length > 1048576) {
                throw new IOException("Image exceeds max size of 1048576");
            } else {
                Bitmap image = BitmapFactory.decodeByteArray(input, 0, input.length);
                // BitmapFactory returns null for data it cannot decode, and that is turned into an
                // IOException naming the URL.
                if (image == null) {
                    throw new IOException(EnumLabels.newBuilder("Failed to decode image: ").append(this.imageUrl).toString());
                } else {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Objects.toString(this.imageUrl);
                    }

                    return image;
                }
            }
        }
    }

    @Override
    public final void close() {
        // loadTask must be set before close() is called; cancel(true) interrupts the task if it is
        // running.
        this.loadTask.cancel(true);
    }
}
