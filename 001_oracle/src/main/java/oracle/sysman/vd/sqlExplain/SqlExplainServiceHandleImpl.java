package oracle.sysman.vd.sqlExplain;

import java.util.Vector;

import oracle.qsma.QsmaSql;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.EmptyPlanDataContentException;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlPerf.DataDictionaryRegistry;
import oracle.sysman.vd.sqlPerf.ExplainPlanFactory;
import oracle.sysman.vd.sqlPerf.QualifiedUser;
import oracle.sysman.vd.sqlPerf.SqlQualifier;
import oracle.sysman.vd.sqlPerf.SqlTextAssembler;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.DatabaseScope;
import oracle.sysman.vd.sqlPerf.scoping.ExplainPlanScope;
import oracle.sysman.vd.sqlPerf.scoping.InstanceScope;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.SharedSqlCommandScope;
import oracle.sysman.vd.sqlPerf.scoping.UserScope;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This implemetation of a SQL Explain service handle is responsible for
 * translating SQL Performance client requests into targeted plan explanation
 * activities.
 */
public class SqlExplainServiceHandleImpl implements SqlExplainSession 
{
  /** Target (invalid user id) */
  public static final int UNSPECIFIED_USER = -1;

  /** Left Margin for Sql Text formatting */
  public static final int FORMAT_SQL_LEFT_MARGIN = 0;

  /** Right Margin for Sql Text formatting */
  public static final int FORMAT_SQL_RIGHT_MARGIN = 79;
 
  /** Explain plan address */
  protected String m_address = "";

  /** Configured SqlExplain call-back object reference */
  protected ClientCallback m_callback = null;
        
  /** Feature determinant (for adaptation purposes) */
  protected FeatureDeterminant m_determinant = null;
              
  /** Configured user identifier for explain plan qualification */
  protected int m_executingUserId = UNSPECIFIED_USER;

  /** Configured executing user name for explain plan qualification */
  protected String m_executingUser = "";

  /** Explain plan result content (this plan content is maintained for session
   * cursors and user specific invocations of generation of plan content */
  protected SqlExplainPlanContent m_planContent = 
                                           new SqlExplainPlanContent();

  /** Explain plan child number */
  protected int m_childNumber = -1;

  /** Configured outline category for explain plan qualification */
  protected String m_outlineCategory = "";

  /** SqlExplain VD service implementation caller */
  protected SqlExplainServiceImpl m_service = null;

  /** Configured plan_table policy */    
  protected PlanTablePolicy m_policy = PlanTablePolicy.UPGRADE;
      
  /** Explain plan hash value */
  protected String m_hashValue = "";
                    
  /** Configured target database */
  protected VdnTargetItem m_database = null;
    
  /** Configured target database credentials */
  protected VxxTargetCredentials m_credentials = null;

  /** Specific data scope */ 
  protected Scope m_specificScope = null;

  /** Configured Sql query text */
  protected String m_sqlText = "";
                
  /** Configured Sql Rewrite behavior */
  protected boolean m_rewriteSql = true;

  /** Configured Explain Plan Retry behavior */
  protected boolean m_retryExplainPlan = false;

  /** Explain plan use outlines */
  protected  boolean m_usingOutlines = false;
    
  /**
   * Constructor with parameterization.
   */        
  protected SqlExplainServiceHandleImpl(SqlExplainServiceImpl service,
    ClientCallback callback, VdnTargetItem database, 
    VxxTargetCredentials credentials) 
  {
    m_service = service;
    m_callback = callback;
    m_database = database;
    m_credentials = credentials;
    // The field initializer already built a plan content object; this replaces it, so each handle
    // starts with its own empty result holder.
    m_planContent = new SqlExplainPlanContent();        
  }
            
  /**
   * Accesses the V$SQL_PLAN address attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the address
   */
  public String address() 
  { return m_address; }
        
  /**
   * Modifies the V$SQL_PLAN address attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param address the address
   */
  public void address(String address) 
  { m_address = address; }
        
  /**
   * Accesses the sql rewrite attribute for explain plan action for which this
   * <code>SqlExplain</code> service handle is used.
   *
   * @return the allow sql rewrite flag
   */
  public boolean allowSqlRewrite() 
  { return m_rewriteSql; }
        
