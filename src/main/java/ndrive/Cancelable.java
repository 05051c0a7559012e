/*
 * Single-method callback interface whose implementers do their work in execute.
 */
package ndrive;

public interface Cancelable {
    public void execute();
}
