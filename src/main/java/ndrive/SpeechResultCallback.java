/*
 * Consumer whose kind picks the screen it serves. Kind 4, QuickSearchFragment: the phrase the
 * speech recogniser returned goes into the search box, which searches for it as typed text.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchFragment;

public final class SpeechResultCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SpeechResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object text) {
        switch (kind) {
            case 4:
                ((QuickSearchFragment) target).searchBox.setText((String) text);
                return;
            default:
                throw new IllegalStateException("SpeechResultCallback kind " + kind);
        }
    }
}
