/*
 * One layer request per ad POI to add (DispatchingCallback2 kind 6 runs up to 30 at once): the
 * request carries the location on to LayerResultMapper.
 */
package ndrive;

public final class LayerRequestMapper implements Mapper<Object, StreamSource<Object>> {
    public final AdsPoisLineController controller;
    public final int kind;

    public LayerRequestMapper(AdsPoisLineController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public StreamSource<Object> apply(Object location) {
        return Observable2.just(location);
    }
}
