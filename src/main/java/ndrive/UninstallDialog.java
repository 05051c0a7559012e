/*
 * Asks before uninstalling store offers. The arguments are those of NDialogMessage (no title) plus
 * the offers to remove; its result key is popup_uninstall. On confirm each offer is removed
 * through the license service, then the caller gets popup_uninstall = true and the dialog closes.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.ArrayList;
import java.util.List;

public class UninstallDialog extends NDialogMessage {

    public static Bundle createArguments(String msg, String okButton, String cancelButton, List<? extends CombinedOffer> offers) {
        Bundle bundle = NDialogMessage.createArgumentsNoScreen(null, msg, okButton, cancelButton, "popup_uninstall");
        bundle.putSerializable("products_to_uninstall", new ArrayList<CombinedOffer>(offers));
        return bundle;
    }

    // createArguments under the name the map store list builds the dialog by.
    public static Bundle newInstance(String msg, String okButton, String cancelButton, List<? extends CombinedOffer> offers) {
        return createArguments(msg, okButton, cancelButton, offers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onConfirm() {
        ArrayList<CombinedOffer> offers = (ArrayList<CombinedOffer>) getArguments().getSerializable("products_to_uninstall");
        for (CombinedOffer offer : offers) {
            licenseService.removeToken(offer).subscribe();
        }
        super.onConfirm();
    }
}
