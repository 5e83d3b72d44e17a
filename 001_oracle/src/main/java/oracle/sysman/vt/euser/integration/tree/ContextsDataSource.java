/*
 * Supplies a tree node that lists directory contexts. Each item becomes a ContextProxy, and
 * expanding one yields a RootDataSource for that context; both are tagged with the client name
 * from the four-argument constructor. A security component looked up through the client runtime
 * receives every error, warning, message and data callback. Only getClientForCreate performs that
 * lookup, so until it has run and found the resource, those callbacks are silently dropped.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextsDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.integration.proxy.ContextProxy;

public class ContextsDataSource extends EsmaContextsDataSource
{
  private EsmaSecurityResource m_res = null;
  /**
   * Forwarded to child data sources and proxies; it is null unless the four-argument constructor
   * was used.
   */
  private String m_clientName = null;

  public ContextsDataSource()
  {}

  public ContextsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public ContextsDataSource(TreeDataSource child, DataDrivenTree tree, String contextDN, String clientName)
  {
    // The child data source goes to the base class; the client name is kept here for the objects
    // this node creates.
    super(child, tree, contextDN);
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

  public EsmoTreeDataSource getTreeDataSource(String contextDN)
  {
    debug("ContextsDataSource: get RootDataSource..");
    // Creates a fresh data source on each call, with no caching, scoped to the given context DN.
    return new RootDataSource(this.getTree(), contextDN, m_clientName); 
  }
  
  protected EsmoTreeProxy getItemProxy(String contextDN)
  {
    debug("ContextsDataSource: get ContextProxy..");
    return new ContextProxy(this.getTree(), this, contextDN, m_clientName);
  }
  
  private void initializeResource()
  {
    debug("initializeResource: enter..");
    // Only this lookup assigns m_res. A result that is not an EsmaSecurityResource leaves the
    // field unchanged, including any value from an earlier call.
    Object res = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
    if (res instanceof oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource)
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
  
  protected void setData(EsmcEdDataSource param1)
  {
    // Data passed here is lost if m_res is still null.
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).setData(param1);
    }
  }
  
  /**
   * Only param2 is forwarded, along with the fixed values 0 and 4.
   */
  protected void showWarning(Object param1, String param2)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showAlert(param2,0,4); 
    }    
  }
  
  protected void showOperationErrorMessage(String msg, int msgType)
  {
    // msgType is logged only; the component is always given 0.
    debug(msg + " : " + msgType);
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showOperationErrorMessage(msg, 0);
    }
  }
  
}
