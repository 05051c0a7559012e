/*
 * Adapts a String-based StringScanner to the TextScanner interface by forwarding both calls. Each
 * CharSequence is turned into a String before the scan.
 */
package ndrive;

public final class CharSequenceMatcherAdapter implements TextScanner
{
    public final StringScanner delegate;
    
    public CharSequenceMatcherAdapter(final StringScanner delegate) {
        this.delegate = delegate;
    }
    
    /**
     * HybridScanner instances are returned as they are, cast to TextScanner. Null stays null, and
     * any other scanner is wrapped.
     */
    public static TextScanner wrap(final StringScanner scanner) {
        if (scanner instanceof HybridScanner) {
            return (TextScanner)scanner;
        }
        if (scanner == null) {
            return null;
        }
        return new CharSequenceMatcherAdapter(scanner);
    }
    
    @Override
    public final int getState() {
        return this.delegate.getState();
    }
    
    @Override
    public final int scan(final ScanState state, final CharSequence charSequence, final int n) {
        // Offset n is passed through unchanged, so it indexes the String exactly as it indexed the
        // original sequence.
        return this.delegate.scan(state, charSequence.toString(), n);
    }
}
