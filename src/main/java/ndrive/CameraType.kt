/*
 * What a road warning's camera checks; the engine names them "RedLight", "Speed" and
 * "RedLightAndSpeed".
 */
package ndrive

enum class CameraType {
    RED_LIGHT,
    SPEED,
    RED_LIGHT_AND_SPEED
}
