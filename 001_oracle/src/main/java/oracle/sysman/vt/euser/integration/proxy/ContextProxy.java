/*
 * Proxy for directory context nodes that builds the detail gui object for a selected tree item and
 * works with a shared security resource looked up under the key oracle_sysman_directory. Both
 * constructors look up the resource, but only the four-argument one stores a client name, so with
 * the no-argument constructor getClientForExisting() throws. getDetailGuiObject resolves the
 * client, derives the item's base DN, builds an EsmaContextGuiObject and records the item as the
 * resource's current selection. testShowGuiObject asks the resource whether such an object is
 * showing in the tree's detail panel.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class ContextProxy extends EsmaContextProxy 
{
  private String m_clientName = null;
  private String m_baseDN = null;
  private EsmaSecurityResource m_res = null;

  public ContextProxy() 
  {

    // get handle to the resource..
    initializeResource();
  }

  public ContextProxy(DataDrivenTree tree,EsmtDNDataSource treeDS, 
                                   String baseDN, String clientName) 
  {
    // The base DN goes only to the superclass; m_baseDN is set later, from each item, in
    // getDetailGuiObject.
    super(tree, treeDS, baseDN);
    m_clientName = clientName;

    initializeResource();

  }

  protected void  createDomain()
  {
      m_res.create_domain();
  }

  /**
   * Overrides the inherited debug so that each message from this class goes to AdminTRACE with a
   * class prefix.
   */
  public void debug(String msg) 
  {

            AdminTRACE.out("ContextProxy: " + msg);

  }



  protected ClientObject getClientForCreate(String name) throws Exception
  {

    ClientObject clnt = null;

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

    if (m_clientName != null) {
      debug("getClientForExisting: " + m_clientName);
      return (getClientForExisting(m_clientName));
    }
    else
      throw new Exception("getClientForExisting: unknown!");

  }

  protected ClientObject getClientForExisting(String clntName) throws Exception  {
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

    // Throws before any gui object is built when no client name was set. A missing resource
    // instead yields a null client, which is passed on unchanged.
    clnt = getClientForExisting();
    // 1.) return a gui object.

    m_baseDN = getBaseDN(item.getID());
    // m_baseDN is overwritten on each call with the DN derived from the item's ID, so it holds the
    // DN of the most recently shown item.
    EsmaContextGuiObject gobj = new EsmaContextGuiObject(clnt, m_res, item, m_baseDN);       

    if (gobj == null)
        throw new Exception ("getGetailGuiObject: failed");
    else
    {
      debug("getDetailGuiObject: returning new EsmaContextGuiObject..");
      
      // 2.) track the currently active node
      debug("getDetailGuiObject: set node [" + item.getType() + "]"); 
      // Records this item as the resource's current selected node before the object is returned.
      m_res.setCurrentSelectedNode(item);
      return (GuiObject)gobj;
    } 

  }

  protected Object getDirectoryDetailObject(TreeItem item) 
  {
    return null;
  }

  private void initializeResource() 
  {

      debug("ContextProxy: initializeResource: enter..");

      ClientRuntime clntRt = ClientRuntime.getDefault();

      Object obj = clntRt.getResource("oracle_sysman_directory");

      if (obj instanceof EsmaSecurityResource) 
      {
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

  protected boolean standAlone() 
  {
      return false;
  }

protected boolean testShowGuiObject(EsmaContextGuiObject guiObj)
{
   // returns true if a gui object is showing
   
   boolean ret = false;
   Object ac = null;

   // Only a TreeDetailAppComponent has a detail panel to check; a null or other app component
   // leaves the result false.
   DataDrivenTree tds = getTree();

   ac = tds.getAppComponent();

   debug("testShowGuiObject: " + ac);

   if (ac == null)
        debug("testShowGuiObject: no base tree detail!");
   else if (ac instanceof TreeDetailAppComponent)
   {
              debug("testShowGuiObject: got the base detail..");
               
              TreeDetailAppComponent tac = (TreeDetailAppComponent) ac;
              TreeDetailPanel tdp = tac.getTreeDetail();

              ret = m_res.testShowGuiObject(guiObj, tdp);

   }
  else
        debug("testShowGuiObject: unknown tree detail type!");

  return ret;
}

}
