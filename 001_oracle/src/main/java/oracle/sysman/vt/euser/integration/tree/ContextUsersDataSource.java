/*
 * Supplies a directory tree node that lists the users under a context, and hands every
 * user-interface and error action to a security component fetched from the client runtime.
 * getClientForCreate is the only method that looks the component up and stores it in m_res. The
 * error, warning and message methods check m_res and do nothing while it is null, so they take
 * effect only after getClientForCreate has succeeded. Item proxies carry the client name given to
 * the four-argument constructor together with the inherited context DN.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;
import oracle.sysman.vt.euser.integration.proxy.ContextUserProxy;

public class ContextUsersDataSource extends EsmtContextUsersDataSource
{
  private EsmaSecurityResource m_res = null;
  /**
   * Client name passed to the component when creating clients and to each item proxy; it stays
   * null for the zero- and one-argument constructors.
   */
  private String m_clientName = null;
  
  public ContextUsersDataSource()
  {}

  public ContextUsersDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public ContextUsersDataSource(DataDrivenTree tree, String contextDN, String userName, String clientName)
  {
    super(tree, contextDN, userName);
    m_clientName = clientName;
  }

  protected ClientObject getClientForCreate() throws Exception
  {
    // Stays null, and is returned as null, when no resource can be found.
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

  protected EsmoTreeProxy getItemProxy()
  {
    return new ContextUserProxy(this.getTree(), this, m_clientName, m_contextDN);
  }
  
  /**
   * Fetches the object registered under the directory key and keeps it only if it is an
   * EsmaSecurityResource. On failure m_res is left as it was, so a resource found by an earlier
   * call stays in use.
   */
  private void initializeResource()
  {
    debug("initializeResource: enter..");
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

  protected void showWarning(Object param1, String param2)
  {
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showAlert(param2,0,4); 
    }

  }
  
  protected void showOperationErrorMessage(String msg, int msgType)
  {
    // The caller's msgType only reaches this debug line; the component always receives 0.
    debug(msg + " : " + msgType);
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showOperationErrorMessage(msg, 0);
    }
  }
  
}
