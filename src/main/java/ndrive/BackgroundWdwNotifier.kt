/*
 * The wrong-way driver detection that runs while the app is in the background, as
 * BackgroundWdwAndroidService sees it: stopDetection ends it (the service calls it when its task
 * is removed).
 */
package ndrive

interface BackgroundWdwNotifier {
    fun stopDetection()
}
