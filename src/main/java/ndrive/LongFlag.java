/*
 * Long-valued flag that reads its value from shared preferences, a Bundle or a JSON object, using
 * the default given at construction when a source lacks it, and writes values back to preferences.
 * The constructor passes 1 and null as the remaining base-class arguments.
 */
package ndrive;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends FlagDefinition {
    public LongFlag(String name, Long defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The default is cast to Long and unboxed here and in the JSON read, so it must be
        // non-null.
        return Long.valueOf(sharedPreferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object value) {
        editor.putLong(this.key, ((Long) value).longValue());
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String valueOf = String.valueOf(this.key);
        // The Bundle key is the fixed prefix followed by this.key; the default is returned only
        // when that key is absent.
        return bundle.containsKey(valueOf.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf) : new String("com.google.android.gms.ads.flag.")) ? Long.valueOf(bundle.getLong(valueOf.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf) : new String("com.google.android.gms.ads.flag."))) : (Long) this.defaultValue;
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Long.valueOf(json.optLong(this.key, ((Long) this.defaultValue).longValue()));
    }
}
