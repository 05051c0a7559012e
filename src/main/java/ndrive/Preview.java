/*
 * One preview of a store offer, as the store catalogue lists it: its url, its type (1 unknown,
 * 2 an audio sample that can be played, 3 an image), and an optional thumbnail url and name.
 * Built through Builder, which fixes url and type and leaves the rest to be assigned.
 */
package ndrive;

import java.io.Serializable;
import java.util.Objects;

public final class Preview implements Serializable {
    public final String url;
    public final int type;
    public final String thumbnailUrl;
    public final String name;

    public Preview(Builder builder) {
        this.url = builder.url;
        this.type = builder.type;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.name = builder.name;
    }

    public static final class Builder {
        public final String url;
        public final int type;
        public String thumbnailUrl;
        public String name;

        public Builder(String url, int type) {
            this.url = url;
            this.type = type;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Preview.class != o.getClass()) return false;
        Preview preview = (Preview) o;
        return type == preview.type && Objects.equals(url, preview.url)
                && Objects.equals(thumbnailUrl, preview.thumbnailUrl) && Objects.equals(name, preview.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, type, thumbnailUrl, name);
    }
}
