/*
 * Result handed to ResultCallbackInterface.onResult and ResultListener2.onResult; neither reads a
 * member of it.
 */
package ndrive;

public class ResultData {
}
