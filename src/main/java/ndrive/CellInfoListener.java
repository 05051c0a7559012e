/*
 * Passes changes in the phone's cell information on to a SuspendableList callback.
 */
package ndrive;

import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;

import java.util.List;

public final class CellInfoListener extends PhoneStateListener {
    public final SuspendableList callback;

    public CellInfoListener(final SuspendableList callback) {
        this.callback = callback;
    }

    @Override
    public final void onCellInfoChanged(final List<CellInfo> cellInfoList) {
        // A null or empty list is dropped, so the callback only ever gets at least one CellInfo.
        final boolean isInvalid = cellInfoList == null || cellInfoList.isEmpty();
        if (isInvalid) {
            return;
        }
        callback.submit(cellInfoList);
    }
}
