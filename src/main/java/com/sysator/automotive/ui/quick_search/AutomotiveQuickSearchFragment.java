/*
 * Hosts the quick search screen: a toolbar search box, a child text search fragment, and streams
 * that turn typed text into a query and tab suggestions. Arguments built by createArguments give
 * an initial query and whether to open the keyboard, and both values are kept as saved state. In
 * onViewCreated, the search box text feeds queryRelay after a debounce. The child tabs' loading
 * flags are zipped into one, and the mapped query drives a result consumer. Each stream
 * goes through the fragment's lifecycle binding before it is subscribed.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import ndrive.BehaviorRelay;
import ndrive.BlockingUtils;
import ndrive.CompositeFunction;
import ndrive.FragmentResultConsumer;
import ndrive.LifecycleTransformer;
import ndrive.MainThreadScheduler;
import ndrive.MappingFunction2;
import ndrive.MultiTaskAdapter;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.QueryChangeConsumer;
import ndrive.DispatchFunction;
import ndrive.ScreenId;
import ndrive.RxTextView;
import ndrive.SearchMainMenuClickListener;
import ndrive.LoadingSource;
import ndrive.SuggestionsConsumer;
import ndrive.SuggestionsErrorHandler;

public class AutomotiveQuickSearchFragment extends BaseFragment {

    public static final int UNSET_ID = 0;

    /**
     * Argument keys shared by createArguments and by the reads in onCreate and onViewCreated.
     */
    private static final String ARG_QUERY = "query";
    private static final String ARG_KEYBOARD_FIRST_TIME = "keyboardFirstTime";

    /**
     * Created anew in each onViewCreated and seeded with query. onClearTextClick pushes into it,
     * so that handler is usable only once the view exists.
     */
    public BehaviorRelay<String> queryRelay;

    /**
     * For example, createArguments("", true), as the favourites screen sends it, opens with an
     * empty box and shows the keyboard on the first resume.
     */
    public static Bundle createArguments(String query, boolean keyboardFirstTime) {
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        args.putBoolean(ARG_KEYBOARD_FIRST_TIME, keyboardFirstTime);
        return args;
    }

    @State
    public boolean keyboardFirstTime = true;
    @State
    public String query = "";

    @OnClick(R.id.clear_text_btn)
    public void onClearTextClick() {
        // Clears both the visible text and the relay at once, without waiting for the debounced
        // stream, then reopens the keyboard.
        toolbar.setSearchBoxText("");
        queryRelay.accept("");
        toolbar.getSearchBox().showKeyboard();
    }

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.text_buttons)
    public ViewGroup textButtons;
    @BindView(R.id.waiting_spinner)
    public View waitingSpinner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a saved state this is always false, so recreation never reopens the keyboard. On a
        // fresh start getArguments() must be non-null, because it is read without a check.
        keyboardFirstTime = savedInstanceState == null && getArguments().getBoolean(ARG_KEYBOARD_FIRST_TIME);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the keyboard is shown, so it opens on the first resume only.
        if (keyboardFirstTime) {
            keyboardFirstTime = false;
            toolbar.getSearchBox().showKeyboard();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_search_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.QUICK_SEARCH;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new SearchMainMenuClickListener(this, 1));
        // query holds the saved or default text. A fresh argument query replaces it at the end of
        // this method.
        toolbar.setSearchBoxText(query);

        // modes 5-6 ask for a home address, modes 7-8 for a work address
        switch (wallpaperManager.getMode().ordinal()) {
            case 5:
            case 6:
                toolbar.setSearchBoxHint(R.string.favourites_home_call_to_action);
                break;
            case 7:
            case 8:
                toolbar.setSearchBoxHint(R.string.favourites_work_call_to_action);
                break;
            default:
                toolbar.setSearchBoxHint(R.string.generic_search_hint);
                break;
        }

        // Seeded with the current query, so subscribers get a value before any typing.
        queryRelay = BehaviorRelay.createDefault(query, true);
        // Every text change goes straight to QueryChangeConsumer. A second, debounced stream from
        // the same box feeds queryRelay.
        Observable textChanges = RxTextView.textChangeEvents(toolbar.getSearchBox()).map((ndrive.Transformer) MappingFunction2.LIST_FILTER);
        ((Observable) ((LifecycleTransformer) bindToLifecycle()).apply(textChanges)).subscribe(new QueryChangeConsumer(this, 0));
        // Debouncing by 1000 means a burst of keystrokes reaches queryRelay only as its final
        // text.
        Observable debouncedText = RxTextView.textChangeEvents(toolbar.getSearchBox()).observeOn(MainThreadScheduler.get())
                .map(CompositeFunction.KIND2).debounce(1000L);
        ((Observable) ((LifecycleTransformer) bindToLifecycle()).apply(debouncedText)).subscribe(queryRelay);

        // The text search child is added only in this branch, into R.id.text_fragment under the
        // tag TEXT_SEARCH. This runs before the child tabs are collected below.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.text_fragment, new AutomotiveQuickSearchTextFragment(), "TEXT_SEARCH");
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
        }

        // One loading stream for each child LoadingSource.
        List<Observable<Boolean>> tabs = new ArrayList<>();
        for (LoadingSource proxy : findChildFragments(LoadingSource.class)) {
            tabs.add(proxy.observeLoading());
        }

        // The zipped tab terms are combined, debounced by 25 and passed on only when they change.
        // Errors go to SuggestionsErrorHandler.
        Observable suggestions = Observable.zip(tabs, new MultiTaskAdapter(BlockingUtils.defaultCombiner,
                9)).debounce(25L).distinctUntilChanged();
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(suggestions)).subscribe(
                new SuggestionsConsumer(this, 1), new SuggestionsErrorHandler(this, 0));

        // distinctUntilChanged drops repeats of the mapped value. startWith makes the consumer
        // first receive whether the starting query is empty, for example true for the default
        // empty query.
        Observable queryState = queryRelay.asObservable().map(DispatchFunction.EMPTY_STRING_CHECK).distinctUntilChanged();
        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(queryState))
                .startWith(TextUtils.isEmpty(query)).subscribe(
                new FragmentResultConsumer(this, 1));

        // Only on a fresh start with arguments. Because it runs last, an argument query replaces
        // the text set earlier; after recreation the restored query stays.
        if (savedInstanceState == null && getArguments() != null) {
            if (getArguments().containsKey(ARG_QUERY)) {
                String searchQuery = getArguments().getString(ARG_QUERY);
                toolbar.setSearchBoxText(searchQuery);
            }
        }
    }

}
