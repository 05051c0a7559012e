/*
 * The marks a settings list puts in its sticky-header decoration map. DEFAULT is the plain section
 * header mark (HeaderRowType): the row gets no divider and is pinned while its section is shown.
 */
package ndrive;

public final class HeaderValues {
    public static final SectionHeader DEFAULT = HeaderRowType.INSTANCE;

    private HeaderValues() {
    }
}
