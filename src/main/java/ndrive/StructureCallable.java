/*
 * The help centre's structure load (its categories, sections and articles as HelpItems), the work
 * of HelpCenterPresenter's structure task.
 */
package ndrive;

import com.sysator.ui.support.HelpCenterPresenter;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class StructureCallable implements Callable<Flowable<List<HelpItem>>> {
    public final HelpCenterPresenter presenter;

    public StructureCallable(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Flowable<List<HelpItem>> call() {
        return presenter.helpCenterService.getHelpItems();
    }
}
