/*
 * Proxy for a directory container node that hands out client objects from a shared security
 * resource, looked up at construction under the key oracle_sysman_directory. The constructor
 * stores the client name and then looks up the resource, and every client-fetching method depends
 * on both. If the lookup finds no EsmaSecurityResource, the getters log the miss and return null
 * instead of throwing. No detail gui object is provided, and standAlone reports false.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContainerProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

public class ContainerProxy extends EsmaContainerProxy 
{   
  
  private String m_clientName = null;
  private EsmaSecurityResource m_res = null;

  public ContainerProxy(DataDrivenTree tree,EsmoTreeDataSource treeDS,
                                   String clientName) 
  {
    
    super(tree, treeDS);
    m_clientName = clientName;

    // get handle to the resource..

    initializeResource();

  }

  /**
   * Goes through getClientForExisting(), so it throws when no client name was given, and the
   * stored client must be an EsmcEdClient for the cast to hold.
   */
  protected void clearClientActions() throws Exception
  {

      EsmcEdClient clnt = (EsmcEdClient)getClientForExisting();
      clnt.clearActions();   

  }

  protected ClientObject getClientForCreate(String name) throws Exception
  {

    ClientObject clnt = null;

    // Passes true together with the name to the resource; with no resource the result stays null.
    if (m_res != null)
        clnt = m_res.getClientForCreate(true, name); 
    else
         debug("getClientForCreate: no Resource!");

    return clnt;
  }


  protected ClientObject getClientForExisting() throws Exception
  {
    ClientObject clnt = null;

    debug("getClientForExisting: enter..");

    // A null client name is an error here, unlike a missing resource, which only makes the
    // overload below return null.
    if (m_clientName != null) {
      debug("getClientForExisting: " + m_clientName);
      return (getClientForExisting(m_clientName));
    }
    else
      throw new Exception("getClientForExisting: unknown!");

  }

  protected ClientObject getClientForExisting(String clntName) throws Exception 
  {
    ClientObject clnt = null;

    debug("getClientForExisting: enter " + clntName);

    if (m_res != null)
        clnt = m_res.getClientForExisting(clntName); 
    else
         debug("getClientForExisting: no Resource!");

      return clnt;

  }

  protected GuiObject getDetailGuiObject(TreeItem item) throws Exception 
    {
        return null;
    }



  /**
   * Runs once from the constructor. m_res stays null when the runtime has no resource under this
   * key or holds an object of another type.
   */
  private void initializeResource() {

    debug("initializeResource: enter..");

    ClientRuntime clntRt = ClientRuntime.getDefault();

    Object obj = clntRt.getResource("oracle_sysman_directory");

    if (obj instanceof EsmaSecurityResource) {

      m_res = (EsmaSecurityResource) obj;

      debug("initializeResource: ok..");

    }

    else

      debug("initializeResource: failed!");

  }



  protected void setClientSelectedOracleContext(String context)
          throws Exception 

  {

      EsmcEdClient clnt = (EsmcEdClient)getClientForExisting();
      clnt.setSelectedAdministrationContext(context);

  }




  protected boolean standAlone() {

    return false;

  }

}
