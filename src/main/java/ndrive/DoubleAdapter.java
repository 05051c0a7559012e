/*
 * Reads and writes a nullable Double as JSON. On read, when y() returns 9, u() is called and the
 * result is null; otherwise p() gives the value. On write, null goes out through k(), and any
 * other number passes checkValidFloatingPoint before t() writes it.
 */
package ndrive;

public final class DoubleAdapter extends PresenterBase {
    @Override
    public final Object read(JsonInput reader) {
        Double value;
        if (reader.peek() == 9) {
            reader.nextNull();
            value = null;
        } else {
            value = reader.nextDouble();
        }
        return value;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.k();
            return;
        }
        RequestContext.checkValidFloatingPoint(number.doubleValue());
        writer.t(number);
    }
}
