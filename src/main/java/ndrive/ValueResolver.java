/*
 * The shared helper of the route observer state fold (SettingsMerger): picks the value of a Float
 * field from a delta and the previous state, and holds the mapping that turns the current
 * instruction into its spoken/shown name (the state's translatedManeuver).
 */
package ndrive;

public final class ValueResolver {
    /** Turns the current instruction into its name; SettingsMerger calls it when a delta carries both an id and an instruction. */
    public final InstructionNameMapper instructionNameMapper;

    public ValueResolver(InstructionNameMapper instructionNameMapper) {
        this.instructionNameMapper = instructionNameMapper;
    }

    /**
     * The delta's value when it carries one, else the old value (guess: the same null rule as the
     * fold's other fields; nothing in the code says more).
     */
    public Float resolveFloat(Float newValue, Float oldValue) {
        return newValue != null ? newValue : oldValue;
    }

    /** Maps an instruction to its name (guess: the voice prompter's translate is what fills it). */
    public interface InstructionNameMapper {
        String map(String instruction);
    }
}
