/*
 * Context of a hazard alert (TaskMapper kind 1, which no caller builds); no member is used.
 */
package ndrive;

public class AlertContext {
}
