/*
 * Switch mapper chosen by kind. Kind 4 (MainActivity.onStart): the debug-text setting to the text
 * of the debug overlay; off gives an empty text. What the overlay shows when on (the speed-limit
 * debug text) comes from a source that is not in the code, so turning it on fails loudly. Other
 * kinds (DefaultReportScheduler builds kind 9) are not known here.
 */
package ndrive;

public final class IndexedMapper implements Mapper {
    public final Object target;
    public final int kind;

    public IndexedMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                if (!(Boolean) value) {
                    return Observable.just("");
                }
                throw new UnsupportedOperationException("speed-limit debug text: its source is not known");
            }
            default:
                throw new UnsupportedOperationException("IndexedMapper kind " + kind + " is not known");
        }
    }
}
