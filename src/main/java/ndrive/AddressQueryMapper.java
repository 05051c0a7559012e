/*
 * Kind-number dispatch mapper for flatMap. Kind 2 (address resolution): once the first search has
 * ended (its value is replaced before it gets here), the query's formatted address is searched near
 * its position and every match is emitted as one list (empty: not found). guess: the first-commit
 * chain drops the first search's value on the way (MappingFunction3.REVIEWS), so the list comes from
 * this search.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class AddressQueryMapper implements Mapper<Object, Observable<List<GeoPoint2>>> {
    public final Object query;
    public final int kind;

    public AddressQueryMapper(Object query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Observable<List<GeoPoint2>> apply(Object ignored) {
        AddressQuery addressQuery = (AddressQuery) query;
        return EventStreams.from(addressQuery.searchApi.search(addressQuery.position,
                Collections.singletonMap(AddressSearchApi.AddressField.FORMATTED_ADDRESS, addressQuery.address))).toStream();
    }
}
