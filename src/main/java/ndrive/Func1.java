/*
 * A one-argument function under its call name. It is a Mapper whose apply runs call, so a Func1
 * can be handed to Observable.map and Observable.flatMap.
 */
package ndrive;

public interface Func1<T, R> extends Mapper<T, R> {
    R call(T t);

    @Override
    default R apply(T t) {
        return call(t);
    }
}
