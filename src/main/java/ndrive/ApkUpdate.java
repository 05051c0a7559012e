/*
 * An APK update of the app that CallableTask kind 0 downloads into storage (the download service
 * reads it; CallableTask uses no member of it).
 */
package ndrive;

public class ApkUpdate {
}
