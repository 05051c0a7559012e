/*
 * View steps of the help centre presenter: STATUS shows the loaded help structure.
 */
package ndrive;

import com.sysator.ui.support.HelpCenterPresenter;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.List;

public final class Consumers {
    public static final BiConsumerCallback<HelpCenterPresenter.HelpCenterView, List<HelpItem>> STATUS =
            (view, items) -> view.showHelpItems(items);

    private Consumers() {
    }
}
