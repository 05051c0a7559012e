/*
 * LakeDao's type converter: turns the integer stored in the acres column into a LakeStatus (the
 * adapters write the status's code back).
 */
package ndrive;

public final class LakeTypeConverters {
    public LakeStatus toStatus(int code) {
        return new LakeStatus(code);
    }
}
