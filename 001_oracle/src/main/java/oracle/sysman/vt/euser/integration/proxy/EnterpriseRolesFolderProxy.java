package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdRoleProxy;

/**
 * Implementation for the Enterprise Roles sub-folder in the Enterprise
 * User Security event tree.
 */
public class EnterpriseRolesFolderProxy extends EsmtEdRoleProxy
{

	private String m_clientName;

	private EsmaSecurityResource m_res;

	/**
	 * Create a new EnterpriseRolesFolderProxy
	 * 
	 * @param a_tree The tree this proxy lives in
	 * @param a_edomainContextDN The ldap context of this folder
	 * @param a_roleNameName The ldap name of this folder
	 * @param a_clientName The name of the client administrating this node
	 */
	public EnterpriseRolesFolderProxy(DataDrivenTree a_tree, 
	                                  String a_edomainContextDN, 
	                                  String a_roleNameName, 
	                                  String a_clientName)
	{
		// The only constructor takes the client name, so client lookups work once the resource has
		// been found.
		super(a_tree, a_edomainContextDN, a_roleNameName); // let parent init these

		m_clientName = a_clientName;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	* Clears the actions of the existing client.
	* @exception Exception If there is a problem
	*/
	protected void clearClientActions() 
	  throws Exception	
	{
		((EsmcEdClient) getClientForExisting()).clearActions();
	}
	
	/**
	 * Gets the client object specified by the dn for creating a new
	 * object.
	 * 
	 * @param a_contextDN The DN of the context which will spawn the client
	 * @exception Exception If there is a problem
	 */
	protected ClientObject getClientForCreate(String a_contextDN)
			throws Exception
	{

		ClientObject theClient = null;

		// A missing resource gives a null client rather than an exception; callers must handle
		// null.
		if (m_res != null)
		{
			theClient = ((EsmaSecurityComponent) m_res).getClientForCreate(true, a_contextDN);
		} else
			debug("getClientForCreate: no Resource!");

		return theClient;

	}

	/**
	 * Gets the existing client for this proxy's client name.
	 * @exception Exception If there is no client name or there is a problem
	 */
	protected ClientObject getClientForExisting() throws Exception
	{

		ClientObject client = null;
		debug("getClientForExisting: enter..");

		// m_clientName comes only from the constructor, so a null there makes every no-argument
		// lookup throw.
		if (m_clientName != null)
		{

			debug("getClientForExisting: " + m_clientName);
			client = getClientForExisting(m_clientName);
			return (client);
		} else
			throw new Exception("getClientForExisting: unknown!");
	}

	/**
	 * Get an existing client for a given name.
	 * @param a_name The name of the client to obtain.
	 * @return An existing client for the name provided
	 * @exception Exception If there is a problem
	 */
	protected ClientObject getClientForExisting(String a_name) 
		throws Exception
	{

		ClientObject client = null;

		debug("getClientForExisting: enter " + a_name);

		// get an existing client
		if (m_res != null)
		{
			client = m_res.getClientForExisting(a_name);
		} else
			debug("getClientForExisting: no Resource!");

		return (client);

	}

	/**
	 * This folder has no detail GUI object.
	 *  
	 * @param a_node The tree node for which the context is returned
	 * @exception Exception If there is a problem
	 * @return null
	 */
	protected GuiObject getDetailGuiObject(TreeItem a_node)
			throws Exception
	{
		// Folders never supply a detail view, so the detail panel has nothing to show for this
		// node.
		return (null);

	} //getDetailGuiObject


	/**
	 * Gets the resource instance. Obtains and initializes the Security Component;
	 * only called from the constructor.
	 */
	private void initializeResource()
	{
		debug("initializeResource: enter..");

		// get the resource provided by the security component
		Object resource =
			ClientRuntime.getDefault().getResource("oracle_sysman_directory");
		// Any lookup that does not return an EsmaSecurityResource, including null, leaves m_res
		// unset and is only logged.
		if (resource instanceof EsmaSecurityResource)
		{
			// ok save it
			m_res = (EsmaSecurityResource) resource;
			debug("initializeResource: ok..");

		} else
		{
			debug("initializeResource: failed!");
		}

	} //initializeResource

	/**
	 * Sets the selected administration context on the existing client.
	 * 
	 * @param a_selectedOracleContextDN the DN to select within the client
	 * @exception Exception If there is a problem
	 */
	protected void setClientSelectedOracleContext(String a_selectedOracleContextDN)
		throws Exception
	{
		((EsmcEdClient) getClientForExisting()).setSelectedAdministrationContext(a_selectedOracleContextDN);
	}

	/**
	 * Are we running stand alone? No!
	 * @return false
	 */
	protected boolean standAlone()
	{
		return (false);
	}

}
