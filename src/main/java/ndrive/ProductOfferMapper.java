/*
 * Maps a licensing File to a VoiceProduct for the fixed offer, reading the file's locale and type
 * attributes from the license metadata.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Locale;
import java.util.Objects;

public final class ProductOfferMapper implements Mapper {
    public final LicenseManager repository;
    public final ProductOffer offer;

    @Override
    public final Object apply(Object o) {
        LicenseManager repository = this.repository;
        ProductOffer offer = this.offer;
        File file = (File) o;
        String localeTag = repository.metadata.getAttribute(file, "locale");
        // A type of nuance sets the first and third boolean arguments of the VoiceProduct to true;
        // the second is always false.
        boolean isNuance = android.text.TextUtils.equals(repository.metadata.getAttribute(file, "type"), "nuance");
        Locale locale = DeviceUtils.localeFromString(localeTag);
        Objects.requireNonNull(repository.voiceConfig);
        return new VoiceInfo(String.valueOf(offer.offerId), offer.title, file, isNuance, false, isNuance, locale);
    }

    public ProductOfferMapper(LicenseManager repository, ProductOffer offer) {
        this.repository = repository;
        this.offer = offer;
    }
}
