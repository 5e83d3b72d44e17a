/*
 * Loads the users found under one context DN from the directory client and shows them as sorted
 * leaf nodes in the tree and as a two-column name/DN table. populateData drives the load through
 * populateNewUsers and openAuthorizedUsers. Those clear the tree, get the client from the app
 * component and fetch the records with getContextUserSearchBases into m_data. Each record then
 * becomes a hashed tree item keyed by its node ID, and getMCWDataSource builds the table from the
 * same array. Client and directory errors are routed by their hint to the app component's handlers
 * instead of being thrown to the caller.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public class EsmtContextUsersDataSource extends EsmtDNDataSource
{

  /**
   * Client obtained by initializeClient and reused by initializeFromDataSource; it persists
   * between loads.
   */
  private EsmcEdClient     m_client  = null;
  private String           m_type    = null;
  protected String         m_contextDN = null;

  /**
   * Records from the last successful fetch; a failed fetch leaves the earlier array in place, so
   * populateData and getMCWDataSource may show the previous results.
   */
  private CommonNameRec[]  m_data    = null;
  /**
   * Null unless the tree's app component is an EsmaSecurityComponent; getClientForCreate and all
   * error and alert helpers call through it.
   */
  private EsmaSecurityComponent   m_app  = null;
  /**
   * Shared by all instances; each constructor call sets the same resource package on it.
   */
  private static MessageBundle    m_msgBundle = new MessageBundle("Esmt");
  private String           m_sPackage = "oracle.sysman.resources";

  public EsmtContextUsersDataSource()
  {
  }

  public EsmtContextUsersDataSource(DataDrivenTree tree)
  {
    this(tree, null, null);
  }

  public EsmtContextUsersDataSource(DataDrivenTree tree, String type, String contextDN)
  {
    super(tree);
    m_type = type;
    m_contextDN = contextDN;
    m_msgBundle.setPackage(m_sPackage);
    Object comp = getTree().getAppComponent();
    if (comp instanceof EsmaSecurityComponent)
      m_app = (EsmaSecurityComponent)comp;
    setSorted(true);
  }

  /**
   * Each call makes a leaf TreeChildNode with a fresh proxy that carries this data source and the
   * context DN, so the proxy can map its label back to a DN; the proxy's parent is set to the
   * deferring parent.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    EsmoTreeProxy proxy = getItemProxy();
    TreeChildNode node = new TreeChildNode(proxy, m_type);
    proxy.setParent(parent);
    return node;
  }

  protected void debug(String msg)
  {
    AdminTRACE.out("EsmtContextUsersDataSource: " + msg);
  }

  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  }

  protected EsmoTreeProxy getItemProxy()
  {
    return new EsmtContextUserItemProxy(getTree(), this, m_contextDN);
  }

  /**
   * Column 0 holds common names and column 1 the DNs, and the name column also serves as the row
   * keys. For two records, cols[0] = {cn0, cn1} and cols[1] = {dn0, dn1}. A null or empty m_data
   * gives an empty DataSource rather than null.
   */
  protected DataSource getMCWDataSource()
  {
    DataSource ds = null;
    if (m_data != null && m_data.length > 0)
    {
      int len = m_data.length;
      String cols[][] =
      { new String[len], new String[len] };
      for (int i = 0; i < len; i++)
      {
        CommonNameRec rec = m_data[i];
        String cn = rec.getName();
        String dn = rec.getDN();
        cols[0][i] = cn;
        cols[1][i] = dn;
      }
      ds = new DataSource(cols[0], cols);
    }
    if (ds == null)
    {
      ds = new DataSource();
    }
    return ds;
  }

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
  }

  /**
   * Tree labels use the first attribute value of the user's DN rather than the record's common
   * name.
   */
  protected String getUserName(CommonNameRec rec)
  {
    return rec.getDNFirstAttribute();
  }

  private void initializeClient() throws Exception, EsmcEdClientException

  {
    // In standalone mode without an app component the method returns quietly and leaves m_client
    // as it was; openAuthorizedUsers then skips the fetch if m_client is still null.
    if (standAlone() && m_app == null)
    {
      debug("initializeClient: AppComponent not initialized!");
      return;
    }

    // Try to initialize the client object
    try
    {
      ClientObject obj = getClientForCreate();
      if (obj instanceof EsmcEdClient)
      {
        m_client = (EsmcEdClient)obj;
      }
      else
      {
        throw new Exception("initializeClient: bad client object");
      }

      debug("EsmtDatabasesDataSource: successfuly obtained Client");
    }
    catch (Exception __ex)
    {
      // Client exceptions are rethrown as their own type so openAuthorizedUsers can branch on the
      // hint; all others pass on unchanged and are wrapped there.
      if (__ex instanceof EsmcEdClientException)
      {
        debug("initializeClient: EsmcEdClientException [" + __ex.toString() + "]");
        throw (EsmcEdClientException)__ex;
      }
      else
      {
        debug("initializeClient: Exception: [" + __ex.toString() + "] Passing on..");
        throw __ex;
      }
    }
  }

  private void initializeFromDataSource() throws EsmoRootDataSourceException
  {
    initializeFromDataSource(true);
  }

  /**
   * Shows the wait cursor while the fetch runs. Fatal and configuration hints go to their handlers
   * without a retry. Any other client error shows an alert and, when retry is true, fetches once
   * more with retry false, so at most two attempts are made.
   */
  private void initializeFromDataSource(boolean retry) throws EsmoRootDataSourceException

  {
    
    AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree());

    try
    {
      m_data = m_client.getContextUserSearchBases(m_contextDN);
    }
    catch (EsmcEdClientException __ex)
    {
      if (__ex.hint == EsmcEdClientException.ESMC_FATAL)
      {
        processFatalError(__ex);
      }
      else if (__ex.hint == EsmcEdClientException.ESMC_CONFIG)
      {
        processConfigLDAPError(__ex);
      }
      else
      { 
        showConcurrentAlert(m_app.getComponentFrame(), __ex.message);
        if (retry)
          initializeFromDataSource(false);
      }
    }

    AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree());
    
  }

  private void openAuthorizedUsers() throws EsmoRootDataSourceException
  {
    // success turns false only when initializeClient throws a client exception, which blocks the
    // fetch below.
    boolean success = true;
    // First we need to clearData the tree and populate as new..
    clearData();

    // Try to initialize the client object
    try
    {
      initializeClient();
    }
    catch (EsmcEdClientException __ex)
    {
      if (__ex.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
      {
        processServerUnavailableError(__ex);
      }
      else
      {
        processError(__ex);
      }
      success = false;
    }
    catch (Exception __ex)
    {
      // Other failures, such as a client object of the wrong type, leave this method as root data
      // source exceptions marked ESMO_UNKNOWN.
      throw new EsmoRootDataSourceException(__ex.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN);
    }

    if (success && m_client != null)
    {
      initializeFromDataSource();
    }
  }

  protected void populateData()
  {
    // Only the first loaded icon is used; if it is null, every record is logged and skipped, so no
    // tree items are added.
    Image icons[] = loadIcons(4);
    Image icon = icons[0];

    try
    {
      populateNewUsers();
    }
    catch (EsmoRootDataSourceException __ex)
    {
      processError(__ex);
    }

    // Add the data records to hash table
    if (m_data != null)
    {
      for (int i = 0; i < m_data.length; i++)
      {
        CommonNameRec rec = m_data[i];
        // Node IDs come from the inherited getNodeID, given the record and its index i.
        String nodeID = getNodeID(rec, i);
        String userName = getUserName(rec);

        if (icon != null)
        {
          debug("populateData: " + m_type + " " + nodeID + " " + userName);
          addHashedData(new TreeItemData(m_type, nodeID, userName, icon));
        }
        else
        {

          debug("populateData: no icon for " + nodeID);
        }
      }
    }
    else
    {
      debug("populateData: no data!");
    }
  }

  private void populateNewUsers() throws EsmoRootDataSourceException
  {
    // Errors from openAuthorizedUsers are reported here and not rethrown, so populateData goes on
    // to read m_data after a reported failure.
    try
    {
      openAuthorizedUsers();
    }
    catch (EsmoRootDataSourceException __ex)
    {
      processError(__ex);
    }

  }

  protected void processConfigLDAPError(EsmcEdClientException __ex)
  {
    m_app.processConfigLDAPError(__ex);
  }

  protected void processError(Exception ex)
  {
    m_app.processError(ex);
  }

  protected void processFatalError(EsmcEdClientException __ex)
  {
    m_app.processFatalError(__ex);
  }

  protected void processServerUnavailableError(EsmcEdClientException __ex)
  {
    m_app.processServerUnavailableError(__ex);
  }

  protected void showWarning(Object compFrame, String message)
  {
    m_app.showAlert(message, 0, 4);
  }
}
