/*
 * The install referrer service: the startup step built from the context (StartupStepsFactory's
 * first step). No implementation is written yet (see InstallReferrerServiceFactory).
 */
package ndrive;

public interface InstallReferrerService extends StartupStep {
}
