/*
 * Builds a search request URL. apply takes a locale, collects query parameters in insertion order
 * from the stored context, query and endpoint, and expands the endpoint's URL template with them.
 */
package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SearchRequestBuilder implements io.reactivex.rxjava3.functions.Function {
    public final GeoPoint3 context;
    public final SearchQuery query;
    public final SearchEndpoint endpoint;

    @Override
    public final Object apply(Object o) {
        GeoPoint3 searchContext = this.context;
        SearchQuery searchQuery = this.query;
        SearchEndpoint searchEndpoint = this.endpoint;
        String locale = (String) o;
        Map<String, Object> params = new LinkedHashMap<>();
        // The version, position and locale are always put first.
        params.put("version", "v1");
        params.put("latitude", String.valueOf(searchContext.latitude));
        params.put("longitude", String.valueOf(searchContext.longitude));
        params.put("locale", locale);
        Map<String, List<String>> templateParameters = searchQuery.customTemplateParameters;
        if (templateParameters != null) {
            ArrayList list = new ArrayList<>(templateParameters.size());
            for (Map.Entry<String, List<String>> entry : templateParameters.entrySet()) {
                String key = entry.getKey();
                // Each template parameter's values are joined with commas, so "cat" with ["a",
                // "b"] becomes ("cat", "a,b"); the pairs are then added to params by mi2.u.
                String joined = CollectionsKt.joinToString((List<String>) entry.getValue(), ",", "", "", -1, "...", null);
                list.add(new Pair(key, joined));
            }
            MapsKt.putAll(params, list);
        }
        // term is added only when la2.s accepts the filter.
        if (la2.s(searchQuery.filter)) {
            params.put("term", searchQuery.filter);
        }
        Integer maxResults = searchQuery.maxResults;
        if (maxResults != null) {
            params.put("limit", maxResults);
        }
        Number radius = searchQuery.searchRadius;
        if (radius != null) {
            // The radius is sent as intValue, so 1500.7 becomes 1500.
            params.put("radius", radius.intValue());
        }
        String urlTemplate = searchEndpoint.urlTemplate;
        UriTemplate template = new UriTemplate(urlTemplate);
        template.withVariables(params);
        String url = template.expand();
        // Throws NullPointerException when the endpoint has no settings, after the URL is built
        // but before it is returned.
        Objects.requireNonNull(searchEndpoint.settings);
        return url;
    }

    public SearchRequestBuilder(GeoPoint3 context, SearchQuery query, SearchEndpoint endpoint) {
        this.context = context;
        this.query = query;
        this.endpoint = endpoint;
    }
}
