/*
 * Keeps saved state as key-value pairs and turns it into a Bundle. values holds plain entries,
 * keyedObservers holds holders that take a key's value in place of the map, and providers produce
 * fresh Bundles at save time. When savedStateProvider is asked, each provider's Bundle is stored
 * first, and then every entry of values is copied into two parallel lists. A provider's output
 * therefore replaces any older entry in values with the same key.
 */
package ndrive;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SavedStateHolder
{
    /**
     * The 29 types a saved value may have. The check loop's fixed bound of 29 must match this
     * array's length.
     */
    public static final Class[] SUPPORTED_TYPES;
    public final HashMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider> providers;
    public final HashMap<String, SavedValueHolder> keyedObservers;
    public final StateSaver2 savedStateProvider;
    public final HashMap<String, Object> values;
    
    static {
        SUPPORTED_TYPES = new Class[] { boolean.class, boolean[].class, double.class, double[].class, int.class, int[].class, long.class, long[].class, String.class, String[].class, Binder.class, Bundle.class, byte.class, byte[].class, char.class, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, float.class, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, short.class, short[].class, SparseArray.class, Size.class, SizeF.class };
    }
    
    public SavedStateHolder(final Map<String, Object> map) {
        this.providers = new HashMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider>();
        this.keyedObservers = new HashMap<String, SavedValueHolder>();
        this.savedStateProvider = new StateSaver2();
        // The map is copied, so later changes to the caller's map are not seen here.
        this.values = new HashMap<String, Object>(map);
    }
    
    public SavedStateHolder() {
        this.providers = new HashMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider>();
        this.keyedObservers = new HashMap<String, SavedValueHolder>();
        this.savedStateProvider = new StateSaver2();
        this.values = new HashMap<String, Object>();
    }
    
    public final class StateSaver2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider
    {
        @Override
        public final Bundle saveState() {
            // The loop runs over a copy, so the providers map can change during the save without a
            // ConcurrentModificationException.
            final HashMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider> hashMap = new HashMap<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider>(SavedStateHolder.this.providers);
            for (final Map.Entry<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider> entry : hashMap.entrySet()) {
                final Bundle a = entry.getValue().saveState();
                final SavedStateHolder holder = SavedStateHolder.this;
                final String s = entry.getKey();
                Objects.requireNonNull(holder);
                // A null Bundle skips the type check and is stored as null. Bundle is in the list,
                // so a non-null Bundle always matches at index 11 before the loop bound is
                // reached.
                if (a != null) {
                    final Class[] array = SavedStateHolder.SUPPORTED_TYPES;
                    int n = 0;
                    while (true) {
                        if (n >= 29) {
                            throw new IllegalArgumentException(Texts.startBuilder("Can't put value with type ").append(a.getClass()).append(" into saved state").toString());
                        }
                        if (array[n].isInstance(a)) {
                            break;
                        }
                        ++n;
                    }
                }
                // When a holder is registered for the key, the value goes to that holder and
                // values is left untouched for that key.
                final SavedValueHolder observer = holder.keyedObservers.get(s);
                if (observer != null) {
                    observer.setValue(a);
                }
                else {
                    holder.values.put(s, a);
                }
            }
            final Set<String> keySet = SavedStateHolder.this.values.keySet();
            final ArrayList keys = new ArrayList(keySet.size());
            final ArrayList values = new ArrayList(keys.size());
            // Keys and values are added in the same pass, so position i in "values" belongs to
            // position i in "keys", and a reader must pair them by index.
            for (final String s2 : keySet) {
                keys.add(s2);
                values.add(SavedStateHolder.this.values.get(s2));
            }
            final Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("keys", keys);
            bundle.putParcelableArrayList("values", values);
            return bundle;
        }
    }
}
