package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.stubs.zendesk.ZendeskServer;
import com.sysator.ui.common.lists.adapter_delegate.SupportAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.SupportArticleAdapterDelegate;
import com.sysator.ui.main_activity.MainActivity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import ndrive.ArticleFragment;
import ndrive.HelpCenterRepository;
import ndrive.TextHelper2;

/** Help centre (the support menu's knowledge-base row, served by the local Zendesk stand-in): browse, the search row from the search action, search with hits and none, read an article. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    /**
     * Copies the adapter's items by position, so assertions work on row data rather than on
     * laid-out views.
     */
    static List<Object> rows(ndrive.DelegatingAdapter adapter) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) rows.add(adapter.getItem(i));
        return rows;
    }

    /**
     * Keeps only article rows, in adapter order, dropping any other row kind.
     */
    static List<String> titles(HelpCenterFragment help) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows(help.adapter)) if (row instanceof SupportArticleAdapterDelegate.ArticleItem) titles.add(((SupportArticleAdapterDelegate.ArticleItem) row).title);
        return titles;
    }

    @Test
    public void browseSearchAndReadAnArticle() {
        ZendeskServer.start();
        AppDriver app = new AppDriver();
        MainActivity activity = (MainActivity) app.navigator.getTopFragment().requireActivity();
        app.component.helpCenterServiceProvider.get().start(); // as the boot does once the base maps are loaded
        activity.fragmentLauncher.showSupport();
        SupportFragment support = (SupportFragment) app.await(SupportFragment.class);
        String knowledgeBase = activity.getString(R.string.support_knowledge_base_btn);
        SupportAdapterDelegate.SupportItem row = null;
        // Looks the row up by its label text, rereading the adapter after each settle; if it never
        // appears, row stays null and the click below fails.
        for (int i = 0; i < 20 && row == null; i++) {
            AppDriver.settle();
            for (Object item : rows(support.adapter)) if (item instanceof SupportAdapterDelegate.SupportItem && knowledgeBase.equals(((SupportAdapterDelegate.SupportItem) item).text)) row = (SupportAdapterDelegate.SupportItem) item;
        }
        row.onClick.onClick(support.getView());
        HelpCenterFragment help = (HelpCenterFragment) app.await(HelpCenterFragment.class);
        for (int i = 0; i < 20 && titles(help).isEmpty(); i++) AppDriver.settle();
        assertEquals(List.of("Downloading maps", "Planning a route", "Changing the voice"), titles(help));
        assertEquals(View.GONE, help.mainSpinner.getVisibility()); // the loading spinner does not stay once the items show
        assertTrue(help.toolbar.getTop() < help.recyclerView.getTop()); // the title bar above the articles
        View clear = help.getView().findViewById(R.id.clear_text_btn);
        assertFalse(help.searchBox.isShown() || clear.isShown()); // the search row opens from the search action, Clear with text
        help.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));

        help.searchBox.setText("voice");
        // "voice" matches one title; the loop waits until exactly one article row is left.
        for (int i = 0; i < 20 && titles(help).size() != 1; i++) AppDriver.settle();
        assertEquals(List.of("Changing the voice"), titles(help));
        assertEquals(View.GONE, help.searchSpinner.getVisibility());
        assertTrue(help.searchBox.isShown() && clear.isShown());

        // A text no article holds: the wait ends when the empty view shows.
        help.searchBox.setText("ferry timetable");
        for (int i = 0; i < 20 && help.emptyView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.VISIBLE, help.emptyView.getVisibility());
        assertEquals(activity.getString(R.string.search_no_results), help.emptyView.emptyStatePrimaryTextView.getText().toString());

        // Offline, a refused search is reported by the no-network view, not the empty view.
        help.searchBox.setText("  "); // a search the help desk refuses, offline: no internet, as the screen says
        for (int i = 0; i < 20 && help.noNetView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertTrue(help.noNetView.emptyStatePrimaryTextView.isShown());
        assertEquals(activity.getString(R.string.no_internet_connection_warning), help.noNetView.emptyStatePrimaryTextView.getText().toString());

        AppDriver.online();
        // Once online, the same kind of refused search lands in the empty view and the no-network
        // view is gone.
        help.searchBox.setText(" "); // a search the help desk refuses, online: no results, not "no internet"
        for (int i = 0; i < 20 && help.emptyView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.GONE, help.noNetView.getVisibility());
        assertEquals(View.VISIBLE, help.emptyView.getVisibility());

        help.searchBox.setText("voice");
        for (int i = 0; i < 20 && titles(help).size() != 1; i++) AppDriver.settle();
        ((SupportArticleAdapterDelegate.ArticleItem) rows(help.adapter).get(0)).onClick.onClick(help.getView());
        ArticleFragment article = (ArticleFragment) app.await(ArticleFragment.class);
        // The article body is read from the last data the web view loaded with a base URL.
        String shown = Shadows.shadowOf(article.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("choose one of the installed voices"));
        assertEquals("Voice and sound", article.title); // titled with the article's section
    }

    @Test
    public void aHelpDeskErrorWhileOnlineIsNotNoInternet() {
        ZendeskServer.start();
        AppDriver app = new AppDriver();
        MainActivity activity = (MainActivity) app.navigator.getTopFragment().requireActivity();
        app.component.helpCenterServiceProvider.get().start();
        // The support ticket service is the HelpCenterRepository; its loadingState is watched
        // below to tell when the app's set-up has finished.
        HelpCenterRepository repository = (HelpCenterRepository) app.component.supportTicketServiceProvider.get();
        for (int i = 0; i < 100 && !repository.loadingState.hasValue(); i++) AppDriver.settle(); // the app's own set-up of the help desk is over
        ZendeskConfig.INSTANCE.init("http://127.0.0.1:" + ZendeskServer.PORT + "/zendesk/gone/", "a", "c"); // the help desk answers 404 from now on
        AppDriver.online();
        activity.fragmentLauncher.showHelpCenter();
        HelpCenterFragment help = (HelpCenterFragment) app.await(HelpCenterFragment.class);
        // Waits for either outcome, so the assertions below see which view showed instead of
        // timing out waiting for the expected one.
        for (int i = 0; i < 20 && help.structureEmptyView.getVisibility() != View.VISIBLE && help.noNetView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.GONE, help.noNetView.getVisibility()); // online: the listing's empty state, not "no internet"
        assertEquals(View.VISIBLE, help.structureEmptyView.getVisibility());
    }

    @Test
    public void aSearchInCyrillicHighlightsTheMatchingWordOfATitle() {
        // In "Выбор голоса", "Выбор" takes indexes 0–4 and the space 5, so "гол" starts at 6;
        // three letters give the span 6 to 9.
        Spanned title = (Spanned) TextHelper2.highlightMatches("Выбор голоса", "гол", () -> new StyleSpan(Typeface.BOLD));
        StyleSpan[] spans = title.getSpans(0, title.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(6, title.getSpanStart(spans[0]));
        assertEquals(9, title.getSpanEnd(spans[0]));
    }
}
