/*
 * Wraps a nullable Boolean with value equality: holders are equal when their values match under
 * SharedHelpers.equalObjects. The hash is 0 for null, otherwise Boolean's own hash, 1231 for true
 * and 1237 for false.
 */
package ndrive;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(Boolean bool) {
        this.value = bool;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BooleanHolder) {
            BooleanHolder booleanHolder = (BooleanHolder)object;
            return SharedHelpers.equalObjects(this.value, booleanHolder.value);
        }
        return false;
    }

    public final int hashCode() {
        Boolean current = this.value;
        int hash = current == null ? 0 : current.hashCode();
        return hash;
    }

    public final String toString() {
        // The inherited identity-based text is kept, so equal holders can print differently.
        return super.toString();
    }
}
