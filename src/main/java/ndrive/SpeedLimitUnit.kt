/*
 * Unit of a road warning's speed limit; the engine names them "KPH" and "MPH".
 */
package ndrive

enum class SpeedLimitUnit {
    KPH,
    MPH
}
