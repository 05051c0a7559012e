/*
 * A parcelable item of the saved state; ItemRecord keeps one and ItemRecordCreator reads it back
 * with readParcelable. No caller uses a member beyond Parcelable's.
 */
package com.sysator.mi9.state.parcel;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
