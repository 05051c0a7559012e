/*
 * Base of the click listeners that the view bindings install: ButterKnife's debouncing listener,
 * so a second click in the same frame is dropped, which hands each accepted click to doClick
 * without the view.
 */
package ndrive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickAction extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        doClick();
    }

    public abstract void doClick();
}
