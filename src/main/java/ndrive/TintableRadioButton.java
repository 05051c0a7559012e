/*
 * RadioButton that sends tinting through three helpers: one for the button drawable, one for the
 * background and one for text compound drawables. The constructor checks the context and the
 * theme, then each helper loads its state from the same attribute set with radioButtonStyle as the
 * default style attribute. The tint setters store values in a helper and reapply them at once. The
 * drawable and background setters notify the helpers, and a drawable state change reapplies the
 * background and compound tints. The helper fields are assigned only after super() returns, so
 * overrides called from the superclass constructor see them as null, which is why every use is
 * null-checked.
 */
package ndrive;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.batch.android.R;

import java.util.Objects;

/**
 * Radio button with support for background and button tints.
 */
public class TintableRadioButton extends RadioButton {

    public final BackgroundTintHelper backgroundHelper;
    public final TextHelper textHelper;
    public final CompoundButtonHelper buttonHelper;

    public TintableRadioButton(Context context, AttributeSet attrs) {
        // checkedContext runs as part of the argument expression, which is the only place code can
        // run before the superclass constructor.
        super(checkedContext(context), attrs, R.attr.radioButtonStyle);

        // The theme check uses the view's own context, which exists only once super() has
        // returned.
        ThemeChecker.checkTheme(this, getContext());

        buttonHelper = new CompoundButtonHelper(this);
        // All three helpers read the same attrs with the same default style attribute, so XML and
        // theme values reach each of them.
        buttonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    // Runs the context check before the superclass constructor; the context itself is passed on unchanged.
    private static Context checkedContext(Context context) {
        ThemedContextWrapper.wrapContext(context);
        return context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource through DrawableHelper and then takes the Drawable overload, so
        // both setters end in the same tint logic.
        setButtonDrawable(DrawableHelper.getDrawable(getContext(), resid));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setButtonDrawable(Drawable d) {
        super.setButtonDrawable(d);

        // The helper is still null when the superclass constructor sets the button drawable,
        // because it is assigned after super() returns.
        if (buttonHelper != null) {
            // Every other call re-applies the button tint.
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
            } else {
                // The flag is set before applying, so a nested setButtonDrawable during the apply
                // would clear it and return instead of applying again.
                buttonHelper.skipNextApply = true;
                buttonHelper.applyButtonTint();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCompoundPaddingLeft() {
        final int value = super.getCompoundPaddingLeft();

        if (buttonHelper != null) {
            Objects.requireNonNull(buttonHelper);
        }
        return value;
    }

    /**
     * Returns the tint applied to the background drawable, if specified.
     */
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper does not exist yet, as during superclass construction.
        return (backgroundHelper != null)
                ? backgroundHelper.getSupportBackgroundTintList()
                : null;
    }

    /**
     * Sets the background tint applied to the background drawable.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    /**
     * Sets the blending mode used to apply the background tint.
     */
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    /**
     * Returns the blending mode used to apply the background tint.
     */
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return (backgroundHelper != null)
                ? backgroundHelper.getSupportBackgroundTintMode()
                : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (backgroundHelper != null) {
            // Tells the helper a new drawable was set so it can recompute its tint state for it.
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (backgroundHelper != null) {
            // Passes the resource id on so the helper knows which background resource is now in
            // use.
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    /**
     * Returns the tint applied to the compound button drawable, if specified.
     */
    public ColorStateList getSupportButtonTintList() {
        return (buttonHelper != null)
                ? buttonHelper.buttonTintList
                : null;
    }

    /**
     * Applies a tint to the compound button drawable.
     */
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintList = tint;
            // The has-flag records that a tint was set explicitly, apart from its value, so even a
            // null tint list counts as set.
            buttonHelper.hasButtonTintList = true;

            // Applied at once, so the new tint shows without waiting for a drawable state change.
            buttonHelper.applyButtonTint();
        }
    }

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportButtonTintList(ColorStateList)} to the compound
     * button drawable.
     */
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintMode = tintMode;
            // Like the tint list, the mode is marked as explicitly set and reapplied immediately.
            buttonHelper.hasButtonTintMode = true;

            buttonHelper.applyButtonTint();
        }
    }

    /**
     * Returns the blending mode used to apply the tint to the compound button
     * drawable, if specified.
     */
    public PorterDuff.Mode getSupportButtonTintMode() {
        // Returns the stored mode, or null when no helper exists.
        return (buttonHelper != null) ? buttonHelper.buttonTintMode : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void drawableStateChanged() {
        // The superclass updates the drawable states first, then the helpers reapply their tints
        // for the new state.
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
}
