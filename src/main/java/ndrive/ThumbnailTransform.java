/*
 * The transformation of a gallery thumbnail cell: Glide's centre crop, so the picture fills the
 * cell without distortion.
 */
package ndrive;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ThumbnailTransform extends CenterCrop {
}
