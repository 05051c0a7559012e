/*
 * Hosts the quick search screen: a search box whose text feeds a debounced shared query stream, a
 * text-results child, an empty-state child chosen by destination mode, a loading indicator and
 * voice input. onCreate reads the tab and keyboard arguments. onCreateView binds the views, wires
 * the streams and adds the children only once, and onResume opens the keyboard a single time.
 * Child fragments that are LoadingAware drive the combined loading signal, while the emptiness of
 * the query stream feeds a visibility consumer. Both typed and cleared text reach queryStream.
 */
package com.sysator.ui.quick_search;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import ndrive.BehaviorRelay;
import ndrive.BlockingUtils;
import ndrive.CallbackConsumer;
import ndrive.MultiTaskAdapter;
import ndrive.DispatchFunction;
import ndrive.ErrorHandler3;
import ndrive.Flowable;
import ndrive.LambdaSwitch;
import ndrive.LifecycleTransformer;
import ndrive.LoadingSource;
import ndrive.MultiFunction;
import ndrive.MultiTypeDispatcher;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.AppSchedulers;
import ndrive.ScreenId;
import ndrive.SearchResultCallback;
import ndrive.SpeechResultCallback;
import ndrive.SpeechSources;
import ndrive.RxTextView;
import ndrive.UiCallback;
import ndrive.ViewUtils;
import ndrive.VisibilityConsumer;

public class QuickSearchFragment extends BaseFragment {

	public static final int DEFAULT_VALUE = 0;

