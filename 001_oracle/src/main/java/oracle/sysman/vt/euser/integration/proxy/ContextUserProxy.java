/*
 * Proxy for user entries under a directory context that builds EsmtContextUserGuiObject detail
 * objects and asks a shared security resource, looked up under the key oracle_sysman_directory, to
 * create users. Only the four-argument constructor stores the client name and looks up the
 * resource. The no-argument one does neither, leaving m_res null, so create does nothing and the
 * client getters return null or throw. getDetailGuiObject resolves the client by name, derives the
 * item's base DN and builds the detail object. testShowGuiObject asks the resource whether a given
 * object is showing in the tree's detail panel.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUserItemProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;

public class ContextUserProxy extends EsmtContextUserItemProxy 
{
    private String m_clientName = null;
    private EsmaSecurityResource m_res = null;
    private String m_baseDN = null;
    
    public ContextUserProxy() 
    {
    }
    
    /**
     * Unlike ContextProxy, this parameter list puts the client name before the base DN, so callers
     * must not swap them.
     */
    public ContextUserProxy(DataDrivenTree tree,EsmtContextUsersDataSource treeDS,
             String clientName, String baseDN) 
    {
        super(tree, treeDS, baseDN); 
        m_clientName = clientName;       
        
        // get handle to the resource..          
        initializeResource();
    }
    
    protected void create()
    {
     // Skipped silently when the resource lookup failed, unlike the client getters, which log the
     // miss.
     if (m_res != null)
          m_res.create_user(); 
    }

    protected ClientObject getClientForCreate(String clntId) throws Exception
    {
      ClientObject clnt = null;

      if (m_res != null)
          clnt = m_res.getClientForCreate(true, clntId);
      else
           debug("getClientForCreate: no Resource!");

      return clnt;
    }

  protected ClientObject getClientForExisting() throws Exception
  {
    ClientObject clnt = null;

    debug("getClientForExisting: enter..");

    if (m_clientName != null) {
      debug("getClientForExisting: " + m_clientName);
      return (getClientForExisting(m_clientName));
    }
    else
      throw new Exception("getClientForExisting: unknown!");

  }

  protected ClientObject getClientForExisting(String clntName) throws Exception {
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
    ClientObject clnt = null;

    debug("getDetailGuiObject: enter..");
    debug("getDetailGuiObject: client " + m_clientName);
    debug("getDetailGuiObject: get an existing client " + m_clientName);

    // Throws when no client name was stored, so no detail object is built for proxies made with
    // the no-argument constructor.
    clnt = getClientForExisting();
    // return a gui object.

    m_baseDN = getBaseDN(item.getID());
          // The base DN is derived from the item's ID and kept in m_baseDN, so it holds the DN of
          // the most recently shown item. Unlike ContextProxy, no current node is recorded on the
          // resource.
          EsmtContextUserGuiObject gobj = new EsmtContextUserGuiObject(clnt, m_res, item, m_baseDN);       

    if (gobj == null)
        throw new Exception ("getGetailGuiObject: failed");
    else
    {
      debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
      return (GuiObject)gobj;
    } 

  }

  protected Object getDirectoryDetailObject(TreeItem item) {
    return null;
  }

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

  /**
   * Returns false without asking the resource when the tree has no app component, or one that is
   * not a TreeDetailAppComponent. Otherwise the resource decides, using that component's detail
   * panel.
   */
  protected boolean testShowGuiObject(EsmaRootGuiObject guiObj)
  {

   // returns true if a gui object is showing

    boolean ret = false;
    Object ac = null;
    
    DataDrivenTree tds = getTree();

    ac = tds.getAppComponent();

    debug("testShowGuiObject: " + ac);

    if (ac == null)
          debug("testShowGuiObject: no base tree detail!");

         else if (ac instanceof TreeDetailAppComponent) 
         {
                  debug("testShowGuiObject: got the base detail..");

                  TreeDetailAppComponent tac = (TreeDetailAppComponent) ac;

                  // get the tree detail panel..

                  TreeDetailPanel tdp = tac.getTreeDetail();

                  // now ask the resource..

                  ret = m_res.testShowGuiObject(guiObj, tdp);

        } 

        else

          debug("testShowGuiObject: unknown tree detail type!");

    return ret;

  }

}
