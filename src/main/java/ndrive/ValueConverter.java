/*
 * Declares a converter that maps a value to a SharedHelpers result or to a long.
 */
package ndrive;

public interface ValueConverter extends BaseConverter {

    SharedHelpers convert(Object from);

    long toLong(Object from);
}
