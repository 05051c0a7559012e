/*
 * Wraps one payload value.
 */
package ndrive;

public final class PayloadHolder {
    public final Object value;

    public PayloadHolder(Object value) {
        this.value = value;
    }
}
