/*
 * An answer that is still to come, such as the user's reply to the search feature's opt-in prompt
 * (SearchFeature.confirm). Not AsyncResult, which holds an outcome that is already there: the
 * search manager imports this class under that name.
 */
package ndrive

class PendingResult<T>(val source: SingleAdapter<T>)
