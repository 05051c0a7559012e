/*
 * An immutable holder for an HTML string; a null string is rejected when the object is built.
 */
package ndrive;

import com.mopub.common.Preconditions;

public final class HtmlContent {
    public final String html;

    public HtmlContent(String html) {
        Preconditions.checkNotNull(html);
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
