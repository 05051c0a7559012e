/*
 * A country a store offer covers, as the id the store catalogue gives it in "country_codes".
 */
package ndrive;

import java.io.Serializable;

public final class CountryCode implements Serializable {
    public final long id;

    public CountryCode(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CountryCode && ((CountryCode) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
