/*
 * Abstract parcelable state whose Bundle holder is made lazily: a BundleInitializer bound to this
 * instance is wrapped in a SynchronizedLazy. Subclasses supply toBundle.
 */
package com.sysator.mi9.state.parcel.holder;

import android.os.Bundle;
import android.os.Parcelable;

import ndrive.BundleInitializer;
import ndrive.SynchronizedLazy;

public abstract class ParcelableState implements Parcelable {
    /**
     * Transient, so Java serialization skips the lazy holder.
     */
    public final transient SynchronizedLazy lazyBundle;

    public ParcelableState() {
        BundleInitializer initializer = new BundleInitializer(this, 1);
        this.lazyBundle = new SynchronizedLazy(initializer);
    }

    public abstract Bundle toBundle();
}
