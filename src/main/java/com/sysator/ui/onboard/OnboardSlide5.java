/*
 * The final onboarding slide shows the offer's map name under a spinning satellite graphic and
 * follows that offer's install. onCreate reads the offer from the "offer" argument. onStart either
 * shows the success layout at once when there is no offer, or subscribes to install streams from
 * gestureHelper and scrollHelper. Retry reinstalls the same offer. Go-to-map marks onboarding
 * complete and resumes startup. onOffset slides and fades the whole view.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.AppInfo;
import ndrive.CombinedOffer;
import ndrive.ErrorHandler3;
import ndrive.InstallFunctions;
import ndrive.LambdaSwitch;
import ndrive.NativeCallback;
import ndrive.ObservableComposer;
import ndrive.OfferLookup;
import ndrive.ProgressAction;
import ndrive.RxFunctions;
import ndrive.SwitchFunction2;
import ndrive.Transitions;
import ndrive.Observable;

import pl.droidsonroids.gif.GifImageView;

public class OnboardSlide5 extends BaseFragment implements OnboardSlidesFragment.OffsetListener 
 {
  @BindView(R.id.onboarding_gif) public GifImageView onboardingGifView;
  @BindView(R.id.satellites) public View satellites;
  @BindView(R.id.downloading_layout) public View layoutLoading;
  @BindView(R.id.error_layout) public View layoutError;
  @BindView(R.id.success_layout) public View layoutSuccess;
  @BindView(R.id.progress_bar) public RoundedProgressView progressBar;
  @BindView(R.id.map_name) public TextView mapName;

  /**
   * This is null when the arguments hold no "offer", and onStart treats that as nothing to
   * install.
   */
  public AppInfo offer;

     @Override
     public final int getLayoutResId()
      {
       return R.layout.onboard_slide_5;
      }

     @Override
     public final void onCreate(Bundle savedInstanceState)
      {
       super.onCreate(savedInstanceState);
       offer = (AppInfo) getArguments().getSerializable("offer");
      }

     @Override
     public final void onViewCreated(View source, Bundle savedInstanceState)
      {
       super.onViewCreated(source, savedInstanceState);

       mapName.setText((this.offer == null) ? null : this.offer.name);

       // Uses the same spin as the selector screen: one full turn every 12000 ms about the view's
       // centre, repeating forever.
       RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
       rotate.setRepeatCount(Animation.INFINITE);
       rotate.setInterpolator(new LinearInterpolator());
       rotate.setDuration(12000);
       satellites.startAnimation(rotate);
      }

     @Override
     public final void onStart()
      {
       super.onStart();

       // These subscriptions are made in onStart, so they are set up again every time the fragment
       // starts.
       if (this.offer == null)
        {
         // no offer to install
         layoutSuccess.setVisibility(View.VISIBLE);
         layoutError.setVisibility(View.GONE);
         layoutLoading.setVisibility(View.GONE);
        }
       else
        {
         // follow the offer's install state and progress
         Observable product = Observable.combineLatest(this.gestureHelper.observeChanges().startWith(null).switchMap(new OfferLookup(this, 6)), this.scrollHelper.observeInstalls().map(LambdaSwitch.BUNDLE_ITEM_GETTER), SwitchFunction2.priceMerger);
         ((Observable)((ObservableComposer) bindAllWithLifecycle()).call(product)).subscribe(new ErrorHandler3(this, 9));
         // A second stream starts from scrollHelper's installs, passes through NativeCallback,
         // InstallFunctions.MAPPER and RxFunctions.ELEVEN, and ends in ProgressAction. This branch
         // sets no layout visibility itself.
         Observable progress = this.scrollHelper.observeInstalls().filter(new NativeCallback(this, 9)).map(InstallFunctions.MAPPER).map(RxFunctions.ELEVEN).onBackpressureLatest();
         ((Observable)((ObservableComposer) bindAllWithLifecycle()).call(progress)).subscribe(new ProgressAction(this, 5));
        }
      }

     @OnClick(R.id.continue_btn)
     public void onGoToMapClicked()
      {
       StartupFlowController controller = startupFlow;
       // The completed flag is stored before continueStartup runs, so the flag is already set when
       // the startup flow resumes.
       controller.onboardingState.preferences().onboardingCompleted().set(java.lang.Boolean.TRUE);
       controller.continueStartup();
      }

     @OnClick(R.id.retry_btn)
     public void onRetryClicked()
      {
       // Retries with the same offer, wrapped in a CombinedOffer whose second part is null.
       this.scrollHelper.install(new CombinedOffer(offer, null));
      }

     @Override
     public final void onOffset(float offset)
      {
       View source = getView();
       // getView returns null before the view exists and after it is destroyed, so offsets
       // arriving at those times are ignored.
       if (source != null)
        {
         // The start translation is 20% of the view's height. For example, a 1000 px tall view
         // passes 200 px to interpolate, and at offset -0.25 its alpha is 0.75.
         float scale = source.getHeight() * 0.2f;
         source.setTranslationY(Transitions.interpolate(scale, 0f, offset + 1f, Transitions.defaultInterpolator()));
         source.setAlpha(1f * (offset + 1f) + 0f);
        }
      }
 }
