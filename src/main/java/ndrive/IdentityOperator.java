/*
 * Operator that hands every subscriber on unchanged (the download queue lifts its one-value steps
 * through it); Holder.INSTANCE is the shared instance.
 */
package ndrive;

public final class IdentityOperator implements Observable.Operator<Object, Object> {
    private IdentityOperator() {
    }

    @Override
    public Object call(Object subscriber) {
        return subscriber;
    }

    public static final class Holder {
        private Holder() {
        }

        public static final IdentityOperator INSTANCE = new IdentityOperator();
    }
}
