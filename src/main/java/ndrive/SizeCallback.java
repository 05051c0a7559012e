/*
 * Told the width and height a target wants its image loaded at: Glide's SizeReadyCallback under
 * the name the image targets use.
 */
package ndrive;

import com.bumptech.glide.request.target.SizeReadyCallback;

public interface SizeCallback extends SizeReadyCallback {
}
