/*
 * Runs the app's startup sequence: it chooses between going straight to the map, opening search on
 * a first run without a license, or syncing licenses and running the startup steps. Each path ends
 * in finishLicenseCheck, which either sends the user to onboarding or calls continueStartup.
 * continueStartup waits until startupStore's visible source has marked the controller ready, then
 * shows the map viewer and runs the steps again. runSteps chains the StartupStep list one step
 * after another. The @State flags are saved and restored by the generated StateSaver.
 */
package com.sysator.common.services.startup;

import android.os.Bundle;

import com.evernote.android.state.State;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;
import com.sysator.ui.onboard.OnboardSlidesFragment;

import java.util.Collections;
import java.util.List;

import ndrive.Preferences;
import ndrive.BooleanFilters;
import ndrive.ConnectivityListener;
import ndrive.Flowable;
import ndrive.LicenseService;
import ndrive.MapRenderer;
import ndrive.ProductLicenseManager;
import ndrive.MapViewController;
import ndrive.Observables;
import ndrive.SchedulerHolder;
import ndrive.AppSchedulers;
import ndrive.Navigator;
import ndrive.SettingsProvider;
import ndrive.StartupStep;
import ndrive.Mapper;
import ndrive.StepChain;
import ndrive.StepMappers;

public class StartupFlowController {
    public final FragmentNavigator navigator;
    public final Navigator mapNavigator;
    public final ConnectivityListener account;
    public final MapViewController settings;
    public final LicenseService licenseService;
    public final SettingsProvider onboardingState;
    public final MapRenderer startupStore;
    public final Preferences config;
    public final ProductLicenseManager mapService;

    public final List<StartupStep> startupSteps;
    /**
     * The activation DelegateHandler kind 9 asks about (nothing constructs that kind): in force only
     * while the licence service holds a licence. guess: written from the name.
     */
    public final ndrive.ActivationState getActivationState() {
        return () -> licenseService.hasLicense();
    }
    public boolean flowStarted = false;
    /**
     * Follows the latest value of startupStore's visible source, updated on the main thread by the
     * constructor's subscription; continueStartup waits on it.
     */
    public boolean ready = false;
    @State public boolean shouldShowSplash = false;
    @State public boolean startUpStarted = false;
    @State public boolean licenseChecked = false;

    public StartupFlowController(
            FragmentNavigator navigator,
            ConnectivityListener account,
            MapViewController settings,
            Navigator mapNavigator,
            LicenseService licenseService,
            SettingsProvider onboardingState,
            MapRenderer startupStore,
            Preferences config,
            ProductLicenseManager mapService,
            List<StartupStep> startupSteps
    ) {
        this.navigator = navigator;
        this.settings = settings;
        this.account = account;
        this.mapNavigator = mapNavigator;
        this.licenseService = licenseService;
        this.onboardingState = onboardingState;
        this.startupStore = startupStore;
        this.config = config;
        this.mapService = mapService;
        this.startupSteps = startupSteps;

        Observables.from(startupStore.getVisibleSource())
                  .observeOn(AppSchedulers.mainThread())
                  .subscribe(b -> {
                      if (b) {
                          ready = true;
                      } else {
                          ready = false;
                      }
                  });
    }

    public final void finishLicenseCheck(boolean offline) {
        shouldShowSplash = false;

        licenseService.setOfflineMode(offline);
        licenseChecked = true;

        // Onboarding is needed when map selection or slides are required and the stored onboarding
        // preference reads false; map selection takes priority over slides.
        final boolean showStartupSlides =
                (config.getRouteSettings().isOnboardMapChooser()
                        || config.getRouteSettings().isOnboardTutorial())
                        && !onboardingState.getOnboarding().getOnboardingDone().read();

        if (showStartupSlides) {
            if (config.getRouteSettings().isOnboardMapChooser()) {
                navigator.navigateTo(
                        OnboardMapSelectorFragment.class,
                        null,
                        FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
            } else {
                navigator.navigateTo(
                        OnboardSlidesFragment.class,
                        new Bundle(),
                        FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
            }
        } else {
            continueStartup();
        }
    }

    public final void checkStartup() {
        final boolean showStartupSlides =
                (config.getRouteSettings().isOnboardMapChooser()
                        || config.getRouteSettings().isOnboardTutorial())
                        && !onboardingState.getOnboarding().getOnboardingDone().read();

        // With a license, downloaded maps and no onboarding needed, the license sync is skipped
        // and startup continues in offline mode.
        if (licenseService.hasLicense() && mapService.hasDownloadedMaps() && !showStartupSlides) {
            finishLicenseCheck(true);
        } else {
            if (config.getAudioSettings().isAuthenticationActivationCodeEnabled() && !licenseService.hasLicense()) {
                mapNavigator.openSearch();
            } else {
                // Sync errors are swallowed so the steps still run; the steps' Boolean becomes the
                // offline flag, and an error in the chain falls back to offline true.
                licenseService.syncLicenses()
                              .onErrorResumeNext(throwable -> Flowable.<Void>just(null))
                              .flatMap((Mapper<Void, Flowable<Boolean>>) ignored -> runSteps(startupSteps))
                              .subscribeOn(SchedulerHolder.io())
                              .observeOn(AppSchedulers.mainThread())
                              .subscribe(
                                      this::finishLicenseCheck,
                                      throwable -> finishLicenseCheck(true)
                              );
            }
        }
    }

    public final void continueStartup() {
        // Waits for the first value that passes BooleanFilters.filterFalse, then calls itself
        // again on the main thread to re-check ready.
        if (!ready) { // wait for the source to report ready before continuing
            Observables
                    .from(startupStore.getVisibleSource())
                    .filter(BooleanFilters.filterFalse)
                    .first()
                    .observeOn(AppSchedulers.mainThread())
                    .subscribe(unit -> continueStartup());
        } else {
            flowStarted = true;

            showMapViewer();

            if (!settings.isMapReady()) {
                mapNavigator.reset();
            }

            // The steps run a second time here, and their result is not used.
            runSteps(startupSteps).subscribe();
        }
    }

    public void showMapViewer() {
        navigator.navigateTo(
                mapNavigator.getMapViewerFragmentClass(),
                null,
                FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
    }

    /**
     * Recursive chain: the first step runs with the navigator, a failure becomes false through
     * errorToFalseMapper, and StepChain continues with the rest. An empty list yields FALSE at
     * once, which finishLicenseCheck treats as online.
     */
    public final Flowable<Boolean> runSteps(List<StartupStep> steps) {
        if (steps.isEmpty()) return Flowable.just(Boolean.FALSE);
        else {
            final StartupStep current = steps.get(0);
            // subList is a view over the caller's list, so that list must not change while the
            // chain runs.
            final List<StartupStep> remaining = steps.size() == 1 ? Collections.emptyList() : steps.subList(1, steps.size());
            return current.execute(navigator)
                          .onErrorReturn(StepMappers.errorToFalseMapper)
                          .flatMap(new StepChain(this, remaining, 1));
        }
    }
}
