/*
 * Renders a message as indented text using reflection. appendFields walks the message's declared
 * no-argument getters in sorted name order and decides which fields count as set. It hands each
 * field name and value to appendField, which writes one line per value and recurses into nested
 * messages, lists, maps and map entries. toSnakeCase turns camel-case names into snake case. Both
 * methods only append to the caller's StringBuilder, so the caller owns the buffer. Unknown fields
 * kept on the message are appended last, under their numeric field number.
 */
package ndrive;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TextFormat {

    /**
     * Each scalar, string, bytes value, nested message or map entry starts on a new line, indented
     * by indentLevel spaces; for example, indentLevel 2, name "id" and value 5 append a newline,
     * two spaces and "id: 5".
     */
    public static final void appendField(StringBuilder sb, int indentLevel, String fieldName, Object fieldValue) {
        // A list or map writes no line of its own: each element or entry becomes a separate field
        // with the same name, so an empty list or map writes nothing.
        if (fieldValue instanceof List) {
            for (Object element : (List) fieldValue) {
                appendField(sb, indentLevel, fieldName, element);
            }
            return;
        }
        if (fieldValue instanceof Map) {
            for (Object entry : ((Map) fieldValue).entrySet()) {
                appendField(sb, indentLevel, fieldName, entry);
            }
            return;
        }
        sb.append('\n');
        for (int i = 0; i < indentLevel; i++) {
            sb.append(' ');
        }
        sb.append(fieldName);
        if (fieldValue instanceof String) {
            sb.append(": \"");
            // Strings are encoded with TextEncoding.CHARSET and escaped as bytes, so they print
            // the same way as ByteSequence values.
            sb.append(CommonHelpers.escapeBytes(new ArrayByteSequence(((String) fieldValue).getBytes(TextEncoding.CHARSET))));
            sb.append('\"');
        } else if (fieldValue instanceof ByteSequence) {
            sb.append(": \"");
            sb.append(CommonHelpers.escapeBytes((ByteSequence) fieldValue));
            sb.append('\"');
        } else if (fieldValue instanceof LiteMessage) {
            sb.append(" {");
            // A nested message recurses two spaces deeper, and its closing brace goes on its own
            // line at the outer indent.
            appendFields((LiteMessage) fieldValue, sb, indentLevel + 2);
            sb.append("\n");
            for (int i2 = 0; i2 < indentLevel; i2++) {
                sb.append(' ');
            }
            sb.append("}");
        } else if (fieldValue instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry mapEntry = (Map.Entry) fieldValue;
            int i = indentLevel + 2;
            // A map entry is shown as a block holding a key field and a value field, and either
            // may recurse further.
            appendField(sb, i, "key", mapEntry.getKey());
            appendField(sb, i, "value", mapEntry.getValue());
            sb.append("\n");
            for (int i3 = 0; i3 < indentLevel; i3++) {
                sb.append(' ');
            }
            sb.append("}");
        } else {
            // Anything else, including numbers, booleans, enums and a null value, is appended in
            // its string form, so null prints as null.
            sb.append(": ");
            sb.append(fieldValue);
        }
    }

    /**
     * Inserts an underscore before every uppercase character and lowercases it, so "fooBar"
     * becomes "foo_bar"; a leading capital also gets one, so "Id" becomes "_id".
     */
    public static final String toSnakeCase(String camelCase) {
        StringBuilder snakeCase = new StringBuilder();
        for (int i = 0; i < camelCase.length(); i++) {
            char ch = camelCase.charAt(i);
            if (Character.isUpperCase(ch)) {
                snakeCase.append("_");
            }
            snakeCase.append(Character.toLowerCase(ch));
        }
        return snakeCase.toString();
    }

    public static void appendFields(ProtoMessage message, StringBuilder sb, int indentLevel) {
        String listName;
        Method method;
        Method getter;
        Object valueMethod;
        UnknownFieldStore unknownFields;
        Map noArgMethods = new HashMap();
        Map allMethods = new HashMap();
        TreeSet<String> getterNames = new TreeSet<>();
        // Indexes the class's own declared methods by name; only no-argument methods starting with
        // "get" become candidate fields, and the TreeSet makes the output alphabetical by getter
        // name.
        for (Method declared : message.getClass().getDeclaredMethods()) {
            allMethods.put(declared.getName(), declared);
            if (declared.getParameterTypes().length == 0) {
                noArgMethods.put(declared.getName(), declared);
                if (declared.getName().startsWith("get")) {
                    getterNames.add(declared.getName());
                }
            }
        }
        for (String getterName : getterNames) {
            String suffix;
            if (getterName.startsWith("get")) {
                suffix = getterName.substring(3);
            } else {
                suffix = getterName;
            }
            // Repeated fields come from a getter ending in List, but not OrBuilderList or bare
            // List, that returns java.util.List; getTagsList gives suffix "TagsList" and name
            // "tags". With any other return type, the getter falls through to the checks below.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                listName = String.valueOf(new StringBuilder(String.valueOf(suffix.substring(0, 1).toLowerCase())).append(suffix.substring(1, suffix.length() - 4)));
                Method listGetter = (Method) noArgMethods.get(getterName);
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, indentLevel, toSnakeCase(listName), LiteMessage.invokeMethod(listGetter, message));
                    continue;
                }
            }
            // Map fields follow the same pattern but also require the getter to be public and not
            // deprecated; for example, getLabelsMap prints as labels.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String mapName = String.valueOf(new StringBuilder(String.valueOf(suffix.substring(0, 1).toLowerCase())).append(suffix.substring(1, suffix.length() - 3)));
                method = (Method) noArgMethods.get(getterName);
                if (method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    appendField(sb, indentLevel, toSnakeCase(mapName), LiteMessage.invokeMethod(method, message));
                    continue;
                }
            }
            String camelName;
            // A singular field needs a matching setter. A getXBytes getter is skipped when getX
            // also exists, so a string field is not printed twice, once as text and once as bytes.
            if (((Method) allMethods.get("set".concat(String.valueOf(suffix)))) != null && (!suffix.endsWith("Bytes") || !noArgMethods.containsKey("get".concat(String.valueOf(suffix.substring(0, suffix.length() - 5)))))) {
                camelName = String.valueOf(new StringBuilder(String.valueOf(suffix.substring(0, 1).toLowerCase())).append(suffix.substring(1)));
                getter = (Method) noArgMethods.get("get".concat(String.valueOf(suffix)));
                // When a has-method exists, it alone decides whether the field is printed, even if
                // the value equals its default.
                method = (Method) noArgMethods.get("has".concat(String.valueOf(suffix)));
                if (getter != null) {
                    valueMethod = LiteMessage.invokeMethod(getter, message);
                    // Without a has-method, default values are treated as unset and skipped.
                    if (method == null) {
                        if (valueMethod instanceof Boolean) {
                            if (!((Boolean) valueMethod).booleanValue()) {
                                continue;
                            }
                        } else if (valueMethod instanceof Integer) {
                            if (((Integer) valueMethod).intValue() == 0) {
                                continue;
                            }
                        } else if (valueMethod instanceof Float) {
                            // Comparing raw bits means only +0.0 counts as a default; -0.0 has a
                            // nonzero bit pattern and is printed. The same holds for Double.
                            if (Float.floatToRawIntBits(((Float) valueMethod).floatValue()) == 0) {
                                continue;
                            }
                        } else if (valueMethod instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) valueMethod).doubleValue()) == 0) {
                                continue;
                            }
                        } else if (!(valueMethod instanceof String)) {
                            if (!(valueMethod instanceof ByteSequence)) {
                                if (valueMethod instanceof ProtoMessage) {
                                    // A nested message is skipped only when it is, by reference,
                                    // the very instance returned by defaultInstance.
                                    if (valueMethod == ((ProtoMessage) valueMethod).defaultInstance()) {
                                        continue;
                                    }
                                } else if ((valueMethod instanceof Enum) && ((Enum) valueMethod).ordinal() == 0) {
                                    continue;
                                }
                            } else if (valueMethod.equals(ByteSequence.EMPTY)) {
                                continue;
                            }
                        } else if (valueMethod.equals("")) {
                            continue;
                        }
                    } else if (!((Boolean) LiteMessage.invokeMethod(method, message)).booleanValue()) {
                        continue;
                    }
                    appendField(sb, indentLevel, toSnakeCase(camelName), valueMethod);
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            throw null;
        }
        unknownFields = ((LiteMessage) message).unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // The stored tag is shifted right by three bits to drop the wire type, so tag 26
                // prints under field number 3.
                appendField(sb, indentLevel, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
