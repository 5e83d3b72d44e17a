package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErItemProxy;

/**
 * Implementation for the enterprise role item in the 
 * Enterprise User Security event tree.
 */
public class EnterpriseRoleProxy extends EsmtErItemProxy
{

	private String m_clientName;

	private EsmaSecurityResource m_res;

	/**
	 * Create a new EnterpriseRoleProxy.
	 */
	public EnterpriseRoleProxy()
	{
		super();
		// let the parent do the work
		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Create a new EnterpriseRoleProxy
	 * 
	 * @param a_tree The tree this proxy lives in
	 */
	public EnterpriseRoleProxy(DataDrivenTree a_tree)
	{
		// Like the other two constructors, this one calls initializeResource() to set m_res.
		super(a_tree); // let the parent do the work
		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Create a new EnterpriseRoleProxy
	 * 
	 * @param a_tree The tree this proxy lives in
	 * @param a_edomainContextDN The ldap context this role is within (eDomain)
	 * @param a_roleNameName The ldap name of this enterprise role
	 * @param a_roleDN The ldap DN of this enterprise role
	 */
	public EnterpriseRoleProxy(DataDrivenTree a_tree, 
		                       String a_edomainContextDN, 
	                           String a_roleNameName, 
	                           String a_roleDN)
	{
		super(a_tree, a_edomainContextDN, a_roleNameName, a_roleDN); // let parent init these

		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	* Deletes the selected object, showing an error message if that fails.
	*/
	protected void delete() 
	{
		// A failed delete is reported by the component's own error message; nothing is thrown to
		// the caller.
		if (! ( (EsmaSecurityComponent) m_res).delete() ){
			((EsmaSecurityComponent)m_res).showOperationErrorMessage("DELETE");
		}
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
	 * Returns the GUI object specific to the node the user has
	 * requested information about.
	 *  
	 * @param a_node The tree node for which the context is returned
	 * @exception Exception If there is a problem
	 * @return An supported gui object for this node
	 */
	protected GuiObject getDetailGuiObject(TreeItem a_node)
			throws Exception
	{
		EsmtErGuiObject theGui = null;
		debug("getDetailGuiObject: enter..");

		// The node ID is kept as the client name, so this and later no-argument client lookups
		// target the selected role.
		m_clientName = a_node.getID();

		debug("getDetailGuiObject: client " + m_clientName);

		// get an existing client
		debug("getDetailGuiObject: get an existing client " + m_clientName);
		ClientObject theClient = getClientForExisting();
    	
		// The role GUI object takes no DN, unlike the domain and database ones; the DNs reach the
		// resource only through the selection list below.
		theGui = new EsmtErGuiObject(theClient, m_res, a_node);
		
		// did we make this work?
		if (theGui == null)
			throw new Exception("getGetailGuiObject: failed");

		// ok now we can return the gui objects
		debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
		
		// reset the selected DN list
		setSelectedObjectDNList(m_res, m_edomainDN, m_eroleDN);

		return theGui;

	} //getDetailGuiObject

	/**
	 * Not used by this proxy.
	 * @return null
	 */
	protected Object getDirectoryDetailObject(TreeItem node)
	{
		return (null);
	}

	/**
	 * Gets the resource instance. Obtains and initializes the Security Component.
	 */
	private void initializeResource()
	{
		debug("initializeResource: enter..");

		// get the resource provided by the security component
		Object resource =
			ClientRuntime.getDefault().getResource("oracle_sysman_directory");
		// A null result also fails the instanceof test, so a missing resource just leaves m_res
		// null.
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

	/**
	* Tests whether the GuiObject can be placed in the detail panel of
	* the tree's app component.
	*
	* @param aGuiObject The GuiObject to test for acceptance
	* @return True if the GuiObject is acceptable in this integration environment.
	*/
	protected boolean testShowGuiObject(EsmaRootGuiObject aGuiObject)
	{

		boolean showIt = false; // assume we can't do it yet

		// go get the base glue treedetail
		Object baseTreeDetail = ((TreeProxy) this).getTree().getAppComponent();
		debug("testShowGuiObject: " + baseTreeDetail);

		// did we get the base panel?
		if (baseTreeDetail == null)
		{

			debug("testShowGuiObject: no base tree detail!");
			showIt = false;

		} else if (baseTreeDetail instanceof TreeDetailAppComponent)
		{

			debug("testShowGuiObject: got the base detail..");

			// go ahead and have the detail panel test the object
			TreeDetailPanel td = ((TreeDetailAppComponent) baseTreeDetail).getTreeDetail();
			// This call assumes m_res was found.
			showIt = m_res.testShowGuiObject(aGuiObject, td);
		} else
		{
			debug("testShowGuiObject: unknown tree detail type!");
			showIt = false; //for now
		}

		return (showIt);

	}

}
