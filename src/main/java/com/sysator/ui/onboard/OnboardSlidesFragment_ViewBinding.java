/*
 * Binds the onboarding fragment's views from a layout root and later releases them. The
 * constructor looks up each id with oy4: plain views are assigned directly, and typed ones also
 * pass through oy4.a with their class. The two arrows also get click listeners that call back into
 * the fragment. unbind reverses all of this, and only once.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.Arrays;

import butterknife.internal.Utils;

public class OnboardSlidesFragment_ViewBinding implements Unbinder {
  public OnboardSlidesFragment target;

  public View view2131364565;
  public View view2131362206;

  public OnboardSlidesFragment_ViewBinding(final OnboardSlidesFragment target, View source) {
    this.target = target;

    // The string passed with each id names the field, and the method where there is one, being
    // bound.
    target.backgroundCityContainer = Utils.findRequiredView(source, R.id.background_city_container, "field 'backgroundCityContainer'");
    target.backgroundCityBuildings = Utils.castView(Utils.findRequiredView(source, R.id.background_city, "field 'backgroundCityBuildings'"), R.id.background_city, "field 'backgroundCityBuildings'", ImageView.class);
    target.backgroundCityShadows = Utils.castView(Utils.findRequiredView(source, R.id.background_city_shadows, "field 'backgroundCityShadows'"), R.id.background_city_shadows, "field 'backgroundCityShadows'", ImageView.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.castView(Utils.findRequiredView(source, R.id.page_indicator, "field 'pageIndicator'"), R.id.page_indicator, "field 'pageIndicator'", NViewPagerIndicator.class);
    View view = Utils.findRequiredView(source, R.id.arrow_next, "field 'arrowNext' and method 'onArrowNextClicked'");
    target.arrowNext = view;
    // The arrow views are kept in these fields so that unbind can remove their click listeners
    // after the fragment's own fields are cleared.
    view2131364565 = view;
    view.setOnClickListener(new ArrowNextClickListener(target));
    view = Utils.findRequiredView(source, R.id.arrow_prev, "field 'arrowPrev' and method 'onArrowPrevClicked'");
    target.arrowPrev = view;
    view2131362206 = view;
    view.setOnClickListener(new ArrowPrevClickListener(target));
    target.carsInTraffic = Utils.castView(Utils.findRequiredView(source, R.id.cars_in_traffic, "field 'carsInTraffic'"), R.id.cars_in_traffic, "field 'carsInTraffic'", ImageView.class);
    target.carsInTrafficLine = Utils.castView(Utils.findRequiredView(source, R.id.cars_in_traffic_line, "field 'carsInTrafficLine'"), R.id.cars_in_traffic_line, "field 'carsInTrafficLine'", ImageView.class);
    target.carsContainer = Utils.findRequiredView(source, R.id.cars_container, "field 'carsContainer'");
    target.car = Utils.findRequiredView(source, R.id.car, "field 'car'");
    target.radarBubble = Utils.findRequiredView(source, R.id.radar_bubble, "field 'radarBubble'");
    target.bubbleContainer = Utils.findRequiredView(source, R.id.bubbles_container, "field 'bubbleContainer'");
    // The four recommendation views keep the order recomm1 to recomm4, which becomes the index
    // order of target.bubbles.
    View[] bubbleViews = new View[4];
    bubbleViews[0] = Utils.findRequiredView(source, R.id.recomm1, "field 'bubbles'");
    bubbleViews[1] = Utils.findRequiredView(source, R.id.recomm2, "field 'bubbles'");
    bubbleViews[2] = Utils.findRequiredView(source, R.id.recomm3, "field 'bubbles'");
    bubbleViews[3] = Utils.findRequiredView(source, R.id.recomm4, "field 'bubbles'");
    // Drop missing views, keeping the order of the found ones.
    int count = 0;
    // If recomm2 is missing, the loop leaves recomm1, recomm3 and recomm4 in slots 0 to 2 with
    // count 3, and copyOf trims the array to length 3. With all four present, the array is used as
    // is.
    for (int i = 0; i < 4; i++) {
      View bubble = bubbleViews[i];
      if (bubble != null) {
        bubbleViews[count] = bubble;
        count++;
      }
    }
    View[] foundBubbles = count != 4 ? Arrays.copyOf(bubbleViews, count) : bubbleViews;
    target.bubbles = Utils.listFilteringNull(foundBubbles);
  }

  @Override
  public final void unbind() {
    OnboardSlidesFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundCityContainer = null;
    target.backgroundCityBuildings = null;
    target.backgroundCityShadows = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.arrowNext = null;
    target.arrowPrev = null;
    target.carsInTraffic = null;
    target.carsInTrafficLine = null;
    target.carsContainer = null;
    target.car = null;
    target.radarBubble = null;
    target.bubbleContainer = null;
    target.bubbles = null;

    // Listeners are removed through the kept views, which are still reachable here even though the
    // fragment's fields are already null.
    view2131364565.setOnClickListener(null);
    view2131364565 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
  }
}
