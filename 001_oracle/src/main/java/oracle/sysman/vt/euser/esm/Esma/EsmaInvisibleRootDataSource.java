/*
 * Serves as the hidden root of the tree, showing one directory node labelled with the connected
 * host. createItem builds the visible top node from an EsmaContextsRootDataSource and an
 * EsmaRootProxy, and populateData adds the directory entry. setNodeSelected expands the first
 * child and hands the selection to that proxy, so createItem must run first to set m_proxy. Host
 * and search base are both read from the application component's client.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtRootProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

// Invisible tree root; supplies the directory node labelled with the
//   connected host name.
public class EsmaInvisibleRootDataSource extends EsmoTreeDataSource {

  private static String TYPE = "enterprise_security_manager";
  private static String SUBTYPE_DIRECTORY = "oracle_sysman_directory";

  EsmaRootProxy m_proxy = null;
  
  private EsmoAppComponent    m_app  = null;
  private EsmaContextsRootDataSource m_root = null;
  private DataDrivenTree      m_tree = null;

  /**
   * Set only by setNodeSelected from the proxy's opened state, and reported by dataSourceOpened.
   */
  private boolean             m_topNodeOpened = false;

  private ImageBundle  m_img = null;

  /**
   * The application component is kept only when it is an EsmoAppComponent; otherwise m_app stays
   * null and createItem and getMessage take their fallback paths.
   */
  public EsmaInvisibleRootDataSource(DataDrivenTree tree) {
    super( tree );
    m_img = new ImageBundle("Vta");

    m_tree = tree;
    Object app = tree.getAppComponent();
    if (app instanceof EsmoAppComponent) {
      m_app = (EsmoAppComponent)app;
    }
  }

  /**
   * m_tree and m_app stay null here, so no client is queried and getMessage returns the default
   * name.
   */
  public EsmaInvisibleRootDataSource() {
    m_img = new ImageBundle("Vta");
  }

    
  private void _populate() {
    debug("populateData: enter..");
    TreeItemData item = null;
    
    String name = getMessage("2008", false);
    
    Image icon = getFolderIcon();
    // Nothing is added without an icon; name cannot be null here because getMessage falls back to
    // a non-null default.
    if (icon == null) {
      debug("populateData: no icon!");
    } else if (name != null) {
      item = new TreeItemData(Registration.getContainerType(SUBTYPE_DIRECTORY), 
                              name, 
                              name, 
                              icon);
      addData(item);
    }
  }


  public DTreeItem createItem(DTreeDeferringParent parent, int index) {

    String contextName = null;

    EsmcEdClient ed = null;
    
    if (m_app != null) {
      m_app.isConnected();
      try {
        ed = (EsmcEdClient) m_app.getClientForCreate();
        if (ed != null) {

          contextName = ed.getUserSearchBase();
          // An empty user search base is replaced by the administration context, which is also
          // stored back on the client so later searches use it.
          if ((contextName == null) || (contextName.length() == 0)) {
            String adminContext = ed.getOracleAdministrationContext();
            if (adminContext != null) {
              ed.setUserSearchBase(adminContext);
              contextName = adminContext;
            } else {
              debug("no context found!");
            }
          }

          debug("internal_createItem: ["+contextName+"]");
          m_root = new EsmaContextsRootDataSource(this.getTree());            

        } else {
          debug("internal_createItem: failed to obtain client!");              
        }
      } catch (Exception e) {
        // Failures are only printed; the node is still built below with a fresh contexts data
        // source.
        e.printStackTrace();
      }
    } else {
      debug("internal_createItem: null app!");
    }

    // Covers a null app or a failed client lookup; a contexts data source left by an earlier call
    // is reused rather than replaced.
    if (m_root == null) {
      m_root = new EsmaContextsRootDataSource(this.getTree());            
    }

    m_proxy = new EsmaRootProxy(this.getTree());

    return new TreeParentNode(m_root, m_proxy, TYPE);
  }
  
  public boolean dataSourceOpened() {
    return m_topNodeOpened;
  }

  private void debug(String str) {
    AdminTRACE.out("EsmaInvisibleRootDataSource: "+str);
  }

  protected Image getFolderIcon () {
    Image[] icons =
      loadIcons(7);
          
    // Only the first of the loaded icons is used as the folder icon.
    return icons[0];
  }

  public DataSource getMCWDataSource() {
    return null;
  }


  /**
     Returns the host name of the connected directory, or a default
     name when none is known. The id and shared flag are only traced.

     @param id The ID of the message to be received
     @param shared true if looking for a shared message
   */
  protected String getMessage(String id, boolean shared)
  {
    debug("getMessage: enter "+id);

    // The id and shared flag never change the result; for example, a client reporting an empty
    // host leaves this default in place.
    String msg = "directory-host.example";

    EsmcEdClient ed = null;
    
    if (m_app != null) {
      try {
        ed = (EsmcEdClient) m_app.getClientForCreate();
        if (ed != null) {

          String host = ed.getLogon().getHost();

          if ((host != null) && (host.length() > 0)) {
            msg = host;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      debug("internal_createItem: null app!");
    }

    debug("getMessage: retun ["+msg+"]");
    return msg;
  }
  
  protected int getTreeDataSourceType() {
    return (EsmoAppComponent.OBJECT_TYPE_UNKNOWN);
  }


  protected void populateData() {
    _populate();
  }

  /**
   * Only traces the call; the node label is not changed.
   */
  public void setEnterpriseUsersNode(String stEUS) {
    debug("setEnterpriseUsersNode: do nothing");
  }

  public void setNodeSelected(TreeItem selNode) {

    debug("setTopNodeSelected: enter..");

    DTreeSelectionEvent event = null;

    DTreeItem root = this.m_tree.getRoot();
    if (root != null) {
      // Expands the top node under the hidden root before the selection is forwarded.
      DTreeItem item = root.getItem(0);
      if (item != null) {
        item.setExpanded(true);
      }
    }

    ((EsmoTreeProxy)m_proxy).treeSelectionChanged(event, selNode);

    // Read after the selection change so that it reflects whether the proxy opened the node.
    m_topNodeOpened = ((EsmtRootProxy)m_proxy).nodeOpened();
  }
}
