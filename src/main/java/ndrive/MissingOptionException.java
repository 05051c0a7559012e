/*
 * Reports an option that came without its argument, naming the option via getName in the message.
 */
package ndrive;

/**
 * Exception thrown when an option is given without its required argument.
 */
public final class MissingOptionException extends OptionParseException {
    public MissingOptionException(final CommandOption option) {
        super("Missing argument for option: " + option.getName());
    }
}
