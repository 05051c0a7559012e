/*
 * Callback invoked when an ad is clicked.
 */
package ndrive;

public abstract interface AdClickListener {

	public abstract void onAdClicked();

}
