package oracle.sysman.vdn;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations,VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface
{
//--------------------------------------------------------------------------------------------------
private VxaAppServer				m_appServer;
private VduImpl				m_vdu;
//--------------------------------------------------------------------------------------------------

private Vector	m_targetRemoveListenerList = new Vector();


/**
 * Removes one target, or a node with the targets on it, inside the caller's transaction.
 * Registered listeners may veto, and their reasons are all collected and thrown together as one
 * VdnTargetRemovalException. Listener notifications are appended to notifications for the caller
 * to send. Returns the removed targets; an empty VdnTarget("", "") after them marks that a type
 * definition was dropped.
 */
private VdnTarget[]
removeTargetFromDataSource(String				userName,
						   Locale			locale,
						   VdbTransactionSession		transSession,
						   VdbReadWriteTransaction	readWriteSession,
					   	   VdnTarget				target,
					   	   boolean				m_insideUpdDel,
					   	   Vector				notifications)
	throws VdnException, VdnTargetRemovalException // A VdnTargetRemovalException might be thrown if
						       // we are trying to delete from collection.
{	

	VxxtTRACE.out("VDN: IN removeTargetFromDataSource()");

	VdbStatement			stmt;
	MessageBundle			mb;
	Vector				removalExceptionList;
	Vector				targetList;
	VdnTarget[]			returnTargets;
	VdnTarget			t;
	VdnTarget			ts[];
	
	mb = MessageBundle.getMessageBundle( "Vd", locale);
	
	
    	/*** Can we remove it now?  */
    	if (m_insideUpdDel == false && isTargetDeletePending(target.name, target.type))	{
		// A pending delete blocks the removal only when the call is not part of an update/delete.
		throw new VdnException(0, mb.getMessage("4573", true), new String[0]);
	}

	
	stmt = null;
	removalExceptionList = new Vector();
	targetList = new Vector();	
	t = new VdnTarget();
	t.name = target.name;
	t.type = target.type;
		
	try
	{
        	// Stays true unless the ping below runs, so veto reasons for non-node targets, or for
        	// any target inside an update/delete, report the agent as down.
        	boolean agentDown = true;

		/*
		 * Check to see if this is a (group) node deletion!
		 Only then are the targets on the node looked up here.
		 */
	  	if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            // Outside an update/delete the node's targets are looked up here, so listeners see
            // each of them, and the agent is pinged. Inside one, listeners see only the node, and
            // its targets are fetched after approval.
            if (m_insideUpdDel == false) {
                String hostname = t.name;

                ts = mygetTargetsOfTypeOnNodeWithTSess(transSession, readWriteSession, userName, Locale.getDefault(), "null", t.name, false, false);

                VxxtTRACE.out("VDN: About to ping node");
                agentDown = isAgentDown(locale, hostname);
                VxxtTRACE.out("VDN: agentDown is " + agentDown);
            } else {
                ts = new VdnTarget[1];
                ts[0] = new VdnTarget(t.name, t.type);
            }
		} else {
		  	ts = new VdnTarget[1];
		  	ts[0] = new VdnTarget(t.name, t.type);
		}
		
        // remove the node from the agent gateway's domain
	    if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            // Runs before the listeners are asked. The Vni message is looked up by the exception
            // type as a decimal string, and a null description becomes "" so the message argument
            // is never null.
            try {
                ((VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway")).removeNodeFromDomainEx(t.name,transSession,readWriteSession);
            } catch (VniAgentException exc) {
                if (exc.description == null) {
                    exc.description = "";
                }
				exc.printStackTrace();
                String msg = MessageBundle.getMessageBundle("Vni", locale).getMessage((new Integer(exc.type)).toString(), true, new Object[]{exc.description});
                throw new VdnException(0, msg, new String[0]);
            }
        }
				
    	// ask registered listeners to approve the delete

        // Create local list of listeners based on targets removal list
        VdnCollectionService.addTargetRemovedListener(m_targetRemoveListenerList);

        String listner;
        for (Enumeration el = m_targetRemoveListenerList.elements(); el.hasMoreElements();) {
            listner = (String)el.nextElement();
            Vector notificationList = new Vector();
		
            /*
             * Only the collection service and listeners that are local to
             * this server are told about the removal.
             */
            if ((listner.compareTo(VdnCollectionService.COLLECTION) != 0) && (!m_appServer.isLocal(listner))) {
                continue;
            }
		
            VdnTargetRemovedInterface  reference = null;
        
            if (listner.compareTo(VdnCollectionService.COLLECTION) == 0) {
                reference = VdnCollectionService.getReference();
            } else {
                reference = (VdnTargetRemovedInterface)m_appServer.getReference(listner);
            }

            // Every target is offered to every listener even after a veto, so the caller receives
            // all reasons at once rather than only the first.
            for (int i=0; i < ts.length; i++) {
                VdnTarget curTarget = ts[i];
                try {
                    reference.targetRemoved(locale, transSession, readWriteSession, curTarget, m_insideUpdDel, notificationList);
                } catch (VdnTargetRemovalException e) {
                    // Listener objects can veto the removal by throwing the exception.
                    for(int j=0; j<e.reasons.length; j++) {
                        // Fill out the name and type of target before
                        // adding it to the return list of reasons.
                        e.reasons[j].targetName = curTarget.name;
                        e.reasons[j].targetType = curTarget.type;
                        e.reasons[j].agentStatus = (agentDown) ?
                            VdnAgentStatus.VDN_AGENT_STATUS_DOWN :
                            VdnAgentStatus.VDN_AGENT_STATUS_UP;
                    removalExceptionList.addElement(e.reasons[j]);
                    } // End of for(...)
                }	// End of catch (...)
            } // End of for (...)

            // Notifications produced by listener managers are handed back to the
            // caller through [notifications] so that they can be sent later.
            if (reference instanceof VdiManagerImpl && notificationList.size() > 0) {
                VdnListenerNotificationInfo info = new VdnListenerNotificationInfo();
                info.manager = (VdiManagerImpl) reference;
			    info.notifications = notificationList;
                notifications.addElement(info);
            }
        } // End of for(...)		
	
    	// All vetoes are thrown before any VDU object or table row is deleted below.
    	if (removalExceptionList.size() != 0) {
		    VdnTargetRemovalExceptionReason[] reasons;

		    VxxtTRACE.out("VDN: About to throw VdnTargetRemovalException");
		    
		    reasons = new VdnTargetRemovalExceptionReason[removalExceptionList.size()];
		    removalExceptionList.copyInto(reasons);

		    throw new VdnTargetRemovalException(reasons);
	    }

	    /*
	     * Inside an update/delete the targets on the node are looked up only now.
	     */

        if (m_insideUpdDel) {
            // Inside an update/delete ts held only the node, so it is replaced here by the node's
            // targets before the VDU objects and the returned list are built from it.
            ts = mygetTargetsOfTypeOnNodeWithTSess(transSession, readWriteSession, userName, Locale.getDefault(), "null", t.name, false, false);
        }

        /*
         * Clean up these objects from VDU DS
         */
        VduEMOID[] vduOIDs = new VduEMOID[ts.length];

        for (int i = 0; i < ts.length; i++) {

            int targID = getTargetID(locale, transSession, readWriteSession, ts[i].name, ts[i].type);

            // The object id is the target id in decimal, e.g. target id 42 gives "42".
            VduEMOID vduOID = new VduEMOID("TARGET", "<SYSTEM>", new Integer(targID).toString());

            vduOIDs[i] = vduOID;

            VxxtTRACE.out("VDN::removeTargetFromDataSource - to be Deregistered from vdu: " + ts[i].name + ":" + ts[i].type);
        }

        // All VDU objects go in one call, in the same transaction as the table deletes.
        m_vdu.deleteObject(transSession, readWriteSession, vduOIDs);

        /*
         * A node is removed from the domain together with its targets;
         * any other target is deleted on its own.
         */
        if (t.type.equalsIgnoreCase("oracle_sysman_node")) {
            try {

                //
                // Do all our targets still exist on the agent before asking it to remove the node?
                //
                compareTargetLists(transSession, readWriteSession, ts, t);

                removeNodeFromDomain(mb, transSession,readWriteSession,t,m_insideUpdDel);

                boolean addNodeForRemoved = false;

                for (int i = 0; i < ts.length; i++) {
                    VxxtTRACE.out("Adding target " + ts[i].name + " to removed target list ");
                    targetList.addElement(ts[i]);

                    // Once the marker is added the && short-circuits, so no further type
                    // definitions are checked or removed in this loop and at most one marker is
                    // returned.
                    if ((!addNodeForRemoved) && removeTargetTypeIfNoTarget(transSession, readWriteSession, ts[i].type)) {
                        // Add empty vdn target (to signal DB was trimmed)
                        targetList.addElement(new VdnTarget("", ""));
                        addNodeForRemoved = true;
                    }

                }

            } catch (VxxoNameNotFoundException e) {
                /*
                 * VDN / VNI cannot locate the name for this node, indicating that the node is
                 * probably already deleted, we can safely allow the removal to complete.
                 */
                VxxtTRACE.out("Vdn - Unable to locate name for agent when attempting to remove node", 2);

                // Matching is case-insensitive. The node row is kept with status 'D', and its
                // target rows are deleted directly.
                String updateString = "update smp_vdn_node_list set status = ? where lower(name) = lower(?)";
                stmt = transSession.createStatement(updateString);
                stmt.bindParameter("D");
                stmt.bindParameter(t.name);
                readWriteSession.executeDML(stmt);
                stmt.close();

                updateString = "delete from smp_vdn_target_list where nodeid = (select id from smp_vdn_node_list where lower(name) = lower(?))";
                stmt = transSession.createStatement(updateString);
                stmt.bindParameter(t.name);
                readWriteSession.executeDML(stmt);
                stmt.close();

            } catch (VniAgentException exc) {
                if (exc.description == null) {
                    exc.description = "";
                }
                VxxtTRACE.out("Vdn - Received VniAgentException attempting to remove node from agent (code="
                                    + exc.type + ", reason="
                                    + exc.description, 15);

            }

        } else {
            // Name and type are both matched case-insensitively.
            String updateString = " delete from SMP_VDN_TARGET_LIST  where    lower(Name) = lower(?) and    TypeId =     ( select         Id        from SMP_VDN_TARGET_TYPE_DEFN       where         lower(Name) = lower(?) ) ";

            // Delete the target itself
            stmt = transSession.createStatement(updateString);
            stmt.bindParameter(t.name.toLowerCase());
            stmt.bindParameter(t.type.toLowerCase());
            readWriteSession.executeDML(stmt);
            stmt.close();
            stmt = null;

            targetList.addElement(t);
            // Drops the type definition if this was its last target; the marker then follows the
            // target in the list.
            if (removeTargetTypeIfNoTarget(transSession, readWriteSession, t.type)) {
                // Add vdn target (to signal DB was trimmed)
                targetList.addElement(new VdnTarget("", ""));
            }
        }	
        returnTargets = new VdnTarget[targetList.size()];
		
        targetList.copyInto(returnTargets);

        // On the node path both catch branches leave the list empty, so those cases end here with
        // this exception.
        if (returnTargets.length == 0) {
            String messagePart1 = mb.getMessage("4567", true);
            throw new VdnException(0, messagePart1, new String[0]);
        } 
    
        VxxtTRACE.out("VDN: OUT removeTargetFromDataSource()");
        return returnTargets;
    } catch (VdbSQLException e) {
        throw new VdnException(0, e.reason, new String[0]);
    } catch (VdbLostConnectionException e) {
        throw new VdnException(0, mb.getMessage("254", true, new Object[] {e.reason}), new String[0]);
    } catch (VdbTransactionException e) {
        throw new VdnException(0, e.reason, new String[0]);
    } catch (RuntimeException e) {
        throw new VxxtRuntimeException(e);
    } finally {
        VdnSql.closeStatement(stmt);
    }
	
}

/**
 * Removes all targets in one transaction. commitState becomes true only after every removal and
 * the notifications succeed; any exception leaves it false for stopTransaction.
 */
public void
removeTargetList( String userName, Locale locale,  VdnTarget targetList[] )
     throws VdnException, 
            VdnTargetRemovalException, 
            VdnTypeException
{
	VdbTransactionSession		transSession = null;
	VdbReadWriteTransaction readWriteSession = null;
	boolean				commitState = false;
	VdnTarget[]			removedTargets;
	Vector				allFailTargets;

	MessageBundle	mb;
	
	mb = MessageBundle.getMessageBundle( "Vd", locale);
	boolean inside=false;
	allFailTargets = new Vector();
	try
	{

		transSession =	getTransactionSession(false,mb);
		readWriteSession = getReadWriteTransaction(transSession,mb);
		
		for (int i = 0; i < targetList.length; i++)		
		{
		    Vector inledger = new Vector();
            removedTargets = removeTargetFromDataSource(userName,locale,transSession,readWriteSession,targetList[i],inside,inledger);
            for(int j = 0; j < removedTargets.length; j++)
            {
                // Gathers every removed target, markers included, in the order returned; these are
                // what notifyTargetsRemoval receives.
                allFailTargets.addElement(removedTargets[j]);
            }
		}

		/*
		 * Proccess the listener notifications
		 */
		VdnTarget[] listenerNotifications = new VdnTarget[allFailTargets.size()];
                allFailTargets.copyInto(listenerNotifications);
		VdbTransactionSession vditrans = transSession;

                notifyTargetsRemoval(vditrans, readWriteSession, listenerNotifications);

		commitState = true;
	}
	catch (VdnException exc)
	{
		VxxtTRACE.out(exc.toString());
		
		throw exc;
	}
	catch (VdbSQLException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
	catch (VdbLostConnectionException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
	catch (VdbTransactionException exc)
	{
		throw new VdnException(0, exc.reason, new String[0]);
	}
        catch(VduException vdue)
        {
                VxxtTRACE.out("VDN : VduException Caught : "+ vdue.reason);
                throw new VdnException(0, vdue.reason, new String[0]);

        }
	finally
	{
		try
		{
			// stopTransaction runs before the session is released.
			VdnSql.stopTransaction(readWriteSession,commitState);
			sessionService.releaseSession(transSession);
		}
		catch (VdnException exc)
		{		
			VxxtTRACE.out(exc.reason);
			throw exc;
		}
	}
}

/**
 * Only a super user may remove targets. The key's user name and locale are passed on, and the
 * locale also selects the message language.
 */
public void 
removeTargetList( VxxOEMKey key, VdnTarget targetList[] ) 
    throws VdnException, 
           VdnTargetRemovalException, 
           VdnTypeException, 
           VxxSecurityException
{
	boolean			superUser = false;
	MessageBundle		mb;
	
	mb = MessageBundle.getMessageBundle( "Vd", VxxLocale.getLocale(key.locale));

	try 
	{
		superUser = m_vdu.isSuperUser(key);		
		
	}
	catch (VxxInvalidOEMKeyException exc)
	{
		throw new VxxSecurityException(1, mb.getMessage("250", true));
	}
	catch (VdbLostConnectionException exc)
	{
		throw new VxxSecurityException(1, mb.getMessage("254", true, new Object[] {exc.reason}));
	}
	catch(VduException vdue)
	{
		VxxtTRACE.out("VDN : VduException Caught : "+ vdue.reason);
		throw new VxxSecurityException(1, mb.getMessage("2", true));

	}


	if (superUser == true)
	{
		
		removeTargetList(key.username,VxxLocale.getLocale(key.locale),targetList);
		
	}
	else
	{
		throw new VxxSecurityException(1,mb.getMessage("275", true));
	}
}

public void 
removeType( String typeName ) 
    throws VdnException, 
           VdnTypeException, 
           VxxSecurityException
{
	/**
	 * Not implemented.
	 */
}

/**
 * Deletes the type definition when no target of that type remains in SMP_VDN_VIEW_TARGET_LIST.
 * Returns true only when that delete ran; type matching is case-insensitive.
 */
private boolean removeTargetTypeIfNoTarget(VdbTransactionSession _transSession, VdbReadWriteTransaction _readWriteSession, String targetType)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
{
	VdbStatement	stmt;
	
	stmt = null;
		
	try
	{	
		// First check if any targets of this type exist
		{
			String selectQueryFormat="select count(*) from   SMP_VDN_VIEW_TARGET_LIST where   lower(type) = lower(?) ";
																													
			stmt = _transSession.createStatement(selectQueryFormat);
			stmt.bindParameter(targetType.toLowerCase());
			
			int count = _readWriteSession.executeSingletonIntQuery(stmt);
							
			stmt.close();
			stmt = null;
			
			if (0 == count)
			{
				VxxtTRACE.out("VdnTargetDiscovery: last target of type= " + targetType + " is gone - remove the type from table");
				
				// Remove target type definition
				String removeDefQueryFormat = "delete from SMP_VDN_TARGET_TYPE_DEFN " +
																			"where   lower(Name) = lower(?) ";
				stmt = _transSession.createStatement(removeDefQueryFormat);
				stmt.bindParameter(targetType.toLowerCase());
				_readWriteSession.executeDML(stmt);
				
				stmt.close();
				stmt = null;
				
				return true;
			}
			else
				return false;
		}
	}
	finally
	{
	  Vdb.forceStatementClose(stmt);
	}
}

/*
 * Posts the collected listener notifications through their managers.
 */
private void 
sendListenerNotifications(VdbTransactionSession		transSession,
						  VdbReadWriteTransaction	readWriteSession,
						  Vector				notifications)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
{
    int number = notifications.size();

    for (int i = 0; i < number; i++) 
    {
        VdnListenerNotificationInfo info = (VdnListenerNotificationInfo)
										notifications.elementAt(i);
		
		int size = info.notifications.size();
		
		for (int j = 0; j < size; j++) 
		{
            VdiAddressedNotification notif = (VdiAddressedNotification)info.notifications.elementAt(j);
			
			// Managers are called in the order they were collected, and each manager's
			// notifications in their own order.
			info.manager.Notify(transSession, readWriteSession, notif);
		}
	}
}

/**
 * Sends "RegisterIOR|<domain>|<oem.BootHost>|<oem.BootPort>", e.g. "RegisterIOR|dom1|hostA|1234".
 * An unset property is written as "null". Failures are only traced and never thrown.
 */
private void sendRegisterIORRequest(String nodeHost) {
    Socket socket = null;

    VxxtTRACE.out("VdnTargetDiscovery:Sending a RegisterIOR V2 agent ...");
    try { 
        socket = new Socket(nodeHost, 7773);
        BufferedOutputStream out = new BufferedOutputStream(socket.getOutputStream());

        StringBuffer buffer = new StringBuffer();
        buffer.append("RegisterIOR");
        buffer.append('|');
        buffer.append(this.getDomainName());
        buffer.append('|');
        buffer.append(System.getProperty("oem.BootHost"));
        buffer.append('|');
        buffer.append(System.getProperty("oem.BootPort"));
        // Encoded with the platform default charset.
        byte[] command = buffer.toString().getBytes();
        out.write(command, 0, command.length);
        out.flush();

        byte[] bufin = new byte[20];
        // Up to 20 reply bytes are read and discarded, so the socket stays open until the agent
        // answers or closes. No timeout is set, so this blocks while the peer keeps the connection
        // open without sending.
        socket.getInputStream().read(bufin);
    }
    catch (UnknownHostException exc) {
        VxxtTRACE.out("Unknown host: "+exc.getMessage());
    }
    catch (IOException exc) {
        VxxtTRACE.out("VdnTargetDiscovery: node <" + nodeHost + ">" + "is probably not a V2 Agent ");
    }
    finally {
        try {
            if (socket != null) {
                socket.close();
            }
        }
        catch (IOException exc) {
            // a failed close is ignored
        }
    }

}
//--------------------------------------------------------------------------------------------------------
}
