/*
 * Connects OnboardMapSelectorFragment's annotated view fields to views under source. It also
 * routes clicks on the map-choose and another-map views to the fragment's two handlers. The
 * constructor fills everything once. unbind reverses it by nulling every field and detaching both
 * click listeners, and it may run only once.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class OnboardMapSelectorFragment_ViewBinding implements Unbinder {
  public OnboardMapSelectorFragment target;

  /**
   * These views are kept separately from the fragment's fields because unbind nulls those fields
   * first and still needs the views afterwards to remove their click listeners.
   */
  public View mapChooseView;

  public View anotherMapView;

  public OnboardMapSelectorFragment_ViewBinding(final OnboardMapSelectorFragment target,
      View source) {
    this.target = target;

    View view;
    target.satellites = Utils.findRequiredView(source, R.id.satellites, "field 'satellites'");
    target.onboardingGifView = Utils.castView(
        Utils.findRequiredView(source, R.id.onboarding_gif, "field 'onboardingGifView'"), R.id.onboarding_gif, "field 'onboardingGifView'", GifImageView.class);
    target.findingLocation = Utils.findRequiredView(source, R.id.finding_location, "field 'findingLocation'");
    target.proceedBtn = Utils.findRequiredView(source, R.id.proceed_btn, "field 'proceedBtn'");
    // One view serves both as the mapChooseBtn field and as the click target, whose
    // ChooseMapClickListener forwards to onChooseMapClicked.
    view = Utils.findRequiredView(source, R.id.map_choose_btn, "field 'mapChooseBtn' and method 'onChooseMapClicked'");
    target.mapChooseBtn = view;
    mapChooseView = view;
    view.setOnClickListener(new ChooseMapClickListener(target));
    target.mapName = Utils.castView(
        Utils.findRequiredView(source, R.id.map_name, "field 'mapName'"), R.id.map_name, "field 'mapName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.another_map, "field 'anotherMapBtn' and method 'onAnotherMapClicked'");
    target.anotherMapBtn = Utils.castView(view, R.id.another_map, "field 'anotherMapBtn'", TextView.class);
    anotherMapView = view;
    view.setOnClickListener(new AnotherMapClickListener(target));
  }

  @Override
  public final void unbind() {
    OnboardMapSelectorFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.satellites = null;
    target.onboardingGifView = null;
    target.findingLocation = null;
    target.proceedBtn = null;
    target.mapChooseBtn = null;
    target.mapName = null;
    target.anotherMapBtn = null;

    mapChooseView.setOnClickListener(null);
    mapChooseView = null;
    anotherMapView.setOnClickListener(null);
    anotherMapView = null;
  }
}
