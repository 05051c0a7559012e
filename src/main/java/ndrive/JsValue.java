/*
 * Common contract for values in a small script interpreter: every value can be iterated, can have
 * a named function called on it within a scope, and can be converted to boolean, number, string or
 * primitive form. Shared instances cover undefined, null, both booleans, the empty string and the
 * continue, break and return signals.
 */
package ndrive;

import java.util.Iterator;
import java.util.List;

public abstract interface JsValue {
    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final NullValue NULL_VALUE = new NullValue();
    public static final ControlValue CONTINUE = new ControlValue("continue");
    public static final ControlValue BREAK = new ControlValue("break");
    public static final ControlValue RETURN = new ControlValue("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    Iterator iterator();

    JsValue callFunction(String funcName, ExecutionScope scope, List args);

    Boolean toBoolean();

    Double toNumber();

    String toStr();

    JsValue toPrimitive();
}
