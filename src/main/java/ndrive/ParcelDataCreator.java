/*
 * Rebuilds a zzdwr from a Parcel written as tagged fields. The loop reads each field header up to
 * the end position that validateObjectHeader returned. It dispatches on the header's low 16 bits,
 * taken by the char cast, to fill versionCode, two ints and two strings, and skips unknown ids.
 * Fields missing from the parcel keep their defaults of 0 or null.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzdwr;

public final class ParcelDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    String firstString = null;
    String secondString = null;
    int versionCode = 0;
    int firstValue = 0;
    int secondValue = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          firstValue = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          firstString = ParcelReader.createString(parcel, header);
          break;
        case 4:
          secondString = ParcelReader.createString(parcel, header);
          break;
        case 5:
          secondValue = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }

    ParcelReader.ensureAtEnd(parcel, end);
    return new zzdwr(versionCode, firstValue, secondValue, firstString, secondString);
  }

  @Override
  public final Object[] newArray(int n) {
    return new zzdwr[n];
  }
}
