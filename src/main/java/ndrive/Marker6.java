/*
 * Declares no members, so implementing it adds only a type tag and no behaviour.
 */
package ndrive;

public interface Marker6 {

}
