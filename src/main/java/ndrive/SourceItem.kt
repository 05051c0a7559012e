/*
 * One lane of the lane guidance as an ItemsSource hands it out: the direction of its arrow,
 * whether it is a lane to take, whether it is a divider between lanes rather than a lane, and
 * whether its arrow is drawn rotated.
 */
package ndrive

data class SourceItem(
    val direction: LaneInfo.LaneDirection,
    val isActive: Boolean,
    val isDivider: Boolean,
    val shouldRotate: Boolean
)
