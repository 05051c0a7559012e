/*
 * Reads and writes a nullable Double as JSON. On read, when y() returns 9, u() is called and the
 * result is null; otherwise p() gives the value. On write, null goes out through k(), and any
 * other number passes checkValidFloatingPoint before t() writes it.
 */
package ndrive;

public final class DoubleAdapter extends PresenterBase {
    @Override
    public final Object read(JsonReader reader) {
        Double value;
        if (reader.y() == 9) {
            reader.u();
            value = null;
        } else {
            value = reader.p();
        }
        return value;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.k();
            return;
        }
        RequestContext.checkValidFloatingPoint(number.doubleValue());
        writer.t(number);
    }
}
