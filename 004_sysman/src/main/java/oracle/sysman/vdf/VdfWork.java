package oracle.sysman.vdf;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Work run by the VdiTimer on each beat:
 *  1.) Update this MAS's timestamp in the MAS list table.
 *  2.) If that succeeded, detect defective MAS(es), let the registered fault
 *      handlers recover from them and remove their rows from the table.
 *  Losing the repository connection initiates an OMS shutdown.
 */
public class VdfWork implements Runnable
{
  private VdfMASFailOverService failOver = null;  // parent VdfMASFailOverService
  private VdsImpl                     vds        = null;  // vds reference
  private VxaAppServer           m_appServer = null;  // AppServer reference
  private VdbTransactionSession  session     = null;  // repository session
  private String                 myMASName   = null;  // MAS Name
  private MessageBundle          mb          = null;

  VdfWork(VxaAppServer appServer, VdfMASFailOverService failOver, VdsImpl vdsImpl)
  {
    m_appServer = appServer;
    this.failOver = failOver;
    vds           = vdsImpl;
    myMASName     = this.failOver.getServerName();
    mb            = MessageBundle.getMessageBundle("Vd");
    // One session is held for the life of the work and released only in destroy.
    session       = vds.getTransactionSession();
  }
  /*
   *  Removes the rows of the defective MAS(es) from the MAS list table. This is
   *  done after all fault handlers have been called.
   */
  private void cleanUp(VdbReadWriteTransaction rwt, VdfMAS[] defectiveMASArray)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    // Nothing to delete when no MAS is defective; without this the statement would end in "IN ()".
    int count = defectiveMASArray.length;
    if (count <= 0) 
      return;

    int num = 0;
    // Rows are deleted by rowid, locked earlier by the FOR UPDATE select in the same transaction.
    String sqlStatement = "DELETE FROM smp_vdf_maslist WHERE rowid IN (";
    for (int i = 0; i < count; i++) {
      if (i == 0) {
        // Example: two rows give "... rowid IN ('r1','r2')".
        sqlStatement += "'" + defectiveMASArray[0].rowid + "'";  
      } else {
        sqlStatement += ",'" + defectiveMASArray[i].rowid + "'";
      }
    }
    sqlStatement += ")";
      
