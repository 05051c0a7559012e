/*
 * Lifecycle component contract with callbacks for each activity lifecycle stage.
 */
package ndrive;

public interface ActivityLifecycle
  extends LifecycleComponent {
    void onCreate();
    
    void onDestroy();
    
    void onPause();
    
    void onResume();

    void onStart();

    void onStop();
}
