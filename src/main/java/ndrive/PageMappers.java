/*
 * Mappers on page load states: TO_CONTENT wraps a finished load as the screen's content state.
 */
package ndrive;

public final class PageMappers {
    public static final Mapper<Object, UiState<Object>> TO_CONTENT = state -> new UiState.Content<>(state);

    private PageMappers() {
    }
}
