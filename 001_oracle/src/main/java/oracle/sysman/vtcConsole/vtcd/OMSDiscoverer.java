/*
 * Asks OMS, through the shared Client's TargetManager, to discover a node, and folds the outcome
 * into a VtcdDiscoveryInfo, so failures become flags and a message rather than exceptions.
 * applianceNodes checks a list of node names for nodes holding targets of type ORACLE_OLYMPIA. If
 * any are found, it starts a DiscoveryThread that loads a console class by reflection and hands it
 * those nodes and the client. The thread runs on its own, so applianceNodes returns before the
 * console starts.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AcjDiscoveryClient;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.DiscoveryException;
import oracle.sysman.emSDK.client.omsClient.DiscoveryRefreshException;
import oracle.sysman.emSDK.client.omsClient.DiscoveryResult;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ManuallyConfiguredException;
import oracle.sysman.emSDK.client.omsClient.NodeNotResolvedException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Provides OMS node discovery capability.
 */
class OMSDiscoverer implements VtcdDiscoverer
{
	/**
	* The message bundle used to get the properties.
	*/
	private MessageBundle m_msgBundle	= MessageBundle.getMessageBundle( "Vtcdw" );

	/**
	* Stores the EMClient object that allows contacting OMS.
	*/
	private Client m_client;

	/**
	* Constructor takes an EMClient object.
	* @param client the client used to create this object.
	*/
	public OMSDiscoverer( Client client ) 
	{
		m_client = client;
	}

	/**
	 * The elements of nodes must be String node names; any other type throws ClassCastException
	 * out of this method, because only InternalException and InitException are caught, and those
	 * two are traced and treated as finding no appliance nodes.
	 */
	public void applianceNodes ( Vector nodes )
	{
		int				numNodes = nodes.size();
		Vector			applianceNodes = new Vector();

		Target 			discoveredNodes[] = new Target[nodes.size()];

		Target 			applianceList[] = null;

		try
		{
			//
			//	Build up a list of nodes to be reviewed to see if they are
			//	Oracle appliance nodes (node targets that hold "ORACLE_OLYMPIA" targets)
			//
			for ( int loop = 0; loop < nodes.size(); loop++ )
			{
				discoveredNodes[loop] = new Target ( (String) nodes.elementAt( loop ),
										"oracle_sysman_node" );
			}

			TargetManager	tm 				= m_client.getTargetManager();

			if ( tm != null )
			{
				// Only nodes holding a target of that type come back; with no TargetManager the
				// list stays null and nothing is launched.
				applianceList = tm.getNodesWithTargetType( discoveredNodes, "ORACLE_OLYMPIA" );
			}

		}
		catch ( InternalException ie )
		{
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(ie);
		}
		catch ( InitException ie )
		{
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(ie);
		}

		if ( ( applianceList == null ) || ( applianceList.length == 0 ) )
		{
			return;

		}
		else
		{
			// The thread gets the lookup result and the same client, and it is not joined, so
			// launch errors never reach the caller.
			DiscoveryThread acjThread = new DiscoveryThread ( this, m_client, applianceList );
			acjThread.start();
		}



	}
	/**
		Launches the job event console app for the appliance nodes.
		The app class is loaded by reflection, so it need not be present;
		if it cannot be loaded, nothing is done.
	*/
	static class DiscoveryThread extends Thread
	{
		private final OMSDiscoverer owner;
		private Client		client = null;
		private Target[]	applianceList = null;

		DiscoveryThread ( OMSDiscoverer owner, Client client, Target[] applianceList )
		{
			this.owner			= owner;
			this.client			= client;
			this.applianceList	= applianceList;
		}

		/**
		 * The setters run before init and start, so the loaded object has its nodes and client
		 * before it initialises. The class needs an accessible no-argument constructor and must
		 * implement both AcjDiscoveryClient and Launchable.
		 */
		public void run()
		{
			try
			{
				String AcjAppClassName = "oracle.olympia.console.jobevent.AcjApp";
				Class AcjAppClass = Class.forName( AcjAppClassName);

				/* Invoke the no argument constructor */
				Object acjApp = AcjAppClass.newInstance();

				((AcjDiscoveryClient) acjApp).setDiscoveredNodes ( applianceList );
				((AcjDiscoveryClient) acjApp).setClient ( client );

				((Launchable) acjApp).init ( );

				((Launchable) acjApp).start ( );

			}
			catch( java.lang.ClassNotFoundException cnfex )
			{
			}
			catch ( java.lang.InstantiationException ie )
			{
			}
			catch ( java.lang.IllegalAccessException iae )
			{
			}
		}
	}

