/*
 * Builds one of three streams, chosen by kind, from a target whose type must match that kind: 0
 * expects a SelectionEditFragment, 1 a QuickSearchPoiPresenter, and any other value a
 * ContactFormPresenter. A wrong pairing fails with ClassCastException at the cast. Each branch
 * returns an unsubscribed stream for the caller to run.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Objects;

import com.sysator.ui.quick_search.QuickSearchPoiPresenter;
import com.sysator.ui.support.ContactFormPresenter;

public final class TaskCallable implements Callable2 {
  public final int kind;
  public final Object target;

  public TaskCallable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object call() {
    switch (kind) {
      case 0: {
        final SelectionEditFragment fragment = (SelectionEditFragment) target;
        // Queries traffic data for the current permission state and maps each result through
        // CallbackDispatcher3.
        final Observable results = fragment.trafficService.query(null, fragment.permissionHelper.current())
            .map((Mapper) new CallbackDispatcher3(fragment, 0));
        // All mapped results are folded into one new ArrayList, so the stream emits a single list.
        return results.reduce(new ArrayList<>(), SwitchingFunction.APPEND_TO_LIST);
      }
      case 1: {
        final QuickSearchPoiPresenter presenter = (QuickSearchPoiPresenter) target;
        final Observable results = presenter.source.query(null, presenter.interactor.current());
        Objects.requireNonNull(results);
        // Only items that pass LOCATION_CONVERTER are mapped to list items.
        final Observable mapped = results.filter(MappingFunction3.LOCATION_CONVERTER).map(StreamFunctions.ITEM_MAPPER);
        final UiState initial = UiState.content();
        // The initial UiState is appended after the mapped items, not placed before them.
        final Observable withInitial = Observable.concat(mapped, new JustStream<>(initial));
        final ArrayList list = new ArrayList<>();
        // The fold starts from a Loading state over an empty list and combines each emitted value
        // with THIRTEEN_MAPPER.
        final Observable reduced = withInitial.reduce(new UiState.Loading<>(list), FunctionDispatcher2.THIRTEEN_MAPPER);
        Objects.requireNonNull(presenter);
        // The work runs on the io scheduler, and results are delivered on the presenter's main
        // scheduler.
        return reduced.subscribeOn(SchedulerHolder.io()).observeOn(presenter.mainScheduler);
      }
      default: {
        final ContactFormPresenter presenter = (ContactFormPresenter) target;
        // Loads with the argument true, expands each item through MultiTaskAdapter, collects the
        // items into a list and calls DispatchCallback on success. The result is then converted to
        // a stream of items: true once sent, false when the send fails (ErrorFlagFn2).
        final Observable results = AsyncResult.toStream(presenter.model.load(true)
            .flatMap((Mapper) new MultiTaskAdapter(presenter, 8)::apply2)
            .toList()
            .toResult()
            .flatMap((Mapper) new DispatchCallback(presenter, 16)))
            .map(Mappers.TO_ITEMS)
            .transform(MultiFunction.SELECTOR)
            .onErrorReturn(MultiFunction.ErrorFlagFn2::apply2);
        final FormStore store = presenter.formStore;
        Objects.requireNonNull(store);
        final StoreOperation operation = new StoreOperation(store, 3);
        // Each result passes through a StoreOperation on the presenter's form store before
        // UiCallback receives it.
        final Observable handled = results.lift(new OperatorWrapper<>(operation)).doOnNext(new UiCallback(presenter, 5));
        Objects.requireNonNull(presenter);
        return handled.subscribeOn(SchedulerHolder.io()).observeOn(presenter.mainScheduler);
      }
    }
  }
}
