/*
 * Callback for one of several targets, chosen by the kind given at construction (the callers'
 * lambdas). Written from its callers; only the boot sequence's case is here so far.
 * Kind 5 (InitTask, target MapInitializer): the native core's redraw request, handed to the map
 * renderer, whose draw signal makes the GL view render a frame.
 * Kind 12 (RoutePlannerPresenter, the error half of its state delivery): the error is reported as
 * the presenter's errorAction reports one.
 * Kind 9 (OnboardSlide5, a filter of the download statuses): only the statuses of the slide's own
 * offer's install pass.
 * Kind 11 (RoutePlannerFragment): the roadbook's listener; RoadbookListener has no members left.
 */
package ndrive;

import com.sysator.libmi9.cor3.Cor3Jni;
import com.sysator.ui.onboard.OnboardSlide5;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class NativeCallback implements Cor3Jni.UpdateGraphicsCallback, BiConsumerCallback<Object, Object>, Predicate2<Object>, Mapper<Object, Object>, Consumer<Object>,
        com.sysator.ui.route_planner.RoadbookPresenter.RoadbookListener {
    public final Object target;
    public final int kind;

    public NativeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void updateGraphics() {
        switch (kind) {
            case 5:
                // Cor3Renderer.stopRendering only emits on the draw signal: a redraw request.
                ((MapInitializer) target).tileLoader.stopRendering();
                return;
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no redraw case");
        }
    }

    /**
     * Kind 6 (MapViewerFragment): a touch on the map counts as map activity for the lock presenter
     * (its cameraEvents, which restart the fullscreen timing). guess: written from the names.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6:
                ((com.sysator.ui.main.MapViewerFragment) target).getPresenter().getCameraEvents().onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no consumer case");
        }
    }

    @Override
    public final void accept(Object view, Object value) {
        switch (kind) {
            case 12:
                ((RoutePlannerPresenter) target).errorAction().accept((Throwable) value);
                return;
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no delivery case");
        }
    }

    /**
     * Kind 2 (AutomotiveNavigationFragment.onStart): the fullscreen flag to whether the map follows
     * the position, which it does outside fullscreen (FullScreenAction kind 0 applies it). A guess.
     */
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2:
                return !(Boolean) value;
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no mapping case");
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 9: {
                CombinedOffer current = ((DownloadStatus) value).currentItem;
                AppInfo offer = ((OnboardSlide5) target).offer;
                return current != null && current.storeOffer != null && offer != null && current.storeOffer.appId == offer.appId;
            }
            default:
                throw new IllegalStateException("NativeCallback kind " + kind + " has no filter case");
        }
    }
}
