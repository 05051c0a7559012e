/*
 * Hazardous-material classes a road restriction can name. The engine sends them as "Hazmat1" to
 * "Hazmat10", matched by declaration order (ordinal 0 is "Hazmat1").
 */
package ndrive;

public enum HazmatType {
    Hazmat1, Hazmat2, Hazmat3, Hazmat4, Hazmat5, Hazmat6, Hazmat7, Hazmat8, Hazmat9, Hazmat10
}
