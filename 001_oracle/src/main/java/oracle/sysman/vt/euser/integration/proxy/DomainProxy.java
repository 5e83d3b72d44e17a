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
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;

/**
 * Implementation for the enterprise domain item in the 
 * Enterprise User Security event tree.
 */
public class DomainProxy extends EsmtEdItemProxy
{

	private String m_clientName;

	private EsmaSecurityResource m_res;

	/**
	 * Create the proxy with no selected tree node.
	 */
	public DomainProxy()
	{
		// Every constructor initializes the resource.
		super();
		// let the parent do the work
		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Create the proxy for a tree
	 * 
	 * @param a_tree The tree this proxy lives in
	 */
	public DomainProxy(DataDrivenTree a_tree)
	{
		super(a_tree);
		// let the parent do the work
		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Create the proxy for an edomain node with known attributes
	 * 
	 * @param tree The tree this proxy lives in
	 * @param a_nodeID the ID of this node
	 * @param a_nodeType The type of this node
	 * @param a_nodeName The name of this node
	 */
	public DomainProxy(DataDrivenTree tree, 
	                   int a_nodeID, 
	                   String a_nodeType, 
	                   String a_nodeName)
	{
		super(tree, a_nodeID, a_nodeType, a_nodeName);
		
		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
		
	}

	protected void create_role(String roleName,String description){
		((EsmaSecurityComponent)m_res).create_role( roleName ,  description);
	}
	
	/**
	* Deletes the selected object, showing an error message if that fails.
	*/
	protected void delete() 
	{
			// A failed delete is reported through the component's error message rather than an
			// exception; a null m_res throws a NullPointerException instead.
			if (! ( (EsmaSecurityComponent) m_res).delete() ){
				((EsmaSecurityComponent)m_res).showOperationErrorMessage("DELETE");
			}
	}
	
	/**
	 * Gets the client object specified by the dn for creating a new
	 * edomain.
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
	 * @param a_name The name of the eDomain for which the client will administer.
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
		EsmtEdGuiObject theGui = null;
		debug("getDetailGuiObject: enter..");

		// The node ID becomes the client name, so getClientForExisting() below looks up the client
		// for the selected node, and later no-argument calls reuse it.
		m_clientName = a_node.getID();

		debug("getDetailGuiObject: client " + m_clientName);

		// get an existing client
		debug("getDetailGuiObject: get an existing client " + m_clientName);
		ClientObject theClient = getClientForExisting();

		// A constructor result is never null, so the check below cannot fire; failures surface as
		// exceptions from the lookup or the constructor.
		theGui = new EsmtEdGuiObject(theClient, m_res, a_node, m_contextDN);

		// did we make this work?
		if (theGui == null)
			throw new Exception("getGetailGuiObject: failed");

		// ok now we can return the gui objects
		debug("getDetailGuiObject: returning new EsmaRootGuiObject..");

		// reset the selected DN list, then the selected node
		setSelectedObjectDNList(m_res, m_edomainDN);
		// The selected DN list is reset before the current node is set, and both happen only after
		// the GUI object has been built, so a failed build changes neither.
		debug("getDetailGuiObject: set node [" + a_node.getType() + "]");
		((EsmaSecurityComponent) m_res).setCurrentSelectedNode(a_node);
		return theGui;

	} //getDetailGuiObject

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

		boolean showIt = false;
		// assume we can't do it yet

		// go get the base glue treedetail
		Object baseTreeDetail = ((TreeProxy) this).getTree().getAppComponent();
		debug("testShowGuiObject: " + baseTreeDetail);

		// did we get the base panel?
		if (baseTreeDetail == null)
		{

			debug("testShowGuiObject: no base tree detail!");
			showIt = false;

		} else
		if (baseTreeDetail instanceof TreeDetailAppComponent)
		{

			debug("testShowGuiObject: got the base detail..");

			// go ahead and have the detail panel test the object
			TreeDetailPanel td = ((TreeDetailAppComponent) baseTreeDetail).getTreeDetail();
			// m_res is not null-checked here, so this throws when initialization failed.
			showIt = m_res.testShowGuiObject(aGuiObject, td);
		} else
		{
			debug("testShowGuiObject: unknown tree detail type!");
			showIt = false; //for now
		}

		return (showIt);

	}

}
