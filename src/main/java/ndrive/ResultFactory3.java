/*
 * Callback that builds a FactoryResult from a ResultContext and string arguments.
 */
package ndrive;

public interface ResultFactory3 {
    FactoryResult create(ResultContext context, String[] args);
}