  /**
   * Modifies the sql rewrite attribute for explain plan action for which this
   * <code>SqlExplain</code> service handle is used.
   *
   * @param allowSqlRewrite the allow sql rewrite flag
   */
  public void allowSqlRewrite(boolean allowSqlRewrite) 
  { m_rewriteSql = allowSqlRewrite; }

  /**
   * Accesses the V$SQL_PLAN child number attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the child number
   */
  public int childNumber() 
  { return m_childNumber; }
        
  /**
   * Modifies the V$SQL_PLAN child number attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param submittedChildNumber the child number
   */
  public void childNumber(int submittedChildNumber) 
  { m_childNumber = submittedChildNumber; }

  /**
   * Accesses the database login credentials used by the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the credentials
   */
  public VxxTargetCredentials credentials() 
  { return m_credentials; }
        
  /**
   * Modifies the database login credentials used by the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param credentials the credentials
   */
  public void credentials(VxxTargetCredentials credentials) 
  { m_credentials = credentials; }
        
  /**
   * Establishes the scope for a specific cached child cursor.
   */
  private void establishChildCursorScope(String address, String hashValue,
    int childNumber) 
    throws InternalException, SystemException 
  {
    // The session is borrowed from the determinant and must be handed back in the finally block,
    // even when scope lookup throws, or the pooled session leaks.
    VdbTransactionSession session = m_determinant.getSession();
        
    try {
      // The child number is passed as a one-element string key alongside the address and hash
      // pair, so the same cursor always maps to the same scope.
      m_specificScope = Scope.getChildCursorScope(m_determinant, 
        DatabaseScope.computeDatabaseUid(session),
        InstanceScope.computeInstanceUid(session),
        new String[] {address, hashValue},
        new String[] {new Integer(childNumber).toString()});
    
    } finally { m_determinant.putSession(session); }
  }
        
  /**
   * Establishes the explain plan scope for the indicated Sql text.
   */
  private void establishExplainPlanScope(String sqlText)
    throws InternalException, SystemException 
  {
    // As with the child cursor scope, the borrowed session is returned in the finally block
    // whatever the outcome.
    VdbTransactionSession session = m_determinant.getSession();
        
    try {
      // Each call computes a fresh explain plan uid, so repeated explains of the same text produce
      // distinct scopes; explainSql releases the previous one first.
      m_specificScope = Scope.getExplainPlanScope(m_determinant, 
        DatabaseScope.computeDatabaseUid(session),
        InstanceScope.computeInstanceUid(session),
        UserScope.computeUserUid(session),
        new String[] {sqlText},
        ExplainPlanScope.computeExplainPlanUid());
    
    } finally { m_determinant.putSession(session); }
  }
        
  /**
   * Establishes the feature determinant from the call-back and credentials
   * allotted with this service handle instance.
   */
  private void establishFeatureDeterminant() 
    throws InternalException, SystemException 
  {
    // Created lazily and only once; later changes to the callback or credentials through the
    // setters do not reach an existing determinant.
    if (m_determinant == null)
      m_determinant = new FeatureDeterminant(m_callback, m_credentials);
  }
        
  /**
   * Establishes the storedoutline category (if any) for this
   * handle.
   */
  private void establishOutlineCategory()
    throws InternalException, SystemException 
  {
    // Outlines apply only when a non-empty category is set and the target does not veto stored
    // outline plans; this must run before establishQualifierBehavior, which reads m_usingOutlines.
    if ((m_outlineCategory != null) && (m_outlineCategory.length() > 0) &&
        (!m_determinant.vetoFeature(VetoableFeature.STOREDOUTLINEPLAN))) 
    {
      ((QualifiedUser)m_specificScope.getQualifiedUser()).
        setCategory(m_outlineCategory);
      
      // Once set, this flag is never cleared in this class, so later explains on the same handle
      // keep SQL rewrite disabled.
      m_usingOutlines = true;
    }        
  }
        
