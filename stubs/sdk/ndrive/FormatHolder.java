/*
 * Stand-in for ExoPlayer's FormatHolder (copied into ndrive under this name), not served here.
 * MapHelper's empty sample stream only receives one and never reads it, so it carries nothing yet.
 */
package ndrive;

public final class FormatHolder {
}
