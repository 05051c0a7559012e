/*
 * Holds a native ad; NativeAdHolder3 reads it as an IObjectWrapper.
 */
package ndrive;

public interface NativeAdContainer {
    Object getNativeAd();
}
