/*
 * The handler MultiTaskHandler's default kind receives with each intent: it holds the coroutine job
 * of the work it runs (pj1.O is given that job). Only the member that caller reads.
 */
package ndrive;

import kotlinx.coroutines.Job;

public class IntentHandler {
    public Job job;
}
