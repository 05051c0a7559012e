/*
 * Creates the measurement flags read from a flag content URI. The two booleans are the phenotype
 * options (skip the Gservices lookup, disable the phenotype prefix bypass) the flags were declared
 * with. No flag service is reachable, so each flag holds its default (see Flag).
 */
package ndrive;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public FlagBuilder(Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    public Flag<Boolean> createBoolean(String name, boolean defaultValue) {
        return Flag.create(name, defaultValue);
    }

    public Flag<Long> createLong(String name, long defaultValue) {
        return Flag.create(name, defaultValue);
    }
}
