/*
 * Server-side tie that lets any SqlExplainClientCbOperations object serve callback requests. Each
 * callback arriving through the base class is forwarded unchanged to the delegate given at
 * construction.
 */
package oracle.sysman.vd.sqlExplain;

public class _tie_SqlExplainClientCb extends _SqlExplainClientCbImplBase
{
  public _tie_SqlExplainClientCb(SqlExplainClientCbOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Also hands poaName to the base class constructor; the delegate is stored after super returns.
   */
  public _tie_SqlExplainClientCb(SqlExplainClientCbOperations delegate,
    String poaName)
  {
    super(poaName);
    this._delegate = delegate;
  }

  public SqlExplainClientCbOperations _delegate()
  {
    return this._delegate;
  }

  private SqlExplainClientCbOperations _delegate;

  /**
   * Results and SimpleRecoverableException from the delegate pass straight back to the caller.
   */
  public oracle.sysman.vxx.VxxTargetCredentials altLoginCallback()
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    return _delegate.altLoginCallback();
  }

  public PlanTablePolicy planTableCallback()
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    return _delegate.planTableCallback();
  }

  public String userQualifCallback(String[] users)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    return _delegate.userQualifCallback(users);
  }

}
