/*
 * One preview of a store offer as the offer details list shows it (OfferMapper builds one per
 * Preview): its name, the content url that identifies it (the image, or the sample that is
 * played), the thumbnail uri (may be empty) and the preview type (2 a playable sample, 3 an
 * image). As a GalleryItem it shows the thumbnail when there is one, else the content itself.
 * Equal by value, so the playback state of a preview still matches it after the list is rebuilt.
 */
package ndrive;

import android.text.TextUtils;

import com.sysator.oimapas.R;

import java.util.Objects;

public final class PreviewItem extends GalleryItem {
    public final String id;
    public final String uri;
    public final int type;

    public PreviewItem(String title, String id, String uri, int type) {
        super(TextUtils.isEmpty(uri) ? id : uri, title, R.attr.edge_case_image_color);
        this.id = id;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreviewItem)) return false;
        PreviewItem other = (PreviewItem) o;
        return type == other.type && Objects.equals(id, other.id) && Objects.equals(uri, other.uri)
                && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uri, type, title);
    }
}
