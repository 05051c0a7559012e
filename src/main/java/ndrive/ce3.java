/*
 * One-argument test: b tells whether a value passes (RxFunctions checks that a NamePair has a
 * second part).
 */
package ndrive;

public interface ce3 {
    boolean b(Object value);
}
