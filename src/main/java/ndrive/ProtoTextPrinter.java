/*
 * Renders a message object as indented text in the protobuf text style. printMessage finds the
 * message's fields by reflecting over its declared getters, decides which ones are set and hands
 * each value to printField. printField writes one "name: value" line, or a braced block for nested
 * messages and map entries, and recurses back into printMessage for nested messages. Lists and
 * maps are flattened into repeated entries under the same name, and unknown fields are printed
 * last under their field numbers.
 */
package ndrive;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ProtoTextPrinter {
    public static final void printField(StringBuilder strBuf, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object next : (List) obj) {
                // Each list element is printed as its own line with the same field name, the way a
                // repeated field appears.
                printField(strBuf, i, str, next);
            }
        } else if (obj instanceof Map) {
            for (Object entry : ((Map) obj).entrySet()) {
                // Each map entry comes back through here and is printed as a braced block with key
                // and value.
                printField(strBuf, i, str, entry);
            }
        } else {
            strBuf.append('\n');
            // The indent is i spaces after a newline; nested blocks use i + 2.
            for (int i2 = 0; i2 < i; i2++) {
                strBuf.append(' ');
            }
            strBuf.append(str);
            if (obj instanceof String) {
                // Strings are turned into UTF-8 bytes and escaped the same way as byte values, so
                // both print inside quotes.
                strBuf.append(": \"").append(AppUtils.escapeBytes(SerializedKey.fromUtf8((String) obj))).append('\"');
            } else if (obj instanceof SerializedKey) {
                strBuf.append(": \"").append(AppUtils.escapeBytes((SerializedKey) obj)).append('\"');
            } else if (obj instanceof SwitchKeys) {
                strBuf.append(" {");
                printMessage((SwitchKeys) obj, strBuf, i + 2);
                strBuf.append("\n");
                for (int i2 = 0; i2 < i; i2++) {
                    strBuf.append(' ');
                }
                strBuf.append("}");
            } else if (obj instanceof Map.Entry) {
                strBuf.append(" {");
                int i2 = i + 2;
                Map.Entry entry = (Map.Entry) obj;
                printField(strBuf, i2, "key", entry.getKey());
                printField(strBuf, i2, "value", entry.getValue());
                strBuf.append("\n");
                for (int i3 = 0; i3 < i; i3++) {
                    strBuf.append(' ');
                }
                strBuf.append("}");
            } else {
                // Any other scalar, such as a number, boolean or enum, prints through toString.
                strBuf.append(": ").append(obj.toString());
            }
        }
    }

    /**
     * Puts an underscore before each upper-case letter and lower-cases it, so "itemCount" becomes
     * "item_count". A leading capital would also get an underscore, which is why callers
     * lower-case the first letter beforehand.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }

    public static void printMessage(ArchiveReader archiveReader, StringBuilder sb, int i) {
        String str;
        // hashMap holds only no-argument methods, hashMap2 holds every declared method by name,
        // and treeSet collects the getter names in alphabetical order, which fixes the output
        // order.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        TreeSet treeSet = new TreeSet();
        for (Method method : archiveReader.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        for (Object next : treeSet) {
            String str2 = (String) next;
            if (str2.startsWith("get")) {
                str = str2.substring(3);
            } else {
                str = str2;
            }
            boolean z = true;
            // For a getter such as getTagsList that returns a List, "Tags" loses its four-letter
            // "List" suffix and is printed as "tags". OrBuilderList getters are left to the checks
            // below.
            if (str.endsWith("List") && !str.endsWith("OrBuilderList") && !str.equals("List")) {
                Method method2 = (Method) hashMap.get(str2);
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, i, toSnakeCase(str.substring(0, 1).toLowerCase() + str.substring(1, str.length() - 4)), SwitchKeys.invokeMethod(method2, archiveReader));
                    continue;
                }
            }
            if (str.endsWith("Map") && !str.equals("Map")) {
                Method method4 = (Method) hashMap.get(str2);
                if (method4 != null && method4.getReturnType().equals(Map.class) && !method4.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method4.getModifiers())) {
                    // For getLabelsMap that returns a public, non-deprecated Map, "Labels" loses
                    // its three-letter "Map" suffix and is printed as "labels".
                    printField(sb, i, toSnakeCase(str.substring(0, 1).toLowerCase() + str.substring(1, str.length() - 3)), SwitchKeys.invokeMethod(method4, archiveReader));
                    continue;
                }
            }
            // A field is only printed when a matching setter exists, with any number of
            // parameters; getters without a setter are skipped.
            Method method3 = (Method) hashMap2.get(str.length() != 0 ? "set".concat(str) : new String("set"));
            if (method3 != null) {
                // A getNameBytes getter is skipped when getName also exists, so a string field is
                // not printed twice.
                if (str.endsWith("Bytes") && hashMap.containsKey("get" + str.substring(0, str.length() - 5))) {
                    continue;
                }
                String lowerCase = str.substring(0, 1).toLowerCase();
                String valueOf = String.valueOf(str.substring(1));
                String concat = valueOf.length() != 0 ? lowerCase.concat(valueOf) : new String(lowerCase);
                Method method4 = (Method) hashMap.get(str.length() != 0 ? "get".concat(str) : new String("get"));
                Method method5 = (Method) hashMap.get(str.length() != 0 ? "has".concat(str) : new String("has"));
                if (method4 != null) {
                    Object value = SwitchKeys.invokeMethod(method4, archiveReader);
                    if (method5 == null) {
                        // without a has-method, fields holding their default value are skipped
                        boolean isDefault = false;
                        if (value instanceof Boolean) {
                            if (!((Boolean) value).booleanValue()) {
                                isDefault = true;
                            }
                        } else if (value instanceof Integer) {
                            if (((Integer) value).intValue() == 0) {
                                isDefault = true;
                            }
                        } else if (value instanceof Float) {
                            if (((Float) value).floatValue() == 0.0f) {
                                isDefault = true;
                            }
                        } else if (value instanceof Double) {
                            if (((Double) value).doubleValue() == 0.0d) {
                                isDefault = true;
                            }
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof SerializedKey) {
                            isDefault = value.equals(SerializedKey.EMPTY);
                        } else if (value instanceof ArchiveReader) {
                            // A nested message counts as default when it is the same object as its
                            // own default instance.
                            isDefault = value == ((ArchiveReader) value).defaultInstance();
                        } else if ((value instanceof Enum) && ((Enum) value).ordinal() == 0) {
                            isDefault = true;
                        }
                        if (isDefault) {
                            z = false;
                        }
                    } else {
                        // With a has-method, that method alone decides whether the field prints,
                        // so a set field holding zero still appears.
                        z = ((Boolean) SwitchKeys.invokeMethod(method5, archiveReader)).booleanValue();
                    }
                    if (z) {
                        printField(sb, i, toSnakeCase(concat), value);
                    }
                }
            }
        }
        if (archiveReader instanceof SwitchKeys.Extendable) {
            Iterator iterator = ((SwitchKeys.Extendable) archiveReader).extensions.iterator();
            if (iterator.hasNext()) {
                SwitchKeys.ExtensionKey key = (SwitchKeys.ExtensionKey) ((Map.Entry) iterator.next()).getKey();
                throw new NoSuchMethodError();
            }
        }
        UnknownFields unknownFields = ((SwitchKeys) archiveReader).unknownFields;
        if (unknownFields != null) {
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // Shifting the tag right by three drops the low three bits and leaves the field
                // number, so tag 10 prints under the name "1".
                printField(sb, i, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.values[i2]);
            }
        }
    }
}
