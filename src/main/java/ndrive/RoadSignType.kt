/*
 * Lists road sign and warning kinds as enum constants. Their declaration order fixes ordinal() and
 * the order of values(), so inserting or moving a constant shifts every later ordinal.
 */
package ndrive

enum class RoadSignType {

    /**
     * General overtaking signs; the truck-only variants come further down.
     */
    StartOfNoOvertaking,

    EndOfNoOvertaking,

    ProtectedOvertakingExtraLane,

    ProtectedOvertakingExtraLaneRightSide,

    ProtectedOvertakingExtraLaneLeftSide,

    LaneMergeRight,

    LaneMergeLeft,

    LaneMergeCenter,

    /**
     * Railway crossings come as protected or unprotected.
     */
    RailwayCrossingProtected,

    RailwayCrossingUnprotected,

    RoadNarrows,

    SharpCurveLeft,

    SharpCurveRight,

    WindingRoadStartingLeft,

    WindingRoadStartingRight,

    /**
     * Truck-only overtaking bans, the counterparts of the first two constants.
     */
    StartOfNoOvertakingTrucks,

    EndOfNoOvertakingTrucks,

    SteepHillUpwards,

    SteepHillDownwards,
    StopSign,

    LateralWind,

    GeneralWarningSign,

    RiskOfGrounding,
    GeneralCurve,
    EndOfAllRestrictions,
    GeneralHill,

    AnimalCrossing,

    IcyConditions,

    SlipperyRoad,

    FallingRocks,

    SchoolZone,

    TramwayCrossing,

    CongestionHazard,
    AccidentHazard,

    PriorityOverOncomingTraffic,

    YieldToOncomingTraffic,
    CrossingWithPriorityFromTheRight,

    PedestrianCrossing,

    Yield,
    NoEngineBrake,
    EndOfNoEngineBrake,
    NoIdling,

    TruckRollover,
    LowGear,
    EndOfLowGear,
    BicycleCrossing,
    YieldToBicycles,

    TreeOrOtherOverhang,
    TollStructure,

    /**
     * Border and time-zone crossings follow, with an entering variant for both the country and the
     * state kind.
     */
    CountryCrossing,

    EnteringCountryCrossing,
    StateCrossing,

    EnteringStateCrossing,
    TimeZoneChange,
    WeighStation,
    KingpinToRearAxle,

    Hazmat,
    ConstructionLaneShift,
    ConstructionRehabilitation,

    ConstructionClosed,
    /**
     * The Violation constants cover all trucks, weight, height, width, trailer, axle, hazmat, all
     * RVs and RV propane entries.
     */
    ViolationAllTrucks,
    ViolationWeight,
    ViolationHeight,
    ViolationWidth,
    ViolationTrailer102Width,
    ViolationTrailerLength,
    ViolationTrailerNumber,
    ViolationMaxAxles,
    ViolationHazmat,
    ViolationAllRvs,
    ViolationRvPropaneBottleSize,
    ViolationRvPropaneBottleCount,
    NotDesignated,
    SpeedLimitDecrease,
    IndexManager,
    SafetyCameraCamera,
    Construction;
}
