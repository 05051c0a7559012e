/*
 * Checked text view whose constructor checks the theme and lets a TextHelper load text attributes
 * and apply drawable tints. It then sets the check mark from the styled checkMark attribute and
 * recycles those attributes. Later drawable state and text appearance changes are forwarded to the
 * same helper, so tints and text settings follow them.
 */
package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

public final class AppCompatCheckedTextView extends CheckedTextView {

    /**
     * Attribute set read by the constructor; index 0 of the styled attributes is therefore the
     * checkMark drawable.
     */
    public static final int[] b = {
        android.R.attr.checkMark
    };

    public final TextHelper a;

    public AppCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(checkedContext(context), attrs, android.R.attr.checkedTextViewStyle);
        ThemeChecks.check(this, getContext());

        a = new TextHelper(this);
        a.loadFromAttributes(attrs, android.R.attr.checkedTextViewStyle);
        a.applyDrawableTints();

        StyledAttributes attributes = StyledAttributes.obtain(getContext(), attrs, b, android.R.attr.checkedTextViewStyle);
        setCheckMarkDrawable(attributes.getDrawable(0));
        attributes.recycle();
    }

    // The wrapper is called for its side effects; the view keeps the given context
    private static Context checkedContext(Context context) {
        ThemedContextWrapper.wrapContext(context);
        return context;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // The base View constructor can call this override before the field a is assigned, so a
        // may still be null here.
        if (a != null) {
            a.applyDrawableTints();
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(SelectionCallbacks.wrap(this, callback));
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);

        if (a != null) {
            a.onSetTextAppearance(context, resid);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        AdsUtil.attachHintText(ic, outAttrs, this);

        return ic;
    }

    @Override
    public void setCheckMarkDrawable(int resid) {
        // Resolves the resource id through DrawableHelper and passes the result to the Drawable
        // overload.
        setCheckMarkDrawable(DrawableHelper.getDrawable(getContext(), resid));
    }

}
