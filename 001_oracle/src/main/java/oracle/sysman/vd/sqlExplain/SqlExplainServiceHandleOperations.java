package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Interface that defines process actions for performing SQL Explain functions
 * in the station.
 */
 public interface SqlExplainServiceHandleOperations {
        
  /**
   * Accesses the V$SQL_PLAN address attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the address
   */
  public String address(); 
        
  /**
   * Modifies the V$SQL_PLAN address attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param address the address
   */
  public void address(String address);
        
  /**
   * Accesses the sql rewrite attribute for explain plan action for which this
   * <code>SqlExplain</code> service handle is used.
   *
   * @return the allow sql rewrite flag
   */
  public boolean allowSqlRewrite();
        
  /**
   * Modifies the sql rewrite attribute for explain plan action for which this
   * <code>SqlExplain</code> service handle is used.
   *
   * @param allowSqlRewrite the allow sql rewrite flag
   */
  public void allowSqlRewrite(boolean allowSqlRewrite);

  /**
   * Accesses the V$SQL_PLAN child number attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the child number
   */
  public int childNumber(); 
        
  /**
   * Modifies the V$SQL_PLAN child number attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param childNumber the child number
   */
  public void childNumber(int childNumber); 
        
  /**
   * Accesses the database login credentials used by the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the credentials
   */
  public VxxTargetCredentials credentials();
        
  /**
   * Modifies the database login credentials used by the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param credentials the credentials
   */
  public void credentials(VxxTargetCredentials credentials);

  /**
   * Explains the execution plan for the indicated cursor SQL statement.
   *
   * @param sqlText the SQL text
   */
  public SqlExplainPlanContent
    explainCursorSql(String sqlText, String address, String hashValue, 
      int childNumber)
      throws SimpleRecoverableException, SystemException;

  /**
   * Explains the execution plan for the indicated SQL statement.
   *
   * @param sqlText the SQL text
   */
  public SqlExplainPlanContent
    explainGenericSql(String sqlText)
      throws SimpleRecoverableException, SystemException;
        
  /**
   * Accesses the result of the most recently extracted explain plan 
   * and returns it to the client.
   */
  public SqlExplainPlanContent explainPlan();
        
  /**
   * Explains the execution plan for the indicated session cursor 
   * SQL statement.
   *
   * @param sqlText the SQL text
   */
  public SqlExplainPlanContent 
    explainSessionCursorSql(String sqlText, String executingUser, 
      String address, String hashValue)
      throws SimpleRecoverableException, SystemException;

  /**
   * Explains the execution plan for the indicated shared SQL statement.
   *
   * @param sqlText the SQL text
   * @param address the statement address
   * @param hashValue the statement hash value
   */
  public SqlExplainPlanContent 
    explainSharedSql(String sqlText, String address, String hashValue)
      throws SimpleRecoverableException, SystemException;

  /**
   * Explains the execution plan for the indicated user-specific 
   * SQL statement.
   *
   * @param sqlText the SQL text
   */
  public SqlExplainPlanContent 
    explainSpecificSql(String sqlText, String executingUser, 
      String outlineCategory)
      throws SimpleRecoverableException, SystemException;

  /**
   * Explains the execution plan for the indicated user-specific 
   * SQL statement.
   *
   * @param sqlText the SQL text
   * @param executingUserId the id of the user executing the statement
   */
  public SqlExplainPlanContent 
    explainSpecificSqlId(String sqlText, int executingUserId, String outlineCategory)
      throws SimpleRecoverableException, SystemException;
        
  /**
   * Explains the execution plan.
   */
    public SqlExplainPlanContent explainSql() 
    throws SimpleRecoverableException, SystemException;
        
  /**
   * Obtains the tool tip information for the indicated plan steps.
   *
   * @param steps the interesting steps
   */
  public XPlanStepDetail[] getTooltips(int[] steps)
    throws SimpleRecoverableException, SystemException;
        
  /**
   * Accesses the V$SQLAREA hash value attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the hash value
   */
  public String hashValue();
        
  /**
   * Modifies the V$SQLAREA hash value attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param hashValue the hash value
   */
  public void hashValue(String hashValue);
    
  /**
   * Accesses the attached stored outline category.  Note that the value
   * of the field may not be the value used in the attached target database.
   * Furthermore, the value does not guarantee that the category exists.
   * Lastly, if the value is non-<code>null</code>, it indicates a target
   * where this SQL Explain service will use outlines attached to the Sql
   * to be profiled.
   *
   * @return the outline category
   */
  public String outlineCategory();
    
  /**
   * Modifies the attached stored outline category.  If a non-null string
   * is provided, a target where this SQL Explain service will use
   * outlines attached to the Sql to be profiled.  Note that since
   * this category is not <code>null</code>, the actual stored
   * outline category which may have been checked and would have
   * been used by this profiler may be different or may not exist.
   * Lastly, if this category is <code>null</code> the effect
   * of this profiler on the target(s) configured with a defacto
   * stored outline category is that the original plan used by
   * the target database will not be re-created.
   *
   * @param outlineCategory the outline category
   */
  public void outlineCategory(String outlineCategory);
        
  /**
   * Accesses the PLAN_TABLE policy attribute used by this handle.
   *
   * @return the PLAN_TABLE validation policy
   */
  public PlanTablePolicy planTableValidationPolicy();
    
  /**
   * Modifies the PLAN_TABLE policy attribute used by this handle.
   * Valid values are PlanTablePolicy.IGNORE or
   * PlanTablePolicy.UPGRADE.
   *
   * @param policy the PLAN_TABLE validation policy
   */
  public void planTableValidationPolicy(PlanTablePolicy policy);
    
  /**
   * Accesses the executing user used to qualify execution plans.
   *
   * @return the executing user used to qualify execution plans
   */
  public String qualificationUser();
        
  /**
   * Modifies the user used to qualify execution plans.
   *
   * @param executingUser the executing user used to qualify execution
   *   plans
   */
  public void qualificationUser(String executingUser);
        
  /**
   * Accesses the executing user id used to qualify execution plans.
   *
   * @return the executing user id used to qualify execution plans
   */
  public int qualificationUserId();
        
  /**
   * Modifies the user id used to qualify execution plans.
   *
   * @param executingUserId the User ID for the user executing the Sql
   *   whose plan is being explained
   */
  public void qualificationUserId(int executingUserId);
    
  /**
   * Accesses the Sql text for the next explain plan action for which
   * this <code>Sql Performance Service</code> service handle is used.
   *
   * @return the Sql text
   */
  public String sqlText();
    
  /**
   * Modifies the Sql text for the next explain plan action for which
   * this <code>Sql Performance Service</code> service handle is used.
   *
   * @param sqlText the Sql text
   */
  public void sqlText(String sqlText);
}
