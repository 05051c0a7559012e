/*
 * The data update step: the startup step built from the data update service
 * (StartupStepsFactory's seventh step). No implementation is written yet (see
 * DataUpdateStepFactory).
 */
package ndrive;

public interface DataUpdateStep extends StartupStep {
}
