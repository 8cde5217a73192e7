/*
 * Turns a Task<TResult> into a TContinuationResult and may throw any Exception.
 */
package unnamed;


public interface TaskContinuation<TResult,TContinuationResult> {
	TContinuationResult continueWith(Task<TResult> task) throws Exception;
}
