/*
 * Settings holder named "ttc" by default, with signals and renderer preset to yf8.SIGNALS and
 * yf8.RENDERER.
 */
package ndrive;

public final class TtcSettings {
    public String name;
    public yf8 signals;

    public yf8 renderer;

    public TtcSettings() {
        this.name = "ttc";
        this.signals = yf8.SIGNALS;
        this.renderer = yf8.RENDERER;
    }
}
