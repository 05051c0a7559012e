/*
 * Checked exception that only carries another Throwable as its cause.
 */
package ndrive;

public final class WrappedException2 extends Exception {

	public WrappedException2(Throwable paramThrowable) {
		super(paramThrowable);
	}

}
