/*
 * State of UriTemplate's template scan: whether the template, a literal or an expression is being
 * captured, the text captured so far and the parts found (literals and expressions, in order).
 */
package ndrive;

import com.damnhandy.uri.template.Literal;
import com.damnhandy.uri.template.UriTemplateComponent;
import java.util.LinkedList;

public final class TemplateParser {
    public boolean started;
    public boolean inLiteral;
    public boolean inExpression;
    public int expressionStart;
    public int literalStart;
    public StringBuilder buffer;
    public LinkedList<UriTemplateComponent> parts = new LinkedList<>();

    /** Starts capturing a literal at the position unless a literal or an expression is open. */
    public void startLiteral(int position) {
        if (!started) {
            throw new IllegalStateException("Cannot start a literal without beginning the template");
        }
        if (!inLiteral && !inExpression) {
            inLiteral = true;
            literalStart = position;
        }
    }

    /** Closes the open literal and adds it to the parts. */
    public void endLiteral() {
        if (!started) {
            throw new IllegalStateException("Cannot end a literal without beginning the template");
        }
        if (!inLiteral) {
            throw new IllegalStateException("Can't end a literal without starting it first");
        }
        inLiteral = false;
        if (buffer != null) parts.add(new Literal(buffer.toString(), literalStart)); // a literal opened at the template's closing brace holds nothing
        buffer = null;
    }
}
