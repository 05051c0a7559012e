/*
 * Base for nodes that serialize themselves: writeTo sends the subclass's header and then its value
 * to the given writer, in that order.
 */
package ndrive;

public abstract class WritableNode extends BaseNode implements NodeWriter {
    @Override
    public void writeTo(NodeWriter writer) {
        writeHeader(writer);
        writer.write(value());
    }

    public abstract void setup(NodeContext context);

    public abstract Object value();

    public abstract void writeHeader(NodeWriter writer);
}
