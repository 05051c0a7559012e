/*
 * The help-centre fetch of one article by id, through the Zendesk help-centre provider. The
 * result or the error goes to the single subscriber; disposing it cancels the SDK callback.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.network.impl.ZendeskHelpCenterProvider;

public final class ArticleFetch implements Flowable.OnSubscribe<Article> {
    public final HelpCenterRepository repository;
    public final Long articleId;

    public ArticleFetch(HelpCenterRepository repository, Long articleId) {
        this.repository = repository;
        this.articleId = articleId;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ResultEmitter<Article> emitter = new ResultEmitter<>((SingleSubscriber<Article>) subscriber);
        new ZendeskHelpCenterProvider(ZendeskConfig.INSTANCE).getArticle(articleId, repository.wrapCallback(emitter));
    }
}
