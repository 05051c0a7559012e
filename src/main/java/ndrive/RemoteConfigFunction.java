/*
 * Script object named "internal.remoteConfig" whose getValue member is backed by the tagged value
 * holder; calling the object itself does nothing and returns undefined.
 */
package ndrive;

import java.util.List;

public final class RemoteConfigFunction extends ScriptFunction {
    public RemoteConfigFunction(TaggedValueHolder taggedValueHolder) {
        super("internal.remoteConfig");
        this.members.put("getValue", new GetConfigValueFunction(taggedValueHolder));
    }

    @Override
    public final JsValue call(ExecutionScope scriptContext, List list) {
        return JsValue.UNDEFINED;
    }
}
