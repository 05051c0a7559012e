/*
 * Consumer whose kind picks the screen it serves. Kind 5, OnboardSlide5: the install progress of
 * the slide's offer (0 to 1) is drawn on the slide's progress bar.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardSlide5;

public final class ProgressAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ProgressAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5:
                ((OnboardSlide5) target).progressBar.setProgress((Float) value);
                return;
            default:
                throw new IllegalStateException("ProgressAction kind " + kind);
        }
    }
}
