/*
 * Turns a bitmap published on an OverlayTransitionFragment's bitmapSubject into the background
 * it shows: on the background scheduler the bitmap is blurred (radius 7, as for the first
 * snapshot) with the context of the fragment's root view and then tinted with the fragment's
 * tint colour. kind numbers this mapping among the dispatch mappers of its callers; the overlay's
 * (1) is the only one.
 */
package ndrive;

import android.graphics.Bitmap;
import android.view.View;

public final class FragmentViewFunction implements Mapper<Bitmap, Observable<Bitmap>> {
    public final OverlayTransitionFragment fragment;
    public final View view;
    public final int kind;

    public FragmentViewFunction(OverlayTransitionFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Observable<Bitmap> apply(Bitmap bitmap) {
        return new JustStream<>(bitmap).subscribeOn(AppSchedulers.background)
                .map(new ContextBitmapTransform(view.getContext(), 7))
                .map(new TintedBitmapTransform(fragment, fragment.tintColor));
    }
}
