/*
 * Script function getVersion ignores its arguments and always returns the number 0.
 */
package ndrive;

import java.util.List;

public final class GetVersionFunction extends FunctionValue {
	public GetVersionFunction() {
		super("getVersion");
	}

	@Override
	public final JsValue call(ExecutionScope context, List list) {
		return new NumberValue(0.0d);
	}
}
