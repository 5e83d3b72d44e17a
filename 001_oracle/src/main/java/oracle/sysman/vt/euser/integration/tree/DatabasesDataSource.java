/*
 * Supplies a tree node that lists the databases within a context. Each row of its data becomes a
 * DatabaseProxy carrying the database name, the inherited context DN and the client name.
 * User-interface and error callbacks are handed to a security component that is looked up only
 * inside getClientForCreate. Until that lookup succeeds, m_res is null and these callbacks do
 * nothing.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabasesDataSource;
import oracle.sysman.vt.euser.integration.proxy.DatabaseProxy;

public class DatabasesDataSource extends EsmtDatabasesDataSource
{
  private EsmaSecurityResource m_res = null;
  private String m_clientName = null;

  public DatabasesDataSource()
  {}

  public DatabasesDataSource(DataDrivenTree tree)
  {
    super(tree);
  }
  
  public DatabasesDataSource(TreeDataSource child, DataDrivenTree tree, String name, String contextDN, String clientName)
  {
    super(child, tree, name, contextDN);
    // Null for the other constructors, in which case proxies and client creation receive a null
    // client name.
    m_clientName = clientName; 
  }
  
  protected ClientObject getClientForCreate() throws Exception
  {
    ClientObject clientObject = null;
    initializeResource();
    if (m_res != null)
    {
      clientObject = ((EsmaSecurityComponent) m_res).getClientForCreate(true, m_clientName);
    }
    else
    {
      debug("getClientForCreate: no Resource!");
    }
    return clientObject;
  }

  protected EsmoTreeProxy getItemProxy(int param1)
  {
    // The name is taken from column 0 of row param1; for example, with three rows and param1 equal
    // to 1, it is getData(1, 0). If m_data is null or empty, the proxy is built with a null name.
    String databasesObject = null;
    if (m_data != null && ((DataSource) m_data).getItemCount() > 0) 
    { 
      databasesObject = (String) ((DataSource) m_data).getData(param1, 0);  
    } 
    return new DatabaseProxy(this.getTree(), this, databasesObject, m_contextDN, m_clientName);
  }
  
  private void initializeResource()
  {
    debug("initializeResource: enter..");
    Object res = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
    // A non-matching result leaves m_res untouched, so a resource found by an earlier call stays
    // in use.
    if (res instanceof EsmaSecurityResource)
    {
      m_res = (EsmaSecurityResource) res;
      debug("initializeResource: ok..");
    }
    else
    {
      debug("initializeResource: failed!");
    }
  }
  
  protected boolean standAlone()
  {
    return false;
  }
  
  protected void processConfigLDAPError(EsmcEdClientException ecEDE)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).processConfigLDAPError(ecEDE);
    }
  }
  
  protected void processFatalError(EsmcEdClientException ecEDE)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).processFatalError(ecEDE);
    }
  }
  
  protected void processServerUnavailableError(EsmcEdClientException ecEDE)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).processServerUnavailableError(ecEDE);
    }
  }

  protected void processError(Exception exc)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).processError(exc);
    }
  }
  
  protected void setTreeDataSource()
  {
  }
  
  protected void showWarning(Object param1, String param2)
  {
    // param1 is ignored, and param2 is forwarded with the fixed values 0 and 4.
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showAlert(param2,0,4); 
    }
  }
  
  protected void showOperationErrorMessage(String msg, int msgType)
  {
    // The msgType argument appears only in this log line; the component always receives 0.
    debug(msg + " : " + msgType);
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showOperationErrorMessage(msg, 0);
    }
  }
  
}
