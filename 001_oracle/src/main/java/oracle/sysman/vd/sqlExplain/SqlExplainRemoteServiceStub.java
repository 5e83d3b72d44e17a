package oracle.sysman.vd.sqlExplain;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

/**
 * Stub class for the remote SqlExplain service.
 */

public class SqlExplainRemoteServiceStub implements SqlExplainSessionFactory
{

    //Name used to bind to the server (remote) SqlExplain service
    public static final String SQLEXPLAIN_SERVICENAME = "SqlExplain";

    //CORBA client stub interface to the (remote) SqlExplain service object
    private SqlExplainServer m_service = null;
    /**
     * Kept and handed to each new session's registerClient call as the session key.
     */
    private VxxOEMKey m_oemKey = null; 

    /**
     *  Public constructor. Binds to the remote service and initializes a 
     *  CORBA client stub interface.
     *
     * @param oemKey contains authentication and session tracking data
     *
     * @exception   Exception whenever CORBA run-time has a problem (not a 
     *              normally expected occurrence).
     */

    public SqlExplainRemoteServiceStub(VxxOEMKey oemKey) throws Exception  
    {
        // The key is stored before binding, so it is set even if the bind below throws.
        m_oemKey = oemKey;

        //Bind to remote sqlExplain service
        m_service = SqlExplainServerHelper.narrow( 
                         EMClient.ORB().bind(new VxxoLooseName(SQLEXPLAIN_SERVICENAME)));

        if (TraceUtility.ON)
        {
            TraceUtility.debug("(SqlExplain service CORBA binding complete.)");
        }

    }


    /**
     * Only sessions made by openSession are accepted; any other SqlExplainSession gets a
     * SystemException and nothing is deregistered.
     */
    public void closeSession (SqlExplainSession session)
           throws SystemException
    {

        //Close the (remote) client session

        if (TraceUtility.ON)
        {
            TraceUtility.info("Client closing (remote) session...");
        }

        if (session instanceof SqlExplainRemoteServiceHandleStub)
        {
            // The session is deregistered on the server first, and only then is the local callback
            // servant removed from the ORB.
            m_service.deregisterClient(((SqlExplainRemoteServiceHandleStub) session).getServiceHandle());

            //Call finalize() on session object, to remove from CORBA and release other resources
            session.finalize();

            if (TraceUtility.ON)
            {
                TraceUtility.info("SqlExplain session closed by client.");
            }
        }
        else
        {
             SystemException ex = new SystemException(); 
             throw(ex);
        }
  
    }

    
    /**
     * Package-private so each handle stub can call registerClient on the bound service.
     */
    SqlExplainServer getService()
    {
        return(m_service);
    }

    VxxOEMKey getSessionKey()
    {
        return(m_oemKey);
    }

    /** 
     * Run a session with the (remote) SqlExplain Service.
     * This method registers a new client session with the remote SqlExplain
     * Service and returns a SqlExplainSession object that delegates to the
     * remote SqlExplain service for all client work.
     *
     * @param callback A ClientCallback implementation object.
     * @param targetItem Target to be tuned
     * @param credentials Credentials used by the service to access the target
     *
     * @return SqlExplainSession object representing the (remote) service session. 
     */
    public SqlExplainSession openSession(ClientCallback callback, 
                                  VdnTargetItem targetItem, 
                                  VxxTargetCredentials credentials) 
            throws SimpleRecoverableException, SystemException
    {
            // If the constructor throws, no session object escapes and initialize() is never
            // reached.
            SqlExplainRemoteServiceHandleStub rss = new SqlExplainRemoteServiceHandleStub(this, callback, targetItem, credentials);
            // Registers the callback servant with the ORB before the session is handed to the
            // caller.
            rss.initialize();
            return (rss);
    }

}
