package ndrive;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sysator.app.Application;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.navigation.ReportsFragment;
import com.sysator.ui.near_by.DiscoverPresenter;
import com.sysator.ui.quick_search.EmptyQuickSearchFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.List;

/**
 * Routes a consumed value to the handler selected by {@code kind}; {@code target} is the object that handler acts on.
 * */
public final class CallbackConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public CallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0: {
                AutomotiveSettingsPage fragment = (AutomotiveSettingsPage) target;
                List list = (List) event;
                fragment.adapter.setItems(list);
                break;
            }
            case 1: {
                NavAction resolver = (NavAction) target;
                ParsedResult parsedResult = (ParsedResult) event;

                DestinationPresenter.DestinationMode DEFAULT = DestinationPresenter.DestinationMode.QUICK_ROUTE;
                DestinationPresenter.DestinationMode destinationMode = DestinationPresenter.DestinationMode.DESTINATION;
                FragmentNavigator.TransitionMode mode = FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM;

                if (parsedResult != null) {
                    NavAction.Kind kind1 = parsedResult.kind;
                    if (kind1 != null) {
                        if (kind1 == NavAction.Kind.CANT_FIND_LOCATION) {
                            resolver.navigator.showDialog((Class)NDialogMessage.class, NDialogMessage.createArgumentsNoScreen(Application.instance.getString(R.string.navigation_address_not_found_title), Application.instance.getString(R.string.address_resolution_failed_msg), Application.instance.getString(R.string.ok_btn), "", null));
                        } else if (kind1 == NavAction.Kind.STOP_NAVIGATION) {
                            if (resolver.routeManager.isNavigating()) {
                                resolver.destinationController.stopNavigation();
                            }
                        } else if (kind1 == NavAction.Kind.START_NAVIGATION) {
                            resolver.routeManager.setStartPoint(resolver.routeManager.getStartPoint());
                            resolver.destinationController.setMode(destinationMode, resolver.navigator.getCurrentFragment());
                            resolver.destinationController.navigateTo((GeoPoint2) parsedResult.payload);
                        } else if (kind1 == NavAction.Kind.START_NAVIGATION_AUTO) {
                            resolver.routeManager.setStartPoint(resolver.routeManager.getStartPoint());
                            resolver.destinationController.setMode(DEFAULT, resolver.navigator.getCurrentFragment());
                            resolver.destinationController.navigateTo((GeoPoint2) parsedResult.payload);
                        } else if (kind1 == NavAction.Kind.QUICK_SEARCH) {
                            Navigator searchService = resolver.searchService;
                            String str = parsedResult.query;
                            searchService.quickSearch(str, TextUtils.isEmpty(str), mode);
                        } else if (kind1 == NavAction.Kind.QUICK_SEARCH_FAVOURITES) {
                            resolver.navigator.push((Class) QuickSearchFragment.class, QuickSearchFragment.createArgs("", EmptyQuickSearchFragment.InitialTab.FAVOURITES_TAB, false), mode);
                        } else if (kind1 == NavAction.Kind.NAVIGATE_HOME || kind1 == NavAction.Kind.NAVIGATE_WORK) {
                            resolver.destinationController.setMode(destinationMode, resolver.navigator.getCurrentFragment());
                            resolver.routeManager.setStartPoint(resolver.routeManager.getStartPoint());
                            resolver.destinationController.navigateTo((GeoPoint2) parsedResult.payload);
                        } else if (kind1 == NavAction.Kind.SET_AND_NAVIGATE_HOME || kind1 == NavAction.Kind.SET_AND_NAVIGATE_WORK) {
                            DestinationPresenter.DestinationMode destinationMode2 = kind1 == NavAction.Kind.SET_AND_NAVIGATE_HOME ? DestinationPresenter.DestinationMode.SET_NAVIGATE_HOME : DestinationPresenter.DestinationMode.SET_NAVIGATE_WORK;
                            resolver.destinationController.setMode(destinationMode2, resolver.navigator.getRootFragment());
                            resolver.searchService.quickSearch(null, true, mode);
                        } else if (kind1 == NavAction.Kind.NEARBY_PLACES) {
                            resolver.searchService.openNearbyPlaces();
                        } else if (kind1 == NavAction.Kind.NEARBY_PLACES_CATEGORIES) {
                            resolver.searchService.openNearbyCategories();
                        } else if (kind1 == NavAction.Kind.NEARBY_PARKING) {
                            if (resolver.routeManager.hasRoute()) {
                                DEFAULT = DestinationPresenter.DestinationMode.CHOOSE_STOP;
                            }
                            resolver.destinationController.setMode(DEFAULT, resolver.navigator.getCurrentFragment());
                            resolver.searchService.openNearbyParking();
                        } else if (kind1 == NavAction.Kind.STORE_OFFER) {
                            String str2 = parsedResult.offerId;
                            if (str2 != null) {
                                try {
                                    long offerId = Long.parseLong(str2);
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("id", offerId); // the key the offer screen reads (FragmentPresenterProvider, newArguments)
                                    resolver.navigator.push((Class) StoreOfferDetailsFragment.class, bundle, mode);
                                } catch (NumberFormatException unused) {
                                }
                            }
                        } else if (kind1 == NavAction.Kind.DETAILS) {
                            resolver.searchService.openDetails((GeoPoint2) parsedResult.payload, mode);
                        } else if (kind1 == NavAction.Kind.OPEN_MAP) {
                            resolver.navigator.showMap();
                        } else if (kind1 == NavAction.Kind.OPEN_DOWNLOADS) {
                            resolver.searchService.openDownloads();
                        } else if (kind1 == NavAction.Kind.OPEN_UPDATES) {
                            resolver.searchService.openUpdates();
                        } else if (kind1 == NavAction.Kind.OPEN_SETTINGS) {
                            resolver.searchService.openSettings();
                        } else if (kind1 == NavAction.Kind.OPEN_SETTINGS_VOICE) {
                            resolver.searchService.openVoiceSettings();
                        } else if (kind1 == NavAction.Kind.OPEN_SETTINGS_NAVIGATION) {
                            resolver.searchService.openNavigationSettings();
                        } else if (kind1 == NavAction.Kind.OPEN_SETTINGS_LOCATOR) {
                            resolver.searchService.openLocatorSettings();
                        } else if (kind1 == NavAction.Kind.OPEN_SUPPORT) {
                            resolver.searchService.openSupport();
                        } else if (kind1 == NavAction.Kind.OPEN_SUPPORT_HELP_CENTER) {
                            resolver.searchService.openHelpCenter();
                        } else if (kind1 == NavAction.Kind.AUTOMOTIVE_OPEN_MAIN_MENU) {
                            resolver.searchService.openMainMenu();
                        } else if (kind1 == NavAction.Kind.AUTOMOTIVE_RECENT_PLACES) {
                            resolver.searchService.openRecentPlaces();
                        }
                    } else if (parsedResult.payload != null) {
                        resolver.searchService.openDetails((GeoPoint2) parsedResult.payload, mode);
                    } else if (!TextUtils.isEmpty(parsedResult.query)) {
                        resolver.searchService.quickSearch(parsedResult.query, false, mode);
                    }
                }
                break;
            }
            case 2: {
                StartupFlowController controller = (StartupFlowController) target;
                Boolean ready = (Boolean) event;
                controller.ready = ready;
                break;
            }
            case 3: {
                UpdateManager updateManager = (UpdateManager) target;
                Boolean success = (Boolean) event;
                if (success) {
                    updateManager.preferences.updatesPending().set(Boolean.FALSE);
                    updateManager.jobScheduler.cancel("VerifyUpdatesJob");
                }
                break;
            }
            case 4: {
                BaseFragment reports = (ReportsFragment) target;
                Long reportId = (Long) event;
                reports.requestDismiss();
                break;
            }
            case 5: {
                DiscoverPresenter discoverPresenter = (DiscoverPresenter) target;
                UiState currentState = (UiState) event;
                discoverPresenter.discoverTask.refresh();
                break;
            }
            case 6: {
                int RC_SPEECH_TO_TEXT = QuickSearchFragment.DEFAULT_VALUE;
                QuickSearchFragment fragment = (QuickSearchFragment) target;
                Throwable e = (Throwable)event;
                if (e instanceof ActivityNotFoundException){
                    Toast.makeText(fragment.getContext(), "Oops! Your device doesn't support Speech to Text", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                LocationWarningsPresenter presenter = (LocationWarningsPresenter) target;
                Boolean aBoolean = (Boolean) event;
                presenter.locationServicesLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
