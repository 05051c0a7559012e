/*
 * Holds one object that NavigationInfoDatabase built for a kind of navigation information (a
 * data-access object, or the loaded info cache), so the same instance is handed out afterwards.
 */
package ndrive

class InstanceHolder(val instance: Any)
