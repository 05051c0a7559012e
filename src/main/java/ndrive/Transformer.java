package ndrive;

public interface Transformer<T, R> {
   R apply2(T input);
}
