/*
 * The initializer of a ParcelableState's lazy Bundle holder: builds the Bundle from the state when
 * the holder is first read.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.mi9.state.parcel.holder.ParcelableState;

import kotlin.jvm.functions.Function0;

public final class BundleInitializer implements Function0<Bundle> {
    public final ParcelableState state;
    /** Which lazy value of the state this builds; 1, its Bundle, is the only one. */
    public final int kind;

    public BundleInitializer(ParcelableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Bundle invoke() {
        return state.toBundle();
    }
}
