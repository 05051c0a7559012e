/*
 * Mappers of the code-entry screen, chosen by kind. Kind 0 (AutomotiveEnterCodeFragment): the
 * typed text with everything the screen's pattern matches (any character that is not an ASCII
 * letter or digit) removed, the form the screen stores the code in ("AB-12 3" gives "AB123").
 */
package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;

public final class CodeMapper implements Mapper<CharSequence, String> {
    public final Object target;
    public final int kind;

    public CodeMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public String apply(CharSequence text) {
        return ((AutomotiveEnterCodeFragment) target).nonAlphanumericPattern.removeAll(text);
    }
}
