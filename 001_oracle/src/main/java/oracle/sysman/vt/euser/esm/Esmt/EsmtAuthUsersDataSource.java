/*
 * Supplies a data-driven tree node with directory users fetched through the application's client.
 * populateData calls populateNewUsers and then openAuthorizedUsers. That method clears the node,
 * gets the client from the app component, and fills m_data through initializeFromDataSource, which
 * retries once. populateData then adds one tree item per user. m_data is shared state: createItem
 * and getMCWDataSource read the array left by the latest successful fetch. Every error is passed
 * to the EsmoAppComponent found at construction.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public class EsmtAuthUsersDataSource extends EsmoTreeDataSource
{
  private EsmcEdClient         m_client              = null;

  private String               m_type                = null;
  private CommonNameRec[]                m_data                = null;
  private EsmoAppComponent         m_app                 = null;

  private String               m_contextDN           = null;

  /**
   * Static, so all instances share one bundle. Each full constructor sets its package again.
   */
  private static MessageBundle m_msgBundle           = new MessageBundle("Esmt");
  private String               m_sPackage            = "oracle.sysman.resources";

  public EsmtAuthUsersDataSource()
  {
  }

  public EsmtAuthUsersDataSource(DataDrivenTree tree)
  {
    this(null, tree, null);
  }

  public EsmtAuthUsersDataSource(TreeDataSource parent, DataDrivenTree tree, String type)
  {
    this(parent, tree, type, "");
  }

  /**
   * The parent argument is not stored. Only the tree, the item type and the context DN are kept.
   */
  public EsmtAuthUsersDataSource(TreeDataSource parent, DataDrivenTree tree, String type, String contextDN)
  {
    super(tree);

    m_type= type;
    m_contextDN = contextDN;
    m_msgBundle.setPackage(m_sPackage);

    Object app =  getTree().getAppComponent();

    // m_app stays null when the tree's app component is of another type. The error handlers and
    // getClientForCreate all go through m_app.
    if (app instanceof EsmoAppComponent)
    {
      m_app = (EsmoAppComponent) app;
    }
    setSorted(true);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // index must be valid for the current m_data. Each proxy is built with that user's DN as its
    // default value.
    EsmoTreeProxy proxy = getItemProxy(index, m_data[index].getDN());
    TreeChildNode item = new TreeChildNode(proxy, m_type);
    proxy.setParent(parent);

    return item;
  }

  protected  void debug(String message)
  {
    AdminTRACE.out("EsmtAuthUsersDataSource: "+message);
  }

  protected ClientObject getClientForCreate() throws Exception
  {
    return m_app.getClientForCreate();
  }

  protected EsmoTreeProxy getItemProxy(int index, String defaultValue)
  {
    // needsNLS is never assigned, so the proxy always receives null for it. If the context lookup
    // fails, context is also null.
    String needsNLS = null;
    String context = null;
    try 
    {
      context = getOracleAdministrationContext();
    }
    catch(EsmcEdClientException ece) 
    {
      ece.printStackTrace();
    }
    return new EsmtEuItemProxy(getTree(), needsNLS, context, defaultValue);
  }

  /**
   * Builds a two-row table: row 0 holds names and row 1 holds DNs. The names row serves as the
   * keys. For example, two users give a 2×2 table keyed by their two names. When m_data is null or
   * empty, an empty DataSource is returned.
   */
  protected DataSource getMCWDataSource()
  {
    DataSource dataSource = null;
    String[][] dataTable = null;
    String[]   DN = null;
    if(m_data != null && m_data.length> 0)
      {
        int numElements = m_data.length;
        dataTable = new String[2][numElements];
        
        for (int count = 0; count < numElements; count++)
          {
            CommonNameRec entry = m_data[count];
            String name = entry.getName();
            String dn = entry.getDN();
            
            dataTable[0][count] = name;            
            dataTable[1][count] = dn;     
           
          }
        DN = dataTable[0];
        dataSource = new DataSource(DN, dataTable);
      } 

    if (dataSource == null)
    {
      dataSource = new DataSource();
    }

    return dataSource;
  }

  protected String getOracleAdministrationContext() throws EsmcEdClientException
  {
    return m_contextDN;
  }

  protected int getTreeDataSourceType()
  {
    return EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;
  }

  protected String getUserName(CommonNameRec data)
  {
    return data.getDN();
  }

  private void initializeClient() throws Exception, EsmcEdClientException
  {
    // In standalone mode with no app component, the method returns quietly and m_client stays
    // null, so openAuthorizedUsers skips the fetch.
    if (standAlone())
    {
      if (m_app == null)
      {
        debug("initializeClient: AppComponent not initialized!");
        return;
      }
    }

    try
    {
      ClientObject obj = getClientForCreate();

      if (obj instanceof EsmcEdClient) 
      {
        m_client = (EsmcEdClient)obj;
        debug("EsmtDatabasesDataSource: successfuly obtained Client");
      }
      else
      {
        // A client of the wrong type becomes a plain Exception. openAuthorizedUsers wraps it as
        // ESMO_UNKNOWN.
        throw new Exception("initializeClient: bad client object");
      }
    }
    catch (Exception ex)
    {
       // The exception is rethrown with its own type so that openAuthorizedUsers can route client
       // errors by hint instead of wrapping them.
       if (ex instanceof EsmcEdClientException)
       {
         debug("initializeClient: EsmcEdClientException ["+ex.toString()+"]");
         throw((EsmcEdClientException)ex);
       }
       else
       {
         debug("initializeClient: Exception: ["+ex.toString()+"] Passing on..");
         throw(ex);
       }
    }
  }

  private void initializeFromDataSource() throws EsmoRootDataSourceException
  {
    initializeFromDataSource(true);
  }

  /**
   * retry is passed to getUsers. A failure that is neither fatal nor a config error is reported,
   * then the fetch is tried once more with retry false, so there are at most two attempts. The
   * nested call resets the cursor itself, and the outer call resets it again.
   */
  private void initializeFromDataSource(boolean retry) throws EsmoRootDataSourceException
  {
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    try
    {
      m_data = m_client.getUsers(false, retry);
    }
    catch (EsmcEdClientException ex)
    {
          if (ex.hint == EsmcEdClientException.ESMC_FATAL)
          {
              processFatalError(ex);
          }
          else if (ex.hint == EsmcEdClientException.ESMC_CONFIG)
          {
              processConfigLDAPError(ex);
          }
            else 
            {
              handleDataSourceError(ex);
              if(retry) initializeFromDataSource(false);
            }
    }
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  private void openAuthorizedUsers() throws EsmoRootDataSourceException
  {
    boolean success = true;

    clearData();

    try
    {
      initializeClient();
    }
    catch (EsmcEdClientException ex)
    {
      // An unavailable server gets its own handler. Every other client error goes to the generic
      // handler. In both cases the fetch is skipped.
      if (ex.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
        processServerUnavailableError(ex);
      else
        processError(ex);

      success = false;
    }
    catch (Exception ex)
    {
      throw new EsmoRootDataSourceException(ex.toString(), EsmoRootDataSourceException.ESMO_UNKNOWN);
    }

    // m_data is replaced only on a successful fetch, so a failed refresh leaves the earlier array
    // in place.
    if (success && m_client != null)
    {
      initializeFromDataSource();
    }
  }

  protected void populateData()
  {
    // If this icon is null, users are fetched but no tree items are added. Only a debug line is
    // written for each user.
    Image icon = loadIcons(4)[0];      
    try 
    {
      // populateNewUsers reports its own errors, so this catch only handles failures that escape
      // it.
      populateNewUsers();
    }
    catch(EsmoRootDataSourceException ere) 
    {
      processError(ere);
    }
    if (m_data != null)
    {
      for (int count = 0; count < m_data.length; count++)
      {
        // Labels count from 1. For example, a node labelled "Users" gets "Users_element1" for its
        // first user.
        String name = getNode().getLabel() + "_" + "element" + (count+1);        
        String DN = getUserName(m_data[count]);
        if (icon != null)
        {
          debug("populateData: "+m_type+" "+name+" "+DN);
          addData(new TreeItemData(m_type, name, DN, icon));
        } 
        else 
        {
          debug("populateData: no icon for "+name);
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
    try 
    {
      openAuthorizedUsers();   
    }
    catch(EsmoRootDataSourceException ere) 
    {
      processError(ere);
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

  /**
   * anchor is not used. The message goes to the app component's alert.
   */
  protected void showWarning(Object anchor, String message)
  {
    m_app.showAlert(message, 0, 4);
  }
}
