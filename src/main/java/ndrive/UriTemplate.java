package ndrive;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UriTemplate implements Serializable {
    public static final char[] reservedCharacters = new char[0];
    public static final BitSet reservedCharacterSet = new BitSet();
    public transient DateFormatter escaper = DateFormatters.forPattern("");
    public LinkedHashMap variables = new LinkedHashMap();
    public String template;
    public LinkedList<TemplatePart> parts;
    public LinkedList variableParts;

    static {
        int i = 0;
        while (true) {
            char[] chars = reservedCharacters;
            if (i >= chars.length) {
                break;
            }
            reservedCharacterSet.set(chars[i]);
            i = i + 1;
        }
    }

    public UriTemplate(String template) {
        String template2 = template;
        this.template = template;
        TemplateParser parser = new TemplateParser();
        char[] charArray = template2.toCharArray();
        parser.started = true;
        for (int position = 0; position < charArray.length; position = position + 1) {
            char ch = charArray[position];
            if (ch == '{') {
                if (parser.inLiteral) {
                    parser.endLiteral();
                }
                if (!parser.started) {
                    throw new IllegalStateException("Cannot start an expression without beginning the template");
                }
                if (parser.inExpression) {
                    throw new MalformedTemplateException(StringHelpers.builderOf("A new expression start brace found at ", position, " but another unclosed expression was found at ").append(parser.expressionStart).toString());
                }
                parser.inLiteral = false;
                parser.inExpression = true;
                parser.expressionStart = position;
            }
            if (ch != '{') {
                parser.startLiteral(position);
            }
            if (parser.inExpression || parser.inLiteral) {
                if (parser.buffer == null) {
                    parser.buffer = new StringBuilder();
                }
                parser.buffer.append(ch);
            }
            if (ch == '}') {
                if (!parser.started) {
                    throw new IllegalStateException("Cannot end an expression without beginning the template");
                }
                if (!parser.inExpression) {
                    throw new MalformedTemplateException(TextUtil.concat("Expression close brace was found at position ", position, " yet there was no start brace."));
                }
                parser.inExpression = false;
                parser.parts.add(new Expression(parser.buffer.toString(), parser.expressionStart));
                parser.buffer = null;
                parser.startLiteral(position);
            }
        }
        if (parser.inLiteral) {
            parser.endLiteral();
        }
        parser.started = false;
        if (parser.inExpression) {
            throw new MalformedTemplateException(BuilderText.appendAndBuild(TextUtil.builder("The expression at position "), parser.expressionStart, " was never terminated"));
        }
        this.parts = parser.parts;
        this.variableParts = new LinkedList();
        for (TemplatePart part : this.parts) {
            if (!(part instanceof Expression)) {
                continue;
            }
            this.variableParts.add((Expression) part);
        }
    }

    public final boolean isCompositeValue(Object obj) {
        if (obj instanceof Map) {
            throw new VariableExpansionException("Nested data structures are not supported.");
        }
        return obj instanceof Collection || obj.getClass().isArray();
    }

    public final String expand() {
        String template = this.template;
        Iterator<Expression> variableParts = this.variableParts.iterator();
        while (true) {
            Expression varSpec;
            String joinedValues;
            if (variableParts.hasNext()) {
                varSpec = variableParts.next();
            } else {
                return template;
            }
            UriOperator op = UriOperator.RESERVED;
            op = varSpec.operator;
            ArrayList values = new ArrayList();
            UriOperator switchOp = varSpec.operator;
            for (VariableSpec spec : (ArrayList<VariableSpec>) varSpec.varSpecs) {
                if (this.variables.containsKey(spec.getVariableName())) {
                    Object value = this.variables.get(spec.getVariableName());
                    String expandedValue = null;
                    char[][] strArr;
                    if (value != null && value.getClass().isArray()) {
                        ArrayList arrayList;
                        if (value instanceof char[][]) {
                            arrayList = new ArrayList();
                            strArr = (char[][]) value;
                            int length = strArr.length;
                            int index = 0;
                            while (index < length) {
                                arrayList.add(String.valueOf(strArr[index]));
                                index = index + 1;
                            }
                            value = arrayList;
                        } else if (value instanceof char[]) {
                            value = String.valueOf((char[]) value);
                        } else {
                            arrayList = new ArrayList();
                            int len = Array.getLength(value);
                            int i = 0;
                            while (i < len) {
                                Object indexedValue = Array.get(value, i);
                                if (indexedValue.getClass().isArray()) {
                                    throw new VariableExpansionException("Multi-dimenesional arrays are not supported.");
                                }
                                arrayList.add(indexedValue);
                                i = i + 1;
                            }
                            value = arrayList;
                        }
                    }
                    boolean composite = value != null && (value instanceof Collection || value instanceof Map || value.getClass().isArray() || !this.isSimpleValue(value)) ? true : false;
                    if (composite && spec.modifier == 2) {
                        throw new VariableExpansionException("Prefix modifiers are not applicable to variables that have composite values.");
                    }
                    String s = null;
                    if (composite) {
                        KeyValueSource extractedValues = value instanceof KeyValueSource ? (KeyValueSource) value : (value instanceof KeyValueSource ? (KeyValueSource) value : new ObjectKeyValueSource(value));
                        int mod = spec.modifier;
                        if (mod == 3) {
                            s = this.expandMap(switchOp, spec, extractedValues.getExtras());
                        } else if (mod != 3) {
                            s = this.expandCollection(switchOp, spec, extractedValues.getValues());
                        }
                    }
                    if (value instanceof Date) {
                        value = this.escaper.format(new RouteImpl((Date) value));
                    }
                    if (value instanceof Collection) {
                        expandedValue = this.expandCollection(switchOp, spec, (Collection) value);
                    } else if (value instanceof Map) {
                        expandedValue = this.expandMap(switchOp, spec, (Map) value);
                    } else if (value == null) {
                        expandedValue = null;
                    } else if (s == null) {
                        expandedValue = this.encodeValue(switchOp, spec, value.toString(), 1);
                    } else {
                        expandedValue = s;
                    }
                    if (expandedValue != null) {
                        values.add(expandedValue);
                    }
                }
            }
            joinedValues = this.join(op.separator, values);
            if (joinedValues != null) {
                if (op != UriOperator.RESERVED) {
                    joinedValues = BuilderJoin.appendTwo(new StringBuilder(), op.prefix, joinedValues);
                }
            } else {
                joinedValues = "";
            }
            template = template.replaceAll(varSpec.pattern, joinedValues);
        }
    }

    public final String expandCollection(UriOperator op, VariableSpec var, Collection<?> values) {
        String listSep;
        String val;
        if (values == null || values.isEmpty()) {
            return null;
        }
        ArrayList strValues = new ArrayList();
        Iterator i = values.iterator();
        if (var.modifier != 3) {
            listSep = ",";
        } else {
            listSep = op.separator;
        }
        while (i.hasNext()) {
            Object element = i.next();
            this.isCompositeValue(element);
            if (this.isCompositeValue(element)) {
                val = this.joinCollection(element);
            } else if (this.isSimpleValue(element)) {
                val = element.toString();
            } else {
                throw new VariableExpansionException("Collections or other complex types are not supported in collections.");
            }
            strValues.add(this.encodeValue(op, var, val, 2));
        }
        if (var.modifier == 3 || !op.named) {
            return this.join(listSep, strValues);
        }
        String joined = this.join(listSep, strValues);
        if (op != UriOperator.QUERY || joined != null) {
            return var.getVariableName() + "=" + joined;
        }
        return var.getVariableName() + "=";
    }

    public final String expandMap(UriOperator op, VariableSpec var, Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        ArrayList<String> strValues = new ArrayList<String>();
        String listSep = var.modifier != 3 ? "," : "=";
        String mapSep = op.separator;
        if (var.modifier != 3) {
            mapSep = ",";
        }
        for (Map.Entry entry : map.entrySet()) {
            String val;
            String key = (String) entry.getKey();
            if (this.isCompositeValue(entry.getValue())) {
                val = this.joinCollection(entry.getValue());
            } else if (this.isSimpleValue(entry.getValue())) {
                val = entry.getValue().toString();
            } else {
                throw new VariableExpansionException("Collections or other complex types are not supported in collections.");
            }
            strValues.add(this.encodeValue(op, var, key, 3) + listSep + this.encodeValue(op, var, val, 3));
        }
        if (var.modifier == 3 || op != UriOperator.MATRIX && op != UriOperator.QUERY && op != UriOperator.CONTINUATION) {
            return this.join(mapSep, strValues);
        }
        String joined = this.join(mapSep, strValues);
        if (op == UriOperator.QUERY && joined == null) {
            return var.getVariableName() + "=";
        }
        return var.getVariableName() + "=" + joined;
    }

    public final String encodeValue(UriOperator op, VariableSpec var, String value, int numberOfVariables) {
        String encoded;
        String resultVal = value;
        String val = resultVal;
        if (var.modifier == 2) {
            int length = var.prefixLength;
            if (length < resultVal.length()) {
                resultVal = resultVal.substring(0, length);
            }
            val = resultVal;
        }
        try {
            if (op.encoding == 2) {
                encoded = UriEncoder.encodeAllowingReserved(val);
            } else {
                encoded = UriEncoder.encode(val, UriEncoder.SAFE_CHARS);
            }
        }
        catch (UnsupportedEncodingException e2) {
            throw new VariableExpansionException("Could not expand variable due to a problem URI encoding the value.", e2);
        }
        boolean named = op.named;
        val = encoded;
        if (named) {
            if (encoded.isEmpty() && !"&".equals(op.separator)) {
                val = var.bareName;
            } else if (numberOfVariables == 1) {
                val = var.getVariableName() + "=" + encoded;
            } else {
                val = encoded;
                if (var.modifier == 3) {
                    val = encoded;
                    if (op.named && numberOfVariables != 3) {
                        val = var.getVariableName() + "=" + encoded;
                    }
                }
            }
        }
        return val;
    }

    public final boolean isSimpleValue(Object obj) {
        return obj.getClass().isPrimitive() || obj.getClass().isEnum() || obj instanceof Class || obj instanceof Number || obj instanceof CharSequence || obj instanceof Date || obj instanceof Boolean || obj instanceof UUID;
    }

    public final String joinCollection(Object collection) {
        if (collection instanceof Collection) {
            Collection collection2 = (Collection) collection;
            ArrayList arrayList = new ArrayList();
            for (String str : (Collection<String>) collection2) {
                arrayList.add(str);
            }
            return join(",", arrayList);
        }
        if (collection.getClass().isArray()) {
            return join(",", Arrays.asList((String[])collection));
        }
        return null;
    }

    public final String join(String joinString, List<String> list) {
        final StringBuilder stringBuilder = new StringBuilder();
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1L) {
            return list.get(0);
        }
        int i = 0;
        while (i < list.size()) {
            final String value = list.get(i);
            if (!value.isEmpty()) {
                stringBuilder.append(value);
                if (list.size() > 0L && i != list.size() - 1) {
                    stringBuilder.append(joinString);
                }
            }
            i = i + 1;
        }
        return stringBuilder.toString();
    }

    public final UriTemplate withVariables(Map<String, Object> map) {
        if (map != null && !map.isEmpty()) {
            this.variables.putAll(map);
            return this;
        }
        return this;
    }
}
