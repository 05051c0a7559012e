/*
 * The transformation a details thumbnail passes through before display: Glide's centre crop, so
 * the picture fills its square cell without distortion.
 */
package ndrive;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ImageTransformation extends CenterCrop {
}
