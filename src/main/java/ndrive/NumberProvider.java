/*
 * Turns what a token reader yields into a Number.
 */
package ndrive;

public interface NumberProvider {
    Number toNumber(JsonInput reader);
}
