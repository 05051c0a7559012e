/*
 * The globe table's type converter (GlobeDao; the globe and capacity insert adapters hold it too):
 * turns the integer stored in backdrop_overlay into a DocState, the same mapping as
 * MapHelper.getRenderer.
 */
package ndrive;

public final class GlobeTypeConverter {
    public DocState toDocState(int code) {
        return new DocState(code);
    }
}
