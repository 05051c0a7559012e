/*
 * Whether the code-entry screen's submit button is enabled for the entered code: once any code is
 * typed. This only enables the button; the code itself is verified after submitting, on the token
 * verification screen, and nothing here accepts it.
 */
package ndrive;

public final class CodeValidator implements Mapper<String, Boolean> {
    public static final CodeValidator INSTANCE = new CodeValidator();

    private CodeValidator() {
    }

    @Override
    public Boolean apply(String code) {
        return !code.isEmpty();
    }
}
