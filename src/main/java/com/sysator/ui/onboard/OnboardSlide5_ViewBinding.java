/*
 * Assigns OnboardSlide5's view fields from source. It wires continue_btn and retry_btn to
 * onGoToMapClicked and onRetryClicked through GoToMapClickListener and RetryClickListener. unbind
 * nulls the fields, detaches both listeners, and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.RoundedProgressView;

import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class OnboardSlide5_ViewBinding implements Unbinder 
 {
  public OnboardSlide5 target;

  /**
   * The two buttons have no fields on the slide, so these references exist only so that unbind can
   * remove their click listeners.
   */
  public View goToMapView;
  public View retryView;

  public OnboardSlide5_ViewBinding(OnboardSlide5 target, View source) 
   {
    this.target = target;

    target.satellites = Utils.findRequiredView(source, R.id.satellites, "field 'satellites'");
    target.onboardingGifView = Utils.castView(Utils.findRequiredView(source, R.id.onboarding_gif, "field 'onboardingGifView'"), R.id.onboarding_gif, "field 'onboardingGifView'", GifImageView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.downloading_layout, "field 'layoutLoading'");
    target.layoutError = Utils.findRequiredView(source, R.id.error_layout, "field 'layoutError'");
    target.layoutSuccess = Utils.findRequiredView(source, R.id.success_layout, "field 'layoutSuccess'");
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", RoundedProgressView.class);
    target.mapName = Utils.castView(Utils.findRequiredView(source, R.id.map_name, "field 'mapName'"), R.id.map_name, "field 'mapName'", TextView.class);

    // continue_btn has no matching field in OnboardSlide5 and is bound only for its click.
    View view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onGoToMapClicked'");
    goToMapView = view;
    view.setOnClickListener(new GoToMapClickListener(target));

    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClicked'");
    retryView = view;
    view.setOnClickListener(new RetryClickListener(target));
   }

  @Override
  public final void unbind() 
   {
    OnboardSlide5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of repeating the teardown.
    this.target = null;

    target.satellites = null;
    target.onboardingGifView = null;
    target.layoutLoading = null;
    target.layoutError = null;
    target.layoutSuccess = null;
    target.progressBar = null;
    target.mapName = null;

    this.goToMapView.setOnClickListener(null);
    this.goToMapView = null;

    this.retryView.setOnClickListener(null);
    this.retryView = null;
   }
 }
