/*
 * Settings object built with no arguments (SimpleFactory kind 0, Helpers' shared instance); no
 * caller reads a member of it yet.
 */
package ndrive;

public class Settings3 {
}
