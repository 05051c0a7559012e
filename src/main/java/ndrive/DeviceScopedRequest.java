/*
 * Holds a request's lists, strings and session, and defines value equality and hashing over them.
 * The hash also mixes in the device's OS release, SDK level, model and manufacturer. Every
 * instance on the same device adds the same device values, so these change the hash's value but
 * never tell two instances apart.
 */
package ndrive;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.List;

public final class DeviceScopedRequest extends ObservableBase {

    public final List entries;

    public String label;

    public final String host;

    public final String path;

    public final String scope;

    public final List extras;

    /**
     * Being transient, the session is left out of Java serialization, yet both equals and hashCode
     * still use it.
     */
    public final transient ValueCache session;

    /**
     * Builds the hash in a fixed order, using the 31-multiplier pattern of List.hashCode. Null
     * label or path counts as 0. Host, scope and the Build strings go through
     * StringHash.accumulate, and extras goes through CollectionHash.accumulate.
     */
    @Override
    public final int hashCode() {
        int hash = entries.hashCode() * 31;
        String label = this.label;
        int hash1 = (hash + (label == null ? 0 : label.hashCode())) * 31;
        int hash2 = StringHash.accumulate(this.host, hash1);
        String path = this.path;
        int hash3 = (hash2 + (path != null ? path.hashCode() : 0)) * 31;
        int hash4 = StringHash.accumulate(scope, hash3);
        // These Build values are fixed for the process, so they add the same amount to every
        // instance's hash.
        int hash5 = StringHash.accumulate(Build.VERSION.RELEASE, hash4);
        int hash6 = (Build.VERSION.SDK_INT + hash5) * 31;
        int hash7 = StringHash.accumulate(Build.MODEL, hash6);
        int hash8 = StringHash.accumulate(Build.MANUFACTURER, hash7);
        int extrasHash = CollectionHash.accumulate(extras, hash8, 31);
        // The session hash is added last, outside the 31 multiplication, so it shifts the total
        // without being scaled.
        return this.session.hashCode() + extrasHash;
    }

    /**
     * The lists are stored as given, not copied, so later changes to them change this object's
     * equality and hash.
     */
    public DeviceScopedRequest(final List entries, final String label, final String host, final String path,
            final String scope, final List extras, final ValueCache session) {
        super();
        String deviceOs = Build.VERSION.RELEASE;
        String device = Build.MODEL;
        String deviceManufacturer = Build.MANUFACTURER;
        this.entries = entries;
        this.label = label;
        this.host = host;
        this.path = path;
        this.scope = scope;
        this.extras = extras;
        this.session = session;
    }

    /**
     * Compares entries, label, host, path, scope, extras and session in that order with
     * Equality.areEqual, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceScopedRequest)) {
            return false;
        }
        DeviceScopedRequest other = (DeviceScopedRequest) object;
        if (!Intrinsics.areEqual(entries, other.entries)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(host, other.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, other.scope)) {
            return false;
        }
        String deviceOs = Build.VERSION.RELEASE;
        if (!Intrinsics.areEqual(deviceOs, deviceOs)) {
            return false;
        }
        String device = Build.MODEL;
        if (!Intrinsics.areEqual(device, device)) {
            return false;
        }
        String deviceManufacturer = Build.MANUFACTURER;
        if (!Intrinsics.areEqual(deviceManufacturer, deviceManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(extras, other.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(session, other.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
