/*
 * Represents one enterprise role node in the tree. It holds the role's context, domain and role
 * DNs and offers a one-item popup menu whose action deletes the role. On selection, it points the
 * application component and its client at this role and shows an EsmtErGuiObject. Both the delete
 * path and the selection path go through setSelectedObjectDNList, which records the role DN as the
 * single selected object and stores the domain and role DNs on the existing client. m_app is
 * shared between them: the selection handler assigns it, and delete falls back to the tree's
 * component when no selection was handled first.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  Tree proxy for an enterprise role node
 */
public class EsmtErItemProxy extends EsmoTreeProxy
                                implements TreeNodeSelectionListener, PopupMenuSource, ActionListener
{
    
    private DbSessionManager    m_dbSessManager = null;
    /**
     * Static, so all proxies share one bundle; getRMenuCommandItems replaces it each time a menu
     * is built.
     */
    protected static MessageBundle m_msgBundle = null;
    private String              m_sPackage = "oracle.sysman.resources";
    /**
     * actionPerformed matches the clicked MenuItem's name against this string, so the name set in
     * getRMenuCommandItems and this check must stay equal.
     */
    private static String       OBJ_DELETE = "OBJ_DELETE";
    private EsmoAppComponent    m_app = null;

    protected String	m_edomainDN = null;
    protected String	m_eroleDN = null;
   
    protected String            m_contextDN = null;

  public EsmtErItemProxy()
  {
  }
    
  public EsmtErItemProxy(DataDrivenTree tree)
  {
    super(tree);
  }
  
  /**
   * Takes the context DN before the domain and role DNs; EsmtErTreeDataSource.getItemProxy passes
   * them in that order.
   */
  public EsmtErItemProxy(DataDrivenTree tree, String contextDN, String edomainDN, String eroleDN)
  {
  super(tree);

  m_edomainDN = edomainDN;
  m_eroleDN   = eroleDN;
  m_contextDN = contextDN;
  Object o = tree.getAppComponent();

  // The session manager is only taken from an EsmoAppComponent. If setDbSessionManager rejects the
  // returned object, the exception is only traced and m_dbSessManager stays null.
  if (o instanceof EsmoAppComponent)
  {
    try
    {
      setDbSessionManager(((EsmoAppComponent)o).getEMDbSessionManager());
    }
    catch (Exception e)
    {
      debug("EsmtErItemProxy: "+e.toString());
    }
  }
  }

   /**
    * Action Performed method of the ActionListener interface..
    * redirects the ActionEvent to the appropriate method with one
    * of the pre-defined Strings that are used to register with this
    * listener.
    *
    * @param ae  the action event which has a string associated with it.
    */
  public void actionPerformed(ActionEvent ae)
  {
    // Only a MenuItem source named OBJ_DELETE triggers deletion; any other event is ignored.
    if (ae.getSource() instanceof MenuItem)
    {
      if (((MenuItem)ae.getSource()).getName().equals(OBJ_DELETE))
      {
       delete();
      }
     }
  }

  protected void clearClientActions() throws Exception
  {
    EsmcEdClient client = (EsmcEdClient) getClientForExisting();
    client.clearActions();
  }
  
  public void debug(String message)
  {
  AdminTRACE.out("EsmtErItemProxy: "+message);
  } 

   /**
    * This performs the delete operation, when invoked by selecting
    * delete from the popup menu.
    */

    protected void delete()
    {
     // m_app is normally assigned in onTreeSelectionChanged; when no selection has been handled it
     // is taken from the tree, with this role reported as the selection.
     if (m_app == null)
     {
       Object o = getTree().getAppComponent();
       if (!(o instanceof EsmoAppComponent))
       {
         debug("delete: no app component");
         return;
       }
       m_app = (EsmoAppComponent) o;
       setSelectedObjectDNList(m_app, m_edomainDN, m_eroleDN);
     }
     // The boolean from m_app.delete() chooses between a status-bar message and an error message
     // for the DELETE operation.
     if (m_app.delete())
     {
       ((BaseAppComponent)m_app).getContainer().showStatus(m_app.getDeleteOKMessage());
     }
     else
     {
       m_app.showOperationErrorMessage("DELETE");
     }
    }

    protected ClientObject getClientForExisting() throws Exception
    {
      // The result is cast to EsmcEdClient, so a client of any other type causes a
      // ClassCastException that callers receive as a thrown exception.
      return ((EsmcEdClient) (((EsmoTreeProxy)this).getAppComponent()).getClientForExisting());
    }   
    
    public DbSessionManager getDbSessionManager()
    {
      return m_dbSessManager;
    }

  public	String	getEDomainDN()
  {
  return m_edomainDN;
  }

  public	String	getERoleDN()
  {
  return m_eroleDN;
  }
  
  public	int	getIndex()
  {
  return 0;
  }	  

   /**
    * Indicates selection type for the pop-ups to decide on.
    *
    * @return - the selection type
    */
    public int getMenuSelectionType()
    {
        return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_ROLE;
    }

    /**
     * Specify the pop-up menu commands..
     *
     * @param   node  node on which the menu has been chosen
     * @return  a vector with the menu items.
     */
    public Vector getRMenuCommandItems(TreeItem node)
    {
      // Rebuilt on every menu request, which also reassigns the static field shared by every
      // proxy.
      m_msgBundle = new MessageBundle("Esmt");
      m_msgBundle.setPackage(m_sPackage);

      Vector vector = new Vector();

      // The item's listener is this proxy, so choosing it reaches actionPerformed and then delete.
      MenuItem mi = new MenuItem(m_msgBundle.getMessage("2585", false));
      mi.setName(OBJ_DELETE);

      mi.addActionListener(this);
      vector.addElement(mi);

    return vector;
    }   
     
    protected  String	getSelectedOracleContext()
    {
    // Returned when no context DN was given, so callers always receive a non-null string.
    String 	cxt = "EsmtErItemProxy: UNASSIGNED!";

    if (m_contextDN != null)
    {
        cxt = m_contextDN;
    }
    return cxt;
    }
    
  protected void  onTreeSelectionChanged(DTreeSelectionEvent evt, TreeItem node)
  {
  DataDrivenTree tree = getTree();
  Object         o = tree.getAppComponent();
  
  // Selection is handled only when standAlone() is true and the app component is an
  // EsmaSecurityComponent; otherwise no property pages are shown.
  if (this.standAlone())
    {
      if (o instanceof EsmaSecurityComponent)
      {

        EsmaSecurityComponent sec = (EsmaSecurityComponent) o;        
        sec.setCurrentSelectedNode(node);

	m_app = (EsmoAppComponent) sec;
        EsmcEdClient   client = null;

        try
        {
          // The client is fetched by domain DN and renamed to the node's ID before the GUI object
          // is built, so the pages work on this role. Any exception is printed and no GUI object
          // is shown.
          client = (EsmcEdClient) ((EsmoTreeProxy)this).getAppComponent().getClientForExisting(m_edomainDN, 0);
          client.setName(node.getID());
	  setSelectedObjectDNList(sec, m_edomainDN, m_eroleDN);
          EsmtErGuiObject gui = new EsmtErGuiObject(client, node);
	  ((EsmoAppComponent) o).showGuiObject(gui);    

        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        debug("onTreeSelectionChenged: improper call!");     
      }
    }
  }

  protected void setClientSelectedOracleContext(String context) throws Exception
  {
   EsmcEdClient    client = null;
   client = (EsmcEdClient) ((EsmoTreeProxy)this).getAppComponent().getClientForExisting("", 0);
   client.setSelectedAdministrationContext(context);
  }
  
  public void setDbSessionManager(Object source) throws Exception
  {
    // Only a DbSessionManager is accepted; anything else, including null, throws.
    if (source instanceof DbSessionManager)
    {
      m_dbSessManager = (DbSessionManager) source;
    }
    else
    {
      throw new Exception("Unrecognized Session Manager");
    }
  }
  
  protected void            setSelectedObjectDNList(EsmoAppComponent appComp,
    							String edomainDN,
    							String roleDN)
  {
  appComp.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE);
  // The selection list always holds exactly one element, this role's DN, even when that DN is
  // null.
  String[] selList = new String[]{roleDN};
  appComp.setSelectedObjectDNList(selList);  

  // If the client cannot be fetched, the error is printed and shown. The selected type and DN list
  // set above stay in place.
  try
  {
      EsmcEdClient    client = (EsmcEdClient) getClientForExisting();

      client.setThisEnterpriseDomainDN(edomainDN);
      client.setThisEnterpriseRoleDN(roleDN);
      
  }
  catch (Exception e)
  {
    e.printStackTrace();     
    appComp.showOperationErrorMessage(e.toString());
  }    
  }

  /**
   * Nothing is done before the selection changes; the work happens in onTreeSelectionChanged.
   */
  public void      treeSelectionChanging(DTreeSelectionEvent evt, TreeItem node)
  {

  }

}
