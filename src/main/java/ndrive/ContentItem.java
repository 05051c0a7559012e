/*
 * An item LambdaSwitch kind 16 (WRAP_IN_RESULT, which no caller uses) wraps in a Content state.
 * What it holds is not in the code kept.
 */
package ndrive;

public interface ContentItem {
}
