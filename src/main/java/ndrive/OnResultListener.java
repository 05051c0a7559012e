/*
 * Callback that receives an ActiveConfig through its single method.
 */
package ndrive;

public interface OnResultListener {
	void onResult(ActiveConfig activeConfig);
}
