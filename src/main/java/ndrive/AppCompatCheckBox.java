/*
 * CheckBox that adds support tinting. The constructor wraps the context, checks the theme, and
 * lets three helpers read button, background and text attributes. Later setters and drawable-state
 * changes forward to those helpers, so tints are reapplied whenever the button drawable,
 * background or view state changes.
 */
package ndrive;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.batch.android.R;

public class AppCompatCheckBox
        extends CheckBox {

    public final CompoundButtonHelper buttonHelper;
    public final BackgroundTintHelper backgroundHelper;
    public final TextHelper textHelper;

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        // Defaults to the checkboxStyle theme attribute, so styles apply when the view is inflated
        // from XML.
        this(context, attrs, R.attr.checkboxStyle);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemedContextWrapper.wrapContext(context), attrs, defStyleAttr);
        ViewCompatHelper.checkAppCompatTheme(this, getContext());

        // The superclass constructor can call overridden methods such as setButtonDrawable or
        // setBackgroundDrawable before these fields are assigned. That is why every override
        // checks for null and why the fields are not used before this point.
        buttonHelper = new CompoundButtonHelper(this);
        buttonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        // Runs after press or check state changes, so background and compound drawable tints
        // follow the new state.
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        int superPadding = super.getCompoundPaddingLeft();
        if (buttonHelper != null) {
            buttonHelper.getClass();
        }
        return superPadding;
    }

    public ColorStateList getSupportBackgroundTintList() {
        // The null result happens only during superclass construction, since the final fields are
        // set once in the constructor.
        return backgroundHelper != null
                ? backgroundHelper.getSupportBackgroundTintList()
                : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolves the resource, then goes through the Drawable overload so tinting is handled in
        // one place.
        setButtonDrawable(DrawableHelper.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (buttonHelper != null) {
            // The flag makes calls alternate: the first applies the tint and sets the flag, and
            // the next only clears it. A setButtonDrawable issued from inside applyButtonTint
            // therefore does not recurse endlessly.
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
            } else {
                buttonHelper.skipNextApply = true;
                buttonHelper.applyButtonTint();
            }
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null
                ? backgroundHelper.getSupportBackgroundTintMode()
                : null;
    }

    public ColorStateList getSupportButtonTintList() {
        return buttonHelper != null
                ? buttonHelper.buttonTintList
                : null;
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            // hasButtonTint is set even for a null list, marking the tint as explicitly given
            // before it is applied.
            buttonHelper.buttonTintList = tint;
            buttonHelper.hasButtonTintList = true;
            buttonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null
                ? buttonHelper.buttonTintMode
                : null;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintMode = tintMode;
            // As with the tint list, the mode is marked explicitly set and applied at once.
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

}
