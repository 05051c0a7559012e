/*
 * The previews of a store offer split by what the details screen shows them as: a holds the audio
 * samples that have an address, b the images and c the voice samples without an address. Each
 * list holds (preview, playback state) pairs.
 */
package ndrive;

import java.util.List;

public final class PreviewGroups {
    public final List a;
    public final List b;
    public final List c;

    public PreviewGroups(List a, List b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
