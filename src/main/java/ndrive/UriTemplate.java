package ndrive;

import com.damnhandy.uri.template.Expression;
import com.damnhandy.uri.template.UriTemplateComponent;
import com.damnhandy.uri.template.UriUtil;
import com.damnhandy.uri.template.VariableExpansionException;
import com.damnhandy.uri.template.impl.Modifier;
import com.damnhandy.uri.template.impl.Operator;
import com.damnhandy.uri.template.impl.VarSpec;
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
import java.util.regex.Matcher;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class UriTemplate implements Serializable {
    public static final char[] reservedCharacters = new char[0];
    public static final BitSet reservedCharacterSet = new BitSet();
    public transient DateTimeFormatter escaper = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    public LinkedHashMap variables = new LinkedHashMap();
    public String template;
    public LinkedList<UriTemplateComponent> parts;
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
        for (UriTemplateComponent part : this.parts) {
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
            Operator op = Operator.RESERVED;
            op = varSpec.getOperator();
            ArrayList values = new ArrayList();
            Operator switchOp = varSpec.getOperator();
            for (VarSpec spec : varSpec.getVarSpecs()) {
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
                    if (composite && spec.getModifier() == Modifier.PREFIX) {
                        throw new VariableExpansionException("Prefix modifiers are not applicable to variables that have composite values.");
                    }
                    String s = null;
                    if (composite) {
                        KeyValueSource extractedValues = value instanceof KeyValueSource ? (KeyValueSource) value : (value instanceof KeyValueSource ? (KeyValueSource) value : new ObjectKeyValueSource(value));
                        Modifier mod = spec.getModifier();
                        if (mod == Modifier.EXPLODE) {
                            s = this.expandMap(switchOp, spec, extractedValues.getExtras());
                        } else if (mod != Modifier.EXPLODE) {
                            s = this.expandCollection(switchOp, spec, extractedValues.getValues());
                        }
                    }
                    if (value instanceof Date) {
                        value = this.escaper.print(new DateTime((Date) value));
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
            joinedValues = this.join(op.getSeparator(), values);
            if (joinedValues != null) {
                if (op != Operator.RESERVED) {
                    joinedValues = StringJoin.concat(new StringBuilder(), op.getPrefix(), joinedValues);
                }
            } else {
                joinedValues = "";
            }
            template = template.replaceAll(varSpec.getReplacementPattern(), Matcher.quoteReplacement(joinedValues));
        }
    }

    public final String expandCollection(Operator op, VarSpec var, Collection<?> values) {
        String listSep;
        String val;
        if (values == null || values.isEmpty()) {
            return null;
        }
        ArrayList strValues = new ArrayList();
        Iterator i = values.iterator();
        if (var.getModifier() != Modifier.EXPLODE) {
            listSep = ",";
        } else {
            listSep = op.getSeparator();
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
        if (var.getModifier() == Modifier.EXPLODE || !op.isNamed()) {
            return this.join(listSep, strValues);
        }
        String joined = this.join(listSep, strValues);
        if (op != Operator.QUERY || joined != null) {
            return var.getVariableName() + "=" + joined;
        }
        return var.getVariableName() + "=";
    }

    public final String expandMap(Operator op, VarSpec var, Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        ArrayList<String> strValues = new ArrayList<String>();
        String listSep = var.getModifier() != Modifier.EXPLODE ? "," : "=";
        String mapSep = op.getSeparator();
        if (var.getModifier() != Modifier.EXPLODE) {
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
        if (var.getModifier() == Modifier.EXPLODE || op != Operator.MATRIX && op != Operator.QUERY && op != Operator.CONTINUATION) {
            return this.join(mapSep, strValues);
        }
        String joined = this.join(mapSep, strValues);
        if (op == Operator.QUERY && joined == null) {
            return var.getVariableName() + "=";
        }
        return var.getVariableName() + "=" + joined;
    }

    public final String encodeValue(Operator op, VarSpec var, String value, int numberOfVariables) {
        String encoded;
        String resultVal = value;
        String val = resultVal;
        if (var.getModifier() == Modifier.PREFIX) {
            int length = var.getPosition();
            if (length < resultVal.length()) {
                resultVal = resultVal.substring(0, length);
            }
            val = resultVal;
        }
        try {
            if (op.getEncoding() == com.damnhandy.uri.template.UriTemplate.Encoding.UR) {
                encoded = UriUtil.encodeFragment(val);
            } else {
                encoded = UriUtil.encode(val);
            }
        }
        catch (UnsupportedEncodingException e2) {
            throw new VariableExpansionException("Could not expand variable due to a problem URI encoding the value.", e2);
        }
        boolean named = op.isNamed();
        val = encoded;
        if (named) {
            if (encoded.isEmpty() && !"&".equals(op.getSeparator())) {
                val = var.getValue();
            } else if (numberOfVariables == 1) {
                val = var.getVariableName() + "=" + encoded;
            } else {
                val = encoded;
                if (var.getModifier() == Modifier.EXPLODE) {
                    val = encoded;
                    if (op.isNamed() && numberOfVariables != 3) {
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
