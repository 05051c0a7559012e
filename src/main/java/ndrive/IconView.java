/*
 * Builds a whole icon in its constructor from an IconSpec. The icon has a rounded, coloured
 * background, an optional text label, and an ImageView placed to the right of the label when there
 * is one. The image shows one drawable, or an AnimationDrawable when there are several frames. The
 * animation starts when the view is attached to a window.
 */
package ndrive;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

public final class IconView extends RelativeLayout {
	/**
	 * Eight values give an x and y radius for each of the four corners, 5 pixels each, as
	 * RoundRectShape expects.
	 */
	public static final float[] CORNER_RADII = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
	public AnimationDrawable frameAnimation;

	public IconView(Context context, IconSpec iconItem, RelativeLayout.LayoutParams layoutParams) {
		super(context);
		// A null spec fails here, before any view is built.
		Objects.requireNonNull(iconItem, "null reference");

		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
		shapeDrawable.getPaint().setColor(iconItem.backgroundColor);
		setLayoutParams(layoutParams);

		PlatformUtils platformUtils = AdRuntime.INSTANCE.platformUtils;
		setBackground(shapeDrawable);

		// -2 is WRAP_CONTENT in both dimensions.
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
		if (!TextUtils.isEmpty(iconItem.text)) {
			RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
			TextView textView = new TextView(context);
			textView.setLayoutParams(textParams);
			// The fixed id lets the image's layout rule below refer to this text view.
			textView.setId(0x47470001);
			textView.setTypeface(Typeface.DEFAULT);
			textView.setText(iconItem.text);
			textView.setTextColor(iconItem.textColor);
			textView.setTextSize(iconItem.textSize);
			DimensionUtil dimensionUtil = ClientContext.INSTANCE.dimensionUtil;
			// The same amount, 4 converted by DimensionUtil.toPixels, pads the left and right
			// sides.
			int padding = DimensionUtil.toPixels(context, 4);
			DimensionUtil dimensionUtil2 = ClientContext.INSTANCE.dimensionUtil;
			textView.setPadding(padding, 0, DimensionUtil.toPixels(context, 4), 0);
			addView(textView);
			// Rule 1 is RelativeLayout.RIGHT_OF, which places the image after the label. With no
			// text, the image keeps the default top-left position.
			imageParams.addRule(1, textView.getId());
		}

		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(imageParams);
		imageView.setId(0x47470002);
		ArrayList frames = iconItem.frames;
		// Every frame uses the same duration. A frame whose drawable fails to unwrap is logged and
		// skipped, so the animation can end up with fewer frames. A null or empty list leaves the
		// ImageView empty.
		if (frames != null && frames.size() > 1) {
			this.frameAnimation = new AnimationDrawable();
			for (IconFrame frame : (ArrayList<IconFrame>) frames) {
				try {
					Drawable drawable = (Drawable) Wrappers.unwrap(frame.getDrawableWrapper());
					this.frameAnimation.addFrame(drawable, iconItem.frameDuration);
				} catch (Exception exception0) {
					AdsUtil.logError("Error while getting drawable.", exception0);
				}
			}
			platformUtils = AdRuntime.INSTANCE.platformUtils;
			// The animation is set as the ImageView's background, not its image source.
			imageView.setBackground(this.frameAnimation);
		} else if (frames != null && frames.size() == 1) {
			try {
				imageView.setImageDrawable((Drawable) Wrappers.unwrap(((IconFrame) frames.get(0)).getDrawableWrapper()));
			} catch (Exception exception1) {
				AdsUtil.logError("Error while getting drawable.", exception1);
			}
		}

		addView(imageView);
	}

	@Override
	public final void onAttachedToWindow() {
		// Only multi-frame icons have an animation. It is started before the superclass handles
		// the attach.
		AnimationDrawable animation = this.frameAnimation;
		if (animation != null) {
			animation.start();
		}

		super.onAttachedToWindow();
	}
}