	@BindView(R.id.search_box) public SearchEditText searchBox;
	@BindView(R.id.nbanner) public NBanner nBanner;
	@BindView(R.id.text_buttons) public ViewGroup textButtons;
	@BindView(R.id.empty_text_fragment) public ViewGroup emptyTextFragmentContainer;
	@BindView(R.id.microphone) public View microphone;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.waiting_spinner) public View waitingSpinner;
	/**
	 * Kept across state saves; the search box starts from it and queryStream is seeded with it.
	 */
	@State public String query = "";
	/**
	 * onCreate forces it false when state is being restored, and onResume clears it after the
	 * first keyboard opening.
	 */
	@State public boolean keyboardFirstTime = true;
	public BehaviorRelay<String> queryStream;

	public EmptyQuickSearchFragment.InitialTab initialTab = EmptyQuickSearchFragment.InitialTab.UNDEFINED;

	/**
	 * The keys must match the ones read in onCreate and onCreateView: "query",
	 * "emptyStateTabSelect" and "keyboardFirstTime".
	 */
	public static Bundle createArgs(String queryText, EmptyQuickSearchFragment.InitialTab tab, boolean showKeyboard) {
		Bundle b = new Bundle();
		b.putString("query", queryText);
		b.putSerializable("emptyStateTabSelect", tab);
		b.putBoolean("keyboardFirstTime", showKeyboard);
		return b;
	}

	/**
	 * Uses an empty query and an undefined tab, so only the keyboard choice varies; the favourites
	 * list uses it to open search for a home or work address.
	 */
	public static Bundle createKeyboardArgs(boolean showKeyboard) {
		return createArgs("", EmptyQuickSearchFragment.InitialTab.UNDEFINED, showKeyboard);
	}


	@Override
	public ScreenId getNavigationItem() {
		return ScreenId.QUICK_SEARCH;
	}


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are required here, as built by createArgs; if the tab key is absent,
		// initialTab becomes null rather than UNDEFINED.
		initialTab = (EmptyQuickSearchFragment.InitialTab) getArguments().getSerializable("emptyStateTabSelect");
		// The keyboard opens only on a fresh creation that asked for it; a recreated fragment
		// never reopens it.
		keyboardFirstTime = savedInstanceState == null && getArguments().getBoolean("keyboardFirstTime");
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.quick_search_fragment, container, false);
		ButterKnife.bind(this, view);

		androidx.appcompat.app.AppCompatActivity supportActivity = (androidx.appcompat.app.AppCompatActivity) getActivity();
		supportActivity.setSupportActionBar(toolbar);
		ActionBar actionBar = supportActivity.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

		searchBox.setText(query);

		// mode ordinals 5 and 6 pick a home address, 7 and 8 a work address
		switch (wallpaperManager.getMode().ordinal()) {
			case 5:
			case 6:
				searchBox.setHint(R.string.favourites_home_search_hint);
				break;
			case 7:
			case 8:
				searchBox.setHint(R.string.favourites_work_search_hint);
				break;
			default:
				searchBox.setHint(R.string.generic_search_hint);
				break;
		}

		// Seeded with the current query so that subscribers get a value before any typing.
		queryStream = BehaviorRelay.create(query, true);
		Observable<String> queryTextChanged = RxTextView.textChangeEvents(searchBox)
				.map(MultiTypeDispatcher.TEXT_CHANGE_MAPPER);

		((Observable) ((LifecycleTransformer) bindToLifecycle()).apply(queryTextChanged)).subscribe(new ErrorHandler3(this, 10));

		// Debouncing turns a quick burst of keystrokes into one value for queryStream.
		Observable<String> queryChangedObservable = RxTextView.textChangeEvents(searchBox)
				.observeOn(AppSchedulers.mainThread())
				.map(MultiFunction.ListItemFn)
				.debounce(500L);

		// feed the debounced query text into the shared query stream
		((Observable) ((LifecycleTransformer) bindToLifecycle()).apply(queryChangedObservable)).subscribeWith(queryStream);

		// Children are added only when none exist, so a recreated fragment keeps its restored
		// children instead of getting duplicates.
		if (getChildFragmentManager().getFragments().isEmpty()) {
			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();

			transaction.add(R.id.text_fragment, new QuickSearchTextFragment(), "TEXT_SEARCH");

			switch (wallpaperManager.getMode().ordinal()) {
				case 5:
				case 6:
				case 7:
				case 8:
					// The four address-picking modes get the home or work empty panel; all other
					// modes get EmptyQuickSearchFragment with the requested initial tab.
					transaction.add(R.id.empty_text_fragment, new QuickSearchEmptyStateFragment(), "EMPTY_SEARCH");
					break;

				default:
					Bundle emptyArgs = new Bundle();
					emptyArgs.putSerializable("initTab", initialTab);
					Fragment emptyFragment = new EmptyQuickSearchFragment();
					emptyFragment.setArguments(emptyArgs);
					transaction.add(R.id.empty_text_fragment, emptyFragment, "EMPTY_SEARCH");
					break;
			}


			transaction.commit();
			// Executing the transaction at once puts the children in place before
			// findChildFragments below looks for LoadingAware ones.
			fm.executePendingTransactions();
		}

		List<Observable<Boolean>> observableList = new ArrayList<>();

		for (LoadingSource provider: findChildFragments(LoadingSource.class)) {
			observableList.add(provider.observeLoading());
		}
		// Combines the latest loading flag of every child, debounced by 25 and deduplicated so
		// that unchanged values are not passed on.
		Observable<Boolean> loading = Observable.combineLatest(observableList, new MultiTaskAdapter(BlockingUtils.combiner, 9))
				.debounce(25L)
				.distinctUntilChanged();

		((Observable) ((ObservableComposer) lifecycleComposer()).apply(loading))
				.subscribe(new SearchResultCallback(this, 5), new UiCallback(this, 2));

		// Only changes in emptiness pass through; the startWith below gives the consumer the
		// current state at once, before the stream emits.
		Observable<Boolean> emptyText = queryStream.asObservable()
				.map(DispatchFunction.EMPTY_STRING_CHECK)
				.distinctUntilChanged();

		((Observable) ((ObservableComposer) lifecycleComposer()).apply(emptyText))
				.startWith(TextUtils.isEmpty(query))
				.subscribe(new VisibilityConsumer(this, 3));

		// The argument query is applied only on first creation and after the subscriptions, so the
		// change passes through the debounced stream into queryStream.
		if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("query")) {
			searchBox.setText(getArguments().getString("query"));
		}

		return view;
	}


	@Override public void onResume() {
		super.onResume();

		if (keyboardFirstTime) {
			keyboardFirstTime = false;
			searchBox.showKeyboard();
		}
	}


	@Override public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		nBanner.setContainer(this);
	}


	@OnClick(R.id.microphone) public void onMicrophoneClick() {
		settingsStore.voiceSearchClicked();
		// Requests free-form recognition in the device's default locale, tagged with this app's
		// package name.
		Intent voice = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		voice.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		voice.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
		voice.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());

		Observable<String> speechObs = Flowable.toObservable(fileResolver
				.startForResult(voice).map(LambdaSwitch.SPEECH_RESULT_TEXT));

		((Observable) ((ObservableComposer) BlockingUtils.combine(Arrays.asList(new Observable.Source[]{SpeechSources.recognizerSource, permissionSources()}))).apply(speechObs))
				.subscribe(new SpeechResultCallback(this,  4), new CallbackConsumer(this, 6));
	}


	/** The lifecycle binding the speech input is composed with, after SpeechSources.recognizerSource. */
	public final Observable.Source permissionSources() {
		return bindToLifecycle()::call;
	}


	@OnClick(R.id.search_box_extended_area) public void onExtendedSearchBoxAreaClicked() {
		searchBox.showKeyboard();
	}


	@OnClick(R.id.clear_text_btn) public void onClearTextClick() {
		searchBox.setText("");
		// Pushing "" straight into queryStream skips the debounce, so emptiness subscribers react
		// at once instead of waiting for it.
		queryStream.accept("");
	}
}
