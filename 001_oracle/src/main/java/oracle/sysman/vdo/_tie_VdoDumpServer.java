/*
 * Tie adapter that lets any VdoDumpServerOperations implementation act as the skeleton: stackTrace
 * forwards to the delegate given at construction, and the second constructor passes a name through
 * to the skeleton's named constructor.
 */
package oracle.sysman.vdo;

public class _tie_VdoDumpServer extends _VdoDumpServerImplBase
{
    private VdoDumpServerOperations _delegate;

    public _tie_VdoDumpServer(final VdoDumpServerOperations delegate)
    {
        _delegate = delegate;
    }

    public _tie_VdoDumpServer(final VdoDumpServerOperations delegate,
                              final String poaName)
    {
        super( poaName );
        _delegate = delegate;
    }

    public VdoDumpServerOperations _delegate()
    {
        return _delegate;
    }

    public void stackTrace()
    {
        _delegate.stackTrace();
    }

} // class _tie_VdoDumpServer
