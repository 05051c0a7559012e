/*
 * Builds a script-callable module registered as "internal.logger" that exposes three log variants:
 * a plain log, one under "silent" and one under "unmonitored". Each is a LogFunction bound back to
 * this module and its config, and the variants differ only in the two boolean flags passed.
 */
package ndrive;

import java.util.List;

public final class LoggerModule extends ScriptFunction {
    public final LoggerConfig loggerConfig;

    public LoggerModule(LoggerConfig loggerConfig) {
        super("internal.logger");
        this.loggerConfig = loggerConfig;
        properties.put("log", new LogFunction(this, false, true));
        properties.put("silent", new SilentFunction());
        ((ScriptFunction)properties.get("silent")).setProperty("log", new LogFunction(this, true, true));
        properties.put("unmonitored", new UnmonitoredFunction());
        ((ScriptFunction)properties.get("unmonitored")).setProperty("log", new LogFunction(this, false, false));
    }

    @Override
    public final JsValue evaluate(ExecutionScope evaluationContext, List arguments) {
        // Calling the module itself does nothing and yields undefined; logging happens only
        // through its properties.
        return JsValue.UNDEFINED;
    }
}
