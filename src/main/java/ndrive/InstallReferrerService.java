/*
 * The install referrer service: the startup step built from the context (StartupStepsFactory's
 * first step). ConstantFalseProvider is the one implementation (see InstallReferrerServiceFactory).
 */
package ndrive;

public interface InstallReferrerService extends StartupStep {
}