  /**
   * Establishes the PLAN_TABLE to be used by this Sql Explain service
   * handle instance for (re)generation.
   */
  private void establishPlanTable()
    throws InternalException, SimpleRecoverableException, 
      SystemException 
  {
    if (TraceUtility.ON)
      TraceUtility.info("Establishing PLAN_TABLE...");

    // The verification result is treated as -1 for out-of-date, 0 for missing, and any other value
    // for valid.
    switch (m_determinant.verifyPlanTable()) 
    {
      case -1:
    if (TraceUtility.ON) TraceUtility.info("PLAN_TABLE is out-of-date");
        // Under any policy other than UPGRADE an out-of-date table is left as it is and explaining
        // proceeds with it.
        if (m_policy == PlanTablePolicy.UPGRADE)
          m_determinant.upgradePlanTable();
      break;

      case 0:
    if (TraceUtility.ON) TraceUtility.info("PLAN_TABLE is missing");
        // Under any policy other than UPGRADE a missing table is not created.
        if (m_policy == PlanTablePolicy.UPGRADE)
          m_determinant.createPlanTable();
      break;
      
      default:
    if (TraceUtility.ON) TraceUtility.info("PLAN_TABLE is valid");
      break;
    }
  }
        
  /**
   * Establishes the behavior of Sql Rewrite and User qualification
   * based on the setting of the this instance and product conditions.
   */
  private void establishQualifierBehavior() 
    throws InternalException, SystemException 
  {
    SqlQualifier qualifier = (SqlQualifier)m_specificScope.getSqlQualifier();
    QualifiedUser qualifiedUser = 
      (QualifiedUser)m_specificScope.getQualifiedUser();
        
    // A non-negative id takes precedence over any name already set; the name is looked up from the
    // id through the data dictionary.
    if (m_executingUserId >= 0)
      m_executingUser = ((DataDictionaryRegistry)m_specificScope.
        getDataDictionaryRegistry()).
          getUsernameFromId(m_determinant, m_executingUserId);

    // Null or empty leaves the qualified user's schema at whatever the scope already holds.
    if ((m_executingUser != null) && (m_executingUser.length() > 0))
      qualifiedUser.setSchema(m_executingUser);
            
    // Rewrite is forced off when SETCURRENTSCHEMA is not vetoed or outlines are in use; only when
    // the feature is vetoed and outlines are off does the caller's rewrite flag apply.
    if (!(m_determinant.vetoFeature(VetoableFeature.SETCURRENTSCHEMA)) || 
        m_usingOutlines) 
      qualifier.allowSqlRewrite(false);
    else 
      qualifier.allowSqlRewrite(m_rewriteSql);                        
  }
        
  /**
   * Establishes the provided shared Sql text in amongst the SQL
   * Explain service's active scoping.
   *
   * @param address the statement address
   * @param hashValue the statement hash value
   * @return the shared Sql command scope
   */
  private SharedSqlCommandScope establishSharedSqlCommandScope(
    String address, String hashValue) throws InternalException, 
      SystemException {
    // The session is released in the finally block; the scope is returned only after that release.
    VdbTransactionSession session = m_determinant.getSession();
    SharedSqlCommandScope sharedSqlCommandScope = null;
        
    try {
      sharedSqlCommandScope = 
        Scope.getSharedSqlCommandScope(m_determinant,
          DatabaseScope.computeDatabaseUid(session),
          InstanceScope.computeInstanceUid(session),
          new String[] {address, hashValue});
    
    } finally { m_determinant.putSession(session); }
                
    return sharedSqlCommandScope;
  }

