/*
 * Serves the SqlExplainServiceHandle remote interface by passing each operation, unchanged, to a
 * SqlExplainServiceHandleOperations object supplied at construction. The base class receives
 * requests and dispatches them into these methods, so all attribute state and explain behaviour
 * live in the delegate. This class keeps only the delegate reference. Exceptions thrown by the
 * delegate propagate to the caller as they are. Every method dereferences the delegate, so it must
 * be non-null.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vxx.VxxTargetCredentials;

// Tie class that forwards every operation to its delegate.
public class _tie_SqlExplainServiceHandle extends _SqlExplainServiceHandleImplBase
{
  /**
   * Set only by the constructors, with no setter, so one tie object serves a single delegate for
   * its whole life.
   */
  private SqlExplainServiceHandleOperations _delegate;

  public _tie_SqlExplainServiceHandle(SqlExplainServiceHandleOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_SqlExplainServiceHandle(SqlExplainServiceHandleOperations delegate, String objectName)
  {
    // The base class receives the object name; the delegate is stored the same way as in the other
    // constructor.
    super(objectName);
    this._delegate = delegate;
  }

  /**
   * Gives server code access to the implementation behind the tie.
   */
  public SqlExplainServiceHandleOperations _delegate()
  {
    return this._delegate;
  }

  public String address()
  {
    return this._delegate.address();
  }

  /**
   * Each attribute is a getter and setter pair sharing one name, and both halves go straight to
   * the delegate.
   */
  public void address(String on)
  {
    this._delegate.address(on);
  }

  public boolean allowSqlRewrite()
  {
    return this._delegate.allowSqlRewrite();
  }

  public void allowSqlRewrite(boolean on)
  {
    this._delegate.allowSqlRewrite(on);
  }

  public int childNumber()
  {
    return this._delegate.childNumber();
  }

  public void childNumber(int on)
  {
    this._delegate.childNumber(on);
  }
  
  public oracle.sysman.vxx.VxxTargetCredentials credentials()
  {
    return this._delegate.credentials();
  }

  public void credentials(oracle.sysman.vxx.VxxTargetCredentials credentials)
  {
    this._delegate.credentials(credentials);
  }

  /**
   * The checked exceptions declared here must match the delegate's signature, because the call
   * simply rethrows them.
   */
  public SqlExplainPlanContent explainCursorSql(String address, String hashValue, String qualificationUser, int userId) throws SimpleRecoverableException, SystemException
  {
    return this._delegate.explainCursorSql(address, hashValue, qualificationUser, userId);
  }


  public SqlExplainPlanContent explainGenericSql(String sqlText) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException
  {
    return this._delegate.explainGenericSql(sqlText);
  }


  /**
   * Unlike explainSql, this method declares no checked exceptions, so the delegate's version
   * cannot throw them either.
   */
  public SqlExplainPlanContent explainPlan()
  {
    return this._delegate.explainPlan();
  }

  public SqlExplainPlanContent explainSessionCursorSql(String sid, String serial, String address, String hashValue) throws SimpleRecoverableException, SystemException
  {
    return this._delegate.explainSessionCursorSql(sid, serial, address, hashValue);
  }

  public SqlExplainPlanContent explainSharedSql(String sqlID, String qualificationUser, String sqlText) throws SimpleRecoverableException, SystemException
  {
    return this._delegate.explainSharedSql(sqlID, qualificationUser, sqlText);
  }
  
  public SqlExplainPlanContent explainSpecificSql( String sqlText, String qualificationUser, String outlineCategory ) throws SimpleRecoverableException, SystemException
  {
   return this._delegate.explainSpecificSql( sqlText, qualificationUser, outlineCategory );
  }
  
  public SqlExplainPlanContent explainSpecificSqlId( String sqlID, int childNumber, String qualificationUser ) throws SimpleRecoverableException, SystemException
  {
   return this._delegate.explainSpecificSqlId( sqlID, childNumber, qualificationUser );
  }

  public SqlExplainPlanContent explainSql() throws SimpleRecoverableException, SystemException
  {
   return this._delegate.explainSql();
  }

  /**
   * The step id array is passed through unchanged, and the per-step details come back as the
   * delegate built them.
   */
  public XPlanStepDetail[] getTooltips(int[] stepIds) throws SimpleRecoverableException, SystemException
  {
    return this._delegate.getTooltips(stepIds);
  }

  public String hashValue()
  {
    return this._delegate.hashValue();
  }

  public void hashValue(String on)
  {
    this._delegate.hashValue(on);
  }

  public String outlineCategory()
  {
    return this._delegate.outlineCategory();
  }

  public void outlineCategory(String on)
  {
    this._delegate.outlineCategory(on);
  }

  /**
   * The validation policy is stored and read only on the delegate.
   */
  public PlanTablePolicy planTableValidationPolicy()
  {
    return this._delegate.planTableValidationPolicy();
  }

  public void planTableValidationPolicy(PlanTablePolicy on)
  {
    this._delegate.planTableValidationPolicy(on);
  }

  public String qualificationUser()
  {
    return this._delegate.qualificationUser();
  }

  public void qualificationUser(String on)
  {
    this._delegate.qualificationUser(on);
  }

  public int qualificationUserId()
  {
    return this._delegate.qualificationUserId();
  }

  public void qualificationUserId(int on)
  {
    this._delegate.qualificationUserId(on);
  }

  public String sqlText()
  {
    return this._delegate.sqlText();
  }

  public void sqlText(String on)
  {
    this._delegate.sqlText(on);
  }

} // class _tie_SqlExplainServiceHandle
