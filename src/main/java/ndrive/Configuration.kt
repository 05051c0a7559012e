/*
 * The configuration ApkAssetLoader is built with: the app's settings (Preferences), whose map
 * settings also give the loader's enabled flag (isBundleInApk). The loader keeps it as config.
 */
package ndrive

typealias Configuration = Preferences
