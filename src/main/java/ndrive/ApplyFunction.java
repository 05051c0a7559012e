/*
 * The one-value function SwitchTask and MultiFunction3 implement beside their other callbacks:
 * apply takes a prepared statement, a cursor row or an event and returns what the step produced.
 * Not a Mapper: the code those classes run for switchMap/flatMap steps sits in other methods.
 */
package ndrive;

public interface ApplyFunction<T, R> {
    R apply(T input);
}
