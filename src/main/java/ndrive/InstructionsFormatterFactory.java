/*
 * Provider of the instructions formatter: a NavigationFormatter over the context, the route
 * summary formatter (its feet-unit changes) and the label formatter as the metric choice
 * (UnitSystemChecker). The units formatter the component also hands over is not read: the
 * formatter's unit choice reaches it through the label formatter, which is built from it. Each get
 * builds a new instance; the module is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class InstructionsFormatterFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider routeSummaryFormatterProvider;
    public final Provider labelFormatterProvider;
    public final Provider unitsFormatterProvider;

    public InstructionsFormatterFactory(AppModule module, Provider contextProvider, Provider routeSummaryFormatterProvider, Provider labelFormatterProvider, Provider unitsFormatterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.routeSummaryFormatterProvider = routeSummaryFormatterProvider;
        this.labelFormatterProvider = labelFormatterProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        PoiManager routeSummaryFormatter = (PoiManager) routeSummaryFormatterProvider.get();
        WarningsProvider labelFormatter = (WarningsProvider) labelFormatterProvider.get();
        Objects.requireNonNull(module);
        return new NavigationFormatter(context, routeSummaryFormatter, labelFormatter);
    }
}
