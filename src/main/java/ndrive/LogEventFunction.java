/*
 * Script builtin named internal.eventLogger that records an event by appending it to the shared
 * SegmentPair item list.
 */
package ndrive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LogEventFunction extends BuiltinFunction {
    public final SegmentPair logList;

    @Override
    public final JsValue execute(ExecutionScope interpreter, List list) {
        ScriptUtils.checkArgCount(name, 3, list);
        String eventName = interpreter.evaluate((JsValue) list.get(0)).toStr();
        long timestamp = (long) ScriptUtils.toInteger(interpreter.evaluate((JsValue) list.get(1)).toNumber());
        JsValue params = interpreter.evaluate((JsValue) list.get(2));
        // The arguments are evaluated in order, and a third argument that is not a JsObject, such
        // as undefined, is logged with an empty map.
        Map map = params instanceof JsObject ? ScriptUtils.toMap((JsObject) params) : new HashMap<>();
        logList.items.add(new LoggedEvent(eventName, timestamp, map));
        return JsValue.UNDEFINED;
    }

    public LogEventFunction(SegmentPair logList) {
        super("internal.eventLogger");
        this.logList = logList;
    }
}
