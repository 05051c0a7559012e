/*
 * Defines one string flag whose default is empty.
 */
package ndrive;

public final class AdExperimentFlags {
    public static Flag<String> experimentId = Flag.create("gads:pan:experiment_id", "");

}
