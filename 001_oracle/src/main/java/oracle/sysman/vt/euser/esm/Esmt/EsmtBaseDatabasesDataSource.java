package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
 *
 * Base class for DTree data source used by
 * Enterprise Databases/Users nodes.
 *
 * It is an implementation of DTreeDataSource interface.
 * Provides methods to populate the Databases Tree Nodes.
 *
 */
public abstract class EsmtBaseDatabasesDataSource extends EsmtDNDataSource
{
  private   EsmcEdClient                    m_client 	 = null;
  private   String                          m_type 		 = null;
  protected String                          m_contextDN    = null;

  protected EsmcEdDbDataSource              m_data         = null;
  private   TreeDataSource                  m_invis        = null;
  private   EsmaSecurityComponent           m_app 		 = null;
  private   boolean                         m_redrawTreeLabel = false;

  private String  m_ldapUrl   = null;

  private static MessageBundle m_msgBundle =
							   new MessageBundle("Esmt");

  private String m_sPackage = "oracle.sysman.resources";

  public EsmtBaseDatabasesDataSource()
  {
  }

  /**
   * Constructor.
   * @param tree Tree object that will use this datasource
   */
  public EsmtBaseDatabasesDataSource(DataDrivenTree tree)
  {
  // Here we pass the type of TreeProxyItems that will be populated
  // under this TreeNode
  this(null, tree, null);
  }

  /**
   * Overloaded constructor.
   * @param invis Invisible TreeDataSource object. Can be null
   * @param tree Tree object that will use this datasource
   * @param type The tree item type populated under this node
   */
  public EsmtBaseDatabasesDataSource(TreeDataSource invis,
				  DataDrivenTree tree, String type)
  {
  // A null contextDN makes initializeFromDataSource ask the client for its administration
  // context.
  this(invis, tree, type, null);
  }


  /**
   * Overloaded constructor.
   * @param invis Invisible TreeDataSource object. Can be null
   * @param tree Tree object that will use this datasource
   * @param type The tree item type populated under this node
   * @param contextDN The context DN for when the base naming context is different from the default.
   */
  public EsmtBaseDatabasesDataSource(TreeDataSource invis, DataDrivenTree tree, 
			String type, String contextDN)
  {
  // Pass on to the base class
  super(tree);

  m_invis        = invis;
  m_type         = type;
  m_contextDN    = contextDN;

  // m_msgBundle is static, so this sets the package for every instance.
  m_msgBundle.setPackage(m_sPackage);

  m_data    = new EsmcEdDbDataSource();

  // Host the AppComponent of this DataSource's tree
  // as its Frame window provides the parent frame
  // required by Dialogs and other windows
  Object app = getTree().getAppComponent();
  // m_app is left null outside standalone mode or when the tree's component has another type; the
  // m_app delegators below then fail.
  if (standAlone() == true && app instanceof EsmaSecurityComponent)
	{
	m_app = (EsmaSecurityComponent)app;
	}
  }

  /**
   * Creates a new DTreeItem belonging to this specific datasource.  The
   * parent is a pointer to itself.
   * @param parent The parent item
   * @param index Zero-based index of the item
   * @return new DTreeItem
   */
public DTreeItem createItem(final DTreeDeferringParent parent,
							final int index)
  {
  EsmoTreeProxy sa = getItemProxy(index);
  // Each child node is built from the subclass proxy for the same index and tagged with this
  // source's item type.
  TreeChildNode node = new TreeChildNode(sa, m_type);

  // Set the item as the parent of the proxy item
  sa.setParent(parent);

  return node;
  }

  protected void debug(final String msg)
  {
  AdminTRACE.out("EsmtBaseDatabasesDataSource: " + msg);
  }

  private void drawEntepriseDatabaseTree()
  {
  if (m_data == null ||
	  m_data.getItemCount() <= 0)
	{
	return;
	}

  // Fires one event covering rows 0 to count, so the tree refreshes every database entry at once.
  processEvent(new OneDDataSourceEvent(this,
		   OneDDataSourceEvent.ITEMS_ADDED,
		   0, m_data.getItemCount()));
  }

  protected ClientObject getClientForCreate() throws Exception
  {
  return(m_app.getClientForCreate());
  }

  protected String getDatabaseName(CommonNameRec dn)
  {
  return (dn.getDNFirstAttribute());
  }

  /**
   * Abstract method to be populated by children
   * @param index (zero based) just like in createItem.
   * @return A new EsmoTreeProxy item.
   */
  protected abstract EsmoTreeProxy     getItemProxy(final int index);

  protected DataSource getMCWDataSource()
  {
  debug("getMCWDataSource(): entered ..");
  debug("data source count = " + m_data.getItemCount());
  return(m_data);
  }

  /**
   * Get the Enterprise Administration context to be used
   * for the Enterprise security management operations.
   * @return String - Distinguished name of selected context.
   */
protected String getOracleAdministrationContext()
  {
  // Return the base naming context we've been setup with
  return m_contextDN; 
  }

  protected int getTreeDataSourceType()
  {
  // We return the type of the tree for which we should
  // populate the data
  return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DATABASE;
  }

