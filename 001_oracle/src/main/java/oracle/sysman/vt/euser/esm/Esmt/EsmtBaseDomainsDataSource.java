package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmtBaseDomainsDataSource is the abstract class implementing the
 * TreeDataSource of the enterprise domains in the Security Management tree.
 * The extending classes supply the EsmoTreeProxy and the EsmoTreeDataSource
 * for each enterprise domain, which are put together in createItem(); the
 * domains themselves are loaded by populateData().
 * 
 * @see oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent
 * @see oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource
 */
public abstract class EsmtBaseDomainsDataSource extends EsmtDNDataSource
{
	/** The EsmcEdClient used to retrieve the enterprise domains * */
	private EsmcEdClient m_client = null;

	/** The definition of the object that we are now working with* */
	private String m_type;

	/** The raw data retrieved from the repository stored in this * */
	private EsmcEdDataSource m_data = null;

	/** The TreeDataSource for handling the invisible roots * */
	private TreeDataSource m_invis = null;

	/** The application component using this EsmtBaseDomainsDataSource * */
	private EsmaSecurityComponent m_app = null;

	/** flag for redrawing the Enterprise Domain tree labels * */
	private boolean m_redrawTreeLabel = false;

	/** The LDAP URL * */
	private String m_ldapUrl = null;

	/** The MessageBundle to look up message from * */
	private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

	/** The package to locate message bundles within the java resources * */
	private String m_sPackage = "oracle.sysman.resources";

	/**
	 * Null constructor for the class. Provided for completeness.
	 */
	public EsmtBaseDomainsDataSource()
	{
		// Only field initializers run here, so m_data, m_app, m_invis and m_type stay null.
		super();
	}

	/**
	 * Constructor taking in a DataDrivenTree reference
	 */
	public EsmtBaseDomainsDataSource(DataDrivenTree tree)
	{
		// A null invisible root and a null type are passed, so every TreeItemData and
		// TreeParentNode created later carries a null type.
		this(null, tree, null);
	}

	/**
	 * Constructor taking in a TreeDataSource reference as the invisible root
	 * collector, an application tree reference and a String as the target type
	 * to carry on the control to EsmtBaseDomainDataSource for the default
	 * processing.
	 */
	public EsmtBaseDomainsDataSource(TreeDataSource invis, DataDrivenTree tree,
			String type)
	{
		// invoke the superclass counterpart
		super(tree);

		// remember the invisible root data source for later use
		m_invis = invis;

		// record the target type passed in to handle default processing
		m_type = type;

		// m_msgBundle is static and shared by every instance, so each construction resets its
		// package. Instance field initializers run once super(tree) returns, so m_sPackage is
		// already set by this point.
		m_msgBundle.setPackage(m_sPackage);

		// instantiate the EsmcEdDataSource
		m_data = new EsmcEdDataSource();

		//
		// check if the data driven tree in standard alone mode
		//
		Object appComponent = getTree().getAppComponent();

		// m_app is set only in stand-alone mode with an EsmaSecurityComponent. Otherwise it stays
		// null, and every process*, setData, showConcurrentAlert, showWarning and
		// getClientForCreate call below goes through m_app.
		if (standAlone() && (appComponent instanceof EsmaSecurityComponent))
		{
			m_app = (EsmaSecurityComponent) appComponent;
		}
		else
		{
			//
			// no usable application component
			//
			debug("Invalid app component!");
		}
	}

	/**
	 * Implementation of the abstract method to create the parent/child node
	 * placed on the SecurityManagement tree during a drill down of an
	 * enterprise domain node. The proxy and the data source of the child are
	 * obtained from the implementing class via getItemProxy() and
	 * getTreeDataSource().
	 * 
	 * @param parent
	 *            The advanced tree parent reference
	 * @param index
	 *            The index of the data item
	 * @return DTreeItem the child item added under the parent node
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		//
		// Obtain the tree source data item
		//
		TreeItemData data = (TreeItemData) getData(index);
		//
		// Extract the ID
		//
		String id = data.id;
		//
		// Retrieve the EsmoTreeProxy
		//
		EsmoTreeProxy proxy = getItemProxy(index, id);
		//
		// Retrieve the TreeDataSource
		//
		EsmoTreeDataSource target = getTreeDataSource(id);

		// The node pairs the subclass's data source with its proxy under this source's m_type.
		TreeParentNode tpn = new TreeParentNode(target, proxy, m_type);

		// The parent is attached to the proxy only after the node holding it has been built.
		proxy.setParent(parent);

		return tpn;
	}

	/**
	 * Debug utility method using AdminTRACE.out to output a given String. All
	 * tracing to common DebugServer is to happen via this method.
	 * 
	 * @param message
	 *            String to be output to DebugServer using AdminTRACE.out.
	 */
	protected void debug(String message)
	{
		// formulates the message
		StringBuffer buffer = new StringBuffer("EsmtBaseDomainsDataSource: ");
		buffer.append(message);

		// Sends debug message to registered DebugServers
		AdminTRACE.out(buffer.toString());
	}

