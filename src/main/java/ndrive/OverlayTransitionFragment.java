/*
 * Shows a full-screen overlay whose background is a processed snapshot of the fragment one
 * position below the parent fragment in the fragment stack. onViewCreated finds that fragment's
 * view, keeps it in overlayView and listens to its layout changes, and captureBitmap snapshots it
 * through the drawing cache. The snapshot goes through ContextBitmapTransform and then
 * TintedBitmapTransform on the background scheduler. That result is merged with bitmaps later
 * published on bitmapSubject, and both reach one FragmentCallback. onDestroyView removes the
 * listener and drops overlayView and cachedBitmap, so captures only work between view creation and
 * view destruction.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

public class OverlayTransitionFragment extends BaseFragment {

    public static final int NONE = 0;

    /**
     * Nothing flows from this subject until a bitmap is published. Each published bitmap is
     * flat-mapped with this fragment's root view and bound to the lifecycle before it joins the
     * merged stream.
     */
    public LocationReceiver<Bitmap> bitmapSubject = LocationReceiver.create();

    public Bitmap cachedBitmap = null;

    public int tintColor;

    public View overlayView;

    /**
     * Bound to the looper of whichever thread constructs the fragment, since it uses
     * Looper.myLooper().
     */
    public final Handler mainHandler = new Handler(Looper.myLooper());

    /**
     * Returns only an arguments Bundle, not a fragment, so the caller must attach it with
     * setArguments. It stores an attribute id, not a colour, under argTintColor.
     */
    public static Bundle newInstance() {
        Bundle args = new Bundle();
        args.putInt("argTintColor", R.attr.fullscreen_overlay_bg_color);
        return args;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, or no argTintColor key, this falls back to the screen_overlay_color
        // attribute. The attribute is resolved against the current context theme once, so
        // tintColor stays fixed for the fragment's life.
        int attrId = getArguments() != null ?
                getArguments().getInt("argTintColor", R.attr.screen_overlay_color) :
                R.attr.screen_overlay_color;
        tintColor = ViewUtils.resolveColor(getContext(), attrId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.full_screen_empty_layout, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener sits on another fragment's view, so it must be removed here or that view
        // keeps calling into this destroyed fragment.
        if (this.overlayView != null) {
            this.overlayView.removeOnLayoutChangeListener(layoutChangeListener);
            this.overlayView.setDrawingCacheEnabled(false);
            this.overlayView.destroyDrawingCache();
            this.overlayView = null;
        }
        this.cachedBitmap = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Fragment parent = this.getParentFragment();
        if (parent != null) {
            // A parent at position 1 or lower gets no background view, and overlayView stays null.
            // A parent at position 3, for example, uses the fragment tagged at position 2.
            int backStackPos = fragmentStack.getPositionByTag(parent.getTag());
            if (backStackPos > 1) {
                // the fragment below the parent in the stack provides the captured background
                Fragment targetFragment = fragmentStack.findFragmentByTag(fragmentStack.getTagAt(backStackPos - 1));
                // The target fragment may have no view yet. In that case no listener is added and
                // captureBitmap returns null.
                overlayView = targetFragment.getView();
                if (overlayView != null) {
                    overlayView.addOnLayoutChangeListener(layoutChangeListener);
                }
            }
        }

        Observable viewObservable = bitmapSubject.flatMap(new FragmentViewFunction(this, view, 1));

        Observable backgroundOb = (Observable) ((Observable.Transformer) bindAllWithLifecycle()).call(viewObservable);

        // The capture runs synchronously on the calling thread, before subscribeOn takes effect.
        // Only the two transforms run on the background scheduler, and a null capture is passed on
        // as the stream's single value.
        Bitmap result = captureBitmap();
        Observable blurOb =
                new JustStream<>(result).subscribeOn(AppSchedulers.background)
                        .map(new ContextBitmapTransform(view.getContext(), 7))
                        .map(new TintedBitmapTransform(this, tintColor));

        // Both the processed snapshot and any later bitmaps from bitmapSubject are delivered to
        // the same FragmentCallback, in whatever order they arrive.
        Observable combine = Observable.merge(blurOb, backgroundOb);
        ((Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(combine))
                .subscribe(new ConsumerDispatcher(this, 5));
    }

    /**
     * Returns null when there is no overlayView. The old cache is destroyed first so a stale
     * bitmap from an earlier layout is never returned.
     */
    public final Bitmap captureBitmap() {
        if (overlayView == null) {
            return null;
        }

        overlayView.destroyDrawingCache();
        overlayView.setDrawingCacheEnabled(true);
        overlayView.buildDrawingCache(true);
        Bitmap result = overlayView.getDrawingCache(true);

        if (result == null) {
            // the view has not been laid out yet, so measure it to the visible frame first
            Rect r = new Rect();
            overlayView.getWindowVisibleDisplayFrame(r);
            overlayView.measure(View.MeasureSpec.makeMeasureSpec(r.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(r.height(), View.MeasureSpec.EXACTLY));
            // Besides enabling the capture, this changes the other fragment's view bounds to start
            // at the origin with the measured size.
            overlayView.layout(0, 0, overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
            overlayView.destroyDrawingCache();
            overlayView.setDrawingCacheEnabled(true);
            overlayView.buildDrawingCache(true);
            result = overlayView.getDrawingCache(true);
        }
        return result;
    }

    /**
     * Created once per fragment so the same instance is added in onViewCreated and removed in
     * onDestroyView; a new instance would not be removed.
     */
    public final OverlayLayoutChangeListener layoutChangeListener = new OverlayLayoutChangeListener(this);

}
