/*
 * Four values kept together.
 */
package ndrive;

/**
 * Holds four values of independent types, set once in the constructor and read through the public
 * final fields.
 */
public final class ValueQuad<A, B, C, D> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public ValueQuad(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
