/*
 * Runnable that calls the static CompanyModuleManager.a with its manager and 10 each time it runs.
 */
package ndrive;

import landeto.cits.sdk.core.manager.CompanyModuleManager;

public final class CompanyModuleRetry implements Runnable {
  public final CompanyModuleManager manager;

  public CompanyModuleRetry(CompanyModuleManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    CompanyModuleManager.a(this.manager, 10L);
  }
}
