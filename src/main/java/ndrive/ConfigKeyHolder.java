/*
 * What LazyValueLambda kind 0 reads a config key through: its owner's holder, whose config names
 * the key StringLookup looks up. guess: nothing in the code builds one; only the fields it reads.
 */
package ndrive;

public class ConfigKeyHolder {
    public Config config;

    public static class Config {
        public String key;
    }
}
