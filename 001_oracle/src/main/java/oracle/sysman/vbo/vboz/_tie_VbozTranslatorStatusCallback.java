/*
 * Tie that lets any VbozTranslatorStatusCallbackOperations object serve as the skeleton: each of
 * the three operations is forwarded unchanged to the delegate passed in.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozTranslatorStatusCallback extends _VbozTranslatorStatusCallbackImplBase
{
    private VbozTranslatorStatusCallbackOperations _delegate;

    public _tie_VbozTranslatorStatusCallback(final VbozTranslatorStatusCallbackOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Passes the name on to the skeleton's named constructor; the delegate must be non-null, as
     * every operation calls it without a check.
     */
    public _tie_VbozTranslatorStatusCallback(final VbozTranslatorStatusCallbackOperations delegate,
                                             final String poaName)
    {
        super( poaName );
        _delegate = delegate;
    }

    public VbozTranslatorStatusCallbackOperations _delegate()
    {
        return _delegate;
    }

    public void updateCurrentStatus(int taskNumber, short status)
    {
        _delegate.updateCurrentStatus(taskNumber, status);
    }

    public void updateProgress(int taskNumber, short progress)
    {
        _delegate.updateProgress(taskNumber, progress);
    }

    public void updateStatusText(int taskNumber, String statusText)
    {
        _delegate.updateStatusText(taskNumber, statusText);
    }

} // class _tie_VbozTranslatorStatusCallback
