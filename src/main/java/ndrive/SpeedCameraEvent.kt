/*
 * A speed camera ahead as the AIDL service sends it to its clients (SpeedCameraMapper): what it
 * checks, the distance to it and the speed limit there (metres per second), null when not known.
 * guess: the camera kinds of the road warnings (CameraType); nothing in the code builds these yet.
 */
package ndrive

data class SpeedCameraEvent(val type: CameraType, val distance: Float?, val speed: Float?)
