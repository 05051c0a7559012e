/*
 * Provider of the startup flow's step list, in the order the flow runs them: install referrer,
 * debug tools, WDW, launch action, trial, help centre, data update and store. Each get asks all
 * eight providers again and builds a new list; the module is only checked for null, after the
 * providers have been asked.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import javax.inject.Provider;

public final class StartupStepsFactory implements Provider {
    public final AppModule module;
    public final Provider installReferrerProvider;
    public final Provider debugToolsProvider;
    public final Provider wdwProvider;
    public final Provider launchActionProvider;
    public final Provider trialProvider;
    public final Provider helpCenterProvider;
    public final Provider dataUpdateStepProvider;
    public final Provider storeStartupStepProvider;

    public StartupStepsFactory(AppModule module, Provider installReferrerProvider, Provider debugToolsProvider, Provider wdwProvider, Provider launchActionProvider, Provider trialProvider, Provider helpCenterProvider, Provider dataUpdateStepProvider, Provider storeStartupStepProvider) {
        this.module = module;
        this.installReferrerProvider = installReferrerProvider;
        this.debugToolsProvider = debugToolsProvider;
        this.wdwProvider = wdwProvider;
        this.launchActionProvider = launchActionProvider;
        this.trialProvider = trialProvider;
        this.helpCenterProvider = helpCenterProvider;
        this.dataUpdateStepProvider = dataUpdateStepProvider;
        this.storeStartupStepProvider = storeStartupStepProvider;
    }

    @Override
    public final List<StartupStep> get() {
        StartupStep installReferrer = (StartupStep) installReferrerProvider.get();
        StartupStep debugTools = (StartupStep) debugToolsProvider.get();
        StartupStep wdw = (StartupStep) wdwProvider.get();
        StartupStep launchAction = (StartupStep) launchActionProvider.get();
        StartupStep trial = (StartupStep) trialProvider.get();
        StartupStep helpCenter = (StartupStep) helpCenterProvider.get();
        StartupStep dataUpdate = (StartupStep) dataUpdateStepProvider.get();
        StartupStep store = (StartupStep) storeStartupStepProvider.get();
        Objects.requireNonNull(module);
        List<StartupStep> steps = new ArrayList<>(8);
        steps.add(installReferrer);
        steps.add(debugTools);
        steps.add(wdw);
        steps.add(launchAction);
        steps.add(trial);
        steps.add(helpCenter);
        steps.add(dataUpdate);
        steps.add(store);
        return steps;
    }
}
