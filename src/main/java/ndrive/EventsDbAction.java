/*
 * Holds one result transform:
 * apply2 maps a UiState to a result, using the stored fields as a loader, a fallback target and
 * a list.
 */
package ndrive;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EventsDbAction implements Transformer {

  public final int kind;
  public final Object name;
  public final Object sql;
  public final Object args;

  public EventsDbAction(Object arg1, Object arg2, Object arg3, int kind) {
    this.kind = kind;
    this.name = arg1;
    this.sql = arg2;
    this.args = arg3;
  }

  @Override
  public final Object apply2(Object input) {
    ChainedLoader loader = (ChainedLoader) name;
    GeoPoint2 fallback = (GeoPoint2) sql;
    List list = (List) args;
    UiState uiState = (UiState) input;

    Objects.requireNonNull(loader);
    GeoPoint2 content = (GeoPoint2) uiState.getContent();
    // A Loading state yields its content, or EmptyResult when there is none. Any other state loads
    // content, or the fallback when content is null, through the chain minus the list's first
    // entry. For [a, b, c] that is [b, c], and a list of 0 or 1 entries gives an empty chain.
    return uiState instanceof UiState.Loading
            ? content == null ? EmptyObservable.INSTANCE : new JustStream<>(content)
            : loader.loadThroughChain(
            content != null ? content : fallback,
            list.size() <= 1 ? Collections.emptyList() : list.subList(1, list.size()));

  }
}
