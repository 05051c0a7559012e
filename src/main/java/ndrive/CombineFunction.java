/*
 * Joins the details screen's loaded state with its favourite (DetailsPresenter, INSTANCE): the
 * state goes on unchanged; the favourite stream is joined only so that each favourite change
 * hands the state to the screen again, whose showDetails then redraws the favourite star (the
 * menu reads the favourite from the presenter).
 */
package ndrive;

public final class CombineFunction implements Combiner {
    public static final CombineFunction INSTANCE = new CombineFunction();

    private CombineFunction() {
    }

    @Override
    public Object combine(Object state, Object favourite) {
        return state;
    }
}
