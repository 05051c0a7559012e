/*
 * A piece of text; subclasses give its string form through toString.
 */
package ndrive;

public abstract class TextFragment {
}
