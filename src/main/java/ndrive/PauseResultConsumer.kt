/*
 * The error side of the camera save on pause (MapPauseCallbacks): a camera that cannot be read
 * is simply not saved, and the stored position stays as it was.
 */
package ndrive

object PauseResultConsumer {

    @JvmField
    val INSTANCE: (Throwable) -> Unit = { }
}
