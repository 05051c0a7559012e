/*
 * Value pair of two nullable strings with field-by-field equality and a matching hash, so equal
 * pairs behave alike in hashed collections.
 */
package ndrive;

public final class NamePair {

    public final String second;
    public final String first;

    /**
     * The first argument is stored in first, even though second is declared first.
     */
    public NamePair(String s1, String s2) {
        first = s1;
        second = s2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        obj = (NamePair)obj;
        // A null field matches only a null field, and both first and second must match for the
        // result to be true.
        if (!(first != null ? !first.equals(((NamePair) (obj)).first) : ((NamePair) (obj)).first != null)) {
            if (!(second != null ? !second.equals(((NamePair) (obj)).second) : ((NamePair) (obj)).second != null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int j = 0;
        int i;
        if (first != null) {
            i = first.hashCode();
        } else {
            i = 0;
        }
        if (second != null) {
            j = second.hashCode();
        }
        // Computes 31 * hash(first) + hash(second), with null counting as 0; for example, null and
        // "" give 0.
        return i * 31 + j;
    }

    @Override
    public final String toString() {
        // Only second is printed, so pairs that differ only in first look the same.
        return second;
    }
}
