/*
 * Saves a BehaviorRelay field of a screen's state into its Bundle: the relay's current value is
 * written under the field's key, and restoring gives a new relay holding that value (or none when
 * the relay had none).
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcelable;
import com.evernote.android.state.Bundler;
import java.io.Serializable;

public final class RelayBundler<T> implements Bundler<BehaviorRelay<T>> {

    @Override
    public void put(String key, BehaviorRelay<T> relay, Bundle bundle) {
        if (relay == null || !relay.hasValue()) {
            return;
        }
        T value = relay.getValue();
        if (value == null || value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            throw new IllegalArgumentException("Cannot save a " + value.getClass().getName() + " into the state of " + key);
        }
    }

    @Override
    public BehaviorRelay<T> get(String key, Bundle bundle) {
        if (!bundle.containsKey(key)) {
            return BehaviorRelay.create();
        }
        return BehaviorRelay.createDefault((T) bundle.get(key));
    }
}
