/*
 * Immutable record of a configuration entry: its owner, its string key and its string default
 * value, all fixed at construction.
 */
package ndrive;

public final class ConfigEntry extends CustomRenderedAdStub
{
    public ConfigEntry(ConfigOwner paramConfigOwner, String paramString1, String paramString2)
    {
        this.owner = paramConfigOwner;
        this.key = paramString1;
        this.defaultValue = paramString2;
    }

    public final ConfigOwner owner;
    public final String key;
    public final String defaultValue;
}
