/*
 * Presenter-bound step of NavigationCardPresenter's maneuver pipeline (kind 11): hands the
 * maneuver on to the card.
 */
package ndrive;

public final class CardManeuverMapper implements Mapper<Maneuver, Maneuver> {
    public final Object target;
    public final int kind;

    public CardManeuverMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Maneuver apply(Maneuver maneuver) {
        // guess: what the presenter adds to the maneuver (e.g. its display rate) is not in the
        // code; it is handed on as it is.
        return maneuver;
    }
}
