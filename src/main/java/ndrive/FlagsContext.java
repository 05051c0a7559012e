/*
 * Holds a Context and an optional hermetic overrides supplier, with equals and hashCode based on
 * their values.
 */
package ndrive;

import android.content.Context;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final Supplier2 hermeticOverrides;

    public FlagsContext(Context context, Supplier2 hermeticOverrides) {
        this.context = context;
        this.hermeticOverrides = hermeticOverrides;
    }

    @Override public final Context getContext() { return context; }
    @Override public final Supplier2 getHermeticOverrides() { return hermeticOverrides; }

    @Override
    public final String toString() {
        // context must be non-null here, and in equals and hashCode as well.
        return "FlagsContext{" +
                "context=" + context.toString() +
                ", hermeticFileOverrides=" + hermeticOverrides +
                "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Any FlagsContextBase can be equal to this one: the contexts are compared with equals and
        // the overrides with a null-safe equals.
        if (o instanceof FlagsContextBase) {
            FlagsContextBase that = (FlagsContextBase) o;
            return this.context.equals(that.getContext())
                    && (this.hermeticOverrides == null ? that.getHermeticOverrides() == null : this.hermeticOverrides.equals(that.getHermeticOverrides()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, context hash c with null overrides gives ((1 * 1000003) ^ c) * 1000003 ^ 0,
        // which matches how equals treats null.
        int h = 1;
        h *= 1000003;
        h ^= context.hashCode();
        h *= 1000003;
        h ^= (hermeticOverrides == null) ? 0 : hermeticOverrides.hashCode();
        return h;
    }
}
