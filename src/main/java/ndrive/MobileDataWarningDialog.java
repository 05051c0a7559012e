/*
 * Asks before downloading offers over mobile data. The arguments are those of NDialogMessage plus
 * the offers to install; its result key is popup_mobile_data_warning. On confirm it hands the
 * caller popup_mobile_data_warning = true with the offers under products_to_install and, when
 * built with startDownloads, starts the download of each offer itself.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

import java.util.ArrayList;
import java.util.List;

public class MobileDataWarningDialog extends NDialogMessage {

    public static Bundle createArguments(String title, String msg, String okButton, String cancelButton, List<? extends CombinedOffer> offers, boolean startDownloads) {
        Bundle bundle = NDialogMessage.createArgumentsNoScreen(title, msg, okButton, cancelButton, "popup_mobile_data_warning");
        bundle.putSerializable("products_to_install", new ArrayList<CombinedOffer>(offers));
        bundle.putBoolean("start_downloads", startDownloads);
        return bundle;
    }

    public static Bundle buildArgs(String title, String msg, String okButton, String cancelButton, List<? extends CombinedOffer> offers, boolean startDownloads) {
        return createArguments(title, msg, okButton, cancelButton, offers, startDownloads);
    }

    @Override
    public void onConfirm() {
        ArrayList<CombinedOffer> offers = (ArrayList<CombinedOffer>) getArguments().getSerializable("products_to_install");
        if (getArguments().getBoolean("start_downloads")) {
            for (CombinedOffer offer : offers) {
                scrollHelper.startDownload(offer);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("popup_mobile_data_warning", true);
        bundle.putSerializable("products_to_install", offers);
        putResultFragment(bundle);
        requestDismiss();
    }
}
