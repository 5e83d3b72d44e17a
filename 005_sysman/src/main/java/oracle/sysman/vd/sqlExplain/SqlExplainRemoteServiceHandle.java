package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoORB;

/**
 * This class fulfils both the SqlExplainServiceHandle and ClientCallback duties.
 */
public class SqlExplainRemoteServiceHandle extends SqlExplainServiceHandleImpl
					    implements ClientCallback, ResourceListener
{
    // non-service methods
    public SqlExplainRemoteServiceHandle(SqlExplainServiceImpl service,
				   SqlExplainClientCb remoteCallback,
				   VdnTargetItem ti,
				   VxxTargetCredentials credentials)
    {
	// null is passed because this instance cannot be referenced before super returns. It installs
	// itself as the callback right after.
	super(service, null, ti, credentials);

	super.m_callback = this; // let this instance handle callbacks
	m_remoteCallback = remoteCallback;
	
	if(TraceUtility.ON)
	    TraceUtility.debug("(Remote) service handle created with value: " + toString());
    }

    // ----------------------------------
    // ClientCallback methods
    // ----------------------------------
    public String chooseOne(String[] choices)
	throws SimpleRecoverableException
    {
	// @todo - consider how to make sure client isn't blocked inappropriately
	return m_remoteCallback.userQualifCallback(choices);
    }
    
    /**
     * Reference comparison: only the exact ResourceId returned at registration triggers cleanup.
     * If deregistration fails or userData is not the service, m_resId is restored so the handle
     * still matches that id.
     */
    public void clientSessionTerminated(ResourceId resId, Object userData)
    {
	// cleanup after terminated session
	if (resId == m_resId)
	{
	    if(TraceUtility.ON)
		TraceUtility.debug("client session terminated, deregistering handle...");
	    
	    m_resId = null; // is this OK?
	    if (userData instanceof SqlExplainRemoteService)
	    {
		try
		{
		    ((SqlExplainRemoteService)userData).deregisterClient(m_tieObj);
		    if(TraceUtility.ON)
			TraceUtility.debug("deregistered client for terminated client.");
		    m_tieObj = null;  // is this OK?
		}
		catch (SystemException se)
		{
		    if(TraceUtility.ON)
			TraceUtility.warning("cannot deregister service handle for disconnected client");

		    // don't know what else to do...
		    m_resId = resId; // capture prior (now) info in case this gets more exposure
		}
	    }
	    else
	    {
		if(TraceUtility.ON)
		    TraceUtility.warning("improper ResourceId.userData field");
		
		// don't know what else to do...
		m_resId = resId; // capture prior (now) info in case this gets more exposure
	    }
	}
    }

    // manual finalization
    public void finalize()
    {
	// Skipped once clientSessionTerminated has cleared the tie, so the ORB deregistration happens
	// at most once through that path.
	if (m_tieObj != null)
	{
	    ((VxxoORB)VxaAppServer.ORB()).deregister(m_tieObj);
	    if(TraceUtility.ON)
		TraceUtility.debug("(SqlExplain handle CORBA deregistration complete.)");
	}

	super.finalize();

    }
    
    // package visible methods
    ResourceId getResourceId()
    {
	return m_resId;
    }
    
    public _tie_SqlExplainServiceHandle getTie()
    {
	return m_tieObj;
    }

    public void initialize()
    {
	super.initialize();

    	// The tie is created after base initialization, and getTie returns null until this runs.
    	m_tieObj = new _tie_SqlExplainServiceHandle(this);
	((VxxoORB)VxaAppServer.ORB()).register(m_tieObj);
	if(TraceUtility.ON)
	    TraceUtility.debug("(SqlExplain handle CORBA registration complete.)");
    }

    void setResourceId(ResourceId resId)
    {
	m_resId = resId;
    }

    // -----------------------------------------------------
    // protected
    // -----------------------------------------------------
    protected _tie_SqlExplainServiceHandle m_tieObj = null;
    protected SqlExplainClientCb m_remoteCallback = null;
    protected ResourceId m_resId = null;
}
