/*
 * Adapts a session handle to a remote client. It passes itself to the base class as the
 * ClientCallback and forwards name choices to the client's CORBA callback object. initialize
 * registers a tie for the handle with the ORB, and finalize deregisters it. As a ResourceListener
 * it reacts to the end of the client's session by asking the owning service to deregister its tie,
 * and keeps the resource id if that fails.
 */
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

public class SqlExplainRemoteServiceHandle extends SqlExplainServiceHandleImpl 
	implements ClientCallback, ResourceListener
{

  public SqlExplainRemoteServiceHandle(SqlExplainServiceImpl aService, 
                                    SqlExplainClientCb aCallback, 
                                    VdnTargetItem aDeterminant,
				    VxxTargetCredentials loginParams)
  {
    // Null is passed up because this object cannot be referenced before super returns; it installs
    // itself as m_callback on the next line.
    super(aService, null, aDeterminant, loginParams);
    m_callback = this;
    m_remoteCallback = aCallback;
    if (TraceUtility.ON)
      TraceUtility.debug("(Remote) service handle created with value: "
                           + this.toString());
  }
  
  
  /*
   * chooseOne(): re-routes ClientCallback requests back to the SqlExplainClient.
   */
  public String chooseOne(String[] alternatives) throws SimpleRecoverableException
  {
    // Forwards the alternatives to the remote client and returns its choice unchanged; a
    // SimpleRecoverableException from the client propagates.
    String specificFollows = m_remoteCallback.userQualifCallback(alternatives);
    return specificFollows;
  }
  
  
  public void clientSessionTerminated(ResourceId id, Object userData)
  {
    // Acts only for the exact ResourceId object this handle holds, compared by reference.
    if (id == m_resId)
    {
      if (TraceUtility.ON)
        TraceUtility.debug("client session terminated, deregistering handle...");
      // Cleared first, so deregisterClient skips the session-service call for a session that has
      // already ended.
      m_resId = null;

      if (userData instanceof SqlExplainRemoteService)
      {
        try
        {
          ((SqlExplainRemoteService)userData).deregisterClient(m_tieObj);
        
          if (TraceUtility.ON)
            TraceUtility.debug("deregistered client for terminated client.");
          m_tieObj = null;
        }
        catch(SystemException err)
        {
          if (TraceUtility.ON)
            TraceUtility.warning("cannot deregister service handle for"
                +" disconnected client");
          // Restoring the id on failure keeps the handle linked to the session, so a later
          // deregistration still releases the resource.
          m_resId = id;
        }
      }   
      else
      {
        if (TraceUtility.ON)
          TraceUtility.warning("improper ResourceId.userData field");
        m_resId = id;
      }
    }
  }
  
  
  public void finalize()
  {
    // Null when initialize never ran, or after the session-end path cleared it; in that case the
    // tie was already deregistered.
    if (m_tieObj != null)
    {
      VxaAppServer.ORB().deregister(m_tieObj);
      if (TraceUtility.ON)
        TraceUtility.debug("(SqlExplain handle CORBA deregistration complete.)");
    }
    super.finalize();
  }
  
  
  ResourceId getResourceId()
  {
    return m_resId;
  }
  
  
  public _tie_SqlExplainServiceHandle getTie()
  {
    return m_tieObj;
  }
  
  
  /*
   * initialize(): initializes this (remote) SqlExplainService 
   * handle object.
   */
  public void initialize()
  {
    super.initialize(); 
    // The tie is created after base initialization and registered with the ORB at once, before the
    // service registers this handle.
    m_tieObj = new _tie_SqlExplainServiceHandle(this);
    VxaAppServer.ORB().register(m_tieObj);
  
    if(TraceUtility.ON)
      TraceUtility.debug("(SqlExplain handle CORBA registration complete.)");
  }

  
  void setResourceId(ResourceId id)
  {
    m_resId = id;
  }

  /*
   * Contains the (CORBA-wrapped) reference to the originating
   * (remote) client object.
   */
  protected SqlExplainClientCb m_remoteCallback = null; 
  
  /*
   * Reference to a CORBA tie wrapper for this (remote) SqlExplainService 
   * handle instance.
   */
  protected _tie_SqlExplainServiceHandle m_tieObj = null;

  
  protected ResourceId m_resId = null;

}