  /**
   * Explains the execution plan for the indicated cursor SQL statement.
   *
   * @param sqlText the SQL text
   * @param address the statement address
   * @param hashValue the statement hash value
   * @param childNumber the child number (of the cursor)
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainCursorSql(String sqlText, 
    String address, String hashValue, int childNumber) 
    throws SimpleRecoverableException, SystemException 
  {       
    if (TraceUtility.ON) TraceUtility.info("Explaining Sql in cursor...");
            
    // Null arguments become empty strings so explainSql can test with length() alone; unlike
    // explainGenericSql, an empty text here does replace any earlier text.
    m_sqlText = (sqlText != null) ? sqlText : "";
    m_address = (address != null) ? address : "";
    m_hashValue = (hashValue != null) ? hashValue : "";
    m_childNumber = childNumber;

    return explainSql();
  }

  /**
   * Explains the execution plan for the indicated SQL statement.
   *
   * @param sqlText the SQL text
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainGenericSql(String sqlText) 
    throws SimpleRecoverableException, SystemException 
  {       
    if (TraceUtility.ON) TraceUtility.info("Explaining Sql generically...");

    // Null or empty text keeps the text from the previous call or setter, so a handle can be
    // re-explained without passing the text again.
    if ((sqlText != null) && (sqlText.length() > 0))
            m_sqlText = sqlText;
            
    return explainSql();
  }
        
  /**
   * Accesses the result of the most recently extracted explain plan 
   * and returns it to the client.
   *
   * @return the plan content
   */
  public SqlExplainPlanContent explainPlan() 
  { return m_planContent; }
        
  /**
   * Explains the execution plan for the indicated session cursor 
   * SQL statement.
   *
   * @param sqlText the SQL text
   * @param executingUser the user executing the statement
   * @param address the statement address
   * @param hashValue the statement hash value
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainSessionCursorSql(String sqlText, 
    String executingUser, String address, String hashValue) 
    throws SimpleRecoverableException, SystemException      
  {       
    if (TraceUtility.ON) TraceUtility.info("Explaining Session Cursor Sql...");

    if ((executingUser != null) && (executingUser.length() > 0))
            m_executingUser = executingUser;
            
    // Clearing the id keeps a stale id from a prior call from overriding the name in
    // establishQualifierBehavior.
    m_executingUserId = UNSPECIFIED_USER;
            
    return explainSharedSql(sqlText, address, hashValue);
  }

  /**
   * Explains the execution plan for the indicated shared SQL statement.
   *
   * @param sqlText the SQL text
   * @param address the statement address
   * @param hashValue the statement hash value
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainSharedSql(String sqlText, 
    String address, String hashValue) 
    throws SimpleRecoverableException, SystemException 
  {       
    if (TraceUtility.ON) TraceUtility.info("Explaining Shared Sql...");

    m_sqlText = (sqlText != null) ? sqlText : "";
    m_address = (address != null) ? address : "";
    m_hashValue = (hashValue != null) ? hashValue : "";
            
    SqlExplainPlanContent plan = explainSql();
        
    //  An out-of-date plan or a miss-specified plan should result in a null
    //  plan.  We will attempt to retry the plan.
    if ((plan == null) && (m_retryExplainPlan)) 
    {
      //  Set the address, hash and childNumber to no values assuming not
      //  dealing with a shared pool (session cursor) plan.  The next attempt
      //  will result in an EXPLAIN PLAN rather than a GATHER PLAN.
      m_address = "";
      m_hashValue = "";
      // With the hash cleared, explainSql skips the cursor lookup entirely and goes straight to a
      // plain EXPLAIN PLAN of the stored text.
      m_childNumber = -1;

      return(explainSql());      
    }

    return plan;
  }

  /**
   * Explains the execution plan for the indicated user-specific 
   * SQL statement.
   *
   * @param sqlText the SQL text
   * @param outlineCategory the outline category
   * @return the contents of the SQL explanation
   */
  private SqlExplainPlanContent explainSpecificSql(String sqlText,
    String outlineCategory)
     throws SimpleRecoverableException, SystemException 
  {   
    if (TraceUtility.ON) TraceUtility.info("Explaining user-specific Sql...");

    if ((sqlText != null) && (sqlText.length() > 0))
            m_sqlText = sqlText;

      if ((outlineCategory != null) && (outlineCategory.length() > 0))
            m_outlineCategory = outlineCategory;
            
    return explainSql();
  }

