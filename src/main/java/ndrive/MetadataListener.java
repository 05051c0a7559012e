/*
 * Single-method callback that is handed a media2 exoplayer Metadata object.
 */
package ndrive;

import androidx.media2.exoplayer.external.metadata.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata);
}
