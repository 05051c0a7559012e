/*
 * Receives the life of a GL drawing surface from its renderer (Cor3Renderer for the phone map,
 * GlRenderer for a surface an AIDL client draws): canHandle when the surface is first ready
 * (true if graphics could start), onStateChanged for each frame, onStarted when the graphics must
 * be drawn anew, onProgress with a new surface size and onError with the two paddings. Transport
 * tells which of the two renderers calls. GlRenderer2 implements it over the native graphics.
 */
package ndrive;

public interface TransportListener {

    enum Transport {
        COR3,
        AIDL
    }

    boolean canHandle(Transport transport);

    void onStateChanged(Transport transport);

    void onProgress(Transport transport, int width, int height);

    void onStarted(Transport transport);

    void onError(Transport transport, int topPadding, int bottomPadding);
}
