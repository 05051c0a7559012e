/*
 * The help-centre fetch of the sections and articles in the repository's categories (all
 * categories when none is configured), through the Zendesk help-centre provider. The result or
 * the error goes to the single subscriber; disposing it cancels the SDK callback.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.network.impl.ZendeskHelpCenterProvider;

import java.util.List;

public final class HelpItemsFetch implements Flowable.OnSubscribe<List<HelpItem>> {
    public final HelpCenterRepository repository;

    public HelpItemsFetch(HelpCenterRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ResultEmitter<List<HelpItem>> emitter = new ResultEmitter<>((SingleSubscriber<List<HelpItem>>) subscriber);
        new ZendeskHelpCenterProvider(ZendeskConfig.INSTANCE).getHelpItems(repository.categoryIds, repository.wrapCallback(emitter));
    }
}
