/*
 * Deletes a batch of event libraries: it keeps only those the caller holds FULL authority on,
 * counts the rest, removes each kept library in its own committed transaction, then sends one
 * notification to every address gathered from the removed libraries. getRemovableLibraries fills
 * removable and failToRemove, and execute creates removeStmt before its loop because
 * removeOneLibrary binds and runs it. removeOneLibrary adds addresses to users, which execute
 * reads afterwards to build the notification targets. Refused libraries are reported by an
 * exception only after the others have been removed and the notification committed.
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
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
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
    private VxxOEMKey myKey = null;

    private VdeEventManagerImpl myManager = null;

    private VdbTransactionSession sess = null;

    private VdbReadWriteTransaction tr = null;

    private VdiObjectID[] librariesToRemove = null;

    /**
     * Starts empty so the length check in execute holds even if no library is removable.
     */
    private VdiObjectID[] removable = new VdiObjectID[0];

    private VdbStatement removeStmt = null;

    /**
     * Libraries refused for lack of FULL authority; execute reports this count after all removals.
     */
    private int failToRemove = 0;

    // Used for send notification to user whose libraries has been removed
    private Hashtable users = new Hashtable();

    /**
     * Creates a new VdeRemoveLibrariesInBulkCmd.
     * 
     * @param libs
     *            the array of VdiObjectIDs representing the libraries to be deleted
     * @param key
     *            the OEMKey representing the user requesting the deletion
     * @param myManager
     *            the VdeEventManagerImpl that will handle this command
     */
    VdeRemoveLibrariesInBulkCmd(VdiObjectID[] libs, VxxOEMKey key, VdeEventManagerImpl myManager)
    {
        myKey = key;
        this.myManager = myManager;
        this.librariesToRemove = libs;
    }

    /**
     * Removes the libraries the user may remove and notifies the affected users.
     * <P>
     */
    void execute() throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
            VdeIncompleteRemovalException, VdeInternalException
    {
        VxxtTRACE.out("Entering VdeRemoveLibrariesInBulkCmd.execute");
        sess = myManager.getSessionService().getSystemTransactionSession(false);

        try
        {
            getRemovableLibraries();

            if (removable.length > 0)
            {
                removeStmt = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("RemoveOneEvent").getStatement());

                for (int i = 0; i < removable.length; i++)
                {
                    // Each library gets its own transaction, so libraries removed before a failure
                    // stay committed; tr is cleared after each commit so the rollback in finally
                    // reaches only a transaction left open by an exception.
                    tr = sess.startReadWriteTransaction();
                    removeOneLibrary(removable[i], tr);
                    tr.executeCommit();
                    tr = null;
                }

                removeStmt.close();
                removeStmt = null;
            }

            // Send notification to all affected users
            // First, construct the affected users as destinations
            tr = sess.startReadWriteTransaction();
            // Runs even when nothing was removable; users is then empty and the notification gets
            // zero targets.
            VdiAddress[] targets = new VdiAddress[users.size()];
            Enumeration userEnu = users.elements();
            // Bounded by both the enumeration and the table size so the index never passes the
            // array length.
            for (int i = 0; (userEnu.hasMoreElements()) && (i < users.size()); i++)
            {
                targets[i] = (VdiAddress) userEnu.nextElement();
            }

            // Next, construct the notification
            VdiNotification n = new VdiNotification();
            // Fixed identifier, type and subtype values; the notification carries no attributes.
            n.notificationId = -99;
            n.notificationType = 2;
            n.subtype = 105;
            n.nodeName = "";
            n.serviceName = "";
            n.serviceType = "";

            VxxTimeStamp currentTime = VxxxDate.getCurrentGMTTimeStamp();
            n.timeStamp = currentTime.TimeStamp;
            n.timeZone = currentTime.TimeZone;
            VdiNameValuePair[] nvps_empty = {};
            n.attrs = nvps_empty;

            // Combined the notification and the list of users to addressed notification
            VdiAddressedNotification an = new VdiAddressedNotification(n, targets, "");
            // Send this notification to the user
            myManager.Notify(sess, tr, an);
            // The notification has its own transaction, committed after all library removals.
            tr.executeCommit();
            tr = null;
        }
        catch (VdbTransactionException e)
        {
            VxxtTRACE.out(e.toString(), 16);
            throw new VdeInternalException(e.reason);
        }
        catch (VdiMasStorageException e)
        {
            // A storage failure in removeOneLibrary aborts the rest of the batch with message
            // 1514; libraries committed earlier stay removed.
            VxxtTRACE.out("Couldn't remove event tests from BLOBs", 16);
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(myKey.locale));
            VxxtTRACE.out(e.toString());
            throw new VdeInternalException(mb.getMessage("1514", true));
        }
        finally
        {
            // Cleanup
            Vdb.forceStatementClose(removeStmt);
            // The session is released on every path; the rollback matters only while tr is still
            // set.
            Vdb.forceTransactionRollback(tr);
            myManager.getSessionService().releaseSession(sess);
        }

        // Reached only when no exception was thrown, so refused libraries are reported after the
        // others are removed and notified, with empty detail arrays.
        if (failToRemove > 0)
        {
            MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(myKey.locale));
            VxxtTRACE.out("Fail to remove " + failToRemove + " event libraries.");

            throw new VdeIncompleteRemovalException(failToRemove, mb.getMessage("1524", true), new int[0], new int[0], new int[0], new String[0], new VdePendingEventOccurrence[0]);
        }

        VxxtTRACE.out("Leaving VdeRemoveLibrariesInBulkCmd.execute");
    }

    /*
     * Collect the libraries the user is allowed to remove and count the others
     */
    private void getRemovableLibraries() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VxxtTRACE.out("Entering VdeRemoveLibrariesInBulkCmd.getRemovableLibraries");

        Vector v = new Vector();

        for (int cntr = 0; cntr < librariesToRemove.length; cntr++)
        {
            VduEMOID target = new VduEMOID("EVENT", librariesToRemove[cntr].owner, librariesToRemove[cntr].name);

            // Allow user with 'full' privilege on the library to proceed.
            if (myManager.isAuthorized(myKey, target, "FULL"))
            {
                v.addElement(librariesToRemove[cntr]);
            }
            else
            {
                failToRemove++;
            }
        }

        // For example five libraries with two refused leave removable of length 3 and failToRemove
        // 2.
        removable = new VdiObjectID[v.size()];
        v.copyInto(removable);

        VxxtTRACE.out("Leaving VdeRemoveLibrariesInBuldCmd.getRemovableLibraries");
    }

    /*
     * Remove the given library with its stored objects, notification state, properties and security entry,
     * remembering the users that have access to it
     */
    private void removeOneLibrary(VdiObjectID lib, VdbReadWriteTransaction tr) throws VdiMasStorageException,
            VdbSQLException, VdbTransactionException, VdbLostConnectionException
    {
        VduEMOID emoid = new VduEMOID("EVENT", lib.owner, lib.name);
        // Collect all users that have access to the library
        VdiAddress[] ownerAddresses = myManager.getAddresses(sess, tr, emoid, true);
        for (int i = 0; i < ownerAddresses.length; i++)
        {
            if (!users.containsKey(ownerAddresses[i].username))
            {
                users.put(ownerAddresses[i].username, ownerAddresses[i]);
            }
        }

        removeStmt.clearParameters();
        removeStmt.bindParameter(lib.name); // name
        tr.executeDML(removeStmt);

        // remove event test from Meta Data Store
        VdiMasPOKey vdiMasKey = new VdiMasPOKey();
        int testid = -1;
        try
        {
            // A non-numeric name leaves testid at -1, and that id is still used for the removals
            // below.
            testid = Integer.parseInt(lib.name);
        }
        catch (NumberFormatException nfe)
        {
            ;
        }

        // Two stored objects are removed for the same id and type, with taskId 0 and then 1.
        vdiMasKey.id = testid;
        vdiMasKey.type = "EVENT";
        vdiMasKey.taskId = 0;
        VdiMasAgentObjectImpl.remove(sess, tr, vdiMasKey);

        vdiMasKey.taskId = 1;
        VdiMasAgentObjectImpl.remove(sess, tr, vdiMasKey);
        VdiMasObjectWithACLImpl.removeNotificationState(emoid, sess, tr);
        VdiMasAgentObjectImpl.removePropertiesFromDataSource(sess, tr, testid, "EVENT");

        // Every deletion uses the caller's tr, so the commit in execute applies them together, and
        // an exception leaves them to the rollback in finally.
        myManager.getSecurityService()
                .deleteObject(sess, tr, new VduEMOID("EVENT", lib.owner, lib.name));
    }
}
