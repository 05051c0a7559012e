/*
 * Declares an empty final class with no members.
 */
package ndrive;

public final class ConstantsHolder
{
}
