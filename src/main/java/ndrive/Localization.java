/*
 * The value of the footpaths table's localized column as Footpath carries it. guess: what the
 * stored numbers stand for is not in the code, so a localization is its stored code; two with the
 * same code are equal.
 */
package ndrive;

public final class Localization {
    public final int code;

    public Localization(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Localization && ((Localization) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Localization(" + code + ")";
    }
}
