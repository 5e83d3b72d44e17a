package oracle.sysman.vd.sqlExplain;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;

/**
 * This is the SQL Explain VD service implementation class.
 */
public class SqlExplainServiceImpl {
  /** Clients who have requested service (from this caller) */
  protected Vector m_clientHandles = null;
        
  /**
   * De-registers a call-back object with this caller.
   *
   * @param handle the service handle
   */
  public void deregisterClient(SqlExplainServiceHandleImpl handle) 
    throws SystemException 
  {
    // Removing an unregistered handle is rejected so the resource hold's dependent count only
    // drops for handles that added one.
    if (!isRegistered(handle)) throw new SystemException();
            
    m_clientHandles.removeElement(handle);

    ResourceHold.getInstance().removeDependent();
  }
        
  /**
   * Verifies registration of a call-back object with this caller.
   *
   * @param handle the service handle
   * @return whether the handle is registered with this caller
   */
  public boolean isRegistered(SqlExplainServiceHandleImpl handle) 
  { return m_clientHandles.contains(handle); }
        
  /**
   * Registers a call-back object with this caller.
   *
   * @param handle the service handle
   */
  public void registerClient(SqlExplainServiceHandleImpl handle)
    throws SystemException 
  {
    if (TraceUtility.ON)
      TraceUtility.info("Registering client with SqlExplain service...");

    // A handle can register only once, keeping each registration matched by one dependent added
    // and one removed.
    if (isRegistered(handle)) throw new SystemException();

    ResourceHold.getInstance().addDependent();
            
    // The dependent is added before the handle is listed; both calls need startService to have
    // created the vector first.
    m_clientHandles.addElement(handle);

    if (TraceUtility.ON)
      TraceUtility.info("Client registered with SqlExplain service.");
  }
         
  /**
   * Starts this SqlExplainServiceImpl caller.
   * 
   * @return whether this caller started successfully.
   */ 
  public boolean startService()  
  {
    // Until this runs, and again after stopService, the handle vector is null and the register and
    // lookup methods throw NullPointerException.
    m_clientHandles = new Vector(8);
        
    return true;
  }
        
  /**
   * Obtains caller specific status.
   *
   * @param loc the locale into which the status is to be described
   * @param hol the output place holder for the completion code
   *
   * @return always <code>true</code>
   */
  public final boolean status(Locale loc,
                              VxaServiceStatusSeqHolder hol)
  {
      return true;
  }
  
  /**
   * Stops this SqlExplainServiceImpl caller.
   */     
  public void stopService() 
  { m_clientHandles = null; }
}
