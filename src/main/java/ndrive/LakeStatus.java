/*
 * The value of the lake table's acres column as LakeEntity carries it. guess: what the stored
 * numbers stand for is not in the code (only that 0 is the one LakeDao.sumCarFinderAfter counts),
 * so a status is its stored code; two statuses with the same code are equal.
 */
package ndrive;

public final class LakeStatus {
    public final int code;

    public LakeStatus(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LakeStatus && ((LakeStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LakeStatus(" + code + ")";
    }
}