  private void initializeClient() throws Exception,
										  EsmcEdClientException
  {
  // In standalone mode with no application component, this only traces and returns, leaving
  // m_client unset; openEnterpriseDatabases then skips the load.
  if (standAlone() == true &&
	  m_app == null)
	{
	debug("initializeClient: AppComponent not initialized!");
	}
  else
	{
	try
	  {
	  ClientObject co = getClientForCreate();
	  if (co instanceof EsmcEdClient)
		{
		m_client = (EsmcEdClient)co;
		debug("EsmtDatabasesDataSource: successfuly obtained Client");
		}
	  else
		{
		throw new Exception("initializeClient: bad client object");
		}
	  }
	catch (Exception ex)
	  {
	  // Check to see what exactly did we get
	  if (ex instanceof EsmcEdClientException)
		{
		debug("initializeClient: EsmcEdClientException [" +
			  ex.toString() + "]");

		// Pass it on to the caller
		throw (EsmcEdClientException)ex;
		}
	  else
		{
		debug("initializeClient: Exception: [" +
			  ex.toString() + "] Passing on..");

		// Just throw it, by simply rethrowing it
		throw ex;
		}
	  }
	}  // client obtained fine
  } 

  private void initializeFromDataSource()
	throws EsmoRootDataSourceException
  {
  // Display the hour glass cursor
  AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

  //
  // Retrieve the databases in the current naming context
  //
  try
	{
	String oracleBaseDN = null;
	if (m_contextDN != null)
	  {
	  // Work with the selected base naming context
	  oracleBaseDN = m_contextDN;
	  }
	else
	  {
	  // Only reached when no context DN was supplied.
	  oracleBaseDN = m_client.getOracleAdministrationContext();
	  }

	debug("initializeFromDataSource: get databases @ " +
		  oracleBaseDN);
	m_data = m_client.getEnterpriseDatabases(oracleBaseDN);
	}
  catch (EsmcEdClientException ex)
	{
	// Errors are routed by hint; on any error m_data keeps its cleared earlier content.
	if (ex.hint == EsmcEdClientException.ESMC_FATAL)
	  {
	  processFatalError(ex);
	  }
	else
	if (ex.hint == EsmcEdClientException.ESMC_CONFIG)
	  {
	  processConfigLDAPError(ex);
	  }
	else
	  {
	  // The fallback alert needs m_app, so it is only reachable when an application component
	  // exists.
	  showConcurrentAlert(m_app.getComponentFrame(),
						  ex.message);
	  }
	}

  // Restore the cursor 
  AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  private void openEnterpriseDatabases()
							throws EsmoRootDataSourceException
  {
  boolean ok = true;

  // Clear data first
  clearData();

  try
	{
	initializeClient();
	}
  catch (EsmcEdClientException ex)
	{
	debug("initializeFromDataSource: EsmcEdClientException [" +
		  ex.toString() + "]..");

	// We need to check what exactly happened
	// and proceed from there
	if (ex.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
	  {
	  processServerUnavailableError(ex);
	  }
	else
	  {
	  debug("No hint found in exception..");

	  // Let the application component report the error
	  processError(ex);
	  }

	// Don't try to open the tree, proceed normally
	ok = false;
	}
  catch (Exception ex)
	{
	// Turn the exception up to the caller
	throw new EsmoRootDataSourceException(ex.toString(),
							   EsmoRootDataSourceException.ESMO_UNKNOWN);
	}

  if (ok && m_client != null)
	{
	initializeFromDataSource();
	}
  }

  protected void populateData()
  {
  // Get L&F icon
  Image icon = loadIcons(3)[0];

  // Open the enterprise databases
  try
	{
	openEnterpriseDatabases();
	}
  catch (EsmoRootDataSourceException ex)
	{
	processError(ex);
	}

  //
  // Now populate the databases
  //
  int iDatabaseCount = 0;
  // m_data is checked for null before its item count is read.

  if (m_data != null)
	{
	iDatabaseCount = m_data.getItemCount();
	// Populate the Databases 
	for (int i = 0; i < iDatabaseCount; i++)
	  {
	  // Get the DN out of the data
	  CommonNameRec databaseName = new CommonNameRec();
	  // Column 0 holds each database DN, which becomes both the node id and, via its first
	  // attribute, the label.
	  String sDatabaseDN = (String)m_data.getData(i, 0); 
	  databaseName.setDN(sDatabaseDN);

	  String dbId = getNodeID(databaseName, i);
	  String dbName = getDatabaseName(databaseName);

	  // Entries are added only when an icon loaded; without one, every database is skipped and
	  // only traced.
	  if (icon != null)
		{
		debug("populateData: " + m_type + " " + 
			  dbId + " " + dbName);

		// Use all this to identify the items to populate
		addHashedData(new TreeItemData(m_type, dbId,
							dbName, icon));
		}
	  else
		{
		debug("populateData: no icon for " + dbId);
		}
	  }
	}
  else
	{
	debug("populateData: no data!");
	}
  }

  protected void processConfigLDAPError(EsmcEdClientException ex)
  {
  m_app.processConfigLDAPError(ex);
  }

  protected void processError(Exception ex)
  {
  m_app.processError(ex);
  }

  protected void processFatalError(EsmcEdClientException ex)
  {
  m_app.processFatalError(ex);
  }

  protected void processServerUnavailableError(EsmcEdClientException ex)
  {
  m_app.processServerUnavailableError(ex);
  }

  protected void showWarning(final Object tree, final String key)
  {
  // The tree argument is unused; the alert goes through the application component.
  m_app.showAlert(key, 0, 4);
  }
}
