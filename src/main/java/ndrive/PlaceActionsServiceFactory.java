/*
 * Provider that builds a new ResultFlowController on each get from nine providers: intents, the
 * fragment navigator, favorites, route calculation, recents, tagging, location, the details
 * navigator and the event bus. create is the static form DaggerAppComponent calls.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

/**
 * Each get call reads all nine providers in slot order, casts each value to the type its slot must
 * supply, and passes them in that order to a new ResultFlowController. Nothing is cached, so every
 * call builds another controller. The module supplies nothing to the controller; it is only
 * checked for null.
 */
public final class PlaceActionsServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;

    /**
     * Slot order matters: provider1 must give the Navigator and provider9 the CursorReader,
     * following the casts in get. A provider in the wrong slot fails with a ClassCastException on
     * the first get, not here.
     */
    public PlaceActionsServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
    }

    /**
     * No provider is called here; they are first read in get.
     */
    public static PlaceActionsServiceFactory create(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new PlaceActionsServiceFactory(module, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public final Object get() {
        Navigator searchService = (Navigator) provider1.get();
        FragmentNavigator fragmentNavigator = (FragmentNavigator) provider2.get();
        RouteRepository routeRepository = (RouteRepository) provider3.get();
        MapViewController mapViewController = (MapViewController) provider4.get();
        TaskRepository taskRepository = (TaskRepository) provider5.get();
        ConnectivityListener connectivityListener = (ConnectivityListener) provider6.get();
        NavigationState navigationState = (NavigationState) provider7.get();
        PendingRequest pendingRequest = (PendingRequest) provider8.get();
        CursorReader cursorReader = (CursorReader) provider9.get();
        // This check runs after all nine providers have been read, so a null module still causes
        // those reads before get throws a NullPointerException.
        Objects.requireNonNull(module);
        // The nine values are passed in the order they were read.
        return new ResultFlowController(searchService, fragmentNavigator, routeRepository, mapViewController, taskRepository, connectivityListener, navigationState, pendingRequest, cursorReader);
    }
}
