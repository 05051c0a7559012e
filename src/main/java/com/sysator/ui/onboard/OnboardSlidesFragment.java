/*
 * Runs a five-page onboarding pager whose scroll position drives a hand-tuned animation of a city
 * backdrop, a traffic strip, a car, a radar bubble and four recommendation bubbles. The scroll
 * callback adds the page index to its fractional progress to get one totalPosition from 0 to 4.
 * Each animated view picks bands of that range in which to fade, scale, rotate or move, and it is
 * hidden outside them. The selected page is pushed into currentPositionSubject, which is saved
 * with the fragment state and consumed in onViewCreated. The offer read from the arguments reaches
 * both the presenter and the last slide.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.List;

import ndrive.AppInfo;
import ndrive.Interpolation;
import ndrive.MultiConsumer;
import ndrive.MultiTaskHandler;
import ndrive.BasePresenter;
import ndrive.OnboardSlide1;
import ndrive.OnboardSlidesPresenter;
import ndrive.SettingsSerializer;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.SchedulerHolder;
import ndrive.TabPagerAdapter;
import ndrive.Transitions;
import ndrive.ViewUtils;
import ndrive.Observable;
import ndrive.BehaviorRelay;

public class OnboardSlidesFragment extends PresenterFragment<OnboardSlidesPresenter> {

    /**
     * Shared by both radar bubble phases. Its curve runs past the target value before settling
     * back, which gives the bubble its pop.
     */
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

    public static final int INITIAL_PAGE_INDEX = 0;

    @BindView(R.id.background_city_container)
    public View backgroundCityContainer;

    @BindView(R.id.background_city)
    public ImageView backgroundCityBuildings;

    @BindView(R.id.background_city_shadows)
    public ImageView backgroundCityShadows;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.page_indicator)
    public NViewPagerIndicator pageIndicator;

    @BindView(R.id.arrow_next)
    public View arrowNext;

    @BindView(R.id.arrow_prev)
    public View arrowPrev;

    @BindView(R.id.cars_in_traffic)
    public ImageView carsInTraffic;

    @BindView(R.id.cars_in_traffic_line)
    public ImageView carsInTrafficLine;

    @BindView(R.id.cars_container)
    public View carsContainer;

    @BindView(R.id.car)
    public View car;

    @BindView(R.id.radar_bubble)
    public View radarBubble;

    @BindView(R.id.bubbles_container)
    public View bubbleContainer;
    /**
     * Order matters: indexes 0 to 3 are recomm1 to recomm4, and the scroll code gives each index
     * its own scale window and rotation.
     */
    @BindViews({R.id.recomm1, R.id.recomm2, R.id.recomm3, R.id.recomm4})
    public List<View> bubbles;
    /**
     * Read from the fragment arguments in onCreate, then passed to the presenter and, inside a
     * Bundle, to the fifth slide.
     */
    public AppInfo offer;

    @OnClick(R.id.arrow_next)
    public void onArrowNextClicked() {
        // 4 is the last index of the five pages added in setupViewPager, so this arrow never asks
        // for a page past the end.
        if (viewPager.getCurrentItem() < 4) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @OnClick(R.id.arrow_prev)
    public void onArrowPrevClicked() {
        // Index 0 is the first slide, so the back arrow stops there.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public interface OffsetListener {
        void onOffset(float offset);
    }

    /**
     * The generated state saver restores this field through RelayBundler, so a recreated fragment
     * gets the saved instance instead of the one built here. The pager's page-selected callback
     * feeds it.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<Integer> currentPositionSubject = BehaviorRelay.create(0, true);

    public OnboardSlidesFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are required, because getArguments returns null for a fragment created without
        // them. getSerializable yields null when there is no "offer" entry, and that null then
        // flows to the presenter and the fifth slide.
        offer = (AppInfo) getArguments().getSerializable("offer");
        // The factory reads offer at the moment it builds the presenter, so offer is assigned
        // first. The factory is also set before super.onCreate runs.
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                return new OnboardSlidesPresenter(offer);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slides_fragment;
    }

    @Override
    public final int getScreenOrientation() {
        return 1;
    }

    @Override
    public final void onDestroyView() {

        // Undoes what onViewCreated attached. It empties the list held in viewPager.n0 when
        // present and hands null to D, replacing the MultiTaskHandler set there, before the
        // superclass destroys the view.
        viewPager.clearOnPageChangeListeners();
        viewPager.setPageTransformer(false, null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The position subject goes through the lifecycle transformer, is scheduled with
        // SchedulerHolder.io(), and is handed to a MultiConsumer bound to this fragment.
        Observable.Transformer lifecycleTransformer = bindToLifecycle();
        ((Observable) lifecycleTransformer.call(currentPositionSubject)).subscribeOn(SchedulerHolder.io())
                .subscribe(new MultiConsumer(this, 2));

        // Each of these four chains takes one drawable and one of the ImageViews that the scroll
        // callback later fades and moves.
        Glide.with(getContext()).load(R.drawable.ic_onboard_city).into(backgroundCityBuildings);
        Glide.with(getContext()).load(R.drawable.ic_shadows).into(backgroundCityShadows);
        Glide.with(getContext()).load(R.drawable.ic_cars).into(carsInTraffic);
        Glide.with(getContext()).load(R.drawable.ic_line_traffic).into(carsInTrafficLine);

        setupViewPager();

        viewPager.setPageTransformer(false, new MultiTaskHandler(this, 13));

    }

    void setupViewPager() {
        // Page order fixes the indexes 0 to 4 that the arrow limits and every totalPosition band
        // rely on. Only the fifth page gets arguments, which hold the offer.
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        adapter.addPage(OnboardSlide1.class, null, null);

        adapter.addPage(OnboardSlide2.class, null, null);
        adapter.addPage(OnboardSlide3.class, null, null);
        adapter.addPage(OnboardSlide4.class, null, null);
        Bundle bundle = new Bundle();
        bundle.putSerializable("offer", offer);
        adapter.addPage(OnboardSlide5.class, bundle, null);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float slidePosition, int slideOffsetPixels) {
                // totalPosition is 0 on the first slide and 4 on the last. For example, page 2
                // with slidePosition 0.25 gives 2.25, a quarter of the way from the third slide to
                // the fourth.
                float totalPosition = page + slidePosition;
                String.format("transform - page: %d, slidePosition: %f, slideOffsetPixels %d, totalPosition %f", page, slidePosition, slideOffsetPixels, totalPosition);

                // Bubbles enter while scrolling from the third slide to the fourth. The test is
                // strict, so at exactly 2.0 the else branch hides them. Rotation is reset to 0 so
                // that scrolling back from the fourth slide restores upright bubbles.
                if (2f < totalPosition && totalPosition < 3f) {

                    // Each bubble gets a later window of slidePosition (0.5–0.7, 0.6–0.8, 0.7–0.9,
                    // 0.8–1), in the order 0, 3, 1, 2, which staggers their growth.
                    Transitions.setScale(bubbles.get(0), Transitions.fraction(0.5f, 0.7f, slidePosition));
                    Transitions.setScale(bubbles.get(3), Transitions.fraction(0.6f, 0.8f, slidePosition));
                    Transitions.setScale(bubbles.get(1), Transitions.fraction(0.7f, 0.9f, slidePosition));
                    Transitions.setScale(bubbles.get(2), Transitions.fraction(0.8f, 1f, slidePosition));
                    for (View bubble : bubbles) {
                        bubble.setRotation(0f);
                    }
                    {
                        float widthMultiplier = 0.66f;
                        // The container slides from 0.66 of its width to 0. For example, width 300
                        // starts at 198 px, is 99 at slidePosition 0.5 and 0 at the end; the
                        // vertical shift works the same way with 0.15 of the height.
                        float prePos = widthMultiplier * bubbleContainer.getWidth();
                        float fullPos = 0;
                        bubbleContainer.setTranslationX(prePos + (fullPos - prePos) * slidePosition);
                    }
                    {
                        float heightMultiplier = 0.15f;
                        float prePos = heightMultiplier * bubbleContainer.getHeight();
                        float fullPos = 0;
                        bubbleContainer.setTranslationY(prePos + (fullPos - prePos) * slidePosition);
                    }

                    bubbleContainer.setAlpha(Transitions.fraction(0.33f, 1f, slidePosition));
                    Transitions.setScale(bubbleContainer, 1f);
                } else if (3f <= totalPosition && totalPosition < 4f) {

                    // Leaving the fourth slide: scale is the progress value over the first 0.66 of
                    // the slide, and newScale = 1 − 0.34 × scale, so bubbles shrink from 1 toward
                    // 0.66. At scale 0.5 the bubbles are at 0.83, bubble 0 is turned 22.5°, the
                    // container is shifted left by a quarter of its width and its alpha is 0.5.
                    float floatingFactor = 0.66f;

                    float scale = Transitions.fraction(0, floatingFactor, slidePosition);
                    float targetScale = 1f;
                    float baseScale = targetScale - floatingFactor;
                    float offsetScale = (scale * baseScale);
                    float newScale = targetScale - offsetScale;

                    for (View bubble : bubbles) {
                        Transitions.setScale(bubble, newScale);
                    }

                    {
                        float fullRotation = 45;
                        float rotation = fullRotation * scale;
                        bubbles.get(0).setRotation(rotation);
                    }
                    {
                        float fullRotation = 50;
                        float rotation = fullRotation * scale;
                        bubbles.get(1).setRotation(rotation);
                    }
                    {
                        float fullRotation = -60;
                        float rotation = fullRotation * scale;
                        bubbles.get(2).setRotation(rotation);
                    }
                    {
                        float fullRotation = -50;
                        float rotation = fullRotation * scale;
                        bubbles.get(3).setRotation(rotation);
                    }

                    float widthMultiplier = -0.5f;
                    bubbleContainer.setTranslationX(0 + widthMultiplier * bubbleContainer.getWidth() * scale);

                    bubbleContainer.setTranslationY(0);

                    float fullAlpha = -1f;
                    bubbleContainer.setAlpha(1 + fullAlpha * scale);
                    Transitions.setScale(bubbleContainer, newScale);
                } else {
                    // Any position outside 2 < t < 4 hides the bubble container.
                    bubbleContainer.setAlpha(0);
                }

                // City and traffic are shown only for 0.5 ≤ t ≤ 2.5, from halfway between the
                // first and second slides to halfway between the third and fourth.
                if (totalPosition < 0.5f || totalPosition > 2.5f) {
                    backgroundCityContainer.setAlpha(0);
                    carsInTraffic.setAlpha(0);
                    carsInTrafficLine.setAlpha(0);
                } else {
                    // The city fades in over the second half of the move to the second slide and
                    // stays opaque through the third. It fades out over the first half of the move
                    // off the third slide.
                    if (totalPosition < 1f) {
                        float fullAlpha = 1;
                        backgroundCityContainer.setAlpha(0 + fullAlpha * Transitions.fraction(0.5f, 1f, slidePosition));
                    } else if (1f <= totalPosition && totalPosition < 2f) {
                        backgroundCityContainer.setAlpha(1);
                    } else if (2f <= totalPosition && totalPosition < 3f) {
                        float fullAlpha = -1;
                        backgroundCityContainer.setAlpha(1 + fullAlpha * Transitions.fraction(0, 0.5f, slidePosition));
                    } else {
                        backgroundCityContainer.setAlpha(0);
                    }

                    // The shift depends on the child's width, so buildings and shadows move alike
                    // only when their widths match. Only the buildings' return value is used, and
                    // it positions the traffic images.
                    float relativeParallaxTranslate = parallaxTranslate(totalPosition, slidePosition, backgroundCityContainer, backgroundCityBuildings);
                    parallaxTranslate(totalPosition, slidePosition, backgroundCityContainer, backgroundCityShadows);

                    // Traffic is shown only around the second slide, for 0.5 ≤ t < 1.5. Its x is
                    // half of carsInTraffic's width plus the returned parallax; the division is
                    // integer, so a width of 301 gives 150. The line uses the same width and is
                    // placed 40 dp further left.
                    if (0.5f <= totalPosition && totalPosition < 1.5f) {
                        if (totalPosition < 1f) {
                            carsInTraffic.setAlpha(0 + 1 * Transitions.fraction(0.5f, 1f, slidePosition));
                            carsInTrafficLine.setAlpha(0 + 1 * Transitions.fraction(0.87f, 1f, slidePosition));
                        } else {
                            float fullAlpha = -1;
                            Transitions.fraction(0, 0.5f, slidePosition);
                            carsInTraffic.setAlpha(1 + fullAlpha * Transitions.fraction(0, 0.5f, slidePosition));
                            carsInTrafficLine.setAlpha(1 + fullAlpha * Transitions.fraction(0, 0.5f, slidePosition));
                        }

                        carsInTraffic.setTranslationX((carsInTraffic.getWidth() / 2) + relativeParallaxTranslate);
                        carsInTrafficLine.setTranslationX((carsInTraffic.getWidth() / 2) + relativeParallaxTranslate - ViewUtils.dpToPx(40f, getContext()));
                    } else {
                        carsInTraffic.setAlpha(0);
                        carsInTrafficLine.setAlpha(0);
                    }
                }

                // Car alpha follows slidePosition directly while entering the second slide and
                // stays 1 through the second and third. It fades over the first 0.66 of the move
                // from the fourth slide to the fifth.
                if (totalPosition < 1f) {
                    car.setAlpha(0 + 1 * slidePosition);
                } else if (1f <= totalPosition && totalPosition < 3f) {
                    car.setAlpha(1);
                } else if (3f <= totalPosition && totalPosition < 4f) {
                    float fullAlpha = -1;
                    car.setAlpha(1 + fullAlpha * Transitions.fraction(0, 0.66f, slidePosition));
                } else {
                    car.setAlpha(0);
                }
                {
                    // The car stays at 0.7717391 of full size up to t = 2 and grows to 1 as t goes
                    // from 2 to 3, following the fraction(2, 3, totalPosition) calls.
                    float fullContainerScale = 0.7717391f;
                    float fullCarScale = 1;

                    float fullCarScaleSubContainerToo = fullCarScale - fullContainerScale;

                    Transitions.setScale(car, fullContainerScale + fullCarScaleSubContainerToo * Transitions.fraction(2, 3, totalPosition));

                    {
                        // This is half of the height lost to the shrink, plus the container height
                        // minus the car's height and top. For example, car height 100, top 50 and
                        // container height 400 give about 11.4 + 250 = 261.4 px down, easing to 0
                        // over the same 2 to 3 range.
                        float carShrinkTranslatePos = (car.getHeight() - car.getHeight() * fullContainerScale) / 2;
                        float carShrinkPreTranslateY = carShrinkTranslatePos + carsContainer.getHeight() - car.getHeight() - car.getTop();
                        car.setTranslationY(carShrinkPreTranslateY + (0 - carShrinkPreTranslateY) * Transitions.fraction(2, 3, totalPosition));
                    }

                    // carPreTranslateX moves the car left by its left edge plus its width.
                    // carShrinkTranslateX lines up the shrunken car's visible left edge with x 0,
                    // allowing for the half-width lost to scaling. For example, left 20 and width
                    // 200 give −220 and about −42.8.
                    float carPreTranslateX = -car.getLeft() - car.getWidth();
                    float carShrinkTranslateX = -car.getLeft() - (car.getWidth() - car.getWidth() * fullContainerScale) / 2;
                    float initialOffScreen = car.getRight();

                    float carInitialTranslateX = 0;
                    float carTranslateX = 0;
                    float carFinalTranslateX = carInitialTranslateX;

                    // The car slides in from the left to its shrunken spot over slidePosition
                    // 0.33–1 before the second slide, then glides to 0 across the second. It holds
                    // at 0 across the third and moves right by its right edge as the fourth slide
                    // is left.
                    if (totalPosition < 1f) {
                        carFinalTranslateX = carPreTranslateX + (carShrinkTranslateX - carPreTranslateX) * Transitions.fraction(0.33f, 1f, slidePosition);
                    } else if (1f <= totalPosition && totalPosition < 2f) {
                        carFinalTranslateX = carShrinkTranslateX + (0 - carShrinkTranslateX) * slidePosition;
                    } else if (2f <= totalPosition && totalPosition < 3f) {
                        carFinalTranslateX = carTranslateX;
                    } else if (3f <= totalPosition) {
                        float to = 0 + (initialOffScreen - 0) * slidePosition;
                        carFinalTranslateX = to;
                    }
                    car.setTranslationX(carFinalTranslateX);
                }

                // The radar bubble pops in late in the move to the third slide and shrinks early
                // in the move off it. Math.max stops the overshoot from carrying the scale below
                // 0.
                if (1f < totalPosition && totalPosition < 2f) {
                    Transitions.setScale(radarBubble, Transitions.interpolate(0, 1, Transitions.fraction(0.66f, 1, slidePosition)
                            , overshootInterpolator));
                } else if (2f <= totalPosition && totalPosition < 3f) {
                    Transitions.setScale(radarBubble, Math.max(0, Transitions.interpolate(1, 0, Transitions.fraction(0f, 0.33f, slidePosition)
                            , overshootInterpolator)));
                } else {
                    Transitions.setScale(radarBubble, 0);
                }

                // Prev hides only on the first slide and next only on the last. Their alphas ramp
                // on totalPosition: prev fades in between 0.33 and 1, and next fades out between
                // 3.33 and 4.
                arrowPrev.setVisibility(totalPosition > 0 ? View.VISIBLE : View.GONE);
                arrowNext.setVisibility(totalPosition < 4 ? View.VISIBLE : View.GONE);

                float fullAlpha = 1;

                arrowPrev.setAlpha(0 + fullAlpha * Transitions.fraction(0.33f, 1f, totalPosition));
                float fullAddedAlpha = -1;
                arrowNext.setAlpha(1 + fullAddedAlpha * Transitions.fraction(3.33f, 4f, totalPosition));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected index is sent to currentPositionSubject, the value the state saver
                // persists.
                currentPositionSubject.onNext(position);
            }
        });
    }

    // Shifts the child horizontally inside its container and returns that shift plus a quarter of the width overflow.
    public final float parallaxTranslate(float totalPosition, float slidePosition, View container, View child) {
        // Example with container 400 and child 600: overflow 200, finalTranslatePos 100,
        // preScreenTranslatePos 50, startTranslatePos −150, finalTranslateNeg −200. The three
        // bands lerp over the pairs (−50, 50), (−150, −50) and (−200, −150), and for t ≥ 3 the
        // shift stays 0.
        float containerWidth = container.getWidth();
        float overflow = child.getWidth() - containerWidth;
        float finalTranslatePos = overflow / 2f;
        float preScreenTranslatePos = finalTranslatePos / 2f;

        float preScreenTranslateNeg = -preScreenTranslatePos;
        float startTranslatePos = preScreenTranslateNeg - finalTranslatePos;
        float finalTranslateNeg = -overflow;

        float finalParallaxTranslate = 0;
        if (totalPosition < 1f) {
            finalParallaxTranslate = Interpolation.lerp(preScreenTranslateNeg, preScreenTranslatePos, Transitions.fraction(0.5f, 1f, slidePosition), preScreenTranslatePos);
        } else if (1f <= totalPosition && totalPosition < 2f) {
            finalParallaxTranslate = Interpolation.lerp(startTranslatePos, preScreenTranslateNeg, slidePosition, preScreenTranslateNeg);
        } else if (2f <= totalPosition && totalPosition < 3f) {
            finalParallaxTranslate = Interpolation.lerp(finalTranslateNeg, startTranslatePos, Transitions.fraction(0, 0.5f, slidePosition), startTranslatePos);
        }

        child.setTranslationX(finalParallaxTranslate);

        return finalParallaxTranslate + preScreenTranslatePos;
    }

    // Going back from the onboarding sends the app to the background.
    @Override
    public final boolean closeDrawerIfOpen() {
        getActivity().moveTaskToBack(true);
        return false;
    }
}
