/*
 * Base for cancelable operations: cancel() only sets a flag, which subclasses read through
 * isCanceled().
 */
package oracle.sysman.vto.vtos;

abstract class VtosSMUICancelableOperation implements CancelableOperation {
    public void cancel() { isCanceled = true; }
    public abstract Object execute() throws OperationCanceledException, OperationFailedException;
    protected boolean isCanceled() { return isCanceled; }
    
    private boolean isCanceled = false;
}
