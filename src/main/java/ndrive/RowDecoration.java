/*
 * The marks the automotive voice settings list puts in its sticky-header decoration map. HEADER is
 * the plain section-header mark, the one the phone lists use as HeaderValues.DEFAULT.
 */
package ndrive;

public final class RowDecoration {
    public static final SectionHeader HEADER = HeaderValues.DEFAULT;

    private RowDecoration() {
    }
}
