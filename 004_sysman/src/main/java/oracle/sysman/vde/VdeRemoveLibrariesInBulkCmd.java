/*
 * Deletes a batch of event libraries the caller holds "FULL" rights on, then sends one
 * notification to every user tied to them. getRemovableLibraries splits the input into authorized
 * libraries and a count of refused ones. Each authorized library is removed in its own committed
 * transaction, and removeOneLibrary adds that library's user addresses to the shared users table.
 * A final transaction sends a single addressed notification to the collected users. After cleanup,
 * any refused libraries are reported as VdeIncompleteRemovalException.
 */
package oracle.sysman.vde;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeRemoveLibrariesInBulkCmd 
{
  private VxxOEMKey key = null;
  private VdeEventManagerImpl myManager = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;
  private VdiObjectID[] librariesToRemove = null;
  /**
   * Starts empty so execute's length check works even before filtering.
   */
  private VdiObjectID[] removable = new VdiObjectID[0];
  private VdbStatement removeStmt = null;
  /**
   * Incremented once per library that fails the authorization check; it is nonzero only when some
   * were refused.
   */
  private int failToRemove = 0;
  /**
   * Username to first address seen, gathered across all removed libraries so each user gets one
   * notification entry.
   */
  private Hashtable users = new Hashtable();

  VdeRemoveLibrariesInBulkCmd(VdiObjectID[] ev,
			 VxxOEMKey my_key, VdeEventManagerImpl ev_manager)
  {
    key = my_key;
    myManager = ev_manager;
    librariesToRemove = ev;
  }
  
  /**
   * A failure partway through the loop leaves earlier libraries removed, because each one is
   * committed separately.
   */
  void execute() throws VxxSecurityException,  VdbSQLException,
                        VdbLostConnectionException,
			VdeIncompleteRemovalException,  VdeInternalException
  {
    VxxtTRACE.out("Entering VdeRemoveLibrariesInBulkCmd.execute");
   
    // The session is not null-checked; it is released in finally on every path.
    sess = ((VdiManagerImpl) myManager).getSessionService().getSystemTransactionSession(false);
   
    try 
    {
      // Must run first: it fills removable and failToRemove, which decide the loop and the final
      // exception.
      getRemovableLibraries();
      if(removable.length > 0)
      {
        // One delete statement is prepared and reused for every library, rebound each time in
        // removeOneLibrary.
        removeStmt = ((VdbSession)sess).createStatement(((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("RemoveOneEvent").getStatement());

        for(int i=0, ii = removable.length; i<ii; i++)
        {
          // One transaction per library keeps each removal independent of later failures.
          tr = sess.startReadWriteTransaction();
          removeOneLibrary(removable[i], tr);
          tr.executeCommit();
          // Cleared after commit so the finally rollback only ever hits a transaction still open.
          tr = null;
        }
        removeStmt.close();
        removeStmt = null;
      }
      // The notification is sent even when nothing was removable, possibly to an empty address
      // list.
      tr = sess.startReadWriteTransaction();
      VdiAddress[] userAddess = new VdiAddress[users.size()];
      Enumeration userEnum = users.elements();
      // The size bound keeps the index inside userAddess if the enumeration yields more elements.
      for(int i=0; userEnum.hasMoreElements() && i<users.size(); i++)
      {
	userAddess[i] = (VdiAddress)userEnum.nextElement();
      }
      // Fixed header values with an empty attribute list; only the time stamp varies per call.
      VdiNotification n = new VdiNotification();
      n.notificationId = -99;
      n.notificationType = 2;
      n.subtype = 105;
      n.nodeName = "";
      n.serviceName = "";
      n.serviceType = "";
      VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
      n.timeStamp = timeStamp.TimeStamp;
      n.timeZone = timeStamp.TimeZone;
      n.attrs = new VdiNameValuePair[0];
      VdiAddressedNotification an = new VdiAddressedNotification(n, userAddess, "");
      ((VdiManagerImpl)myManager).Notify(sess, tr, an);
      tr.executeCommit();
      tr = null;
    }
    catch (VdbTransactionException trEx)
    {
      VxxtTRACE.out(trEx.toString(), 16);
      throw new VdeInternalException(trEx.reason);
    }
    catch(VdiMasStorageException masEx)
    {
       // Log an error message.
       VxxtTRACE.out("Couldn't remove event tests from BLOBs", 16);
      // Initialize an object containing the national language string
      // for the error message.
      final MessageBundle mesgBundle =
         MessageBundle.getMessageBundle("Vd",
                                        VxxLocale.getLocale(key.locale));
      VxxtTRACE.out(masEx.toString());
      throw new VdeInternalException(mesgBundle.getMessage("1514", true));
    }
    finally 
    {
      Vdb.forceStatementClose(removeStmt);
      // Rolls back whichever transaction was left open by an exception.
      Vdb.forceTransactionRollback(tr);
      ((VdiManagerImpl)myManager).getSessionService().releaseSession(sess);
    }

    // Checked only after a clean run; libraries already removed stay removed.
    if(failToRemove > 0)
    {
      MessageBundle mesgBundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
      VxxtTRACE.out("Fail to remove " + failToRemove + " event libraries.");
      // Only the count is meaningful here; the id and occurrence arrays are passed empty.
      throw new VdeIncompleteRemovalException(failToRemove, mesgBundle.getMessage("1524", true),
					      new int[0], 
					      new int[0], 
					      new int[0], 
					      new String[0],
					      new VdePendingEventOccurrence[0]);
    }

    VxxtTRACE.out("Leaving VdeRemoveLibrariesInBulkCmd.execute");

    return;
  }


  /**
   * Example: five libraries with three authorized give removable length 3 and failToRemove 2.
   */
  private void getRemovableLibraries() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
    VxxtTRACE.out("Entering VdeRemoveLibrariesInBulkCmd.getRemovableLibraries");

    Vector removableVec = new Vector();
    for (int i=0, n = librariesToRemove.length; i < n; i++)
    {
      // Check if the user has permission to remove the event library.
      // If (s)he does, add it to the list.
      VduEMOID emoID = new VduEMOID("EVENT", 
				    librariesToRemove[i].owner,
				    librariesToRemove[i].name);

      // The check uses an "EVENT" object id built from the library's owner and name.
      if (myManager.isAuthorized(key, emoID, "FULL"))
      {
        removableVec.addElement(librariesToRemove[i]);
      }
      else
      {
        failToRemove++;
      }
    }
    // The Vector is copied into the array that execute loops over.
    removable = new VdiObjectID[removableVec.size()];
    removableVec.copyInto(removable);

    VxxtTRACE.out("Leaving VdeRemoveLibrariesInBuldCmd.getRemovableLibraries");
  }

  /**
   * Removes one library's rows, agent objects, notification state, stored properties and security
   * object, all inside the given transaction. It relies on removeStmt already being prepared.
   */
  private void removeOneLibrary(VdiObjectID oneToRemove, VdbReadWriteTransaction tr) throws 
    VdiMasStorageException, VdbSQLException, VdbTransactionException, VdbLostConnectionException
  {
     VduEMOID emoID = new VduEMOID("EVENT", oneToRemove.owner, oneToRemove.name);

     // Addresses are read first, before this library's rows are deleted in the same transaction.
     VdiAddress[] userAddresses = myManager.getAddresses(sess, tr, emoID, true);
     for(int i = 0; i<userAddresses.length; i++)
     {
       // The first address seen for a username wins; later duplicates are ignored.
       if(!users.containsKey(userAddresses[i].username))
          users.put(userAddresses[i].username, userAddresses[i]);
     }

      // Remove the event row.
     removeStmt.clearParameters();                               
     // The delete is bound by library name alone.
     removeStmt.bindParameter(oneToRemove.name);                           
     tr.executeDML(removeStmt);

     VdiMasPOKey props = new VdiMasPOKey();
     // A name that is not numeric leaves the id at -1, and the later removals run with that id.
     int id = -1;
     try
      {
	id = Integer.parseInt(oneToRemove.name);
      }
      catch(NumberFormatException fEx)
      { 
      }
      props.id = id;
      props.type = "EVENT";
      props.taskId = 0;

      // Agent objects are removed for task ids 0 and 1 in turn with the same key.
      VdiMasAgentObjectImpl.remove(sess, tr, props);
      props.taskId = 1;
      VdiMasAgentObjectImpl.remove(sess, tr, props);

      // Notification state and security entries are keyed by the object id, not the numeric id.
      VdiMasObjectWithACLImpl.removeNotificationState(emoID, 
                                                      sess, 
                                                      tr);

      VdiMasAgentObjectImpl.removePropertiesFromDataSource(sess,
                                                         tr,
                                                         id,
                                                         "EVENT");      
      ((VdiManagerImpl)myManager).getSecurityService().deleteObject(sess, tr, new VduEMOID("EVENT", oneToRemove.owner, oneToRemove.name));
  }
}
