/*
 * Implements a script function named log that forwards to pluginBridge.loggerConfig.send, passing
 * the constructor's sendRemote and flushImmediately flags. A single argument is logged as text at
 * index 3; otherwise the arguments give the level, then the category, then messages.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BaseFunction {
    public final LoggerModule pluginBridge;
    public final boolean sendRemote;
    public final boolean flushImmediately;

    public LogFunction(LoggerModule pluginBridge, boolean sendRemote, boolean flushImmediately) {
        super("log");
        this.pluginBridge = pluginBridge;
        this.sendRemote = sendRemote;
        this.flushImmediately = flushImmediately;
    }

    @Override
    public final JsValue call(EvalContext ctx, List<JsValue> args) {
        ArgumentChecks.requireArgs("log", 1, args);
        // With one argument, that argument is the text itself, not a level, and no messages
        // follow.
        if (args.size() == 1) {
            pluginBridge.loggerConfig.send(3, ctx.resolve(args.get(0)).toStr(), Collections.emptyList(), sendRemote, flushImmediately);
            return JsValue.UNDEFINED;
        }

        final int level = ArgumentChecks.mapLevel(ctx.resolve(args.get(0)).toNumber());
        // mapLevel results map 2 to 4, 3 to 1, 5 to 5 and 6 to 2, and any other result keeps 3. So
        // a mapLevel result of 6 sends index 2.
        int index = 3;
        if (level == 2) {
            index = 4;
        } else if (level == 3) {
            index = 1;
        } else if (level == 5) {
            index = 5;
        } else if (level == 6) {
            index = 2;
        }
        final String category = ctx.resolve(args.get(1)).toStr();

        if (args.size() == 2) {
            pluginBridge.loggerConfig.send(index, category, Collections.emptyList(), sendRemote, flushImmediately);
            return JsValue.UNDEFINED;
        }

        final List<String> messages = new ArrayList<>();
        // Only arguments 2 to 4 are read, so a call with seven arguments forwards three messages
        // and drops the last two.
        for (int i = 2; i < Math.min(args.size(), 5); i++) {
            messages.add(ctx.resolve(args.get(i)).toStr());
        }
        pluginBridge.loggerConfig.send(index, category, messages, sendRemote, flushImmediately);
        return JsValue.UNDEFINED;
    }
}