  /**
   * Explains the execution plan for the indicated user-specific 
   * SQL statement.
   *
   * @param sqlText the SQL text
   * @param executingUser the name of the user executing the statement
   * @param outlineCategory the outline category
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainSpecificSql(String sqlText,
    String executingUser, String outlineCategory)
    throws SimpleRecoverableException, SystemException         
  {   
    if (TraceUtility.ON) TraceUtility.debug("Explaining user-specific Sql with username...");

    if ((executingUser != null) && (executingUser.length() > 0))
            m_executingUser = executingUser;
            
    // The id is reset so the name just given wins; a null or empty name keeps the previous name.
    m_executingUserId = UNSPECIFIED_USER;
            
    return explainSpecificSql(sqlText, outlineCategory);
  }

  /**
   * Explains the execution plan for the indicated user-specific 
   * SQL statement.
   *
   * @param sqlText the SQL text
   * @param executingUserId the id of the user executing the statement
   * @param outlineCategory the outline category
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainSpecificSqlId(String sqlText,
    int executingUserId, String outlineCategory)
    throws SimpleRecoverableException, SystemException         
  {   
    if (TraceUtility.ON)
      TraceUtility.info("Explaining user-specific Sql with user id...");

    // A negative id leaves the previous id in place, but the name is cleared regardless so any
    // lookup comes from the id.
    if (executingUserId >= 0)
            m_executingUserId = executingUserId;
                
    m_executingUser = null;
        
    return explainSpecificSql(sqlText, outlineCategory);
  }
        
  /**
   * Explains the execution plan for a single SQL statement.
   *
   * @return the contents of the SQL explanation
   */
  public SqlExplainPlanContent explainSql() 
    throws SimpleRecoverableException, SystemException 
  {        
    boolean cachedCursor = false;
    boolean addressFound = false;
    boolean usedChildCursor = false;

    if (TraceUtility.ON) {
      TraceUtility.debug("Service handle value: " + this);
    TraceUtility.info("Explaining Sql...");
      TraceUtility.debug("SQL: " + m_sqlText);
      TraceUtility.debug("Addr: " + m_address);
      TraceUtility.debug("Hash: " + m_hashValue);
      TraceUtility.debug("Child: " + m_childNumber);
      TraceUtility.debug("User: " + m_executingUser);
      TraceUtility.debug("Category: " + m_outlineCategory);
    }

    //
    //  If the last attempt to explain a plan resulted in an ExplainPlan scope,
    //  release it.
    if (m_specificScope instanceof ExplainPlanScope)
    {
      // Only explain plan scopes are released; child cursor scopes are kept as they are.
      m_specificScope.release();
      m_specificScope = null;
    }

    //
    //  Initialize the retry explain plan
    m_retryExplainPlan = false;

    try 
    {
      // Everything below uses the determinant, so it must exist before any lookup.
      establishFeatureDeterminant();
                        
      //  If there is a hash specified and that hash is not representing
      //  a "NULL" hash, then...
      //
      if ((m_hashValue != null) && (m_hashValue.length() > 0) &&
        (!m_hashValue.equals("-1"))) 
      {
        //  Starting hopeful that the address was submitted...
        //
        addressFound = true;

        //  If the submitted address is invalid, verify the address or
        //  select the address if only one match can be found.
        if ((m_address == null) || (m_address.length() == 0) ||
          (m_address.equals("-1")))
        {
          //  Reset the hopeful value.
          addressFound = false;

          // With several matches an address is still fetched for text assembly, but addressFound
          // stays false so no child cursor is chosen from an ambiguous address.
          int count =
            m_determinant.getSqlAddressCount(m_hashValue);

          if (count == 1) 
          {
            addressFound = true;
            m_address = m_determinant.getSqlAddress(m_hashValue);
          }
          else if (count > 1)
            m_address = m_determinant.getSqlAddress(m_hashValue);
        }

        if ((m_address != null) && (m_address.length() > 0) && 
          (!m_address.equals("-1"))) 
        {
          // The child cursor path is used only when the address was supplied or uniquely resolved
          // from the hash.
          if (addressFound)
          {
            //  If there is a non-null child cursor submitted
            //  use it to generate the plan, otherwise,
            //  try it only if the address and hash are unique.
            if (m_childNumber >= 0)
            {
              usedChildCursor = true;
              
              // When cached cursor plans are vetoed, usedChildCursor stays true so the explain
              // plan path still copies the cursor's category and user.
              if (!(m_determinant.vetoFeature(VetoableFeature.
                CACHEDCURSORPLAN))) 
              {
                establishChildCursorScope(m_address, m_hashValue,
                m_childNumber);
                
                cachedCursor = true;
                
                setCachedXPlanAttributes(m_address, m_hashValue,
                  m_childNumber);
              }
            }
            else
            {
              //  Only if there is a single child cursor for the address
              //  and hash
              int count =
                m_determinant.getChildCursorCount(m_address, m_hashValue);
                        
              // With zero or several children none is chosen and the plan falls back to EXPLAIN
              // PLAN.
              if (count == 1)
              {
                usedChildCursor = true;
                
                //  Look up the child cursor number for the address and hash.
                m_childNumber =   
                  m_determinant.getChildNumber(m_address, m_hashValue);
                        
                if (!(m_determinant.vetoFeature(VetoableFeature.
                  CACHEDCURSORPLAN))) 
                {
                  establishChildCursorScope(m_address, m_hashValue,
                    m_childNumber);
                    
                  cachedCursor = true;
                     
                  setCachedXPlanAttributes
                    (m_address, m_hashValue, m_childNumber);
                }
              }
            }
          }

          // Text is only assembled from the shared pool when none was supplied; supplied text
          // always wins.
          if ((m_sqlText == null) || (m_sqlText.length() == 0)) 
          {
            SharedSqlCommandScope sharedSqlCommandScope =
              establishSharedSqlCommandScope(m_address, m_hashValue);
                
            SqlTextAssembler assembler =
              (SqlTextAssembler)sharedSqlCommandScope.getSqlTextAssembler();
                    
            m_sqlText = assembler.assembleSqlText(m_determinant);
                
            if (TraceUtility.ON) 
                        TraceUtility.debug("Assembled SQL: " + m_sqlText);
          }
        }
      }

      // Reached with no text when there was no usable hash and no text was given, or the assembled
      // text was empty.
      if ((m_sqlText == null) || (m_sqlText.length() == 0)) 
    throw new SystemException(1509, -1, "");
            
      if (!cachedCursor) 
      {
        // The plan table is needed only for EXPLAIN PLAN; cached cursor plans are read without it.
        establishPlanTable();
            
        establishExplainPlanScope(m_sqlText);

        // This runs after the explain plan scope exists because setCachedXPlanAttributes reads the
        // data dictionary registry from m_specificScope.
        if (usedChildCursor)
          setCachedXPlanAttributes(m_address, m_hashValue, m_childNumber);

        // The outline category must be set before qualifier behavior, because that step reads
        // m_usingOutlines.
        establishOutlineCategory();
        establishQualifierBehavior();
      }
        
      ((ExplainPlanFactory)m_specificScope.getExplainPlanFactory()).
        refreshExplainPlan(m_determinant);

      // m_cached must be set before loadPlanContent, which picks its text and schema sources from
      // it.
      m_planContent.m_cached = cachedCursor;
      loadPlanContent();
    
    } 
    catch (EmptyPlanDataContentException epex) 
    {
      if (TraceUtility.ON)
          TraceUtility.warning
          ("Empty plan data content exception occurred: " + epex.getMessage());

      //  Initiate retry explain plan
      m_retryExplainPlan = true;

      // Returning null with the retry flag set lets explainSharedSql retry without the cursor
      // identifiers.
      return null;
    } 
    catch (InternalException iex) 
    {
      if (TraceUtility.ON)
          TraceUtility.warning
          ("Internal exception occurred: " + iex.getMessage());
    
      // Internal failures also return null, but without the retry flag, so no retry follows.
      return null;
    }
    catch (RuntimeException rtex) 
    { 
      if (TraceUtility.ON) 
    {
        TraceUtility.warning
          ("Runtime exception occurred: " + rtex.getMessage());
        rtex.printStackTrace();
      }
      // Runtime exceptions and errors are reported to the client as the same SystemException code.
      throw new SystemException(1511, -1, "");
    } 
    catch (Error err) 
    {
      if (TraceUtility.ON) 
      { 
        TraceUtility.warning
          ("Unexpected error occurred: " + err.getMessage());
        err.printStackTrace();
      }
      throw new SystemException(1511, -1, "");
    
    }
        
    return m_planContent;
  }
        
