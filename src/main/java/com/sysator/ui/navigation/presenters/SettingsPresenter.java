/*
 * Builds four pipelines from the data source's statusUpdates stream and delivers each result to a
 * settings view through its own onView handler. All four follow the same order: source, then
 * SchedulerTransformers.create, then bindToLifecycle, then deliverToView. Each one calls
 * statusUpdates() again rather than sharing one stream. uiEvents must be set before onCreate
 * because every pipeline dereferences it.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.NumberFormatter;
import ndrive.BlockingUtils;
import ndrive.SoundState;
import ndrive.SpeedCameraInfo;
import ndrive.NavigationPresenterSteps;
import ndrive.NavigationViewMappers;
import ndrive.RadarFilters;
import ndrive.RadarMappers;
import ndrive.Observables;
import ndrive.RadarAndRoadbookMappers;
import ndrive.SpeedCameraMappers;
import ndrive.Observable;
import ndrive.PresenterSteps;
import ndrive.SimulationIndexDelivery;
import ndrive.RunningStateCombiner;
import ndrive.LastInstructionIdMapper;
import ndrive.SpeedRestrictionFormatter;
import ndrive.xg;

public final class SettingsPresenter extends BasePresenter<SettingsPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public NumberFormatter schedulers;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);

        // The NavigationViewMappers.CAMERA_KIND_OR_NONE step takes no presenter, unlike the presenter-bound steps in the third and
        // fourth pipelines.
        Observable firstSource = Observables.from(uiEvents.statusUpdates()).map(SpeedCameraMappers.KIND).distinctUntilChanged().map(NavigationViewMappers.CAMERA_KIND_OR_NONE).distinctUntilChanged();
        Observable firstScheduled = (Observable) BlockingUtils.transformer(null).call(firstSource);
        Observable firstBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(firstScheduled);
        Observable.Transformer firstDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) firstDelivery).call(firstBound)).subscribe(onView(SimulationIndexDelivery.SHOW_RADAR_TYPE));

        // Only this pipeline uses w with RadarFilters.NOT_NULL in place of a second D step, and it has no
        // presenter-bound step.
        Observable secondSource = Observables.from(uiEvents.statusUpdates()).map(RadarAndRoadbookMappers.RADAR_SHOWN).filter(RadarFilters.NOT_NULL).distinctUntilChanged();
        Observable secondScheduled = (Observable) BlockingUtils.transformer(null).call(secondSource);
        Observable secondBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(secondScheduled);
        Observable.Transformer secondDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) secondDelivery).call(secondBound)).subscribe(onView(NavigationPresenterSteps.SHOW_RADARS));

        // PresenterSteps receives this presenter, and the RunningStateCombiner.SHOW_RADAR_DISTANCE handler receives what that step emits.
        Observable thirdSource = Observables.from(uiEvents.statusUpdates()).map(RadarMappers.CAMERA_DISTANCE).distinctUntilChanged().map(new PresenterSteps(this, 11)).distinctUntilChanged();
        Observable thirdScheduled = (Observable) BlockingUtils.transformer(null).call(thirdSource);
        Observable thirdBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(thirdScheduled);
        Observable.Transformer thirdDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) thirdDelivery).call(thirdBound)).subscribe(onView(RunningStateCombiner.SHOW_RADAR_DISTANCE));

        // Same shape as the third pipeline, with SpeedRestrictionFormatter as the presenter-bound step and xg.n as the
        // handler.
        Observable fourthSource = Observables.from(uiEvents.statusUpdates()).map(LastInstructionIdMapper.SPEED_RESTRICTION).distinctUntilChanged().map(new SpeedRestrictionFormatter(this, 5)).distinctUntilChanged();
        Observable fourthScheduled = (Observable) BlockingUtils.transformer(null).call(fourthSource);
        Observable fourthBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(fourthScheduled);
        Observable.Transformer fourthDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) fourthDelivery).call(fourthBound)).subscribe(onView(xg.n));
    }

    public interface View {
        void showSoundLevel(SoundState.Level data);

        void showCarLocation(String text);

        void showVersions(String text);

        void showNumberPlate(Boolean numberCar);
    }

    /**
     * The speed-camera widget the four pipelines feed: the camera kind, whether the widget shows,
     * the distance text and the speed text. The phone widget (RadarsFragment) and the automotive
     * one (AutomotiveRadarsFragment) name the same four calls differently, so each pair forwards to
     * its other name; an implementor overrides one name of every pair.
     */
    public interface SettingsView extends ndrive.RadarDistanceView {
        default void showRadarType(SpeedCameraInfo.Kind type) {
            setImageState(type);
        }

        default void setImageState(SpeedCameraInfo.Kind state) {
            showRadarType(state);
        }

        default void setRadarsVisible(Boolean enabled) {
            onVisibilityChanged(enabled);
        }

        default void onVisibilityChanged(Boolean visible) {
            setRadarsVisible(visible);
        }

        default void showDistance(String distanceText) {
            setDistanceText(distanceText);
        }

        default void setDistanceText(String text) {
            showDistance(text);
        }

        default void showVelocity(String velocityText) {
            setVelocityText(velocityText);
        }

        default void setVelocityText(String text) {
            showVelocity(text);
        }

        /** guess: FunctionDispatcher2 kind 7 (no caller) hands a text; shown as the radar distance text, RadarDistanceView's one text. */
        default void updateText(String text) {
            showDistance(text);
        }
    }

    /** One setting shown by the navigation settings panel, with its value (SwitchFunction.settingsValueExtractor reads it). */
    public static final class Item {
        public final Object value;

        public Item(Object value) {
            this.value = value;
        }
    }
}
