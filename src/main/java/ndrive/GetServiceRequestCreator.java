/*
 * Converts GetServiceRequest objects to and from a Parcel using tagged fields: each value is
 * written with a numeric id, and reading loops over whatever ids are present. writeToParcel and
 * createFromParcel must agree on the id of every field. The reader passes its values to the
 * GetServiceRequest constructor in id order, which lines both sides up. Id 9 is never written, and
 * the reader skips 9 along with any other id it does not know.
 */
package ndrive;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator
{
    /**
     * Writes fields 1 to 8 and 10 to 15 between beginHeader and endHeader. The value returned by
     * beginHeader must be handed to endHeader after the last field, so any new field must be
     * written before that call.
     */
    public static void writeToParcel(final GetServiceRequest getServiceRequest, final Parcel parcel, final int flags) {
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.a_4);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.b_3);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.c);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.d);
        ParcelWriter.writeBinder(parcel, 5, getServiceRequest.e);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.f, flags);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.g);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.h, flags);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.i, flags);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.j, flags);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.k);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.l);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.m);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.n);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The loop condition shows that header is the position where this object's data ends.
        // Reading continues until the parcel reaches it, and finishHeader is called with the same
        // value afterwards.
        final int header = ParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields missing from the parcel: 0 for ints, false for
        // booleans and null for objects. A parcel holding only id 1 still builds a request.
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        String firstText = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] firstFeatures = null;
        Feature[] secondFeatures = null;
        String secondText = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the field header as the id, while the
            // whole header is still passed to each read call. For example, a header whose low 16
            // bits are 13 stores an int into fourthInt.
            final char fieldId = (char)fieldHeader;
            // Ids may arrive in any order, and a repeated id overwrites the earlier value.
            switch (fieldId) {
                case 15: {
                    secondText = ParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 14: {
                    secondFlag = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 13: {
                    fourthInt = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 12: {
                    firstFlag = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 11: {
                    secondFeatures = ParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    continue;
                }
                case 10: {
                    firstFeatures = ParcelReader.createTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    continue;
                }
                case 8: {
                    account = ParcelReader.createParcelable(parcel, fieldHeader, Account.CREATOR);
                    continue;
                }
                case 7: {
                    bundle = ParcelReader.createBundle(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    scopes = ParcelReader.createTypedArray(parcel, fieldHeader, Scope.CREATOR);
                    continue;
                }
                case 5: {
                    binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    firstText = ParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 3: {
                    thirdInt = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    secondInt = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 1: {
                    firstInt = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still reads.
                default: {
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, header);
        return new GetServiceRequest(firstInt, secondInt, thirdInt, firstText, binder, scopes, bundle, account, firstFeatures, secondFeatures, firstFlag, fourthInt, secondFlag, secondText);
    }
    
    /**
     * Required by Parcelable.Creator; it returns a GetServiceRequest array of n null slots.
     */
    @Override
    public final Object[] newArray(final int n) {
        return new GetServiceRequest[n];
    }
}
