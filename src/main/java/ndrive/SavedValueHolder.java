/*
 * Live value bound to one key of a SavedStateHolder: every value set on it is also written into
 * the holder's values under that key, so it is part of the next saved Bundle.
 */
package ndrive;

import androidx.lifecycle.MutableLiveData;

public final class SavedValueHolder<T> extends MutableLiveData<T> {
    public final String key;
    public final SavedStateHolder holder;

    public SavedValueHolder(SavedStateHolder holder, String key, T value) {
        super(value);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void setValue(T value) {
        holder.values.put(key, value);
        super.setValue(value);
    }
}
