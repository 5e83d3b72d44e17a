/*
 * Reads and writes the database services that OMS holds for a node, through the TargetManager
 * taken from the shared Client. getServices asks for the database targets under a node target and
 * turns each one into a VtcdManualConfigData via the inherited createConfigData, with its TNS
 * address and user data. setServices sends the inherited add, update and remove lists to OMS in
 * that order and reports each sent batch through notifyUpdate. It then hands control to the base
 * setServices in a finally block. OMS and CORBA failures are traced and rethrown as a
 * VtcdLoadConfigException or VtcdSaveConfigException carrying a displayable message.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.NotManuallyConfiguredException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetAlreadyExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Provides configuring capability of the services on OMS (Oracle Management Server).
 * It also provides notifing OMS when services are added/removed/updated.
 *
 */
class OMSConfigurer extends VtcdBaseConfigurer
{
	/**
	* The message bundle used to get the properties.
	*/
	private MessageBundle m_msgBundle	= MessageBundle.getMessageBundle( "Vtcdw" );

	/**
	* Stores the EMClient object that allows contacting OMS.
	*/
	private	Client		m_client;
 
	/**
	* Constructor takes an EMClient object.
	* @param client the client used to create this object.
	*/
	public OMSConfigurer( Client client ) 
	{
		// The client is kept as given and asked for its TargetManager on each load or save, so a
		// null client only fails when one of those methods runs, where the error is wrapped by the
		// catch-all handler.
		m_client = client;
	}

	/**
	* Returns the VtcdLoadConfigException thrown when a failure occurs configuring services.  
	*
	* @param nodeName name of node services are being configured on.
	* @param originalMsg the error message being thrown by the VtcdLoadConfigException object.
	*/
	private VtcdLoadConfigException getLoadException(String nodeName, String originalMsg) 
	{
		// The header is bundle message 1012 formatted with the node name, and the original message
		// is appended right after it with no separator, so any spacing must come from the bundle
		// text.
		String	msgHdr	= m_msgBundle.getMessage("1012",
				true, new Object[] { nodeName });
		String	exceptionMsg	= msgHdr + originalMsg;
		return	new VtcdLoadConfigException( exceptionMsg );
	}

