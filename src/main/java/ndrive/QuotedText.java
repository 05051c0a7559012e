/*
 * Holds a literal piece of text as a text fragment whose string form is exactly that text, with no
 * escaping.
 */
package ndrive;

import java.util.regex.Pattern;

public final class QuotedText extends TextFragment {
  public final String text;

  public QuotedText(String text, int flags) {
    this.text = text;
    // The compiled pattern is not kept.
    Pattern.compile(Pattern.quote(text));
  }

  @Override
  public final String toString() {
    return text;
  }

}
