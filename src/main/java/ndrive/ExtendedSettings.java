/*
 * The Settings3 that SimpleFactory builds for every kind but 0; no caller reads a member of it yet.
 */
package ndrive;

public class ExtendedSettings extends Settings3 {
}