	/**
	* Discovers a node given the nodeName.  To discover caching, call with refresh = false.
	* To refresh discovery information, call with refresh = true.
	*/
	public VtcdDiscoveryInfo discover( String nodeName, boolean refresh ) 
	{

		// 3 = not discovered, 2 = discovered
		int				state		= 3;
		// Only the success path sets state to 2; every handled exception leaves it at 3.
		boolean			refreshed	= false;
		boolean			failed		= false;
		boolean			skipped		= false;
		boolean			manualConf	= false;
		String			errorMsg	= null;
		String			canonName	= null;

		try 
		{
			TargetManager	tm 				= m_client.getTargetManager();

			if ( tm != null )
			{
				DiscoveryResult discoveryResult = tm.discoverNode( new Target( nodeName, "oracle_sysman_node" ), refresh );
				state = 2;
				refreshed	= discoveryResult.isRefreshed();
				canonName	= discoveryResult.getCanonicalHostName();
			}
		} 
		catch( AuthorizationException ae ) 
		{
			failed		= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( ae );
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(ae);
		} 
		catch( InternalException ie ) 
		{
			failed		= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(ie);
		} 
		catch( InitException ie ) 
		{
			failed		= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( ie );
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(ie);
		} 
		catch( NodeNotResolvedException nnre ) 
		{
			// Unresolved names count as failures but are not traced.
			failed		= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( nnre );
		} 
		catch( ManuallyConfiguredException mce ) 
		{
			// Manual configuration and refresh outcomes are reported as flags, not failures, and
			// still take the canonical host name from the exception.
			manualConf	= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( mce );
			canonName	= ((DiscoveryException) mce).getCanonicalHostName();
		} 
		catch( DiscoveryRefreshException dre ) 
		{
			refreshed	= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( dre );
			canonName	= ((DiscoveryException) dre).getCanonicalHostName();
		} 
		catch( DiscoveryException de ) 
		{
			// Other discovery exceptions set no flag, only the message and canonical name; this
			// handler must stay after its subtypes above so that their branches run.
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( de );
			canonName	= de.getCanonicalHostName();
		} 
		catch( OmsClientException oce ) 
		{
			failed		= true;
			errorMsg	= ExceptionAlert.getSafeExceptionMessage( oce );
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.stackTrace(oce);
		} 
		catch( SystemException ce ) 
		{
			failed		= true;
			String originalMsg	= ExceptionAlert.getSafeExceptionMessage( ce );
			errorMsg 	= m_msgBundle.getMessage("1051", 
										 true, new Object[] { originalMsg });
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.out("     CORBA ERROR:");
			VxxtTRACE.stackTrace(ce);
		} 
		catch( Exception ex ) 
		{
			failed		= true;
			String originalMsg	= ExceptionAlert.getSafeExceptionMessage( ex );
			errorMsg 	= m_msgBundle.getMessage("1052", 
										 true, new Object[] { originalMsg });
			VxxtTRACE.out("OMSDiscoverer: discover() encountered:");
			VxxtTRACE.out("     UNKNOWN ERROR:");
			VxxtTRACE.stackTrace(ex);
		}

		// an explicitly requested refresh does not report the refreshed status
		if (refreshed)
		{
			// Example: with refresh true, a DiscoveryRefreshException sets refreshed, which is
			// cleared here, giving state 3 and all flags false; the same exception with refresh
			// false keeps refreshed true.
			if (refresh) refreshed = false;
		}
		// With no TargetManager the result is state 3, all flags false, and a null message and
		// name.
		return new VtcdDiscoveryInfo( state, refreshed, failed, skipped, manualConf, errorMsg, canonName );
	}

}
