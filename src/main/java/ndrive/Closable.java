/*
 * Something AppUtils.setListener closes when it is handed over as a listener.
 */
package ndrive;

public interface Closable {

    void close();
}
