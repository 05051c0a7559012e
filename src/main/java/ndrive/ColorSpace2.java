/*
 * Lists the two color spaces, sRGB and Display P3, as plain constants.
 */
package ndrive;

public enum ColorSpace2 {

	SRGB,

	DISPLAY_P3
	
}
