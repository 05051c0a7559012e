/*
 * Holds one shared instance of an ObservableBase subclass that declares nothing else.
 */
package ndrive;

public final class DrawingHelper extends ObservableBase {
    
    public static final DrawingHelper instance = new DrawingHelper();
}
