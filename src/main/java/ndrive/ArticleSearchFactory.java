/*
 * Factory by kind of a search run for a query: 16 searches the help centre's articles (the work of
 * HelpCenterPresenter's article task).
 */
package ndrive;

import com.sysator.ui.support.HelpCenterPresenter;

public final class ArticleSearchFactory implements Mapper<Object, Flowable<?>> {
    public final Object target;
    public final int kind;

    public ArticleSearchFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Flowable<?> apply(Object query) {
        switch (kind) {
            case 16:
                return ((HelpCenterPresenter) target).helpCenterService.searchArticles((String) query);
            default:
                throw new UnsupportedOperationException("ArticleSearchFactory kind " + kind);
        }
    }
}
