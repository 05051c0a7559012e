/*
 * Parcelable holder for a ParcelPayload. Writing is delegated to the payload, so the parcel holds
 * only the payload's own data. Reading back goes through the shared ParcelCreator4 built with
 * argument 1.
 */
package com.sysator.mi9.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.screens.common.model.base.parcel.ParcelPayload;

import ndrive.ParcelCreator4;

// guess: ParcelableEntry is ParcelableItem (the saved state's parcelable item) under another name
public final class ParcelableWrapper implements ParcelableItem {

  public final ParcelPayload payload;

  public ParcelableWrapper(ParcelPayload payload) {
    this.payload = payload;
  }

  public static final Parcelable.Creator CREATOR = new ParcelCreator4(1);

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no file descriptors or other special objects.
    return 0;
  }

  // the wrapper writes only the wrapped payload
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    this.payload.writeToParcel(dest, flags);
  }
}
