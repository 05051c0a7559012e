/*
 * Converts dates to and from strings for a token-based serializer. Writing always uses the first
 * format, which is the US-locale one, while reading tries every configured format in order and
 * then falls back to an ISO parser. DateAdapterFactory builds one adapter per date and time style
 * pair, and its convert maps each parsed Date to the requested Date subtype. The format list is
 * shared by read and write and is guarded by its own lock, because java.text.DateFormat instances
 * are not thread-safe.
 */
package ndrive;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter<T extends Date> extends PresenterBase {
    public final DateAdapterFactory<T> dateFactory;
    public final ArrayList formats = new ArrayList();

    public static abstract class DateAdapterFactory<T extends Date> {
        public static final DateAdapterFactory<Date> IDENTITY = new DateAdapterFactory<Date>(Date.class) {
            @Override
            public final Date convert(Date time) {
                return time;
            }
        };
        public final Class<T> valueClass;

        public DateAdapterFactory(Class<T> type) {
            this.valueClass = type;
        }

        public abstract T convert(Date date);

        /**
         * Each call builds a new adapter for the given styles and pairs it with valueClass in an
         * AdapterFactory.
         */
        public final TypeAdapterProvider createAdapter(int dateStyle, int timeStyle) {
            return new AdapterFactory(this.valueClass, new DefaultDateTypeAdapter(this, dateStyle, timeStyle, null));
        }
    }

    public DefaultDateTypeAdapter(DateAdapterFactory dateAdapterFactory, int dateStyle, int timeStyle, DefaultDateTypeAdapter$AccessMarker marker) {
        Objects.requireNonNull(dateAdapterFactory);
        this.dateFactory = dateAdapterFactory;
        // The US format goes first and is the one write uses, so output does not depend on the
        // device locale. The default-locale format is added only when that locale differs, which
        // avoids trying the same format twice.
        Locale locale = Locale.US;
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        // On runtime 9 and above, a third format from ViewUtils.createDateTimeFormat is tried
        // last.
        if (JavaVersionInfo.majorVersion >= 9) {
            this.formats.add(ViewUtils.createDateTimeFormat(dateStyle, timeStyle));
        }
    }

    @Override
    public final Object read(JsonInput reader) {
        DateFormat next;
        // Token code 9 is consumed with skipNull and returns null without calling convert.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        Date parsed = null;
        synchronized (this.formats) {
            Iterator it = this.formats.iterator();
            // Stops at the first format that parses the text; a ParseException just moves on to
            // the next format.
            while (parsed == null && it.hasNext()) {
                next = (DateFormat) it.next();
                try {
                    parsed = next.parse(text);
                } catch (ParseException e) {
                    // try the next format
                }
            }
        }
        // If no configured format matched, the text is parsed as ISO from position 0. A failure
        // there wraps the text and its cause in a CacheException.
        if (parsed == null) {
            try {
                parsed = IsoDateParser.parse(text, new ParsePosition(0));
            } catch (ParseException e2) {
                throw new CacheException(text, e2);
            }
        }
        return this.dateFactory.convert(parsed);
    }

    public final String toString() {
        // Describes the adapter by its first format: the pattern when it is a SimpleDateFormat,
        // otherwise the format's class name.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return EnumLabels.newBuilder("DefaultDateTypeAdapter(").append(((SimpleDateFormat) dateFormat).toPattern()).append(')').toString();
        }
        return EnumLabels.newBuilder("DefaultDateTypeAdapter(").append(dateFormat.getClass().getSimpleName()).append(')').toString();
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        Date date = (Date) obj;
        if (date == null) {
            writer.writeNull();
            return;
        }
        synchronized (this.formats) {
            // Formatting also takes the list lock, because read uses the same DateFormat objects.
            writer.writeString(((DateFormat) this.formats.get(0)).format(date));
        }
    }
}
