/*
 * Value key made of a boolean and three strings. equals compares the flag first, then each string
 * through ObjectUtils.areEqual, and stops at the first mismatch. hashCode uses the same four
 * fields, so equal keys hash alike.
 */
package ndrive;

public final class CompositeKey {
    public final boolean flag;
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        if (this.flag != other.flag) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.first, other.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, other.second)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.third, other.third)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int flagHash = this.flag ? 1 : 0;
        // The hash chains its parts: the flag gives a seed of 0 or 31, hashString folds first and
        // then second into it, and third's own hash code is added last.
        int hash = SettingsSerializer.hashString(this.first, flagHash * 31);
        hash = SettingsSerializer.hashString(this.second, hash);
        return hash + this.third.hashCode();
    }

    public CompositeKey(boolean flag, String first, String second, String third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
