package ndrive;

import androidx.core.util.Pair;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.route_planner.RouteSelectionHandler;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.store.StorePresenter;
import com.sysator.ui.store.StoreProductsFragment;
import com.sysator.ui.support.ContactFormPresenter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UiCallback implements Consumer, io.reactivex.rxjava3.functions.Consumer {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object obj) {
    int i = this.kind;

    switch (i) {
      case 0:
        RouteSelectionHandler handler = (RouteSelectionHandler) this.target;
        String routeTitle = (String) obj;
        BaseFragment baseFragment2 = handler.fragment;
        int defaultIndex = AutomotiveRoutePlannerFragment.DEFAULT_INDEX;
        Iterator<RouteOptions2> it = baseFragment2.dialogQueue.getRoutes().iterator();
        RouteOptions2 route;
        do {
          if (!it.hasNext()) {
            route = null;
            break;
          }
          route = it.next();
        } while (!TextUtils.equals(route.getTitle(), routeTitle));
        if (route != null) {
          int index = 0;
          while (true) {
            if (index >= handler.fragment.alternativesAdapter.getItemCount()) {
              break;
            }
            if (handler.fragment.alternativesAdapter.getItem(index).route == route) {
              handler.fragment.alternativesViewPager.setCurrentItem(index, true);
              break;
            }
            index++;
          }
        }
        break;
      case 1:
        ManeuverFragment maneuverFragment = (ManeuverFragment) this.target;
        Pair pair = (Pair) obj;
        int maneuverDefault = ManeuverFragment.ZERO;
        Objects.requireNonNull(maneuverFragment);
        boolean handled = false;
        NavigationCardPresenter.CardData cardData = (NavigationCardPresenter.CardData) pair.first;
        int intValue = ((Integer) pair.second).intValue();
        String text = cardData.text;
        String exitName = cardData.exitNumberName;
        maneuverFragment.showExitNumber(exitName, cardData.exitNumberDirection);
        if ((exitName == null || intValue != 0) && (exitName != null || intValue <= 0)) {
          if (TextUtils.isEmpty(text)) {
            maneuverFragment.signpostTextWithSpaces.setText("");
            handled = true;
          }
          if (!handled) {
            String prefix = "";
            if (intValue > 0) {
              SpannableString spannableString = new SpannableString(StringConcat.concat(new StringBuilder(), !maneuverFragment.isTabletLayout() ? "" : prefix, " ", text));
              spannableString.setSpan(new ManeuverFragment.FixedWidthSpan(ViewUtils.dpToPxInt(12.0f, maneuverFragment.requireContext()) + intValue), 1, 2, 18);
              maneuverFragment.signpostTextWithSpaces.setText(spannableString);
              return;
            }
            maneuverFragment.signpostTextWithSpaces.setText(StringConcat.concat(new StringBuilder(), !maneuverFragment.isTabletLayout() ? "" : prefix, text));
            return;
          }
          return;
        }
        return;
      case 2:
        BaseFragment baseFragment = (QuickSearchFragment) this.target;
        int quickSearchDefault = QuickSearchFragment.DEFAULT_VALUE;
        baseFragment.settingsStore.handleError((Throwable) obj, false);
        break;
      case 3:
        BaseFragment baseFragment3 = (RoutePlannerFragment) this.target;
        int routePlannerDefault = RoutePlannerFragment.ZERO_VALUE;
        baseFragment3.settingsStore.handleError((Throwable) obj, false);
        break;
      case 4:
        StoreProductsFragment storeProductsFragment = (StoreProductsFragment) this.target;
        Pair pair2 = (Pair) obj;
        int defaultPosition = StoreProductsFragment.DEFAULT_POSITION;
        Objects.requireNonNull(storeProductsFragment);
        StorePresenter.ProductState productState = (StorePresenter.ProductState) pair2.first;
        List list = (List) pair2.second;
        if (storeProductsFragment.isRootLevel() && !productState.filters.equals(storeProductsFragment.menuOptions)) {
          storeProductsFragment.pendingMenuOptions = productState.filters;
          androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) storeProductsFragment.getActivity()).getSupportActionBar();
          if (actionBar != null) {
            actionBar.invalidateOptionsMenu();
          }
        }
        storeProductsFragment.offers = productState.installedProducts;
        storeProductsFragment.adapter.setItems(list);
        storeProductsFragment.searchErrorView.setVisibility(!storeProductsFragment.searchEnabled || !productState.loaded || !productState.items.isEmpty() ? View.GONE : View.VISIBLE);
        break;
      default:
        ContactFormPresenter presenter = (ContactFormPresenter) this.target;
        Boolean active = (Boolean) obj;
        int contactFormDefault = ContactFormPresenter.DEFAULT_VALUE;
        Objects.requireNonNull(presenter);
        if (active.booleanValue())
          presenter.router.activate();
        else
          presenter.router.deactivate();
        break;
    }
  }

  public UiCallback(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }
}
