/*
 * Client-side session object that sends every plan request and property read or write to a remote
 * SqlExplainServiceHandle, and receives that service's callbacks through a tie wrapper around
 * itself. The constructor hands the tie to the service's registerClient, along with the factory's
 * session key, and keeps the handle it gets back. SqlExplainRemoteServiceStub.openSession then
 * calls initialize to register the tie with the ORB. closeSession later deregisters the handle and
 * calls finalize to remove the tie. Callback answers come from the caller's ClientCallback or from
 * fixed values.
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

/**
 * Stub Class for SqlExplainServiceHandle that delegates work to the remote
 * SqlExplain implementation object.
 */
public class SqlExplainRemoteServiceHandleStub implements 
                                SqlExplainSession, SqlExplainClientCbOperations
{

    /**
     * Remote handle returned by registerClient. Every getter, setter and explain method below
     * forwards to it, and the constructor sets it before returning.
     */
    private SqlExplainServiceHandle m_serviceHandle = null;
    /**
     * Tie wrapper that lets the ORB dispatch SqlExplainClientCb calls to this object. It is
     * non-null from construction until finalize clears it, and that null is what makes initialize
     * and finalize skip their ORB work.
     */
    private _tie_SqlExplainClientCb m_tieObj = null;

    //Callback object (caller supplied)
    private ClientCallback m_callback = null;


    /**
     * Public Constructor
     * This constructor is called by
     * SqlExplainRemoteServiceStub.openSession(). See the
     * javadoc description for the openSession method for information about the
     * other method parameters.
     *
     * @param rss SqlExplainRemoteServiceStub calling the constructor
     * 
     * @exception SystemException when an irrecoverable system-wide failure occurs
     */
    public SqlExplainRemoteServiceHandleStub (SqlExplainRemoteServiceStub rss, 
                                       ClientCallback clCallback, 
                                       VdnTargetItem targetItem, 
                                       VxxTargetCredentials credentials)
            throws SimpleRecoverableException, SystemException  
    {
        // The tie must exist before registration because it is the callback reference passed to
        // registerClient.
        m_tieObj = new _tie_SqlExplainClientCb(this);
        // Stored before the remote call, so userQualifCallback has a target from the moment the
        // service holds the tie.
        m_callback = clCallback; 

        //Register this client with the service.
        m_serviceHandle = rss.getService().
                              registerClient(m_tieObj, 
                                             rss.getSessionKey(),  
                                             targetItem, 
                                             credentials);

        if (TraceUtility.ON)
        {
            TraceUtility.info("Client registered with (remote) SqlExplain service.");
        }
   
    }

    /**
     * This and the other property accessors are plain pass-throughs: each read or write goes to
     * the remote handle, and this stub keeps no copy of the value.
     */
    public String address ()
    {
         return(m_serviceHandle.address());
    }

    public void address (String a)
    {
        m_serviceHandle.address(a);
    }

    public boolean allowSqlRewrite ()
    {
        return(m_serviceHandle.allowSqlRewrite());
    }

    public void allowSqlRewrite (boolean boolval)
    {
        m_serviceHandle.allowSqlRewrite(boolval);
    }     

    /**
     * Callback answer that supplies no alternate credentials. It returns null without consulting
     * the caller's ClientCallback or the remote handle.
     */
    public VxxTargetCredentials altLoginCallback() throws SimpleRecoverableException
    {
        return (null);
    }

    public int childNumber ()
    {
        return(m_serviceHandle.childNumber());
    }

    public void childNumber (int a)
    {
        m_serviceHandle.childNumber(a);
    }

    public VxxTargetCredentials credentials ()
    {
        return(m_serviceHandle.credentials());
    }

    public void credentials (VxxTargetCredentials target)
    {
        m_serviceHandle.credentials(target);
    }

    /**
     * Each explain method hands its arguments to the remote handle unchanged and in the same
     * order, and returns the service's plan content. Exceptions raised by the handle propagate
     * straight to the caller.
     */
    public SqlExplainPlanContent explainCursorSql (String sqlId, 
                                                             String sessionId, 
                                                             String sessionSer, 
                                                             int childNumber) 
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainCursorSql(sqlId, sessionId, sessionSer, childNumber));
    }

    public SqlExplainPlanContent explainGenericSql (String progInUnit) 
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainGenericSql(progInUnit));
    }

    /**
     * Unlike the other explain calls, this one declares no checked exceptions, matching
     * explainPlan on the handle interface.
     */
    public SqlExplainPlanContent explainPlan ()
    {
       return(m_serviceHandle.explainPlan());
    }

     public SqlExplainPlanContent explainSessionCursorSql (String sessionId,
                                                           String sessionSer,
                                                           String sqlId,
                                                           String parseSchema)
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainSessionCursorSql(sessionId, sessionSer, sqlId, parseSchema));
    }

    public SqlExplainPlanContent explainSharedSql (String sqlText, 
                                                             String hashValue, 
                                                             String parseSchema) 
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainSharedSql(sqlText, hashValue, parseSchema));
    }

    private SqlExplainPlanContent explainSpecificSql (String sqlText, 
                                                              String parsingSchema) 
            throws SimpleRecoverableException, SystemException
    {
       return(explainSpecificSql(sqlText, parsingSchema));
    }

    public SqlExplainPlanContent explainSpecificSql (String sqlId, 
                                                             String sessionId, 
                                                             String sessionSer) 
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainSpecificSql(sqlId, sessionId, sessionSer));
    }
    
    public SqlExplainPlanContent explainSpecificSqlId (String sqlId,
                                                           int childNumber,
                                                           String inst)
             throws SimpleRecoverableException, SystemException
    {
        return(m_serviceHandle.explainSpecificSqlId(sqlId, childNumber, inst));
    }

    public SqlExplainPlanContent explainSql () 
            throws SimpleRecoverableException, SystemException
    {
       return(m_serviceHandle.explainSql());
    }

    /**
     * Called by the garbage collector on an object when garbage collection 
     * determines that there are no more references to the object. 
     * Deregisters the client callback object from the ORB.
     */
 
    public void finalize ()
    {
        //Remove client callback object from the ORB
        if (TraceUtility.ON) 
            TraceUtility.info("Finalizing (remote) service handle.");
        
        // The guard makes repeated calls harmless. closeSession calls this method directly; if the
        // garbage collector later calls it again, the tie is already null, so deregistration
        // happens only once.
        if (m_tieObj != null)
        {
            EMClient.ORB().deregister(m_tieObj);
            // Clearing the reference also stops a later initialize from re-registering the tie.
            m_tieObj = null; 
            if (TraceUtility.ON) 
                TraceUtility.debug("(CORBA client callback deregistration complete.)");
        }
    }

    /**
     * Package-private so that SqlExplainRemoteServiceStub.closeSession can pass the remote handle
     * to deregisterClient.
     */
    SqlExplainServiceHandle getServiceHandle()
    {
        return(m_serviceHandle);
    }

    /**
     * The step ids go to the service as given, and the service's detail array is returned.
     */
    public XPlanStepDetail[] getTooltips (int[] planStepIds) 
            throws SimpleRecoverableException, SystemException
    {
        return(m_serviceHandle.getTooltips(planStepIds));
    }

    public String hashValue() 
    {
        return(m_serviceHandle.hashValue());
    }

    public void hashValue(String hash) 
    {
        m_serviceHandle.hashValue(hash);
    }


    /**
     * Makes the tie object known to the local ORB. openSession calls this right after
     * construction, and finalize undoes it.
     */
    public void initialize()
    {
        if (TraceUtility.ON) 
            TraceUtility.info("Initializing (remote) service handle.");
        
        if (m_tieObj != null)
        {
            // Uses the same EMClient.ORB() instance that finalize deregisters from.
            EMClient.ORB().register(m_tieObj);
            if (TraceUtility.ON) 
                TraceUtility.debug("(CORBA client callback registration complete.)");
        }
    }


    public String outlineCategory() 
    {
        return(m_serviceHandle.outlineCategory());
    }

    public void outlineCategory(String outlineCat) 
    {
        m_serviceHandle.outlineCategory(outlineCat);
    }

    /**
     * Callback answer fixed at UPGRADE. It is independent of planTableValidationPolicy, which
     * reads the policy held by the remote handle.
     */
    public PlanTablePolicy planTableCallback ()
            throws SimpleRecoverableException
    {
        return PlanTablePolicy.UPGRADE;
    }

    public PlanTablePolicy planTableValidationPolicy() 
    {
        return(m_serviceHandle.planTableValidationPolicy());
    }

    public void planTableValidationPolicy(PlanTablePolicy policy) 
    {
        m_serviceHandle.planTableValidationPolicy(policy);
    }

    public String qualificationUser ()
    {
        return(m_serviceHandle.qualificationUser());
    }

    public void qualificationUser(String qualUser)
    { 
        m_serviceHandle.qualificationUser(qualUser);
    }

    public int qualificationUserId()
    {
       return(m_serviceHandle.qualificationUserId());
    }

    public void qualificationUserId(int qualUserId)
    {
        m_serviceHandle.qualificationUserId(qualUserId);
    }


    public String sqlText ()
    {
        return(m_serviceHandle.sqlText());
    }

    public void sqlText(String sqlText)
    {
        m_serviceHandle.sqlText(sqlText);
    }

    /** 
     * Implements the userQualifCallback defined in 
     * the SqlExplainClientCbOperations interface. This implementation
     * delegates work to the caller supplied ClientCallback implementation,
     * passing the choices parameter unaltered. 
     *
     * @param choices Array of user names to choose from.
     *
     * @return        User name string.
     * 
     * @exception     SimpleRecoverableException when the callback fails.
     */
    public String userQualifCallback(String[] choices) throws SimpleRecoverableException
    {
        //Pass through to the caller supplied callback.
        return(m_callback.chooseOne(choices));
    }

}