	/**
	 * This method is to extract the number of children and cause the heavy
	 * weight tree on the DataDrivenTree to generate sufficient nodes in the
	 * form of the Root under which the Enterprise Domains (ED) are to be
	 * positioned.
	 */
	private void drawEntepriseDomainTree()
	{
		//
		// Check if the data exists
		//

		if ((m_data != null) && (m_data.getItemCount() > 0))
		{
			//
			// Add as many parents as our database DataSources are reporting
			//
			processEvent(new OneDDataSourceEvent(this,
					OneDDataSourceEvent.ITEMS_ADDED, 0, m_data.getItemCount()));
		}
	}

	/**
	 * Utility method to return a ClientObject for creating the CommonNameRec
	 * objects
	 */
	protected ClientObject getClientForCreate() throws Exception
	{
		// The client comes from the application component. initializeClient checks m_app only when
		// standAlone() is true.
		return m_app.getClientForCreate();
	}

	/**
	 * Pure virtual method to return a new EsmoTreeProxy to start a drill down
	 * process for a given parent EsmoTreeDataSource hosting its collection of
	 * ITreeObject derivatives
	 * 
	 * @param index
	 *            The index internal to the EsmoTreeDataSource
	 * @param id
	 *            The id of the data item
	 * @return EsmoTreeProxy The proxy for the eventual DTreeItem placed on the
	 *         DataDrivenTree
	 */
	protected abstract EsmoTreeProxy getItemProxy(int index, String id);

	/**
	 * Returns the LDAP url, taken from the embedded message bundle when none
	 * is set
	 */
	public String getLdapUrl()
	{
		// Both branches below overwrite this value. The result is either the cached m_ldapUrl or
		// message 2419 from the shared Esmt bundle.
		String ldapUrl = "";

		// has the Ldap url been cached earlier
		if ((m_ldapUrl == null) || (m_ldapUrl == ""))
		{
			// try to obtain it from m_msgBundle under id 2419, no argument prefixed
			ldapUrl = m_msgBundle.getMessage("2419", false);
		}
		else
		{
			// it was already there and we can optimize
			ldapUrl = m_ldapUrl;
		}

		// return the Ldap
		return ldapUrl;
	}

	/**
	 * Utility method to return the local data handle to the data retrieved
	 * from the repository
	 */
	protected DataSource getMCWDataSource()
	{
		// This is the same reference that initializeFromDataSource replaces with the client's
		// result, or sets to null when there is no data.
		return m_data;
	}

	/**
	 * Returns the DN of the administration context used to initialize the
	 * EsmcEdDataSource; null by default
	 */
	protected String getOracleAdministrationContext()
	{
		// The value is passed unchanged to setSelectedAdministrationContext, so subclasses
		// override this to choose the context.
		return null;
	}

	/**
	 * Pure virtual method for the implementing classes to return the new
	 * EsmoTreeDataSource to open for the children of a parent object, based on
	 * the id chosen from the underlying data item.
	 * 
	 * @param dn
	 *            The chosen id
	 * @return EsmoTreeDataSource for the id requested
	 */
	public abstract EsmoTreeDataSource getTreeDataSource(String dn);

	/**
	 * Returns the type of TreeDataSource the implementing class represents.
	 * 
	 * @return int representing the object type associated with the
	 *         implementation
	 * @see oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent
	 */
	protected int getTreeDataSourceType()
	{
		//
		// Return the target type the implementing class represents
		//
		return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
	}

