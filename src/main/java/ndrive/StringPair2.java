/*
 * Immutable pair of strings with value equality. equals compares both fields through
 * SharedHelpers.equalObjects, and hashCode combines the two field hashes.
 */
package ndrive;

public final class StringPair2 extends ObservableBase
{
    public final String first;
    public final String second;
    
    public StringPair2(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringPair2)) {
            return false;
        }
        final StringPair2 stringPair2 = (StringPair2)o;
        if (!SharedHelpers.equalObjects(this.first, stringPair2.first)) {
            return false;
        }
        if (SharedHelpers.equalObjects(this.second, stringPair2.second)) {
            return true;
        }
        return false;
    }
    
    /**
     * Hash is first times 31 plus second, so field hashes 2 and 5 give 67. hashCode is called on
     * both fields directly, so both must be non-null here.
     */
    @Override
    public final int hashCode() {
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
    
    @Override
    public final String toString() {
        return super.toString();
    }
}
