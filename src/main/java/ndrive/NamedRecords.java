/*
 * Records looked up by name (SwitchTask kind 9 asks the report scheduler's map view for one, with
 * a flags value of 254). Only that call.
 */
package ndrive;

public interface NamedRecords {
    Object findByName(String name, int flags);
}
