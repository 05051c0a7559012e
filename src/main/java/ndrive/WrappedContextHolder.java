/*
 * A context wrapper built on the base context of a ContextSource, which it also keeps in a public
 * field.
 */
package ndrive;

public class WrappedContextHolder extends BaseContextWrapper {

    public final ContextSource context;

    public WrappedContextHolder(ContextSource context) {
        super(context.baseContext);
        this.context = context;
    }
}
