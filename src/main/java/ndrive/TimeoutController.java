/*
 * A timeout the main activity runs while the user is away: started when the activity is created,
 * cancelled by user input (back and menu keys), configuration changes and pauses, and released
 * when the activity is destroyed. DaggerAppComponent hands MainActivity the details navigator's
 * pending request here.
 */
package ndrive;

public interface TimeoutController {
    void start();

    void cancel();

    void release();
}
