/*
 * Supplies a tree node that lists the users tied to an enterprise role, producing a UserProxy for
 * each item with the client name from the six-argument constructor. Unlike its siblings, it
 * fetches existing clients by user name rather than creating them, and that fetch is the only
 * place the security resource is looked up. Until getClientForExisting has found the resource, the
 * error, warning and message methods do nothing.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErUserTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.UserProxy;

public class EnterpriseRoleUsersDataSource extends EsmtErUserTreeDataSource
{
  private EsmaSecurityResource m_res = null;
  private String m_clientName = null;

  public EnterpriseRoleUsersDataSource()
  {}

  public EnterpriseRoleUsersDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  public EnterpriseRoleUsersDataSource(DataDrivenTree tree, String userDN, String contextDN, String erDN, String keyA, String clientName)
  {
    // The base constructor takes keyA before erDN, the reverse of this constructor's parameter
    // order.
    super(tree, userDN, contextDN, keyA, erDN);
    m_clientName = clientName;
  }

  protected ClientObject getClientForExisting(String userName) throws Exception
  {
    // Returned as null when no resource is available.
    ClientObject clientObject = null;
    // Repeats the lookup on every call; a failed lookup keeps any earlier m_res.
    initializeResource();
    if (m_res != null)
    {
      // Called on the resource directly, without the cast to EsmaSecurityComponent that the other
      // methods use.
      clientObject = m_res.getClientForExisting(userName);
    }
    else
    {
      debug("getClientForCreate: no Resource!");
    }
    return clientObject;
  }
  
  protected EsmoTreeProxy getItemProxy(String param1, String param2, String param3)
  {
    // The three strings pass through unchanged; only the client name is added.
    return new UserProxy(this.getTree(), param1, param2, param3, m_clientName); 
  }
  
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
    // param2 goes out with the fixed values 0 and 4; param1 is unused.
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showAlert(param2,0,4); 
    }

  }
  
  protected void showOperationErrorMessage(String msg, int msgType)
  {
    // msgType reaches only the log; 0 is always passed on.
    debug(msg + " : " + msgType);
    if (m_res != null)
    {
      ((EsmaSecurityComponent) m_res).showOperationErrorMessage(msg, 0);
    }
  }
  
}