	/**
	* Returns the list of services configured on OMS on the given node.
	*/
	public VtcdManualConfigData[] getServices( String nodeName ) 
	throws VtcdLoadConfigException
	{
		VtcdManualConfigData[] 	editObjs		= null;

		try 
		{
			TargetManager	tm		= m_client.getTargetManager();
			// With no TargetManager, null is returned rather than an empty array, so callers must
			// check for null.
			if ( tm == null ) 
				return editObjs;

			String			nodeType	= "oracle_sysman_node";
			String			dbType		= "oracle_sysman_database";
			Target			nodeTarget	= new Target( nodeName, nodeType );
			// The output has one entry per target, in the same order, and a node with zero targets
			// gives an empty array.
			Target[]		services 	= tm.getTargets( dbType, nodeTarget, false );
			editObjs 					= new VtcdManualConfigData[services.length];

			for ( int ii = 0; ii < services.length; ii++ ) 
			{
				// Each service costs two more TargetManager calls; a failure in any of them aborts
				// the whole load and no partial array is returned.
				String	tnsAddress	= tm.getTNSAddress( services[ii]);
				String	userData	= tm.getUserData( services[ii]);
				editObjs[ii] 		= createConfigData( services[ii].name, tnsAddress, userData );
			}
		}
		catch ( InternalException ie )
		{
			// Each OMS client failure is traced with its stack and rewrapped with the node-name
			// header from getLoadException, using the safe message of the cause.
			VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
			VxxtTRACE.stackTrace(ie);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			throw getLoadException( nodeName, originalMsg );
		}
		catch ( InitException ie )
		{
			VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
			VxxtTRACE.stackTrace(ie);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			throw getLoadException( nodeName, originalMsg );
		}
		catch ( OmsClientException oce )
		{
			VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
			VxxtTRACE.stackTrace(oce);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( oce );
			throw getLoadException( nodeName, originalMsg );
		}
		catch ( SystemException ce ) 
		{
			VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
			// CORBA system errors get an extra layer: the safe message is first formatted into
			// bundle message 1051, then given the node header.
			VxxtTRACE.out("     CORBA ERROR:");
			VxxtTRACE.stackTrace(ce);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ce );
			String	ourMsg		= m_msgBundle.getMessage("1051", 
									true, new Object[] { originalMsg });
			throw getLoadException( nodeName, ourMsg );
		}
		catch( VtcdNodeDiscoveredException vndex )
		{
			// Rethrown unchanged so that the catch-all below does not rewrap it with the 1052
			// text.
			throw vndex;
		}
		catch( Exception ex ) 
		{
			// Anything else, including runtime errors, goes through bundle message 1052 and then
			// the node header.
			VxxtTRACE.out("OMSConfigurer: getServices() encountered:");
			VxxtTRACE.out("     UNKNOWN ERROR:");
			VxxtTRACE.stackTrace(ex);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ex );
			String	ourMsg		= m_msgBundle.getMessage("1052", 
									true, new Object[] { originalMsg });
			throw getLoadException( nodeName, ourMsg );
		}
		return	editObjs;
	}

	/**
	* Saves the added, updated and removed services to OMS.
	*/
	public void setServices( ) 
	throws VtcdSaveConfigException
	{
		// These trace calls sit outside the try, so an exception from them would skip both the
		// save and the finally block.
		VxxtTRACE.out ("----------------------------");
		trace ("setServices - removes", "", getRemoveList());
		trace ("setServices - new    ", "", getAddList());
		trace ("setServices - updates", "", getUpdateList());

		try 
		{
			TargetManager	tm	= m_client.getTargetManager();
			// Without a TargetManager nothing is sent, but the finally block still runs the base
			// setServices.
			if (tm == null)
				return;


			Vector	newList;
			Vector	changedList;
			Vector	removedList;

			// Adds go first, then updates, then removals. A failure in one phase stops the later
			// phases, and earlier phases are not undone here.
			if ( getAddList().size() > 0 ) 
			{
				newList = getAddList();
				VtcdServiceInfo[] addNewEntries = new VtcdServiceInfo[newList.size()];
				// An element that is not a VtcdServiceInfo makes copyInto throw
				// ArrayStoreException, which ends up in the generic handler below.
				newList.copyInto(addNewEntries);
				tm.addManualTargets(addNewEntries);
				// notifyUpdate gets true only for added entries; updates and removals pass false.
				notifyUpdate(newList, true);
			}

			if ( getUpdateList().size() > 0 ) 
			{
				changedList = getUpdateList();
				VtcdServiceInfo[] changed = new VtcdServiceInfo[changedList.size()];
				changedList.copyInto(changed);
				tm.updateManualTargets(changed);
				notifyUpdate(changedList, false);
			}

			if (getRemoveList().size() > 0) 
			{
				removedList = getRemoveList();
				VtcdServiceInfo[] removed = new VtcdServiceInfo[removedList.size()];
				removedList.copyInto(removed);
				tm.removeTargets(removed);
				notifyUpdate(removedList, false);
			}

		}
		catch (AuthorizationException ae) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(ae);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( ae );
			// Save errors carry only the cause's safe message, with no node header, because no
			// node name is in scope here.
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg); 
			throw tEx;
		}
		catch (InitException ie) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(ie);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (InternalException ie) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(ie);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (TargetAlreadyExistException taee) 
		{
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( taee );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (TargetRemovalException tre) 
		{
			// A removal failure can hold several error strings; they are joined with a newline
			// separator into one message, and nothing is traced.
			String[]	exceptionMsgs	= tre.getErrorStrings();
			String		ourMsg			= VxxString.concatStrings( exceptionMsgs, "\n" );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (TargetNotExistException tne) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(tne);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( tne );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (NodeNotExistException nne) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(nne);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( nne );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (NotManuallyConfiguredException nme) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(nme);
			String	ourMsg	= ExceptionAlert.getSafeExceptionMessage( nme );	
			VtcdSaveConfigException tEx = new VtcdSaveConfigException(ourMsg);
			throw tEx;
		}
		catch (OmsClientException oce) 
	   {
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.stackTrace(oce);
			String ourMsg = ExceptionAlert.getSafeExceptionMessage( oce );
			VtcdSaveConfigException tEx = new VtcdSaveConfigException( ourMsg );
			throw tEx;
		}
		catch ( SystemException ce ) 
		{
			// CORBA and unknown errors are formatted through bundle messages 1051 and 1052 as in
			// getServices, but without the node header.
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.out("     CORBA ERROR:");
			VxxtTRACE.stackTrace(ce);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ce );
			String	ourMsg		= m_msgBundle.getMessage("1051", 
									true, new Object[] { originalMsg });
			VtcdSaveConfigException tEx = new VtcdSaveConfigException( ourMsg );
			throw tEx;
		}
		catch( Exception ex ) 
		{
			VxxtTRACE.out("OMSConfigurer: setServices() encountered:");
			VxxtTRACE.out("     UNKNOWN ERROR:");
			VxxtTRACE.stackTrace(ex);
			String	originalMsg	= ExceptionAlert.getSafeExceptionMessage( ex );
			String	ourMsg		= m_msgBundle.getMessage("1052", 
									true, new Object[] { originalMsg });
			VtcdSaveConfigException tEx = new VtcdSaveConfigException( ourMsg );
			throw tEx;
		}
		finally
		{
			// Runs after success, after the early return and after each rethrow; an exception
			// thrown here would replace the one being propagated.
			super.setServices();
		}
	}
}
