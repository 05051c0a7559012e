/*
 * The help-centre fetch of the sections and articles in the repository's categories (all
 * categories when none is configured), through the Zendesk help-centre provider. The result or
 * the error goes to the single subscriber, after the sections' names are kept by id; disposing it
 * cancels the SDK callback.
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
        ResultEmitter<List<HelpItem>> emitter = new ResultEmitter<List<HelpItem>>((SingleSubscriber<List<HelpItem>>) subscriber) {
            @Override
            public void onSuccess(List<HelpItem> items) {
                // The sections' names by id (view type 2), which an opened article's title is read
                // from (getArticleUrl).
                for (HelpItem item : items) if (item.getViewType() == 2) repository.querySubject.put(item.getId(), item.getName());
                super.onSuccess(items);
            }
        };
        new ZendeskHelpCenterProvider(ZendeskConfig.INSTANCE).getHelpItems(repository.categoryIds, repository.wrapCallback(emitter));
    }
}
