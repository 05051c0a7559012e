/*
 * Holds the conditions a piece of work waits on: a network requirement, four boolean device
 * conditions, a set of content URI triggers and two trigger delays. An instance comes from a
 * Builder, from a field-by-field copy, or from the no-argument constructor with every field at its
 * initial value. equals and hashCode both cover every field, so equal constraints hash alike. NONE
 * is the shared instance built from a default Builder.
 */
package ndrive;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresBatteryNotLow = false;
    public boolean requiresCharging = false;
    public boolean requiresDeviceIdle = false;
    public boolean requiresStorageNotLow = false;
    /**
     * -1 marks a delay that is not set, and every constructor here leaves both delays at -1.
     */
    public long triggerContentUpdateDelay = -1;
    public long triggerMaxContentDelay = -1;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    public static final Constraints NONE;

    static {
        Builder builder = new Builder();
        // Built from a fresh Builder, so NONE requires no network and has an empty trigger set.
        NONE = new Constraints(builder);
    }

    public Constraints() {
    }

    /**
     * Copies the four booleans and the network type and shares the trigger set by reference; both
     * delays keep their -1 initial value.
     */
    public Constraints(Constraints constraints) {
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresCharging = constraints.requiresCharging;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentUriTriggers = constraints.contentUriTriggers;
    }

    /**
     * Only the network type and, from API 24, the trigger set come from the builder, and the
     * trigger set object is assigned rather than copied. The boolean conditions are always false.
     * Below API 24 the trigger set stays the empty one from the field initializer.
     */
    public Constraints(Builder builder) {
        this.requiresBatteryNotLow = false;
        int i = Build.VERSION.SDK_INT;
        this.requiresCharging = false;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        if (i >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.triggerContentUpdateDelay = -1L;
            this.triggerMaxContentDelay = -1L;
        }
    }

    /**
     * True only when at least one trigger is present; an empty set gives false.
     */
    public final boolean hasContentUriTriggers() {
        return this.contentUriTriggers.size() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<Constraints> cls;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = Constraints.class;
            // An exact class match is required, so only another Constraints can be equal. The
            // network type is compared by reference and the trigger sets by their own equals.
            if (cls == obj.getClass()) {
                Constraints constraints = (Constraints) obj;
                if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                    return false;
                }
                if (this.requiresCharging != constraints.requiresCharging) {
                    return false;
                }
                if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
                    return false;
                }
                if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
                    return false;
                }
                if (this.triggerContentUpdateDelay != constraints.triggerContentUpdateDelay) {
                    return false;
                }
                if (this.triggerMaxContentDelay != constraints.triggerMaxContentDelay) {
                    return false;
                }
                if (this.requiredNetworkType != constraints.requiredNetworkType) {
                    return false;
                }
                return this.contentUriTriggers.equals(constraints.contentUriTriggers);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31, and each boolean adds 1 or 0. A
        // long is folded as its high half XOR its low half, so the default -1 adds 0: -1 XOR (-1
        // >>> 32) is 0xFFFFFFFF00000000, whose low 32 bits are zero.
        int hashCode = this.requiredNetworkType.hashCode() * 31;
        int i = 1;
        boolean z = this.requiresBatteryNotLow;
        int i2 = 1;
        if (!z) {
            i2 = 0;
        }
        int i3 = (hashCode + i2) * 31;
        boolean z2 = this.requiresCharging;
        int i4 = 1;
        if (!z2) {
            i4 = 0;
        }
        int i5 = (i3 + i4) * 31;
        boolean z3 = this.requiresDeviceIdle;
        int i6 = 1;
        if (!z3) {
            i6 = 0;
        }
        int i7 = (i5 + i6) * 31;
        boolean z4 = this.requiresStorageNotLow;
        if (!z4) {
            i = 0;
        }
        long j = this.triggerContentUpdateDelay;
        long j2 = this.triggerMaxContentDelay;
        return this.contentUriTriggers.hashCode() + ((((((i7 + i) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    public static final class Builder {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }
}
