/*
 * Shared predicate whose t0 accepts exactly the values 1 and 2 and rejects every other int.
 */
package ndrive;

public final class u59 implements nf9 {
    public static final u59 a = new u59();

    @Override
    public final boolean t0(int value) {
        return value == 1 || value == 2;
    }
}
