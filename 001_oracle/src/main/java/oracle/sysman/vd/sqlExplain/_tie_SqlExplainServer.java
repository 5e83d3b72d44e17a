/*
 * Server-side tie for the server interface. registerClient and deregisterClient arrive through the
 * base class and are passed, with their arguments untouched, to the SqlExplainServerOperations
 * delegate. The delegate's result or exception goes back unchanged.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vdn.VdnTargetItem;

public class _tie_SqlExplainServer extends _SqlExplainServerImplBase
{
  public _tie_SqlExplainServer(SqlExplainServerOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_SqlExplainServer(SqlExplainServerOperations delegate,
    String poaName)
  {
    super(poaName);
    this._delegate = delegate;
  }

  public SqlExplainServerOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Neither constructor checks for null, so a null delegate surfaces as a NullPointerException on
   * the first forwarded call.
   */
  private SqlExplainServerOperations _delegate;

  public void deregisterClient(SqlExplainServiceHandle serviceHandle)
    throws oracle.sysman.vc.sqlPerf.SystemException
  {
    _delegate.deregisterClient(serviceHandle);
  }

  public SqlExplainServiceHandle registerClient(SqlExplainClientCb callBack,
    oracle.sysman.vxx.VxxOEMKey targetKey,
    VdnTargetItem prereqItem,
    oracle.sysman.vxx.VxxTargetCredentials targetCredentials)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    oracle.sysman.vc.sqlPerf.SystemException
  {
    return _delegate.registerClient(callBack, targetKey, prereqItem,
      targetCredentials);
  }

}
