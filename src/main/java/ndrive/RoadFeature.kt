/*
 * Lists road attributes as enum constants, whose ordinals follow the listed order.
 */
package ndrive

enum class RoadFeature {
    TollRoad,
    Bridge,
    Tunnel,
    Park,
    MountainPass,
    ScenicRoute,
    VignetteRoad,
    TollZone
}