    num = rwt.executeDML(sqlStatement);
    VxxtTRACE.out("Defective MAS (count=" + num + ") removed from table.");
  }
  /**
   * Releases the session and drops the references.
   */
  void destroy()
  {
    vds.releaseSession(session);
    session = null;
    vds = null;
    failOver = null;
    myMASName = null;
  }
  /**
   * Finds the defective MAS(es), calls the fault handlers for them and
   * removes their entries from the MAS list table, all in one transaction.
   */
  private void detectAndRecoverFault()
  {
    VdbReadWriteTransaction rwt = null; 
    try {
      // now we start looking for defective MAS(es)
      VxxtTRACE.out("Begin MAS fault detection and recovery...");
      // Detection, handler calls and row deletion share this transaction, so a failure in any step
      // leaves all defective rows in place for the next beat.
      rwt = session.startReadWriteTransaction();
      VdfMAS[] defectiveMASArray = getDefectiveMAS(rwt);
      recoverFault (session, rwt, defectiveMASArray);
      // clean up the affected MAS rows from the table.
      cleanUp (rwt, defectiveMASArray);
      // commit the transaction
      rwt.executeCommit();
      // Cleared after commit so the rollback in finally does nothing.
      rwt = null;
      VxxtTRACE.out("Fault detection and recovery finished.");  
    } catch (VdbSQLException e) { // handle exceptions
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbTransactionException e) {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2252", true), 16);
      // Only a lost connection shuts down; SQL or transaction errors just wait for the next beat.
      initiateShutdown();
    } finally {
      Vdb.forceTransactionRollback(rwt);
      rwt = null;
    }
  }
  /**
   *  Selects (and locks) the rows of the other MAS(es) whose timestamp is at
   *  least EXPIRATION_TIME seconds old.
   */
  private VdfMAS[] getDefectiveMAS (VdbReadWriteTransaction rwTransaction)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VdfMAS[]            defectiveMAS = {};
    VdbStatement        sqlStatement = null;
    VdbResultSet        resultSet;
    String selectStatement = "SELECT rowid, mas_name FROM smp_vdf_maslist" + 
      // don't select self
      "  WHERE (mas_name != '" + myMASName + "') AND "  +
                             // other MAS(es) whose timestamp has expired
      " (SYSDATE-timestamp >= " + String.valueOf(VdfMASFailOverService.EXPIRATION_TIME) + "/(60*60*24)) " +
                             // because SYSDATE arithmetic is in days 
                            // and EXPIRATION_TIME is in secs
      "FOR UPDATE";
    try {
        sqlStatement = ((VdbSession) session).createStatement(selectStatement);
        resultSet = rwTransaction.executeQuery(sqlStatement);
        Vector v = new Vector();        
        while (resultSet.next()) {
          // Res. set has rowid as first column(col 1) and name as second(col 2)
          v.addElement(new VdfMAS(resultSet.getString(2), resultSet.getString(1) )); 
        }
        defectiveMAS = new VdfMAS[v.size()];
        v.copyInto (defectiveMAS);
        if (v.size() > 0) {
          StringBuffer mbuf = new StringBuffer();
          mbuf.append(" ( ");     
          for (int i = 0; i < v.size(); i++) {
            mbuf.append (defectiveMAS[i].name + " ");
          }
          mbuf.append(") ");
	        VxxtTRACE.out(v.size() + mbuf.toString() + " MAS(s) found defective.", 16);
        } else {
          VxxtTRACE.out(v.size() + " defective MAS found.");
        }
    } finally {
      Vdb.forceStatementClose(sqlStatement);
      sqlStatement = null;
    }
    return defectiveMAS;
  }
  /**
   * Tells the app server that the repository connection was lost.
   */
  private void initiateShutdown()
  {
    System.out.println("*** VDF : INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST ***");
    m_appServer.connectionLost();
  }
  /**
   * Passes the names of the defective MAS(es) to each registered fault
   * handler, sharing the caller's session and transaction.
   */
  private void recoverFault (VdbTransactionSession tSession, VdbReadWriteTransaction rwTransaction, VdfMAS[] defectiveMASArray)
  throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    int count = defectiveMASArray.length;    
    if (count <= 0) 
      return;

    String[] masNameArray = new String[count];
    for (int i = 0; i < count; i++) {
      masNameArray[i] = defectiveMASArray[i].name;
    }
    // Measures the time spent in all handlers together, in milliseconds.
    long     timeTaken = System.currentTimeMillis();
    // A snapshot copy, so registrations during the loop are not seen.
    String[] handlers = failOver.getMASFaultHandlers();
    int      num      = handlers.length;
    // call each handler as per the provided interface
    for (int i = 0; i < num; i++) {
      // Throws ClassCastException if a registered name resolves to something other than a
      // VdfMASFaultHandler.
      VdfMASFaultHandler temp = (VdfMASFaultHandler)failOver.getReference(handlers[i]);
      temp.handleFault (tSession, rwTransaction, masNameArray);
    }      
    timeTaken = System.currentTimeMillis() - timeTaken;
    VxxtTRACE.out("VDF: Fault handlers (count=" + num + ") contacted. " + " Time taken to call handlers ="+ timeTaken);
  }

  public void run()
  {
    // Detection runs only when this MAS's own heartbeat was written, so a MAS cut off from the
    // repository does not mark others defective.
    if (updateMyTimestamp() == true) {
      detectAndRecoverFault();
    }
  }
  /**
   *  Sets this MAS's timestamp in the MAS list table to now. If the row is
   *  gone, the OMS is restarted.
   */
  private boolean updateMyTimestamp()
  {
    VdbReadWriteTransaction rwt = null;
    boolean ret = false;
    try {
      VxxtTRACE.out("Begin updating my timestamp...");
      rwt = session.startReadWriteTransaction();
      int num = rwt.executeDML("UPDATE smp_vdf_maslist SET timestamp = SYSDATE " + "WHERE mas_name = '" + myMASName + "'");
      rwt.executeCommit();
      rwt = null;
      // Zero rows means another MAS removed this one as defective; it must restart and register
      // again.
      if (num == 0) {
        VxxtTRACE.out("VDF: OMS no longer in MAS list: restarting", 16);
        VxaAppServer.exitAndRestart(true);
      }
      VxxtTRACE.out("MAS <" + myMASName + ">'s timestamp updated.");
      ret = true;
    } catch (VdbSQLException e) { // handle exceptions
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbTransactionException e) {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2251", true, new Object[] { e.reason }), 16);
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Vdf Panic: SQL exception caught inside VdfTimerWork.updateMyTimestamp().");
      VxxtTRACE.out(e);
      VxxtTRACE.out(mb.getMessage("2252", true), 16);
      initiateShutdown();
    } finally {
      Vdb.forceTransactionRollback(rwt);
      rwt = null;
    }
    return ret;
  }
}
