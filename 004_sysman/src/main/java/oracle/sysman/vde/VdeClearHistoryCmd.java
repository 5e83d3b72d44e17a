/*
 * Removes the event history visible to the caller's key in one database call. execute takes a
 * system read-write session and runs the RemoveEventHistory callable statement with the user name,
 * a superuser flag and the current GMT time. It reads back a count array of logs kept and removed.
 * The transaction commits before the counts are checked, so a partial removal stays committed and
 * is then reported as VdeIncompleteRemovalException. Key and transaction failures are rethrown as
 * security and internal exceptions, and the finally block closes the statement and releases any
 * session obtained.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeClearHistoryCmd
{
  //---------------------------------------------------------------------------
  // -- Class Attributes
  //---------------------------------------------------------------------------
  private VxxOEMKey key = null;
  private VdeEventManagerImpl myManager = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;
  /**
   * Shared empty arrays for VdeIncompleteRemovalException, which here carries only the count and
   * message.
   */
  private static final int[] EMPTY_INT_ARRAY = new int[0];
  private static final String [] EMPTY_STRING_LIST = new String[0];

  //---------------------------------------------------------------------------
  // -- Constructor
  //---------------------------------------------------------------------------
  VdeClearHistoryCmd(  VxxOEMKey      _key,
                       VdeEventManagerImpl _mgr)
  {
    key = _key;
    myManager = _mgr;
  }

  //---------------------------------------------------------------------------
  void execute()
    throws VxxSecurityException,VdbSQLException
          ,VdbLostConnectionException
          ,VdeIncompleteRemovalException
          ,VdeInternalException
  {
    VxxtTRACE.out("Entering VdeClearHistoryCmd.execute");
    // Set only after the commit, so the finally block rolls back on every earlier failure and
    // never after a commit.
    boolean successful = false;
    VdbCallableStatement cs = null;
    MessageBundle mb = MessageBundle.getMessageBundle("Vd");

    try
    {
      sess = ((VdiManagerImpl)myManager).getSessionService().getSystemTransactionSession(
        false);
      tr = sess.startReadWriteTransaction();

      VxxTimeStamp current = VxxxDate.getCurrentGMTTimeStamp();

      cs = ((VdbSession)sess).createCallableStatement(
        ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).getSQLItem(
          "RemoveEventHistory").getStatement());
      cs.registerOutParameter(4);
      cs.bindParameter(key.username);
      // Superuser status is passed as 1 or 0.
      cs.bindParameter(
        ((VdiManagerImpl)myManager).getSessionService().isSuperUser(
        key)
        ?1
        :0);
      cs.bindParameter(current.TimeStamp);
      cs.bindParameter(current.TimeZone);
      // The out array comes back as BigDecimal values: index 0 counts logs not removed, index 1
      // logs removed.
      cs.registerOutParameter(6, java.sql.Types.ARRAY,
        "SMP_VD_INTEGERARRAY");

      tr.executeQuery(cs);

      cs.getInt(1);
      BigDecimal[] removed = (BigDecimal[]) cs.
        getArrayObject(6);
      tr.executeCommit();
      successful = true;

      // Example: a returned array of 3 and 17 traces 17 removed, then throws for the 3 left
      // behind, after the commit is already made.
      int notRemoved = removed[0].intValue();
      int noRemoved = removed[1].intValue();
      VxxtTRACE.out("VDE: "+noRemoved+" logs removed");

      if (notRemoved > 0)
      {
        VxxtTRACE.out("VDE: "+notRemoved+" logs not removed");
        String msg = mb.getMessage("1528", true);
        throw new VdeIncompleteRemovalException(notRemoved,
          msg,EMPTY_INT_ARRAY,EMPTY_INT_ARRAY,
          EMPTY_INT_ARRAY,EMPTY_STRING_LIST,
          new VdePendingEventOccurrence[0]);
      }

    }
    catch(VxxInvalidOEMKeyException _ex)
    {
      // An invalid key surfaces as a security exception with code 0 and the key's reason.
      throw new VxxSecurityException(0,_ex.reason);
    }
    catch(VdbTransactionException _ex)
    {
      VxxtTRACE.out(_ex.toString(), 16);
      throw new VdeInternalException(_ex.reason);
    }
    finally
    {
      Vdb.forceStatementClose(cs);
      if (!successful)
        Vdb.forceTransactionRollback(tr);
      // sess stays null if getting the session failed, so only an obtained session is released.
      if (sess != null)
        ((VdiManagerImpl) myManager).getSessionService().releaseSession(sess);
    }
    VxxtTRACE.out("Leaving VdeClearHistoryCmd.execute");
  }
}
