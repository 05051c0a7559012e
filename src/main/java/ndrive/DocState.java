/*
 * The value of the navigation-info tables' backdrop_overlay column (Room side of the DocState
 * name; see NOTES: the repository/coroutine files use the same name for something of their own).
 * MapHelper.getRenderer turns a stored integer into one and the insert adapters write its code
 * back. guess: what the stored numbers stand for is not in the code, so a state is its stored
 * code; two states with the same code are equal.
 */
package ndrive;

public class DocState {
    public final int code;

    public DocState(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((DocState) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "DocState(" + code + ")";
    }
}
