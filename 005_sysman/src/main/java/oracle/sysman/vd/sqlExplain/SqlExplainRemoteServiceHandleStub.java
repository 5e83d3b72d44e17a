/*
 * Client-side session object that forwards session properties and explain requests to a remote
 * service handle obtained at construction. The constructor wraps this object in a CORBA tie as the
 * client callback. It then registers with the remote service using the service stub's session key,
 * the target and the credentials, and the returned handle backs all later calls. Qualification
 * prompts from the server arrive through userQualifCallback and are answered by the local
 * ClientCallback. initialize and finalize register and deregister the callback tie with the client
 * ORB; once finalize has dropped the tie, initialize does nothing.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoORB;

/**
 * This class is the client-side consort of the SqlExplainRemoteServiceHandle.  SqlExplain customers
 * will use this object as a service handle.
 */
public class SqlExplainRemoteServiceHandleStub implements SqlExplainSession,  SqlExplainClientCbOperations
{
    // non-SqlExplainSession methods
    public SqlExplainRemoteServiceHandleStub(SqlExplainRemoteServiceStub service,
				     ClientCallback callback,
				     VdnTargetItem ti,
				     VxxTargetCredentials credentials)
	throws SimpleRecoverableException, SystemException
    {
	// The tie must exist before registration because it is passed to the server as the callback
	// target. The constructor does not register it with the client ORB; initialize does that.
	m_tieObj = new _tie_SqlExplainClientCb(this);
	m_callback = callback;
	
	// If registration throws, construction fails and no handle is kept, and the tie has not yet
	// been registered with the client ORB.
	m_serviceHandle = service.getService().registerClient(m_tieObj,
							      service.getSessionKey(),
							      ti,
							      credentials);
	if (TraceUtility.ON)
	    TraceUtility.info ("Client registered with (remote) SqlExplain service.");
    }

    
    // SqlExplainSession Methods
    public String address()
    {
	// Every property getter and setter here reads from or writes to m_serviceHandle; this stub
	// keeps no copy of those values.
	return m_serviceHandle.address();
    }
    
    public void address(String address)
    {
	m_serviceHandle.address(address);
    }
    
    public boolean allowSqlRewrite()
    {
	return m_serviceHandle.allowSqlRewrite();
    }
    
    public void allowSqlRewrite(boolean allowSqlRewrite)
    {
	m_serviceHandle.allowSqlRewrite(allowSqlRewrite);
    }
    
    /**
     * Returns null rather than asking m_callback for credentials.
     */
    public VxxTargetCredentials altLoginCallback()
	throws SimpleRecoverableException
    {
	// @todo - implement this if we want to be able to support alternate logins.
	return null;
    }
    
    public int childNumber()
    {
	return m_serviceHandle.childNumber();
    }
    
    public void childNumber(int childNumber)
    {
	m_serviceHandle.childNumber(childNumber);
    }
    
    public VxxTargetCredentials credentials()
    {
	return m_serviceHandle.credentials();
    }
    
    public void credentials(VxxTargetCredentials credentials)
    {
	m_serviceHandle.credentials(credentials);
    }
    
