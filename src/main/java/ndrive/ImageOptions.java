/*
 * A final subclass of DefaultResources that adds no members of its own.
 */
package ndrive;

public final class ImageOptions extends DefaultResources {
}
