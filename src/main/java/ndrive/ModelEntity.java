/*
 * A row of the model table (Room schema: model(com.sysator.mi9.Model)). Fields in the table's
 * column order, typed as ModelDao reads them: abandon (the primary key), abbreviation,
 * map_colors_setting and domain_app_android INTEGER read as long, cars_in_traffic a nullable int,
 * highway a nullable long, failed_offers and back_end_points INTEGER booleans, the rest TEXT.
 */
package ndrive;

public final class ModelEntity implements StateBase {
    public final long abandon;
    public final long abbreviation;
    public final String address;
    public final String bindingsAlreadyCleared;
    public final Integer carsInTraffic;
    public final String dashboardPresenter;
    public final Long highway;
    public final long mapColorsSetting;
    public final long domainAppAndroid;
    public final boolean failedOffers;
    public final String maximizedSubject;
    public final boolean backEndPoints;
    public final String accept;

    public ModelEntity(long abandon, long abbreviation, String address, String bindingsAlreadyCleared, Integer carsInTraffic,
            String dashboardPresenter, Long highway, long mapColorsSetting, long domainAppAndroid, boolean failedOffers,
            String maximizedSubject, boolean backEndPoints, String accept) {
        this.abandon = abandon;
        this.abbreviation = abbreviation;
        this.address = address;
        this.bindingsAlreadyCleared = bindingsAlreadyCleared;
        this.carsInTraffic = carsInTraffic;
        this.dashboardPresenter = dashboardPresenter;
        this.highway = highway;
        this.mapColorsSetting = mapColorsSetting;
        this.domainAppAndroid = domainAppAndroid;
        this.failedOffers = failedOffers;
        this.maximizedSubject = maximizedSubject;
        this.backEndPoints = backEndPoints;
        this.accept = accept;
    }
}
