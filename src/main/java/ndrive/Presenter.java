/*
 * Base of the screen presenters. A presenter outlives its view: PresenterFragment creates it once
 * through a factory, calls create with the state saved earlier, gives it the fragment as its view
 * on resume (takeView) and takes the view away on pause (onDropView, then view = null). onSave
 * writes what a recreated presenter needs, and onDestroy ends it after its onDestroyListeners have
 * run.
 */
package ndrive;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class Presenter<View> {

    /** Told when the presenter ends, before its own onDestroy. */
    public interface OnDestroyListener {
        void onDestroy();
    }

    /** The attached view, or null while none is attached. */
    public View view;

    public final CopyOnWriteArrayList<OnDestroyListener> onDestroyListeners = new CopyOnWriteArrayList<>();

    /** Runs once, after the factory built the presenter; savedState is null on a first creation. */
    public void onCreate(Bundle savedState) {
    }

    public void onDestroy() {
    }

    public void onSave(Bundle state) {
    }

    public void onTakeView(View view) {
    }

    public void onDropView() {
    }

    public final void create(Bundle savedState) {
        onCreate(savedState);
    }

    @SuppressWarnings("unchecked")
    public final void takeView(Object view) {
        this.view = (View) view;
        onTakeView(this.view);
        viewTaken();
        attachView(this.view);
    }

    /** Runs after every takeView, once the view is current (the quick search presenter hooks its view streams here). */
    public void attachView(View view) {
    }

    /** Runs after every takeView, once onTakeView is done, whether or not it called super. */
    void viewTaken() {
    }
}
