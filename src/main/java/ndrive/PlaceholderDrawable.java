/*
 * The first transformation of a discover result's picture, applied before its rounded corners:
 * Glide's centre crop, so the picture fills the view (the automotive discover rows pass a
 * CenterCrop in the same place).
 */
package ndrive;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class PlaceholderDrawable extends CenterCrop {
}
