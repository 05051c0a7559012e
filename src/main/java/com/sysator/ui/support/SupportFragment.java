/*
 * Builds the support screen: a toolbar plus a list whose rows are a banner image followed by
 * action buttons. onViewCreated sets up the toolbar and a DelegatingAdapter over an empty row
 * list. Later, SupportPresenter pushes a boolean into showSupportItems, which rebuilds every row
 * and hands the new list to that adapter. Because showSupportItems writes to the adapter field, it
 * relies on onViewCreated having run first; otherwise adapter is still null. addButton is the
 * shared helper that appends one button row, so the order of its calls sets the order on screen.
 */
package com.sysator.ui.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.ImageAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.SupportAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.FragmentClickHandler;
import ndrive.RequiresPresenter;
import ndrive.PresenterFragment;
import ndrive.RateAppClickHandler;
import ndrive.ScreenId;
import ndrive.StickyHeaderDecoration;
import ndrive.SwitchingClickListener;
import ndrive.UrlClickHandler;
import ndrive.ViewUtils;

@RequiresPresenter(SupportPresenter.class)
public class SupportFragment extends PresenterFragment<SupportPresenter> implements SupportPresenter.SupportView {
    /** Read (and unused) by SwitchingClickListener before it sends the support logs. */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public DelegatingAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.support_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is an AppCompatActivity; any other host fails here with a
        // ClassCastException before the toolbar is installed.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar may return null, so the title is set only when an action bar is
        // present.
        if (actionBar != null) {
            actionBar.setTitle(R.string.support_header);
        }

        // The adapter starts with no rows; real content arrives only when showSupportItems calls
        // setItems.
        ArrayList rows = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        // One delegate renders the SupportAdapterDelegate.SupportItem button rows and the other
        // renders the ImageAdapterDelegate.ImageRow banner that showSupportItems puts first.
        delegates.add(new SupportAdapterDelegate(getContext()));
        delegates.add(new ImageAdapterDelegate());
        adapter = new DelegatingAdapter(rows, delegates);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is one dp converted to whole pixels, and its colour is read from the current
        // theme attribute. The divider is then wrapped in a StickyHeaderDecoration bound to the
        // same adapter.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter, new DividerDecoration(
                ViewUtils.resolveColor(getContext(), R.attr.detail_list_cells_divider_color),
                ViewUtils.dpToPxInt(1.0F, getContext())), new HashMap<>(), true));
    }

    /**
     * Resolves the title resource to text and appends a SupportItem to the caller's list, with the
     * third constructor argument always null. The list is mutated in place, so rows appear in call
     * order.
     */
    public final void addButton(int titleRes,
                                int icon,
                                View.OnClickListener clickListener,
                                List items) {
        String title = getString(titleRes);
        items.add(new SupportAdapterDelegate.SupportItem(title, icon, null, clickListener));
    }

    @Override
    public final void lockDrawer() {
        setupToolbarNavigation(this, toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final void showSupportItems(boolean can_open_support) {
        // The list is rebuilt from scratch on each call, so repeated deliveries replace the rows
        // rather than adding to them. The banner is always row zero.
        ArrayList rows = new ArrayList<>();
        rows.add(new ImageAdapterDelegate.ImageRow(R.drawable.banner_support, null));

        // When can_open_support is true, the knowledge-base button uses a FragmentClickHandler.
        // Otherwise it opens the model's path as a URL, and the button is left out entirely when
        // that path is null or empty.
        if (can_open_support) {
            addButton(R.string.support_knowledge_base_btn, R.drawable.ic_support_knowledge_base, new FragmentClickHandler(this, 6), rows);
        } else {
            String kbUrl = getPresenter().model.getHelpCenterUrl();
            if (!TextUtils.isEmpty(kbUrl)) {
                addButton(R.string.support_knowledge_base_btn, R.drawable.ic_support_knowledge_base, new UrlClickHandler(this, kbUrl, 3), rows);
            }
        }

        // The contact button is added only when this string resolves to non-empty text.
        String contactUs = keyboardHelper.getString(R.string.moca_support_contact_us);
        if (!TextUtils.isEmpty(contactUs)) {
            addButton(R.string.support_contact_us_btn, R.drawable.ic_support_contact_us, new SwitchingClickListener(this, contactUs, 2), rows);
        }

        // The rate button depends only on model.isEnabled(), whatever the value of
        // can_open_support.
        if (getPresenter().model.isEnabled()) {
            addButton(R.string.support_rate_app_btn, R.drawable.ic_support_star, new RateAppClickHandler(this, 5), rows);
        }

        // Worked example: can_open_support false, an empty path, non-empty contact text and a
        // running model give three rows: banner, contact and rate.
        adapter.setItems(rows);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SUPPORT;
    }
}
