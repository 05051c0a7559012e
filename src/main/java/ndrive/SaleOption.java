/*
 * One way a store offer can be bought, as the store catalogue lists it: its type (2 is free),
 * id, description and full-payment hint, the in-app product id (kept only for paid install type
 * 3), the install type (1 not set, 2 free, 3 paid) and the duration in milliseconds (0 when
 * unlimited). price is the localized price text once the billing service has given it.
 */
package ndrive;

import java.io.Serializable;

public final class SaleOption implements Serializable {
    public final int type;
    public final String id;
    public final String description;
    public final String fullPaymentDescription;
    public final String inAppProductId;
    public final int installType;
    public final long durationMs;
    public String price;

    public SaleOption(Builder builder) {
        this.type = builder.type;
        this.id = builder.id;
        this.description = builder.description;
        this.fullPaymentDescription = builder.fullPaymentDescription;
        this.inAppProductId = builder.inAppProductId;
        this.installType = builder.installType;
        this.durationMs = builder.durationMs;
    }

    public static final class Builder {
        public final int type;
        public final String id;
        public final String description;
        public final String fullPaymentDescription;
        public String inAppProductId;
        public int installType;
        public long durationMs;

        public Builder(int type, String id, String description, String fullPaymentDescription) {
            this.type = type;
            this.id = id;
            this.description = description;
            this.fullPaymentDescription = fullPaymentDescription;
        }
    }
}
