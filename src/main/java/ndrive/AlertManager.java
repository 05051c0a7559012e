/*
 * Owner of the hazard alerts TaskMapper kind 1 (which no caller builds) turns a hazard's entries
 * into; it uses no member of it.
 */
package ndrive;

public class AlertManager {
}
