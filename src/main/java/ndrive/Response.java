/*
 * One reply line of the native engine, handed by the ResponseRouter to the request that waits for
 * it. A reply is written like a request ("<seq>,<path>.<Op> args", see NamedCommand):
 *
 *   <seq>,<head> <value>,<value>,...
 *
 * <seq> is the sequence number of the request. <head> is either Event, for a streamed event (more
 * replies follow, finished is false), or the status code of the finished reply (finished true):
 * kErrNone when the request succeeded, any other code (kErrArgument, kErrNotInitialized...) when it
 * failed. The values, none or more, are written the way DistanceUtils.appendValue writes request
 * arguments: null, true and false, numbers, "strings" with backslash escapes, bare tokens (read
 * back as strings), #RRGGBBAA colours (ColorValue), [a,b] arrays (JsonArray) and {key:value}
 * objects (JsonObjectWrapper; keys bare or quoted). A coordinate is the array [C,lat,lng].
 * An event puts its name first, then an object. A search event carries calls, one array each:
 * [operation,kind code,argument], e.g. ["Add","A",[id,...]].
 *
 *   3,kErrNone
 *   4,kErrNone {position:[C,38.7,-9.1],rotation:0.0,tilt:0.0,zoom:14.0}
 *   5,kErrNone "kErrNone","kErrNone"
 *   6,Event "Update",{distance:120}
 *   7,kErrArgument "unknown layer"
 *
 * getBody gives the values as one array, getResult the first object among them, error the status
 * code (null for an event). parse reads the line once; the readers parse first when needed.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Response implements ResultEvent {
    public static final String EVENT = "Event";
    public static final String SUCCESS = "kErrNone";

    /** The whole reply, sequence number included, without the newline. */
    public final String line;

    /** The sequence number as written in the line. */
    public String requestId;

    /** False for a streamed event, true for the last reply of a request. */
    public boolean finished;

    /** The status code of the finished reply; null for an event. */
    public String error;

    /** Every value of the reply, in order; set by parse. */
    public JsonArray body;

    private boolean parsed;

    public Response(String line) {
        this.line = line;
    }

    /** Reads the line; later calls do nothing. */
    public synchronized void parse() {
        if (parsed) {
            return;
        }
        int comma = line.indexOf(',');
        requestId = (comma < 0 ? line : line.substring(0, comma)).trim();
        String rest = comma < 0 ? "" : line.substring(comma + 1);
        int space = rest.indexOf(' ');
        String head = (space < 0 ? rest : rest.substring(0, space)).trim();
        String values = space < 0 ? "" : rest.substring(space + 1);

        finished = !EVENT.equals(head);
        error = finished ? head : null;
        body = new JsonArray(new Reader(values).readValues());
        parsed = true;
    }

    /** An event, or a finished reply with kErrNone. */
    public boolean isSuccess() {
        parse();
        return error == null || SUCCESS.equals(error);
    }

    /** Every value of the reply, in order. */
    public JsonArray getBody() {
        parse();
        return body;
    }

    /** The first object among the values (an event's comes after its name), or null. */
    public JsonObjectWrapper getResult() {
        for (Object value : getBody()) {
            if (value instanceof JsonObjectWrapper) {
                return (JsonObjectWrapper) value;
            }
        }
        return null;
    }

    /** The calls of a search event: every value of the form [operation,kind code,argument]. */
    public List<Call> getCalls() {
        List<Call> calls = new ArrayList<>();
        for (Object value : getBody()) {
            JsonArray call = DistanceUtils.asArray(value);
            if (call == null) {
                continue;
            }
            String operation = call.getString(0);
            String version = call.getString(1);
            if (operation != null && version != null && !version.isEmpty()) {
                calls.add(new Call(operation, version.charAt(0), call.getValue(2)));
            }
        }
        return calls;
    }

    @Override
    public String toString() {
        return line;
    }

    /** One call of a search event. */
    public static final class Call {
        public final String operation;
        public final char version;
        public final Object argument;

        public Call(String operation, char version, Object argument) {
            this.operation = operation;
            this.version = version;
            this.argument = argument;
        }
    }

    /** Reads values in the text form of DistanceUtils.appendValue. */
    static final class Reader {
        private final String text;
        private int pos;

        Reader(String text) {
            this.text = text;
        }

        /** Comma-separated values up to the end of the text. */
        List<Object> readValues() {
            skipSpaces();
            if (pos >= text.length()) {
                return Collections.emptyList();
            }
            List<Object> values = new ArrayList<>();
            while (true) {
                values.add(readValue());
                skipSpaces();
                if (pos >= text.length()) {
                    return values;
                }
                expect(',');
            }
        }

        private Object readValue() {
            skipSpaces();
            if (pos >= text.length()) {
                throw error("value expected");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '"':
                    return readString();
                case '[':
                    return new JsonArray(readList());
                case '{':
                    return new JsonObjectWrapper(readObject());
                case '#':
                    return readColor();
                default:
                    return readToken();
            }
        }

        private List<Object> readList() {
            expect('[');
            List<Object> values = new ArrayList<>();
            skipSpaces();
            if (peek() == ']') {
                pos++;
                return values;
            }
            while (true) {
                values.add(readValue());
                skipSpaces();
                if (peek() == ']') {
                    pos++;
                    return values;
                }
                expect(',');
            }
        }

        private Map<String, Object> readObject() {
            expect('{');
            Map<String, Object> values = new LinkedHashMap<>();
            skipSpaces();
            if (peek() == '}') {
                pos++;
                return values;
            }
            while (true) {
                skipSpaces();
                String key;
                if (peek() == '"') {
                    key = readString();
                } else {
                    int start = pos;
                    while (pos < text.length() && text.charAt(pos) != ':') {
                        pos++;
                    }
                    key = text.substring(start, pos).trim();
                }
                skipSpaces();
                expect(':');
                values.put(key, readValue());
                skipSpaces();
                if (peek() == '}') {
                    pos++;
                    return values;
                }
                expect(',');
            }
        }

        private String readString() {
            expect('"');
            StringBuilder builder = new StringBuilder();
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return builder.toString();
                }
                if (c == '\\' && pos < text.length()) {
                    char escaped = text.charAt(pos++);
                    switch (escaped) {
                        case 'n':
                            builder.append('\n');
                            break;
                        case 'r':
                            builder.append('\r');
                            break;
                        case 't':
                            builder.append('\t');
                            break;
                        default:
                            builder.append(escaped);
                            break;
                    }
                } else {
                    builder.append(c);
                }
            }
            throw error("unterminated string");
        }

        /** #RRGGBBAA, alpha last as ColorValue writes it; #RRGGBB is opaque. */
        private ColorValue readColor() {
            expect('#');
            String hex = readBare();
            long value = Long.parseLong(hex, 16);
            int argb = hex.length() == 6
                    ? (int) (0xFF000000L | value)
                    : (int) (((value & 0xFF) << 24) | (value >>> 8));
            return new ColorValue(argb);
        }

        private Object readToken() {
            String token = readBare();
            switch (token) {
                case "null":
                    return null;
                case "true":
                    return Boolean.TRUE;
                case "false":
                    return Boolean.FALSE;
            }
            char first = token.isEmpty() ? ' ' : token.charAt(0);
            if (Character.isDigit(first) || first == '-' || first == '+' || first == '.'
                    || token.equals("NaN") || token.equals("Infinity")) {
                try {
                    long number = Long.parseLong(token);
                    if (number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                        return (int) number;
                    }
                    return number;
                } catch (NumberFormatException notInteger) {
                    try {
                        return Double.parseDouble(token);
                    } catch (NumberFormatException notNumber) {
                        return token;
                    }
                }
            }
            return token;
        }

        /** Text up to the next separator, trimmed. */
        private String readBare() {
            int start = pos;
            while (pos < text.length() && ",]}".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            return text.substring(start, pos).trim();
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("'" + c + "' expected");
            }
            pos++;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException(what + " at " + pos + " in reply values: " + text);
        }
    }
}
