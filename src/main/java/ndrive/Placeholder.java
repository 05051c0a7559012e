/*
 * Final subclass of BaseComponent that adds no members.
 */
package ndrive;

public final class Placeholder extends BaseComponent {
}
