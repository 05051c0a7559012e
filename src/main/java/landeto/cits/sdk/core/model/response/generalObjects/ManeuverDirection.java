/*
 * Direction of a maneuver allowed from a signaled lane; Maneuver maps its raw direction code onto
 * these values, with UNKNOWN for codes it does not know.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

public enum ManeuverDirection {
    STRAIGHT,
    LEFT,
    RIGHT,
    U_TURN,
    UNKNOWN
}
