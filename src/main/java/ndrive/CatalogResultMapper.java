/*
 * Step of the OSM maps catalogue load (DispatchCallback kind 13): a loaded category as the
 * screen's content state.
 */
package ndrive;

public final class CatalogResultMapper implements Mapper<StoreCategory, UiState<StoreCategory>> {
    public static final CatalogResultMapper INSTANCE = new CatalogResultMapper();

    @Override
    public final UiState<StoreCategory> apply(StoreCategory category) {
        return new UiState.Content<>(category);
    }
}
