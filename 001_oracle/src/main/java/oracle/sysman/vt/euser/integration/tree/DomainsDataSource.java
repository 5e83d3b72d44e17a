/*
 * Supplies a tree node that lists the domains in a context. Each item becomes a DomainProxy, and
 * expanding one yields an EnterpriseRolesRootDataSource for the given name, context DN and client
 * name. Error, warning, message, data and concurrent-alert callbacks go to a security component
 * held in m_res. That field is filled by getClientForCreate and, when still null, by
 * showConcurrentAlert; the remaining callbacks do nothing until one of those two lookups has
 * succeeded.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.integration.proxy.DomainProxy;

public class DomainsDataSource extends EsmtDomainsDataSource
{
  private EsmaSecurityResource m_res = null;
  private String m_clientName = null;
  /**
   * Kept here and passed to proxies and child data sources. Only the five-argument constructor
   * sets it, so the other constructors leave it null.
   */
  private String m_contextDN = null;

  public DomainsDataSource()
  {
    super();
  }

  public DomainsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public DomainsDataSource(TreeDataSource child, DataDrivenTree tree, String name, String contextDN, String clientName)
  {
    super(child, tree, name, contextDN);
    m_contextDN = contextDN;
    m_clientName = clientName;
  }
  
  protected ClientObject getClientForCreate() throws Exception
  {
    ClientObject clientObject = null;
    // m_res is assigned here, or in showConcurrentAlert if still unset.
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

  protected EsmoTreeProxy getItemProxy(int param1, String param2)
  {
    // Unlike the other factories here, this proxy gets no client name, only the index, the name
    // and the context DN.
    return new DomainProxy(this.getTree(), param1, param2, m_contextDN);
  }

  public EsmoTreeDataSource getTreeDataSource(String param1)
  {
    debug("getTreeDataSource: get a datasource for " + m_clientName);
    // Builds a new root on each call, so nothing from a previous expansion is reused.
    return new EnterpriseRolesRootDataSource(this.getTree(), param1, m_contextDN, m_clientName);
  }
  
  private void initializeResource()
  {
    debug("initializeResource: enter..");
    // Failure leaves m_res as it was; a null result also fails the instanceof test.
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
    // Without a resource, the data is dropped.
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).setData(param1);
    }
  }
  
  protected void showWarning(Object param1, String param2)
  {
    // Only param2 is forwarded, with the fixed values 0 and 4; param1 is ignored.
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showAlert(param2, 0, 4); 
    }
  }
  
  protected void showOperationErrorMessage(String msg, int msgType)
  {
    // msgType is logged, but the component is always passed 0.
    debug(msg + " : " + msgType);
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showOperationErrorMessage(msg, 0);
    }
  }
  
  /**
   * Looks up the resource if getClientForCreate has not yet found one; the alert is skipped if
   * no resource can be found.
   */
  protected void showConcurrentAlert(String param1)
  {
    if (m_res == null)
    {
      initializeResource();
    }
    if (m_res != null)
    {
      // The component's frame is handed to the two-argument overload along with param1.
      this.showConcurrentAlert(((EsmaSecurityComponent)m_res).getComponentFrame(), param1);
    }
  }

}
