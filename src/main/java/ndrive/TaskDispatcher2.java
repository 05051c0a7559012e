/*
 * Acts as a transformer whose behaviour depends on kind, with first and second
 * holding the two captured values that each case casts. Kind 1 sorts search results and builds the
 * fragment's result, and kind 2 turns a connector search config into a flowable. Any other kind
 * builds a source list with a default entry in front.
 */
package ndrive;

import android.text.TextUtils;
import android.util.Pair;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TaskDispatcher2 implements Transformer {
  public final int kind;
  public final Object first;
  public final Object second;

  public TaskDispatcher2(Object callback, Object batchConfig, int kind) {
    this.kind = kind;
    this.first = callback;
    this.second = batchConfig;
  }

  @Override
  public final Object apply(Object list) {
    switch (kind) {
      case 1: {
        AutomotiveQuickSearchTextFragment fragment = (AutomotiveQuickSearchTextFragment) first;
        AutomotiveQuickSearchTextFragment.SearchParams params =
            (AutomotiveQuickSearchTextFragment.SearchParams) second;
        List results = (List) list;
        int i = AutomotiveQuickSearchTextFragment.DEFAULT_MODE;
        Objects.requireNonNull(fragment);
        // Sorts the given list in place before the result is built from it.
        Collections.sort(results, MiscUtils.createComparator());
        return fragment.buildResult(params, results);
      }
      case 2: {
        ConnectorSource connector = (ConnectorSource) first;
        GeoPoint3 request = (GeoPoint3) second;
        ConnectorSearchConfig info = (ConnectorSearchConfig) list;
        Objects.requireNonNull(connector);
        Flowable flowable;
        // With no request, the "default" discover config is returned at once; otherwise the client
        // search result is mapped through DelegateHandler, with ConfigMapper passed to fallback.
        if (request == null) {
          DiscoverSearchConfig config = info.discoverSearchConfig.get("default");
          flowable = new ImmediateResult<>(config);
        } else {
          flowable =
              connector.client.search(request)
                  .map(new DelegateHandler(info, 4))
                  .fallback(new ConfigMapper(info, 1));
        }
        return flowable;
      }
      default: {
        SourceListBuilder builder = (SourceListBuilder) first;
        String query = (String) second;
        List sources = (List) list;
        Objects.requireNonNull(builder);
        ArrayList items = new ArrayList<>();
        boolean anySelected = false;
        for (Pair pair : (List<Pair>) sources) {
          // An item is selected when its second value equals the query, and TextUtils.equals
          // treats two nulls as equal.
          boolean selected = TextUtils.equals((CharSequence) pair.second, query);
          items.add(new SourceItem((String) pair.first, (String) pair.second, selected, false));
          anySelected |= selected;
        }
        String defaultId;
        SourceItem defaultItem =
            new SourceItem(builder.context.getString(builder.defaultNameRes), defaultId = builder.defaultId, !anySelected, true);
        items.add(0, defaultItem);
        // fall back to the default entry when nothing matched the query
        if (!anySelected && !TextUtils.equals(defaultId, query)) {
          builder.select(defaultItem);
        }
        // The returned list is read-only.
        return Collections.unmodifiableList(items);
      }
    }
  }
}
