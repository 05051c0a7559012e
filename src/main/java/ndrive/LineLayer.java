/*
 * A line layer on the navigation map (a trail's line, ActionDispatcher's trail migration): its
 * colour and visibility are set after it is added.
 */
package ndrive;

public interface LineLayer {
    void setColor(int color);

    void setVisible(boolean visible);
}
