/*
 * The last step of QuickSearchPlacesPresenter's load (kind 10, built by DispatchCallback kind 12):
 * the places gathered so far become unselected entries, handed on as the content of a UiState, the
 * form the quick search lists render (as CategoryLoadFunction does for the category list).
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class ResultsMapper implements Mapper<List<FavoritePlace>, UiState<List<SelectableEntry<FavoritePlace>>>> {
    public final Object target;
    public final int kind;

    public ResultsMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final UiState<List<SelectableEntry<FavoritePlace>>> apply(List<FavoritePlace> places) {
        List<SelectableEntry<FavoritePlace>> list = new ArrayList<>();
        for (FavoritePlace place : places) {
            list.add(new SelectableEntry<>(place, false, false));
        }
        return new UiState.Content<>(list);
    }
}
