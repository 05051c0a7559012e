package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * A user defined function.
 */
public final class UserFunction extends BaseFunction {

    /**
     * Parameter names for this function.
     */
    public final ArrayList<String> parameterNames;
    /**
     * Body of the function.
     * <p>
     * This can be either a single expression, or several expressions.
     */
    public final ArrayList<JsValue> body;
    /**
     * The scope this function was defined on.
     */
    public Scope scope;

    /**
     * Creates a copy of the given function.
     *
     * @param copyMe The function from which we want to do a new instance
     */
    public UserFunction(final UserFunction copyMe) {
        super(copyMe.name);

        this.parameterNames = new ArrayList<>(copyMe.parameterNames.size());
        parameterNames.addAll(copyMe.parameterNames);
        this.body = new ArrayList<>(copyMe.body.size());
        body.addAll(copyMe.body);
        this.scope = copyMe.scope;
    }

    public UserFunction(final String name, final List parameterNames, final List body, final Scope scope) {
        super(name);

        this.parameterNames = new ArrayList<>();
        this.scope = scope;

        if (!parameterNames.isEmpty()) {
            for (JsValue parameterName : ((List<JsValue>) parameterNames)) {
                this.parameterNames.add(parameterName.toStr());
            }
        }

        this.body = new ArrayList<>(body);
    }

    @Override
    public final JsValue call(final Scope callingScope, final List parameters) {
        Scope functionScope = scope.child();

        for (int i = 0; i < parameterNames.size(); i++) {
            if (i < parameters.size()) {
                // Evaluate the parameter and add it to function scope
                functionScope.define(parameterNames.get(i), callingScope.evaluate((JsValue) parameters.get(i)));
            } else {
                // Parameter names is found but no value was passed : default to undefined.
                functionScope.define(parameterNames.get(i), JsValue.UNDEFINED);
            }
        }
        JsValue returnValue;
        // Evaluate the function body
        for (JsValue bodyStatement : body) {
            returnValue = functionScope.evaluate(bodyStatement);

            // A no-op result is evaluated once more
            if (returnValue instanceof JsNoop) {
                returnValue = functionScope.evaluate(bodyStatement);
            }

            if (returnValue instanceof JsReturn) {
                return ((JsReturn) returnValue).value;
            }
        }

        return JsValue.UNDEFINED;
    }

    @Override
    public final JsValue copy() {
        return new UserFunction(this);
    }
}
