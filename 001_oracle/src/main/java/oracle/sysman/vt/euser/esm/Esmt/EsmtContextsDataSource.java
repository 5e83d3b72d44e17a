/*
 * Fetches the Oracle contexts from the directory client and shows each one as an expandable parent
 * node in the tree and as a row in a table data source. populateData runs openOracleContexts,
 * which clears the tree, gets the client from the app component and fills m_data from
 * getOracleContexts. For each record it then derives a display name, adds a hashed tree item and
 * builds m_res for getMCWDataSource. Display names come from the record's parent DN and get the
 * next level up appended when the short name is already taken. createItem pairs each node with a
 * proxy and child data source from getItemProxy and getTreeDataSource, both of which return null
 * in this class.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public class EsmtContextsDataSource extends EsmtDNDataSource
{

  private EsmcEdClient     m_client     = null;
  private String           m_type;

  private CommonNameRec[]  m_data       = null;
  private TreeDataSource   m_invis      = null;
  /**
   * Set only in standalone mode when the tree's app component is an EsmoAppComponent; client
   * creation, alerts and error handling all go through it.
   */
  private EsmoAppComponent m_app        = null;
  /**
   * Table data built by populateData; it stays null until a load returns records and keeps its
   * last value if a later load finds none.
   */
  private DataSource       m_res        = null;
  private boolean          m_redrawTreeLabel = false;
  /**
   * Shared by all instances; each constructor call sets the same resource package on it.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private String           m_sPackage = "oracle.sysman.resources";

  public EsmtContextsDataSource()
  {
  }

  public EsmtContextsDataSource(DataDrivenTree tree)
  {
    // Creates a data source with no invisible source and no node type.
    this(null, tree, null);
  }

  public EsmtContextsDataSource(TreeDataSource invis, DataDrivenTree tree, String type)
  {
    super(tree);
    m_invis = invis;
    m_type = type;
    m_msgBundle.setPackage(m_sPackage);
    Object comp = getTree().getAppComponent();
    if (standAlone() && comp instanceof EsmoAppComponent)
    {
      m_app = (EsmoAppComponent)comp;
    }
    else
    {
      debug("EsmtDomainsDataSource: Invalid app component!");
    }
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // Get the table item and the appropriate strings
    TreeItemData item = (TreeItemData)getData(index);

    // item.id is the node ID that populateData stored for this index; it is passed both to the
    // proxy and to the child data source.
    String contextDN = item.id;
    debug("createItem: contxetDN ID [" + contextDN + "]");
    EsmoTreeProxy proxy = getItemProxy(item.id);

    EsmoTreeDataSource dataSource = getTreeDataSource(item.id);

    TreeParentNode node = new TreeParentNode(dataSource, proxy, m_type);
    // When getItemProxy returns null, as it does in this class, the node is still created but no
    // parent is set on a proxy.
    if (proxy != null)
    {
      proxy.setParent(parent);
    }
    else
    {
      debug("createItem: no proxy made!");
    }

    return node;
  }

  protected void debug(String msg)
  {
    AdminTRACE.out("EsmtContextsDataSource: " + msg);
  }

  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  }

  protected String getContextName(CommonNameRec rec)
  {
    return getContextName(rec, false);
  }

  /**
   * Names a record after its parent DN, and an empty parent DN gives the default context title.
   * The short form is the first attribute value of the parent DN. The full form is that value, a
   * dot, and the first attribute value of the grandparent DN, so parent value A with grandparent
   * value B gives "A.B". A null parent DN returns null, and so does a full name whose parent DN
   * has no parent.
   */
  private String getContextName(CommonNameRec rec, boolean fullName)
  {
    String name = null;
    String contextDN = rec.getParentDN();
    if ("".equals(contextDN))
    {
      name = getDefaultOracleContextTitle();
    }
    else
    {
      if (!fullName)
      {
        if (contextDN != "" && contextDN != null && contextDN.length() > 0)
        {
          name = rec.getDNFirstAttribute(contextDN);
        }
      }
      else
      {
        if (contextDN != "" && contextDN != null && contextDN.length() > 0)
        {
          CommonNameRec cRec = new CommonNameRec(contextDN);
          String parentContextDN = cRec.getParentDN();
          String q0attr = rec.getDNFirstAttribute(contextDN);
          if (parentContextDN != "" && parentContextDN != null && parentContextDN.length() > 0)
          {
            String q1attr = rec.getDNFirstAttribute(parentContextDN, false);
            name = q0attr + "." + q1attr;
          }
        }
      }
    }
    return name;
  }

  /**
   * The title text is read from the shared message bundle under its message key.
   */
  protected String getDefaultOracleContextTitle()
  {
    return m_msgBundle.getMessage("2134", false);
  }

  protected EsmoTreeProxy getItemProxy(String parentDN)
  {
    return null;
  }

  protected DataSource getMCWDataSource()
  {
    return m_res;
  }

  public EsmoTreeDataSource getTreeDataSource(String dn)
  {
    return null;
  }

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
  }

  protected boolean identifyByParentDN()
  {
    return true;
  }

  private void initializeClient() throws Exception, EsmcEdClientException

  {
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

      debug("EsmtDomainsDataSource: successfuly obtained Client");
    }
    catch (Exception __ex)
    {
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

  /**
   * This fetch is not retried. An ESMC_NODATA hint shows a warning and clears m_data, so
   * populateData logs that there is no data. Hints other than fatal, config and no-data go to the
   * inherited handleDataSourceError. The wait cursor is shown only while the fetch runs.
   */
  private void initializeFromDataSource() throws EsmoRootDataSourceException

  {
    debug("initializeFromDataSource: enter..");
    AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree());

    try
    {
      m_data = m_client.getOracleContexts();
      debug("initializeFromDataSource: Success..");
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
      else if (__ex.hint == EsmcEdClientException.ESMC_NODATA)
      {
        showWarning(m_app, m_msgBundle.getMessage("2418", false));
        m_data = null;
      }
      else
      {
        handleDataSourceError(__ex);
      }
    }

    AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree());
  }

  private void openOracleContexts() throws EsmoRootDataSourceException
  {
    debug("openOracleContexts: enter..");
    // success turns false only for client exceptions from initializeClient; other exceptions are
    // wrapped as ESMO_UNKNOWN and thrown, and populateData reports them.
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
      debug("initializeFromDataSource: EsmcEdClientException [" + __ex.toString() + "]..");
      if (__ex.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
      {
        processServerUnavailableError(__ex);
      }
      else
      {
        debug("No hint found in exception..");
        processError(__ex);
      }
      success = false;
    }
    catch (Exception __ex)
    {
      throw new EsmoRootDataSourceException(__ex.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN);
    }

    // m_client may still be null if initializeClient returned early in standalone mode, and the
    // fetch is then skipped.
    if (success && m_client != null)
    {
      debug("Going into init from data src..");
      initializeFromDataSource();
    }

  }

  protected void populateData()
  {
    // Only the first icon from loadIcons(9) is used; without it no tree items are added, though
    // m_res is still built.
    Image icons[] = loadIcons(9);
    Image icon = icons[0];

    try
    {
      openOracleContexts();
    }
    catch (EsmoRootDataSourceException __ex)
    {
      processError(__ex);
    }

    // Add the data records to hash table
    if (m_data != null)
    {
      int size = m_data.length;
      String cols[] = new String[size];
      String dns[] = new String[size];
      String row[] = new String[size];
      // recVec holds the names already given to earlier records, in index order.
      Vector recVec = new Vector();
      for (int i = 0; i < size; i++)
      {

        String nodeID = getNodeID(m_data[i], i);
        String cn = getContextName(m_data[i], false);

        // Use the longer name when the short one is already taken
        for (int y = 0; y < recVec.size(); y++)
        {
          // Compares case-insensitively against earlier names only, and the first match switches
          // the record to its full name. Two contexts both shortened to Ctx become Ctx and Ctx.B,
          // where B is the first attribute value of the second one's grandparent DN.
          if (cn.equalsIgnoreCase((String)recVec.elementAt(y)))
          {
            cn = getContextName(m_data[i], true);
            break;
          }
        }
        // The name actually used, short or full, is recorded so that later records are checked
        // against it.
        recVec.addElement(cn);

        cols[i] = cn;
        dns[i] = m_data[i].getDN();
        row[i] = "";

        if (icon != null)
        {
          debug("populateData: " + m_type + " " + nodeID + " " + cn);
          addHashedData(new TreeItemData(m_type, nodeID, cn, icon));
        }
        else
        {

          debug("populateData: no icon for " + nodeID);
        }
      }

      // res has two rows of length size: row 0 is all empty strings and row 1 holds the record
      // DNs, so three contexts give a 2 by 3 array, while cols supplies the display names.
      String res[][] =
      { row, dns };

      m_res = new EsmcEdDataSource(cols, res);
    }
    else
    {
      debug("populateData: no data!");
    }
  }

  /**
   * The error and alert helpers below forward to the app component and need m_app to be set.
   */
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
