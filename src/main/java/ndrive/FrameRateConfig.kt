/*
 * The map renderer under the name DefaultFlushRunnable reaches its frame-rate modes by
 * (FrameRateConfig.FrameRateMode is MapRenderer.FrameRateMode, inherited).
 */
package ndrive

interface FrameRateConfig : MapRenderer