	/**
	 * The initializeClient() would get called upon a drill down of the
	 * enterprise domains from the root node. Taking responsibility of the
	 * initialization of the connection to the ED application side this method
	 * is to obtain a ClientObject and type cast that to an EsmcEdClient
	 * and bind that to the local object.
	 */
	private void initializeClient() throws Exception, EsmcEdClientException
	{
		// Every failure is traced before being rethrown. An EsmcEdClientException keeps its type
		// so openEnterpriseDomains can branch on its hint.
		try
		{
			// check to make sure there is a valid app component
			if ((standAlone()) && (m_app == null))
			{
				// No exception is raised and m_client is left as it was; openEnterpriseDomains
				// skips initializeFromDataSource while m_client is null.
				debug("initializeClient: AppComponent not initialized!");
			}
			else
			{
				// ask if for new Client object
				ClientObject client = getClientForCreate();

				// check if the client is valid
				if (client instanceof EsmcEdClient)
				{
					// establish the local handle to it
					m_client = (EsmcEdClient) client;
					debug("EsmtDomainsDataSource: successfuly obtained Client");
				}
				else
				{
					// Any other client type is refused. openEnterpriseDomains wraps this plain
					// Exception as ESMO_UNKNOWN.
					throw new Exception("initializeClient: bad client object");
				}
			}
		}
		catch (Exception e)
		{

			// find out what the EsmcEdClientException is..
			if (e instanceof EsmcEdClientException)
			{
				debug("initializeClient: EsmcEdClientException ["
						+ ((EsmcEdClientException) e).toString() + "]");
				// The cast keeps the specific type on the rethrow, as declared in the throws
				// clause.
				throw (EsmcEdClientException) e;
			}

			debug("initializeClient: Exception: [" + e.toString() + "] Passing on..");
			throw e;
		}
	}

	/**
	 * Method that selects the administration context on the EsmcEdClient,
	 * retrieves the enterprise domains from it and hands them to the
	 * application component.
	 * 
	 * @throws EsmoRootDataSourceException
	 */
	private void initializeFromDataSource()
			throws oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException
	{
		// The administration context must be selected on the client before getEnterpriseDomains is
		// called. Only EsmcEdClientException is handled here; unchecked exceptions propagate.
		debug("initializeFromDataSource: enter..");

		try
		{
			// get the administration context dn to hit
			String dn = getOracleAdministrationContext();
			debug("dn = " + dn);

			// select the administration context on the client
			m_client.setSelectedAdministrationContext(dn);
			debug("setSelectedAdministrationContext success");

			// get the enterprise domains
			m_data = m_client.getEnterpriseDomains(true);
			debug("getEnterpriseDomains() success and m_data = " + m_data);
			// The application component is handed the same EsmcEdDataSource, so both views of the
			// data stay in step.
			setData(m_data);

			debug("initializeFromDataSource: Success..");
		}
		//
		// Catch EsmcEdClientException handling with the LDAP hints
		//
		catch (EsmcEdClientException e)
		{
			// If getEnterpriseDomains threw, m_data still holds its earlier value. For every hint
			// except ESMC_NODATA, populateData then iterates that earlier data.
			debug("Catch an exception");

			//
			// Standard error
			//
			if (e.hint == EsmcEdClientException.ESMC_FATAL)
			{
				processFatalError(e);
			}

			//
			// LDAP(CONFIGURATION) error
			//
			else if (e.hint == EsmcEdClientException.ESMC_CONFIG)
			{
				processConfigLDAPError(e);
			}

			//
			// Too bad! No data!
			//
			else if (e.hint == EsmcEdClientException.ESMC_NODATA)
			{
				// show correct message
				showConcurrentAlert(e.message);

				// no data
				m_data = null;
				// Only ESMC_NODATA clears the data, both here and on the application component, so
				// populateData adds no children.
				setData(null);
			}

			//
			// Other errors
			//
			else
			{
				showConcurrentAlert(e.message);
			}
		}
	}

