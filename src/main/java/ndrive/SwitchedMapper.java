/*
 * Maps one input to a stream in one of two ways chosen by mode, with the three stored objects cast
 * to different types for each mode.
 */
package ndrive;

import java.util.List;
import java.util.Map;

public final  class SwitchedMapper
implements Mapper
{
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchedMapper(Object paramObject1,Object paramObject2,Object paramObject3,int paramInt)
    {
        mode=paramInt;
        first=paramObject1;
        second=paramObject2;
        third=paramObject3;
    }

    @Override
    public final Object apply(Object paramObject)
    {
        switch(mode)
        {
            default:
                StoreRepository localStoreRepository=(StoreRepository) first;
                Map localMap=(Map) second;
                StoreApi.StoreCatalog localStoreCatalog=(StoreApi.StoreCatalog) third;
                final List localList = (List) paramObject;

                // Each list item is expanded through the repository, the results are gathered into
                // one collection, and CatalogMapper then combines them with the map, the catalog
                // and the original list.
                return new Pipeline(new Pipeline(new ToCollectionFlowable(Observable2.fromIterable(localList).flatMap(new DispatchingCallback2(localStoreRepository,7))),Functions.IDENTITY),new CatalogMapper(localMap,localStoreCatalog,localList,1));
            case 0:
                SourceLoader localSourceLoader=(SourceLoader) first;
                GeoPoint2 localImageTarget=(GeoPoint2) second;
                DiscoverData localDiscoverData = (DiscoverData) paramObject;
                // third must be an Integer here; the loaded stream is flat-mapped eagerly with a
                // NativeCallback for the same DiscoverData before being wrapped.
                return Observable2.wrap(localSourceLoader.load(localDiscoverData, localImageTarget, null, (Integer) third).flatMapEager(new NativeCallback(localDiscoverData,0),false,Observable2.BUFFER_SIZE,Observable2.BUFFER_SIZE));
        }
    }
}
