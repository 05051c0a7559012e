/*
 * Declares one Play services Feature named additional_video_csi and an array holding just that
 * entry.
 */
package ndrive;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature ADDITIONAL_VIDEO_CSI = new Feature("additional_video_csi", 1L);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI};
}
