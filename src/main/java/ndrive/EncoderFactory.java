/*
 * Creates TransportImpl instances that share the context and internal target given at
 * construction, but only for encodings in the stored set; any other encoding throws
 * IllegalArgumentException naming the supported set.
 */
package ndrive;

import java.util.Set;

public final class EncoderFactory implements TransportFactory {
    public final Set<Encoding> encodings;
    public final TransportContext transportContext;
    public final TransportInternal suppressWarnings;

    public EncoderFactory(Set<Encoding> raw, TransportContext transportContext, TransportInternal assertTarget) {
        // The set is kept by reference, so later changes the caller makes to it change what from()
        // accepts.
        this.encodings = raw;
        this.transportContext = transportContext;
        this.suppressWarnings = assertTarget;
    }

    @Override
    public final Transport from(String name, Encoding encoding, Transformer requestIO) {
        if (this.encodings.contains(encoding)) {
            return new TransportImpl<>(this.transportContext, name, encoding, requestIO, this.suppressWarnings);
        } else {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.encodings));
        }
    }
}
