/*
 * Runs one of two actions depending on kind: kind 0 signals the reset subject of a LicenseManager3
 * target, and any other kind logs a stop-navigation event on a NavigationMonitor target; the
 * target's type must match the kind or the cast fails.
 */
package ndrive;

public final class NavigationStopTask implements Action {
    public final Object target ;
    public final int kind ;
    public NavigationStopTask(Object target ,int kind){
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run(){
        switch(kind){
            case 0 : {
                LicenseManager3 manager = (LicenseManager3)target;
                StyleableRes.signal(manager.resetSubject);
                return;
            }
            default : {
                NavigationMonitor monitor = (NavigationMonitor)target;
                monitor.logEvent("StopNavigationLogger");
            }
        }
    }
}