	/**
	 * Open the enterprise domains by setting up the connection information,
	 * obtaining the DataSource to be eventually iterated in through a dummy
	 * EsmcEdDataSource.
	 * 
	 * @throws EsmoRootDataSourceException
	 */
	private void openEnterpriseDomains()
			throws oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException
	{
		// This flag is cleared once a client failure has been reported, so domain retrieval is
		// skipped.
		boolean flag = true;

		debug("openEnterpriseDomains: enter..");

		// cleanup any data before opening
		clearData();

		//
		// Establish the ClientObject for the core data retrieval call
		//
		try
		{
			// initialize the Client
			initializeClient();
		}
		catch (EsmcEdClientException e)
		{

			debug("initializeFromDataSource: EsmcEdClientException [" + e.toString()
					+ "]..");

			//
			// Server unavailable
			//
			if (e.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
			{
				// A server error gets its own handling. Every other hint, including none, goes to
				// processError.
				processServerUnavailableError(e);
			}

			//
			// Missing hint
			//
			else
			{
				debug("No hint found in exception..");
				processError(e);
			}

			//
			// Failure!
			//
			flag = false;
		}
		catch (Exception e)
		{
			// Failures other than EsmcEdClientException, including a rejected client type, are
			// reported by populateData through processError.
			throw new EsmoRootDataSourceException(e.toString(),
					EsmoRootDataSourceException.ESMO_UNKNOWN);
		}

		//
		// Retrieve the enterprise domains from the EsmcEdClient
		//
		if (flag && (m_client != null))
			initializeFromDataSource();
	}

	/**
	 * Iterating through an object factory to add the currently discovered
	 * enterprise domains as our direct children of our Enterprise Domain root
	 * Root node.
	 */
	protected void populateData()
	{

		// Place-holder to add members to it
		CommonNameRec member;

		//
		// Retrieve the icon to tag each ED found
		//
		Image image = loadIcons(0)[0];

		//
		// Check the EsmcEdDataSource returned as our root of the ED tree
		//
		try
		{
			// open the tree's root
			openEnterpriseDomains();
		}
		catch (EsmoRootDataSourceException e)
		{
			// Processing continues after the report, so whatever m_data holds at this point is
			// still added below.
			processError(e);
		}

		//
		// Populate all the children of this newly opened ED root node
		//
		if (m_data != null)
		{
			//
			// Determine the count
			//
			int size = m_data.getItemCount();

			//
			// Add each of those IDs as children under the same parent
			//
			for (int i = 0; i < size; i++)
			{
				//
				// Add a new member to the list
				//
				member = new CommonNameRec();

				//
				// Compute a new ID somehow from the existing data
				//
				String id = (String) m_data.getData(i, 1);

				// Column 0 of the row is the label shown in the tree, and column 1 holds the DN
				// set on member. An entry is added only when the icon loaded. With a null image,
				// every domain is only traced and none appears in the tree.
				String desc = (String) m_data.getData(i);

				//
				// Add the data to the record object
				//
				member
						.setDN((String) m_data.getData(i,
								1));

				//
				// Use the server ID appended with common name as the DN
				//
				String fullId = getNodeID(member, i);

				// The expand icon if we can
				if (image != null)
				{
					//
					// Add the data
					//
					addData(new TreeItemData(m_type, fullId, desc, image));
				}
				else
				{
					//
					// Warn the user there is no such icon
					//
					debug("populateData: no icon for " + fullId);
				}
			}
		}
		//
		// Did not add any!
		//
		else
		{
			// m_data is null only after an ESMC_NODATA result or when the no-argument constructor
			// was used.
			debug("populateData: no data!");
		}
	}

	/**
	 * Delegates processing of the LDAP related EsmcEdClientException during the
	 * retrieval of EDs to the EsmaSecurityComponent.
	 */
	protected void processConfigLDAPError(
			oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException e)
	{
		// delegate back to the EsmaSecurityComponent for processing
		m_app.processConfigLDAPError(e);
	}

	/**
	 * Delegates processing of other exceptions during the retrieval of EDs to
	 * the EsmaSecurityComponent.
	 */
	protected void processError(Exception e)
	{

		// delegate back to the EsmaSecurityComponent for processing
		m_app.processError(e);
	}

	/**
	 * Delegates processing of a fatal EsmcEdClientException during the
	 * retrieval of EDs to the EsmaSecurityComponent.
	 */
	protected void processFatalError(EsmcEdClientException e)
	{
		// delegate back to the EsmaSecurityComponent for processing
		m_app.processFatalError(e);
	}

	/**
	 * Delegates processing of a server unavailable EsmcEdClientException
	 * during the retrieval of EDs to the EsmaSecurityComponent.
	 */
	protected void processServerUnavailableError(
			oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException e)
	{
		// delegate back to the EsmaSecurityComponent for processing
		m_app.processServerUnavailableError(e);
	}

	/**
	 * Hands the given EsmcEdDataSource to the EsmaSecurityComponent.
	 */
	protected void setData(EsmcEdDataSource data)
	{
		// delegate to the EsmaSecurityComponent to set the data member
		m_app.setData(data);
	}

	/**
	 * Shows an alert with the given message on the frame of the
	 * EsmaSecurityComponent.
	 */
	protected void showConcurrentAlert(String msg)
	{
		// delegate to issue the alert on the application component's frame
		showConcurrentAlert(m_app.getComponentFrame(), msg);
	}

	/**
	 * Delegates a warning message to the EsmaSecurityComponent for display.
	 */
	protected void showWarning(Object obj, String msg)
	{
		// delegate back to the EsmaSecurityComponent to issue the alert
		m_app.showAlert(msg, 0, 1);
	}
}
