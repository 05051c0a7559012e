/*
 * Last step of the OSM maps catalogue load (DispatchCallback kind 13): a failed load becomes the
 * screen's error state, with no category.
 */
package ndrive;

public final class CatalogErrorHandler implements Mapper<Throwable, UiState<StoreCategory>> {
    public static final CatalogErrorHandler INSTANCE = new CatalogErrorHandler();

    @Override
    public final UiState<StoreCategory> apply(Throwable error) {
        return new UiState.Error<>(null);
    }
}
