/*
 * Turns a query string into a lookup on the owner's lookup service, keyed by the stored billing
 * info. The result is wrapped with a RepositoryCallback tied to the owner and the app info.
 */
package ndrive;

import java.util.Objects;

public final class LookupMapper implements Mapper {
    public final LicensingRepository owner ;
    public final BillingInfo key ;
    public final AppInfo source ;

    public LookupMapper(LicensingRepository owner,BillingInfo key,AppInfo container){
        this.owner = owner ;
        this.key = key ;
        this.source = container ;
    }

    @Override
    public final Object apply(Object obj){
        LicensingRepository owner = this.owner;
        BillingInfo key = this.key;
        AppInfo source = this.source;
        String query = (String) obj;
        ResultSource result = ((LookupService) owner.lookupService.getValue()).lookup(query, key);
        RepositoryCallback callback = new RepositoryCallback(owner, source, 1);
        // A null lookup result fails here rather than later inside MappedSource.
        Objects.requireNonNull(result);
        return new MappedSource<>(result, callback);
    }
}
