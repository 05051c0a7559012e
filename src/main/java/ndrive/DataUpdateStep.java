/*
 * The data update step: the startup step built from the data update service
 * (StartupStepsFactory's seventh step). ConstantFalseProvider is the one implementation (see
 * DataUpdateStepFactory).
 */
package ndrive;

public interface DataUpdateStep extends StartupStep {
}
