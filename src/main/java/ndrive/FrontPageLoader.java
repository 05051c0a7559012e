/*
 * The store front page's load (FrontPagePresenter's task, kind 1, the only kind built): the
 * promotion cards and the offers with an update from the offers service. guess: where the page's
 * sections come from is not in the code (the catalogue's categories are not turned into sections
 * anywhere), so the page has none. ResultHandler reports the task's failures as the presenter
 * reports any stream error.
 */
package ndrive;

import com.sysator.ui.store.FrontPagePresenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FrontPageLoader implements Callable<Flowable<StoreFrontPage>> {
    public final FrontPagePresenter presenter;
    public final int kind;

    public FrontPageLoader(FrontPagePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Flowable<StoreFrontPage> call() {
        Flowable<List<StoreApi.PromotionCard>> promotions = RxConverters.flowableOf(presenter.state.getPromotions());
        return promotions.flatMap((Mapper<List<StoreApi.PromotionCard>, Flowable<StoreFrontPage>>) cards ->
                Flowable.fromSingle(ResultStream.toRx(presenter.state.observe().firstOrError()))
                        .map((Mapper<List<CombinedOffer>, StoreFrontPage>) updates ->
                                new StoreFrontPage(cards, updates, Collections.emptyList())));
    }

    public static final class ResultHandler implements Consumer<Throwable> {
        public final FrontPagePresenter presenter;

        public ResultHandler(FrontPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable error) {
            presenter.errorAction().accept(error);
        }
    }
}
