/*
 * Stand-in for the Google Mobile Ads SDK internal holder of cached flag values (copied into ndrive
 * under this name), not served here; ads are off in this app. MiscUtils.cachedHolder is only
 * tested against null (FlagValue), so the holder carries nothing.
 */
package ndrive;

public final class SharedCache {
}
