/*
 * Appends a number and a closing text to a builder and returns the whole text.
 */
package ndrive;

public final class BuilderText {
    private BuilderText() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
