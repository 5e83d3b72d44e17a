package oracle.sysman.vto.vtos;

/**
 * A long operation that another thread may cancel while it runs.
 */
public interface CancelableOperation
{
	/**
	 * Meant to be called from a thread other than the one running execute.
	 */
	public void cancel();

	public Object execute() throws OperationCanceledException, OperationFailedException;
}
