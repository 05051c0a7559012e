/*
 * Presenter type that ErrorToResultMapper takes as its owner; the mapper reads nothing from it.
 */
package ndrive;

public interface ResultPresenter {
}
