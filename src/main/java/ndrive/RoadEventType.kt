/*
 * Lists road event kinds, each with a priority number from 0 for ghost drivers up to 22 for
 * unmapped events. Several kinds share a number: the police kinds both use 5, and all five works
 * kinds use 20. Some numbers, such as 2, 16 and 21, are not used. So the priority can't act as a
 * unique key or a dense index.
 */
package ndrive

enum class RoadEventType(val priority: Int) {
    GHOST_DRIVER            (0),
    PEOPLE_ON_THE_ROAD      (1),

    PRIORITY_AMBULANCE_VEHICLE      (3),
    STATIONARY_AMBULANCE_VEHICLE    (3),

    PRIORITY_FIRE_BRIGADE_VEHICLE   (4),
    STATIONARY_FIRE_BRIGADE_VEHICLE (4),

    PRIORITY_POLICE_VEHICLE         (5),
    STATIONARY_POLICE_VEHICLE       (5),

    ACCIDENT                (6),

    PRIORITY_EMERGENCY_VEHICLE      (7),
    STATIONARY_EMERGENCY_VEHICLE    (7),

    PRIORITY_CUSTOMS_VEHICLE        (8),
    STATIONARY_CUSTOMS_VEHICLE      (8),

    SLOW_MOVING_VEHICLE     (9),
    SLOW_SERVICE_VEHICLE    (10),
    ANIMALS_ON_THE_ROAD     (11),
    SLIPPERY_ROAD           (12),
    OIL_ON_THE_ROAD         (12),
    ICE_ON_THE_ROAD         (13),
    SPILLAGE_ON_THE_ROAD    (14),
    SPEED_LIMIT             (15),
    BROKEN_DOWN_VEHICLE     (17),
    TRAFFIC_LIGHT           (18),
    TRAFFIC_CONGESTION      (19),
    ROADWORKS               (20),
    CLEARANCE_WORKS         (20),
    MAINTENANCE_WORKS       (20),
    RESURFACING_WORKS       (20),
    ROAD_MARKING_WORKS      (20),

    UNMAPPED                        (22),

    /**
     * The lone semicolon ends the entry list, and no members follow it.
     */
    ;
}
