/*
 * The command keeps the transaction, notification and event manager handed to its constructor and
 * uses them in one execute call, which returns the notification with its addresses filled in, or
 * null.
 */
package oracle.sysman.vde;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdu.VduEMOID;

/**
 * Fills in the addresses of a UI notification, looked up from the
 * event object named by the notification's owner attribute.
 */
public class VdeUINotificationCmd
{
	private VdbTransactionSession	txnSess		= null;
	private VdbReadWriteTransaction	rwTxn		= null;
	private VdeEventManagerImpl		myManager	= null;
	private VdiAddressedNotification	notifyObj	= null;

	VdeUINotificationCmd(VdbTransactionSession t, VdbReadWriteTransaction r, VdiAddressedNotification p, VdeEventManagerImpl m)
	{
		txnSess = t;
		rwTxn = r;
		notifyObj = p;
		myManager = m;
	}

	VdiAddressedNotification execute() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VdiNotification notoObj = notifyObj.notification;
		VdiNameValuePair[] pairs = notoObj.attrs;
		String owner = "";

		// The first attribute named owner wins; later duplicates are ignored.
		for (int i = 0; i < pairs.length; i++)
		{
			if (pairs[i].name.equals("owner"))
			{
				owner = pairs[i].value;
				break;
			}
		}

		// A missing owner and an owner attribute with an empty value both end here with null,
		// leaving the notification's addresses unchanged.
		if (owner.equals(""))
			return null;
		VduEMOID evtObjID = new VduEMOID("EVENT", owner, String.valueOf(notoObj.notificationId));
		// Writes into the notification given to the constructor, so the returned object is that
		// same instance.
		notifyObj.addresses = myManager.getAddresses(txnSess, rwTxn, evtObjID, true, 0);
		return notifyObj;
	}
}
