/*
 * The help-centre article search for one query, through the Zendesk help-centre provider. The
 * hits or the error go to the single subscriber; disposing it cancels the SDK callback.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.network.impl.ZendeskHelpCenterProvider;

import java.util.List;

public final class SearchArticleFetch implements Flowable.OnSubscribe<List<SearchArticle>> {
    public final HelpCenterRepository repository;
    public final String query;

    public SearchArticleFetch(HelpCenterRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ResultEmitter<List<SearchArticle>> emitter = new ResultEmitter<>((SingleSubscriber<List<SearchArticle>>) subscriber);
        new ZendeskHelpCenterProvider(ZendeskConfig.INSTANCE).searchArticles(query, repository.wrapCallback(emitter));
    }
}
