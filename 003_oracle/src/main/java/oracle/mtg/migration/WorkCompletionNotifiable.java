package oracle.mtg.migration;

/**
 * An unicast interface to clients who want notification when a work completes.
 *
 */
public interface WorkCompletionNotifiable {
	/**
	 * notification after work completion
	 */
	public void workCompleted(Worker worker);
}
