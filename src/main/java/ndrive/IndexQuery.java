/*
 * Transformer that, when applied, queries the repository's mapper. It uses the repository's
 * currentQuery as the index id and passes the stored filter, sortKey, fields and options. The result
 * is mapped through an OfferMapper built from the repository, the listener and 1.
 */
package ndrive;

import java.util.List;

public final class IndexQuery implements Transformer {

    public final HistoryRepository source;
    public final String filter;
    public final GeoPoint3 sortKey;
    public final List fields;
    public final List options;
    public final GeoPoint3 listener;

    public IndexQuery(HistoryRepository source, String filter, GeoPoint3 sortKey, List options, GeoPoint3 listener) {
        this.source = source;
        this.filter = filter;
        this.sortKey = sortKey;
        // Never set otherwise, so every query passes null for fields.
        this.fields = null;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final Object apply2(Object input) {

        HistoryRepository source = this.source;
        String filter = this.filter;
        GeoPoint3 sortKey = this.sortKey;
        List fields = this.fields;
        List options = this.options;
        GeoPoint3 listener = this.listener;
        // The input is only cast to Void; its value is never used.
        Void _void = (Void) input;
        String localIndexId = source.currentQuery;
        // Fails before any query is issued when the repository has no currentQuery.
        if (localIndexId == null)
            throw new RuntimeException("Null indexId");
        return Observables.from(source.mapper.query(localIndexId, filter, sortKey, fields, options, Boolean.TRUE, null)).map(new OfferMapper(source, listener, 1));
    }
}
