/*
 * Adapts any VbztTranslatorCallbackOperations object to the CORBA skeleton by forwarding both
 * operations to it unchanged, so the implementation need not extend the skeleton.
 */
package oracle.sysman.vbz.vbzt;

public class _tie_VbztTranslatorCallback extends _VbztTranslatorCallbackImplBase
{
    private VbztTranslatorCallbackOperations _delegate;

    public _tie_VbztTranslatorCallback(final VbztTranslatorCallbackOperations delegate)
    {
        _delegate = delegate;
    }

    public _tie_VbztTranslatorCallback(final VbztTranslatorCallbackOperations delegate,
                                       final String poaName)
    {
        // The name goes to the skeleton as its object name.
        super( poaName );
        _delegate = delegate;
    }

    public VbztTranslatorCallbackOperations _delegate()
    {
        return _delegate;
    }

    public void updateCurrentStatus(int state, String processName)
    {
        // A null delegate makes each forwarded call throw NullPointerException.
        _delegate.updateCurrentStatus(state, processName);
    }

    public void updateProgress(int percentDone)
    {
        _delegate.updateProgress(percentDone);
    }

} // class _tie_VbztTranslatorCallback
