package oracle.sysman.vdf;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiTimer;
import oracle.sysman.vdiBaseComps.VdiTimerErrorHandler;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  MAS fail over service: keeps this MAS registered in the MAS list table and
 *  runs a timer work that detects defective MAS(es) and calls the registered
 *  fault handlers.
 */
public class VdfMASFailOverService extends VxaMASServiceImpl implements VdfMASFailOver, VdiTimerErrorHandler
{
  public static final int   WAKE_UP_INTERVAL = 30; // interval of the timer work
  /**
   * Not final: startService overwrites it, and VdfWork reads it when building its query.
   */
  public static int EXPIRATION_TIME = 60; // seconds after which a MAS timestamp counts as expired

  private VdsImpl         vds         = null;    // vds reference
  /**
   * Names kept in registration order; duplicates are kept, so a handler registered twice is called
   * twice.
   */
  private Vector          faultHandlers = null;  // list of registered fault handlers.
  private VdiTimer        timer       = null;    // VDI TIMER
  private VdfWork         work        = null;    // Work to be performed by the timer
  private MessageBundle   mb          = null;    // Message Bundle

  //
  // Releases the session back to vds, if there is one.
  //
  private void closeSession(VdbSession session)
  {
    if (session != null) {
      vds.releaseSession(session);
    }
  }
  public VdfMASFailOverService()
  {
    faultHandlers = new Vector();
    mb = MessageBundle.getMessageBundle("Vd");
  }
  public String displayableName(Locale locale)
  {
    return MessageBundle.getMessageBundle("Vd",locale).getMessage("2250", false);
  }
  public boolean exportServices()
  {
    // The work captures vds, so it must run after startService has set vds.
    work   = new VdfWork(myAppServer, this, vds);
    timer  = new VdiTimer(myAppServer, WAKE_UP_INTERVAL, 
                          work, 
                          work.getClass().getName(), this, 
                          true);
    timer.startUp();  
    VxxtTRACE.out("Vdf - Work Timer started.", 2);
    return true;
  }
  String[] getMASFaultHandlers()
  {
    String tempArray[] = new String[faultHandlers.size()];
    faultHandlers.copyInto(tempArray);
    return tempArray;
  }
  Object getReference(String referenceName)
  {
    return myAppServer.getReference(referenceName);
  }
  VdbTransactionSession getRepositorySession()
  {
    return vds.getSystemTransactionSession(false);
  }
  String getServerName()
  {
    return myAppServer.getServerName();
  }
  /**
   * Any error inside the timer work restarts the whole app server instead of retrying.
   */
  public void handleError(String errorDesc, VdiTimer timer)
  {
    VxxtTRACE.out("VDF: caught exception: " + errorDesc, 16);
    VxaAppServer.exitAndRestart(true);
  }
  public boolean initializeService(VxaAppServer appServer, String appServerDirectory)
  {
    if (!super.initializeService(appServer, appServerDirectory)) {
      return false;
    }
    return true;
  }
  public void killService()
  {
    if (timer != null) {
      timer.shutDown(true);
      timer = null;
    }
    if (faultHandlers != null) {
      faultHandlers.removeAllElements();
      faultHandlers = null;
    }
    VxxtTRACE.out("Vdf killed.");
  }
  /*
   *  Registers this MAS in the MAS list table with the current timestamp, or
   *  refreshes the timestamp if the row already exists. The whole table is
   *  locked exclusively while doing so.
   */
  private synchronized boolean performInitialization()
  {
    String          masName = getServerName();
    boolean     ret = false;
    VdbTransactionSession tSession;
    VdbReadWriteTransaction rwTransaction = null; 

    // Uses a system session; without one, initialization fails and startService returns false.
    tSession = getRepositorySession();
    if (tSession == null) {
      return ret;
    }
    try {
      // hold an exclusive lock on the entire table
      rwTransaction = tSession.startReadWriteTransaction();
      // The exclusive lock makes the insert-then-update pair atomic against other MAS(es)
      // registering at the same time.
      rwTransaction.executeDML("LOCK TABLE smp_vdf_maslist IN EXCLUSIVE MODE");

      try {
        // Try inserting a row. If the row exists, Oracle will error with 
        // unique key violation (ORA-00001). If so, then we just update.
        rwTransaction.executeDML("INSERT INTO smp_vdf_maslist VALUES ('" + masName + "', SYSDATE)");
      } catch (VdbSQLException e) {
        // oracleError 1 is the unique key violation; any other SQL error aborts the registration.
        if (e.oracleError == 1) { // Unique Key Violation (ORA-00001)
          rwTransaction.executeDML("UPDATE smp_vdf_maslist SET timestamp = SYSDATE WHERE mas_name = '" + masName + "'");
        } else
          throw e;
      } 
      rwTransaction.executeCommit();
      // Cleared after commit so the rollback in finally does nothing.
      rwTransaction = null;
      ret = true;
    } catch (VdbSQLException e) {
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbTransactionException e) {
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2252", true), 16);
    } finally {
      Vdb.forceTransactionRollback(rwTransaction);
      closeSession(tSession);
    }
    
    return ret;
  }
  /**
   * Not synchronized; the Vector itself serializes the add. Throws NullPointerException after
   * stopService or killService, which set the list to null.
   */
  public void registerMASFaultHandler(String faultHandlerName)
  {
    faultHandlers.addElement(faultHandlerName);
  }
  public boolean startService()
    throws VxaStartupException
  {
    if (!super.startService()) {
      return false;
    }
    // Min then max: min(property, 2) is at most 2, halved gives at most 1, so max(..., 60) always
    // yields 60. Example: property 2 gives max(1, 60) = 60.
    EXPIRATION_TIME = Math.max(Math.min(VxaAppServer.getOMSproperty("oms.vdp.ping_interval", 2), 2) / 2, 60);
    // Must be set before performInitialization, which releases its session through vds.
    vds = (VdsImpl) myAppServer.getReference("vds"); // Use the vds reference.
    VxxtTRACE.out("Vdf - Performing initialization...", 2);
    if (!performInitialization()) {
      return false;
    }
    VxxtTRACE.out("Vdf - Initialization Done.", 2);
    return true;
  }
  public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq)
  {
    MessageBundle mb = new MessageBundle("Vd", locale);
    int i = 0;
    VdbStatement sqlStatement = null;  
    VdbAutoCommitSession aSession = null;
    // Set to empty first so the holder has a value on every return path.
    statusSeq.value = new VxaServiceStatus[0];
    StringBuffer mbuf = new StringBuffer();

    try {
      try {
        aSession = vds.getAutoCommitSession();
      } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Unable to acquire an autocommitSession - " + e.reason, 16);
        // With no session the status is reported as fine with an empty list.
        return true;
      }
    // Lists every registered MAS, including expired ones still in the table.
    sqlStatement = aSession.createStatement("select mas_name from smp_vdf_maslist");
    VdbResultSet result = aSession.executeQuery(sqlStatement);
    int mascolno = result.findColumn("MAS_NAME");
    while (result.next()) {
      // Separator before every name except the first, e.g. "a, b, c" with i = 3.
      if (i != 0) {
        mbuf.append(", ");
	    }
      mbuf.append(result.getString(mascolno));
      i++;
    }
      
    } catch (VdbSQLException t) {
      // ignored: the MAS names read so far are reported
    } catch (VdbLostConnectionException t) {
      // Losing the connection during the query is the only case that reports a failed status.
      statusSeq.value = new VxaServiceStatus[] { new VxaServiceStatus(mb.getMessage("5751", false)) };
      return false;
    } finally {
    	Vdb.forceStatementClose(sqlStatement);
      vds.releaseSession(aSession);
    }
    
    Object args[] = new Object[] { new Integer(i), mbuf.toString() };
    statusSeq.value = new VxaServiceStatus[] { new VxaServiceStatus(mb.getMessage("2253", false, args)) };
    return true;
  }
  /**
   * Shuts down the timer before destroying the work, so the work is not run after its session is
   * released.
   */
  public void stopService()
  {
    super.stopService();
    if (timer != null) {
      timer.shutDown(true);
      timer = null;
    }
    if (work != null) {
      work.destroy();
      work = null;
    }
    if (faultHandlers != null) {
      faultHandlers.removeAllElements();
      faultHandlers = null;
    }
  }
}
