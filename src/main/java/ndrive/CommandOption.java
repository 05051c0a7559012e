/*
 * One named command-line option.
 */
package ndrive;

public class CommandOption {
    /**
     * Set once by the constructor and never changed; a null name is kept as given.
     */
    private final String name;

    public CommandOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
