/*
 * Removes a caller-chosen subset of event log entries, each given by event id, target and
 * execution number. execute first orders the entries with this class's own compare, then turns
 * each into a three-value row. It passes the row array to the RemoveEventOccs callable statement
 * with the user name, superuser flag and current GMT time. The transaction commits before the
 * returned not-removed count is checked, so a partial removal stays committed and is then reported
 * as VdeIncompleteRemovalException. Failures before the commit roll back, and the finally block
 * releases the session.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;

import oracle.bali.share.sort.Comparator;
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
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeClearHistorySubsetCmd implements Comparator
{
  //---------------------------------------------------------------------------
  // -- Class Attributes
  //---------------------------------------------------------------------------
  private static final int[] EMPTY_INT_ARRAY = new int[0];
  private static final String [] EMPTY_STRING_LIST = new String[0];

  private VxxOEMKey key = null;
  private VdeEventManagerImpl myManager = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;
  /**
   * Caller's entries; each name must hold a decimal integer event id because execute parses it.
   */
  private VdiObjectExecID [] toRemove = null;


  //---------------------------------------------------------------------------
  // -- Constructor
  //---------------------------------------------------------------------------
  VdeClearHistorySubsetCmd ( VxxOEMKey _key,
                             VdiObjectExecID[] _subset,
                             VdeEventManagerImpl _mgr)
  {
    key = _key;
    toRemove = _subset;
    myManager = _mgr;
  }

  //---------------------------------------------------------------------------
  // -- Compare method to sort according to eventId and targetName
  //---------------------------------------------------------------------------
  public int compare(Object _log1, Object _log2)
  {
    VdiObjectExecID log1 = (VdiObjectExecID) _log1;
    VdiObjectExecID log2 = (VdiObjectExecID) _log2;

    // Orders by the name string, then by target name, both with String.compareTo. Since name holds
    // the event id as text, the order is lexicographic: "10" sorts before "9".
    if (log1.name.equals(log2.name) )
      return log1.target.name.compareTo(log2.target.name);
    else
      return log1.name.compareTo(log2.name);
  }

  //---------------------------------------------------------------------------
  void execute()
    throws VxxSecurityException,VdbSQLException
          ,VdbLostConnectionException,VdeInternalException
          ,VdeIncompleteRemovalException
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vd");
    VxxtTRACE.out("Entering VdeClearHistorySubsetCmd.execute");
    boolean successful = false;
    VdbCallableStatement cs = null;
    // Sorting runs before the try, so a failure here opens no session and needs no cleanup.
    sortLogItemsByEventIdAndTargetName(toRemove);

    try
    {
      sess = ((VdiManagerImpl)myManager).getSessionService().getSystemTransactionSession(
        false);
      tr = sess.startReadWriteTransaction();
      // One row per entry, in sorted order.
      Object[][] toRemoveList = new Object[toRemove.length][];

      for(int i=0;i < toRemove.length;i++)
      {
        Object[] curr = new Object[3];
        // Integer.parseInt turns a name such as "42" into BigDecimal 42; a non-numeric name throws
        // NumberFormatException, which escapes unchecked after the finally block rolls back and
        // releases the session.
        curr[0] = BigDecimal.valueOf(Integer.parseInt(toRemove[i].name));
        curr[1] = toRemove[i].target;
        // The execution number is widened to BigDecimal as well.
        curr[2] = BigDecimal.valueOf(toRemove[i].execNum);
        toRemoveList[i] = curr;
      }

      VxxTimeStamp current = VxxxDate.getCurrentGMTTimeStamp();

      cs = ((VdbSession)sess).createCallableStatement(
        ((VdbSQLList)VdeEventOccurrenceImpl.sqlList).getSQLItem(
          "RemoveEventOccs").getStatement());
      cs.registerOutParameter(4);
      // The binds match RemoveEventHistory's and add the row array as an SMP_VDI_OBJ_OCC_ARRAY of
      // SMP_VDI_OBJ_OCC objects.
      cs.bindParameter(key.username);
      cs.bindParameter(
        ((VdiManagerImpl)myManager).getSessionService().isSuperUser(key)?1:0);
      cs.bindParameter(current.TimeStamp);
      cs.bindParameter(current.TimeZone);
      //bind object exec id array
      cs.bindParameter("SMP_VDI_OBJ_OCC_ARRAY",
                       "SMP_VDI_OBJ_OCC", toRemoveList);
      //out array
      cs.registerOutParameter(7, java.sql.Types.ARRAY,
        "SMP_VD_INTEGERARRAY");

      tr.executeQuery(cs);

      cs.getInt(1);
      // Index 0 of the returned array counts entries not removed, index 1 those removed.
      BigDecimal[] removed = (BigDecimal[]) cs.
        getArrayObject(7);
      tr.executeCommit();
      // Marking success after the commit keeps the finally block from rolling back a committed
      // removal, even when the exception below is thrown.
      successful = true;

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
      if (sess != null)
        ((VdiManagerImpl) myManager).getSessionService().releaseSession(sess);
    }
    VxxtTRACE.out("Leaving VdeClearHistorySubsetCmd.execute");
  }

  //---------------------------------------------------------------------------
  // -- Method to sort quickly VdiObjectExecid arrays
  //---------------------------------------------------------------------------
  private void sortLogItemsByEventIdAndTargetName (VdiObjectExecID[] logItems )
  {
    // Passes this object as the comparator, so the order follows compare.
    VxxSortVector.quickSort(logItems,logItems.length, this);
  }

}
