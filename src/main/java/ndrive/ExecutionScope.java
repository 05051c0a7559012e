/*
 * The scope a script runs in, as script functions and values see it: evaluate gives the value of
 * an argument expression in this scope.
 */
package ndrive;

public interface ExecutionScope {
    JsValue evaluate(JsValue expression);
}