  /**
   * Performs final termination processing.
   */    
  public void finalize() 
  {
    if (TraceUtility.ON) 
      TraceUtility.info("Finalizing service handle instance.");
                
    m_service = null;
  }
                
  /**
   * Accesses the feature determinant for this service handle.
   */
  FeatureDeterminant getDeterminant() 
  { return m_determinant; }
        
  /**
   * Returns SqlText with line breaks and auto-indentation.
   */
    protected String getPrettySQLText()
    {
        // Default return value is empty string
        String prettySql = "";

        // A null text yields an empty string; if pretty printing throws, the unformatted text is
        // returned.
        if (this.m_sqlText != null)
        {
            // Get simple SqlText that was entered by user
            prettySql = this.m_sqlText;

            QsmaSql qsmaSqlObj = new QsmaSql();

            try
            {
                // set Lineboundary and get prettyPrinted SQL text
                prettySql =
                        qsmaSqlObj.prettyPrint(prettySql,
                                FORMAT_SQL_LEFT_MARGIN, FORMAT_SQL_RIGHT_MARGIN);
            }
            catch (Exception e)
            {
                // Fallback / on failure return SQL as is
            }

        }

        // All done
        return prettySql;
    }
        
  /**
   * Obtains the tool tip information for the indicated plan steps.
   *
   * @param steps the interesting steps
   * @return the tool tip information for the indicated plan steps
   */
  public XPlanStepDetail[] getTooltips(int[] steps) 
    throws SimpleRecoverableException, 
      SystemException 
  {
    if (TraceUtility.ON) 
    {
      TraceUtility.debug("Service handle value: " + this);
      TraceUtility.info("Retrieving tooltip data...");
    }

    // Tooltips need a scope from a successful earlier explain; without one a SystemException is
    // thrown.
    if (m_specificScope != null) 
    {
      XPlanStepDetail[] result = null;
            
      try {
        result = 
          ((ExplainPlanFactory)m_specificScope.getExplainPlanFactory()).
            generateStepDetails(m_determinant, steps);
       
      } catch (InternalException iex) 
      {
    if (TraceUtility.ON) 
      TraceUtility.warning("Internal exception occurred: " +
          iex.getMessage());
      }
            
      // Null is returned when step detail generation fails internally.
      return result;
    }
        
    throw new SystemException(1500, -1, "");
  }
        
