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
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDbItemProxy;

/**
 * Implementation for the database event and database folder item in the
 * Enterprise User Security event tree.
 */
public class DatabaseProxy extends EsmtDbItemProxy
{

	private String m_clientName;
	private EsmaSecurityResource m_res;
	
	/**
	 * Create the database proxy
	 */
	public DatabaseProxy()
	{
		// All three constructors end by looking up the shared security resource, so m_res is set
		// only if the runtime has registered an EsmaSecurityResource under that name at
		// construction time.
		super();              // let the parent do the work

		m_clientName = null;
		m_res = null;
		initializeResource();   // initialize my esm resource
	}

	/**
	 * Create the database proxy
	 * @param a_tree The tree this proxy lives in
	 */
	public DatabaseProxy(DataDrivenTree a_tree)
	{
		super(a_tree); // let the parent do the work

		m_clientName = null;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Create the database proxy
	 * @param a_tree The tree this proxy lives in
	 * @param a_dnDataSrc The DN data source
	 * @param a_selfDN The ldap DN of the node
	 * @param a_ancestorDN The ldap DN of the closest known parent node
	 * @param a_clientName The name of the ESM client module for this node
	 */
	public DatabaseProxy(DataDrivenTree a_tree,
	                     EsmtDNDataSource a_dnDataSrc,
	                     String a_selfDN,
	                     String a_ancestorDN,
	                     String a_clientName)
	{
		super(a_tree, a_dnDataSrc, a_selfDN, a_ancestorDN); // let parent handle

		// Only this constructor sets a client name; a proxy built any other way throws from
		// getClientForExisting() until something else sets m_clientName.
		m_clientName = a_clientName;
		m_res = null;
		initializeResource(); // initialize my esm resource
	}

	/**
	 * Gets the client object specified by the dn for creating a new root object.
	 * 
	 * @param dn The DN of the client to create
	 * @return A new client, or null if there is no resource
	 * @exception Exception If there is a problem
	 */
	protected ClientObject getClientForCreate(String dn) throws Exception
	{
		ClientObject theClient = null;

		// When the resource lookup failed this returns null instead of throwing, so callers must
		// check the result before using it.
		if (m_res != null)
		{
			theClient = ((EsmaSecurityComponent) m_res).getClientForCreate(true, dn);
		}
		else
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
		}
		else
			throw new Exception("getClientForExisting: unknown!");
	}

	/**
	 * Get an existing client for a given name.
	 * 
	 * @param a_name The name of the ESM client to obtain
	 * @return An existing client for the name provided
	 * @exception Exception If there is a problem
	 */
	protected ClientObject getClientForExisting(String a_name) throws Exception
	{
		ClientObject client = null;

		debug("getClientForExisting: enter " + a_name);

		// get an existing client
		if (m_res != null)
		{
			client = m_res.getClientForExisting(a_name);
		}
		else
			debug("getClientForExisting: no Resource!");

		return (client);

	}

	
	/**
	 * Gets the info for presentation in the detail panel.
	 * 
	 * After the client is obtained, this method sets the client
	 * object to the state it needs in order for the call to the 
	 * client to succeed.
	 * 
	 * @param node The tree node for which the detail is shown
	 * @exception Exception If there is a problem
	 * @return An supported gui object for this node
	 */
	protected GuiObject getDetailGuiObject(TreeItem node) throws Exception
	{
		EsmtDbGuiObject theGui = null;
		debug("getDetailGuiObject: enter..");
		debug("getDetailGuiObject: client " + m_clientName);
		debug("getDetailGuiObject: get an existing client " + m_clientName);

		// The node ID serves both to derive the base DN and as the client's name, so one ID drives
		// both values.
		String nodeID = node.getID();
		String baseDN = getBaseDN(nodeID);
		// This throws when m_clientName is null; it can also return null when m_res is null, and
		// the cast below then fails with a NullPointerException.
		ClientObject theClient = getClientForExisting();

		// point the client at this database and reset its actions
		((EsmcEdClient) theClient).setThisEnterpriseDatabaseDN(baseDN);
		((EsmcEdClient) theClient).setName(nodeID);
		((EsmcEdClient) theClient).clearActions();
		// The DN list is set before the DN is checked, so an empty or null baseDN is still pushed
		// to the resource before the exception below.
		setSelectedObjectDNList(m_res, baseDN);

		// A null or empty base DN leaves theGui null, which turns into the exception below instead
		// of a detail view.
		if (baseDN != null && baseDN.length() > 0) // did we get a dn here?
		{
			debug("getDetailGuiObject: for DN " + baseDN);
			theGui = new EsmtDbGuiObject(theClient, m_res, node, baseDN);
		}

		// did we make this work?
		if (theGui == null)
			throw new Exception("getGetailGuiObject: failed");

		// ok now we can return the gui objects
		debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
		
		return theGui;
		
	} //getDetailGuiObject
	

	
	/**
	 * This proxy supplies no directory detail object; callers always get null.
	 */
	protected Object getDirectoryDetailObject(TreeItem node)
	{
		return (null);
	}

	/**
	 * Gets the resource instance. Obtains and initializes the Security Component;
	 * only called from the constructor.
	 */
	private void initializeResource()
	{
		debug("initializeResource: enter..");

		// get the resource provided by the security component
		Object resource = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
		// The instanceof test also covers a null lookup, leaving m_res null rather than throwing.
		if (resource instanceof EsmaSecurityResource)
		{
			// ok save it
			m_res = (EsmaSecurityResource) resource;
			debug("initializeResource: ok..");

		}
		else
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
	protected void setClientSelectedOracleContext(String a_selectedOracleContextDN) throws Exception
	{
		((EsmcEdClient) getClientForExisting()).setSelectedAdministrationContext(a_selectedOracleContextDN);
	}

	
	/**
	 * Are we running stand alone? No!
	 * 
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
	 * @return True if the Gui object is acceptable in this integration environment.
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

		}
		else if (baseTreeDetail instanceof TreeDetailAppComponent ) 
		{
			debug("testShowGuiObject: got the base detail..");

			// go ahead and have the detail panel test the object
			TreeDetailPanel td = ((TreeDetailAppComponent) baseTreeDetail).getTreeDetail();
			// m_res is not null-checked here, so this throws when the resource lookup failed.
			showIt =  m_res.testShowGuiObject(aGuiObject, td);
		}
		else
		{
			debug("testShowGuiObject: unknown tree detail type!");
			showIt = false; // for now
		}

		return (showIt);

	}

	
}