    public SqlExplainPlanContent explainCursorSql(String sqlId,
						  String tmpTableOwner,
						  String cursorName,
						  int cursorId)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainCursorSql(sqlId, tmpTableOwner, cursorName, cursorId);
    }
    
    public SqlExplainPlanContent explainGenericSql(String sqlText)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainGenericSql(sqlText);
    }
    
    public SqlExplainPlanContent explainPlan()
    {
	return m_serviceHandle.explainPlan();
    }
    
    public SqlExplainPlanContent explainSessionCursorSql(String sid,
							 String tmpTableOwner,
							 String serialNumber,
							 String instanceId)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainSessionCursorSql(sid, tmpTableOwner, serialNumber, instanceId);
    }
    
    public SqlExplainPlanContent explainSharedSql(String sqlId, String address, String hashValue)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainSharedSql(sqlId, address, hashValue);
    }
    
    private SqlExplainPlanContent explainSpecificSql(String sqlId, String tmpTableOwner)
	throws SimpleRecoverableException, SystemException
    {
	return explainSpecificSql(sqlId, tmpTableOwner);
    }
    
    public SqlExplainPlanContent explainSpecificSql(String sqlId,
						    String tmpTableOwner,
						    String sqlText)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainSpecificSql(sqlId, tmpTableOwner, sqlText);
    }
    
    public SqlExplainPlanContent explainSpecificSqlId(String sqlId,
						      int childCursorId,
						      String schemaName)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainSpecificSqlId(sqlId, childCursorId, schemaName);
    }
    
    public SqlExplainPlanContent explainSql()
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.explainSql();
    }

    // manual finalization
    public void finalize()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Finalizing (remote) service handle.");
	
	// The null check together with the reset below means a second finalize call does nothing.
	if (m_tieObj != null)
	{
	    ((VxxoORB)EMClient.ORB()).deregister(m_tieObj);
	    m_tieObj = null;
	    if(TraceUtility.ON)
		TraceUtility.debug("(CORBA client callback deregistration complete.)");
	}
    }

    // package visible methods
    SqlExplainServiceHandle getServiceHandle()
    {
	// Returns the handle received from registerClient in the constructor; it is assigned nowhere
	// else, so it stays the same for the stub's life.
	return m_serviceHandle;
    }
    
    public XPlanStepDetail[] getTooltips(int[] tooltipRequest)
	throws SimpleRecoverableException, SystemException
    {
	return m_serviceHandle.getTooltips(tooltipRequest);
    }
    

    public String hashValue()
    {
	return m_serviceHandle.hashValue();
    }
    
    public void hashValue(String hashValue)
    {
	m_serviceHandle.hashValue(hashValue);
    }
    
    public void initialize()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Initializing (remote) service handle.");
	
	// Registration happens only while the tie exists. After finalize has nulled it, calling
	// initialize again is a no-op and the stub cannot be made to receive callbacks again.
	if (m_tieObj != null)
	{
	    ((VxxoORB)EMClient.ORB()).register(m_tieObj);
	    if(TraceUtility.ON)
		TraceUtility.debug("(CORBA client callback registration complete.)");
	}
    }
    

    public String outlineCategory()
    {
	return m_serviceHandle.outlineCategory();
    }
    
    public void outlineCategory(String outlineCategory)
    {
	m_serviceHandle.outlineCategory(outlineCategory);
    }


    // ----------------------------------------------------------
    // SqlExplainClientCbOperations methods
    // ----------------------------------------------------------
    public PlanTablePolicy planTableCallback()
	throws SimpleRecoverableException
    {
	// @todo - implement this for remote clients as well ... turn over to caller of
	//         one of the explainPlan operations
	return PlanTablePolicy.UPGRADE;
    }

    public String userQualifCallback(String[] choices)
	throws SimpleRecoverableException
    {
	// The server-side remote handle's chooseOne calls this through the tie, and the local callback
	// makes the choice. A null callback passed to the constructor causes a NullPointerException
	// here.
	return m_callback.chooseOne(choices);
    }
    
    public PlanTablePolicy planTableValidationPolicy()
    {
	return m_serviceHandle.planTableValidationPolicy();
    }
    
    public void planTableValidationPolicy(PlanTablePolicy planTablePolicy)
    {
	m_serviceHandle.planTableValidationPolicy(planTablePolicy);
    }
    
    public String qualificationUser()
    {
	return m_serviceHandle.qualificationUser();
    }
    
    public void qualificationUser(String qualificationUser)
    {
	m_serviceHandle.qualificationUser(qualificationUser);
    }
    
    public int qualificationUserId()
    {
	return m_serviceHandle.qualificationUserId();
    }
    
    public void qualificationUserId(int qualificationUserId)
    {
	m_serviceHandle.qualificationUserId(qualificationUserId);
    }
    
    public String sqlText()
    {
	return m_serviceHandle.sqlText();
    }
    
    public void sqlText(String sqlText)
    {
	m_serviceHandle.sqlText(sqlText);
    }
    
    // -----------------------------------------------------
    // private
    // -----------------------------------------------------
    private SqlExplainServiceHandle m_serviceHandle = null;
    /**
     * Tie wrapping this object as the client callback servant; it is null after finalize.
     */
    private _tie_SqlExplainClientCb m_tieObj = null;
    /**
     * Local callback that answers qualification prompts; in this class only userQualifCallback
     * uses it.
     */
    private ClientCallback m_callback = null;
}