  /**
   * Accesses the V$SQLAREA hash value attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @return the hash value
   */
  public String hashValue() 
  { return m_hashValue; }
        
  /**
   * Modifies the V$SQLAREA hash value attribute for the next explain plan
   * action for which this <code>SqlExplain</code> service handle is used.
   *
   * @param hashValue the hash value
   */
  public void hashValue(String hashValue) 
  { m_hashValue = hashValue; }
        
  /**
   * Performs initialization processing.
   */    
  public void initialize() 
  {                
    if (TraceUtility.ON)
      TraceUtility.info("Initializing service handle instance.");
  }
        
  /**
   * Loads the object structure containing details of the Sql explain plan.
   */
  protected void loadPlanContent()
    throws InternalException 
  {
    // Cached plans format the handle's own text; explain plan results take formatted text from the
    // scope's qualifier.
    m_planContent.m_prettySqlText = 
    (m_planContent.m_cached) 
	      ? getPrettySQLText()
		  : ((SqlQualifier)m_specificScope.getSqlQualifier()).
	    getPrettySqlText();

        if (m_planContent.m_cached)
          m_planContent.m_schema =
            ((m_executingUser == null) ? "" : m_executingUser);
        else
    {
      QualifiedUser qualifiedUser =
        (QualifiedUser)m_specificScope.getQualifiedUser();
                    
            m_planContent.m_schema = qualifiedUser.getSchema();
            
      // With no schema qualified, the login user name from the determinant's credentials is
      // reported.
      if (m_planContent.m_schema == null)
        m_planContent.m_schema = m_determinant.getCredentials().username;
    }
    // The reported schema becomes the handle's qualification user for later calls.
    m_executingUser = m_planContent.m_schema;
        
    if ((m_outlineCategory != null) && (m_outlineCategory.length() > 0))
            m_planContent.m_category = m_outlineCategory;
    else
            m_planContent.m_category = "";
            
    ExplainPlanFactory planFactory = 
      (ExplainPlanFactory)m_specificScope.getExplainPlanFactory();
        
    m_planContent.m_steps = planFactory.getExplainPlanContent();
    m_planContent.m_databaseProduct =
      ((DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry()).
        getDatabaseProduct(m_determinant);
  }
        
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
  public String outlineCategory() 
  { return m_outlineCategory; }
        
  /**
   * Modifies the attached stored outline category.  If a non-null string
   * is provided, a target where this SQL Explain service will use
   * outlines attached to the Sql to be profiled.  Note that if
   * this category is not <code>null</code>, then the actual stored outline
   * category which may have been checked and would have been used by this
   * profiler may be different or may not exist. And if this category is
   * <code>null</code> the effect of this profiler on the target(s)
   * configured with a defacto stored outline category is that the original
   * plan used by the target database will not be re-created.
   *
   * @param outlineCategory the outline category
   */
  public void outlineCategory(String outlineCategory) 
  { m_outlineCategory = outlineCategory; }
          
  /**
   * Accesses the PLAN_TABLE policy attribute used by this handle.
   *
   * @return the PLAN_TABLE validation policy
   */
  public PlanTablePolicy planTableValidationPolicy() 
  { return m_policy; }
        
  /**
   * Modifies the PLAN_TABLE policy attribute used by this handle.
   * Valid values are PlanTablePolicy.IGNORE or
   * PlanTablePolicy.UPGRADE.
   *
   * @param policy the PLAN_TABLE validation policy
   */
  public void planTableValidationPolicy(PlanTablePolicy policy) 
  { m_policy = policy; }
        
  /**
   * Accesses the user used to qualify execution plans.
   *
   * @return the execution qualification user
   */
  public String qualificationUser()  
  { return m_executingUser; }
        
  /**
   * Modifies the user used to qualify execution plans.
   *
   * @param executingUser the execution qualification user
   */
  public void qualificationUser(String executingUser) 
  { m_executingUser = executingUser; }
        
  /**
   * Accesses the user id used to qualify execution plans.
   *
   * @return the execution qualification user id
   */
  public int qualificationUserId() 
  { return m_executingUserId; }
        
  /**
   * Modifies the user id used to qualify execution plans.
   *
   * @param executingUserId the execution qualification user id
   */
  public void qualificationUserId(int executingUserId) 
  { m_executingUserId = executingUserId; }
        
  /**
   * Sets the cached XPlan attributes for explain plan purposes.
   * For the given address, hash and childNumber, the XPlan category
   * and user id of the executing user representing the parsing schema
   * is collected and stored by this handle.
   *
   * @param submittedAddress the statement address
   * @param submittedHash the statement hash value
   * @param submittedChildNumber the child number
   */
  private void setCachedXPlanAttributes(String submittedAddress,
    String submittedHash, int submittedChildNumber)
    throws InternalException, SystemException          
  {
    Vector categoryAndUserId =
      m_determinant.getCategoryAndUserId
        (submittedAddress, submittedHash, submittedChildNumber);

    // The vector is read as element 0 the category string and element 1 an Integer user id; this
    // overwrites any category the caller supplied.
    m_outlineCategory = ((String)categoryAndUserId.elementAt(0));
    m_executingUserId =
          ((Integer)categoryAndUserId.elementAt(1)).intValue();

    // A negative id leaves the current user name unchanged.
    if (m_executingUserId >= 0)
      m_executingUser = ((DataDictionaryRegistry)m_specificScope.
        getDataDictionaryRegistry()).
          getUsernameFromId(m_determinant, m_executingUserId);
  }

  /**
   * Accesses the Sql text for the next explain plan action for which
   * this <code>Sql Performance Service</code> service handle is used.
   *
   * @return the Sql text
   */
  public String sqlText() 
  { return m_sqlText; }
        
  /**
   * Modifies the Sql text for the next explain plan action for which
   * this <code>Sql Performance Service</code> service handle is used.
   *
   * @param sqlText the Sql text
   */
  public void sqlText(String sqlText) 
  { m_sqlText = sqlText; }
}
