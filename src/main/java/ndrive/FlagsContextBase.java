/*
 * What flag reading runs against: the app Context and an optional supplier of hermetic (test)
 * overrides; FlagsContext holds a fixed pair of them.
 */
package ndrive;

import android.content.Context;

public abstract class FlagsContextBase {
    public abstract Context getContext();

    public abstract Supplier2 getHermeticOverrides();
}
