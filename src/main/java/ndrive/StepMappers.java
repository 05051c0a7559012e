/*
 * Mappers of the startup step chain: errorToFalseMapper turns a step's failure into a false
 * result, so one failing step does not end the chain.
 */
package ndrive;

public final class StepMappers {
    public static final Mapper<Throwable, Boolean> errorToFalseMapper = error -> Boolean.FALSE;

    private StepMappers() {
    }
}
