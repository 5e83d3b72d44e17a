/*
 * Supplies the fixed child folders shown under a database instance node in the console tree, and
 * builds the tree node behind each folder. populateItemList picks the folders from several inputs:
 * the parent node's type, whether a repository session exists, whether the diagnostic palette is
 * installed, and the database version. It also records whether the version is 8.1 or later, and
 * internal_createStaticItem reads that flag when it builds the sessions folder. getImage picks
 * each folder's icon using a cached database state. objectModified clears that state when a
 * database-state object changes, and processExceptionToSetDBState can set it from an error code.
 */
package oracle.sysman.vti;

import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstListDSource;
import oracle.sysman.prv.prvtt.prvtti.PrvttiOPSInstancesProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigProxy;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigSource;
import oracle.sysman.vtt.vtti.VttiInitParametersProxy;
import oracle.sysman.vtt.vtti.VttiLockProxy;
import oracle.sysman.vtt.vtti.VttiResourceGroupsProxy;
import oracle.sysman.vtt.vtti.VttiResourceGroupsSource;
import oracle.sysman.vtt.vtti.VttiResourcePlanScheduleProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansSource;
import oracle.sysman.vtt.vtti.VttiSessionsProxy;
import oracle.sysman.vtt.vtti.VttiSessionsSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is responsible for populating the instance tree node with
 * the sub-nodes.
 */
public class VtiInstanceObjectsSource extends VttDbStaticItemSource
                                      implements VtoAdminObjectListener {
  /**
   * Error codes that processExceptionToSetDBState maps to the cached database states 0, 1 and 2,
   * in that order.
   */
  public static final int NOT_AVAILABLE = 1034;
  public static final int NOT_MOUNTED   = 1507;
  public static final int NOT_OPEN      = 1219;

  /**
   * Supplies the folder labels for ordinary instances; prvMsgBundle below supplies only the OPS
   * instance list label.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtti");
  private static MessageBundle prvMsgBundle =
                               MessageBundle.getMessageBundle("Prvtc",
                                                              java.util.Locale.getDefault(),
                                                              "oracle.sysman.prv.resources");
  /**
   * -1 means unknown, so getDatabaseState asks the session and keeps the answer until
   * objectModified resets the value to -1.
   */
  private int m_dbState = -1;
  /**
   * Three-way cache for isNotO8DatabaseOrHigher: -1 means not yet checked, 0 means older than 8.0
   * and 1 means 8.0 or later.
   */
  private int m_O8OrHigher = -1;
  /**
   * Target name used to fetch a session from a VtaEmTree when the node has no session yet.
   */
  private String _target;
  /**
   * Set on each populateItemList call, true when the parent node's type is oracle_sysman_ops.
   */
  private boolean isOPSInstance = false;
  /**
   * Set by populateItemList for 8.1 or later and handed to the sessions proxy, so it only holds
   * the right value once populateItemList has run.
   */
  private boolean m_81orHigher = false;

  private VtoAdminObjectEventAdapter m_vtoAdminAdapter = null;

  public VtiInstanceObjectsSource() {
  }

  public VtiInstanceObjectsSource(DataDrivenTree tr, String targ) {
    super(tr, null);

    _target = targ;
    setSorted(false);
    // Relies on the tree set by the superclass constructor, because initImages loads its images
    // through that tree's image loader.
    initImages();
    // Registers for admin object events only when the tree is a VtaEmTree, and objectModified
    // depends on this registration to hear about state changes.
    if (tr instanceof VtaEmTree)
      getVtoAdminObjectEventAdapter().addVtoAdminObjectListener(this);
  }

  /**
   * Returns the database state, looking it up from the session only
   * when it is not yet known.
   * 
   * @param tSess target session
   * @return the database state
   **/
  private int getDatabaseState(VdbIDLSession tSess) {
    // A state already set by processExceptionToSetDBState is also kept here and is not replaced by
    // the session's answer.
    if (m_dbState == -1) {
      m_dbState = tSess.getDatabaseState();
    }
    
    return m_dbState;
  }

  /**
   * Get the icon image for the list item label.
   * @param item item
   * @return the correct icon based on item number (location in list).
   */
  protected Image getImage(int item) {
    Image img;
    // With the six images from initImages, lst.length - 2 is index 4, used for the plan schedule
    // folder, and lst.length - 1 is index 5, used for every type not handled by the other
    // branches.
    Image[] lst = getImageList();
    // Element 1 of each m_items entry holds the item type that was passed to addItem.
    String type = ((String[]) m_items.elementAt(item))[1];
    if (type.equalsIgnoreCase("oracle_sysman_database_state")) {
      VdbIDLSession tSess =
        ((VtaEmTreeSQLNode)getNode()).getSession();

      if (tSess != null) {
        int dbState = getDatabaseState(tSess);
        // States 1 and 2 share the first icon and state 3 uses the second. Any other value uses
        // the third, for example 0 set after a NOT_AVAILABLE error, and so does a node with no
        // session.
        if (dbState == 1 ||
            dbState == 2) {
          img = lst[0];
        } else if (dbState == 3) {
          img = lst[1];
        } else {
          img = lst[2];
        }
      } else {
        img = lst[2];
      }
    } else if (type.equalsIgnoreCase("oracle_sysman_lock")) {
      // The lock icon comes from a separate bundle, not from the list built by initImages.
      ImageBundle imgBundle = ImageBundle.getImageBundle("Vti");
      img = imgBundle.getImage("1002");
    } else if (type.equalsIgnoreCase("oracle_sysman_rsrc_plan_schedule"))
      img = lst[lst.length - 2];
    else
      img = lst[lst.length - 1];

    return img;
  }

  /**
   * getVtoAdminObjectEventAdapter
   * @return VtoAdminObjectEventAdapter
   * @see VtoAdminObjectEventAdapter 
   */  
  public VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter() {

    // Looked up once from the client runtime and then cached; the constructor already calls this
    // when it registers the listener.
    if (m_vtoAdminAdapter == null ) {
      m_vtoAdminAdapter =
        (VtoAdminObjectEventAdapter)ClientRuntime.getDefault().
          getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");

    }
    return m_vtoAdminAdapter;
  }  

  /**
   * Get all the images used for this item source
   */
  private void initImages() {
    ImageBundle imgBundle = new ImageBundle(this.getTree().getImageLoader(),
                                            "Vta");
    // Indices 0 to 2 are the database-state icons that getImage picks by state. getImage picks the
    // last two by their distance from the end, so resizing or reordering this array changes those
    // picks.
    Image[] lst = new Image[6];
    lst[0] = imgBundle.getImage("2261"); //DATABASE_NOT_OPEN_ICON
    lst[1] = imgBundle.getImage("2262"); //DATABASE_OPEN_ICON
    lst[2] = imgBundle.getImage("2260"); //DATABASE_DOWN_ICON
    lst[3] = imgBundle.getImage("2259");
    lst[4] = imgBundle.getImage("2162");
    lst[5] = imgBundle.getImage("2000");
    setImageList(lst);
  }

  /**
   * Create a TreeItem.
   *
   * @param nodeId the node id.
   * @param type the item type.
   * @return the node.
   */
  protected DTreeItem internal_createStaticItem(String nodeId, String type) {
    VdbIDLSession tSess = ((VtaEmTreeSQLNode)getNode()).getSession();
    VtaEmTreeSQLParentNode node;

    // Without a session no child node can be built, so null is returned and nothing is traced for
    // an unknown type either.
    if (tSess == null) {
      VxxtTRACE.out("targetSess null\n");
      return null;
    }

    // Only the storage configuration proxy uses this service name.
    String targID = tSess.getService();

    TreeDataSource ds = null;
    TreeProxy      proxy = null;

    if (type.equals("oracle_sysman_init_parameters")) {
       proxy = new VttiInitParametersProxy(getTree());
       ds = new EmptyDataSource(getTree());
    } else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_store_config"))) {
      proxy = new VttiInitParamStoConfigProxy(getTree(), targID, tSess);
      ds    = new VttiInitParamStoConfigSource(getTree(), tSess);
    } else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_session"))) {
      // m_81orHigher is set in populateItemList, so the sessions folder must be created after that
      // method has run.
      proxy = new VttiSessionsProxy(getTree());
      ((VttiSessionsProxy)proxy).setDBVersion(m_81orHigher);
      ds    = new VttiSessionsSource(getTree(), tSess);
    } else if (type.equals("oracle_sysman_lock")) {
      proxy = new VttiLockProxy(getTree());
      ds    = new EmptyDataSource(getTree());
    } else if (type.equals("oracle_sysman_database_state")) {
      // The database state folder reuses the init parameters proxy together with an empty data
      // source.
      proxy = new VttiInitParametersProxy(getTree());
      ds    = new EmptyDataSource(getTree());
    } else if (type.equals("oracle_sysman_rsrc_group")) {
      proxy = new VttiResourceGroupsProxy(getTree());
      ds    = new VttiResourceGroupsSource(getTree(), tSess);
    } else if (type.equals("oracle_sysman_rsrc_plan")) {
      proxy = new VttiResourcePlansProxy(getTree());
      ds    = new VttiResourcePlansSource(getTree(), tSess);
    } else if (type.equals("oracle_sysman_rsrc_plan_schedule")) {
      proxy = new VttiResourcePlanScheduleProxy(getTree());
      ds    = new EmptyDataSource(getTree());
    } else if (type.equals("oracle_sysman_opsinst_list")) {
      // The parent of this node supplies the instance id that is given to both the OPS proxy and
      // its data source.
      String instId = ((TreeItem)((DTreeItem)getNode()).getParent()).getID();

      proxy = new PrvttiOPSInstancesProxy(getTree(), tSess, instId);
      ds    = new PrvtcnOPSInstListDSource(getTree(), instId);
    } else
      return null;

    // Each folder becomes a parent node that pairs its data source and proxy with the item type
    // and the session.
    node = new VtaEmTreeSQLParentNode(ds, proxy, type, tSess);
    return node;
  }

  protected boolean isNotO8DatabaseOrHigher(VdbIDLSession tSess) {
    // A lost connection or SQL error returns true without caching, so the next call tries the
    // version check again. For example, a 7.3 database gives cmp < 0, which caches 0 and returns
    // true.
    if (m_O8OrHigher == -1) {
      try {
        int cmp = tSess.compareDatabaseProductVersionTo("8.0");
        if (cmp < 0)
          m_O8OrHigher = 0;
        else
          m_O8OrHigher = 1;
      } catch (VdbLostConnectionException e) {        
        return true;
      } catch (VdbSQLException e) {        
        return true;
      }
    }
    
    if (m_O8OrHigher == 1)
      return false;
    else
      return true;
  }
  
  public void objectCreated(VtoAdminObjectEvent event)
  {

  }

  /**
   * objectModified
   * @param event
   * @see VtoAdminObjectEvent
   */
  public void objectModified(VtoAdminObjectEvent event)
  {
    //Check if database mode is being modified.
    if(event.getSource() instanceof VtoObject &&
       ((VtoObject)event.getSource()).getType().
                 equalsIgnoreCase("oracle_sysman_database_state")){
      // Forces getImage to query the session again, so the state icon follows the change.
      m_dbState = -1;
    }
  }

  /**
   * objectRemoved
   * @param event
   * @see VtoAdminObjectEvent
   */
  public void objectRemoved(VtoAdminObjectEvent event)
  {

  }

  /**
   * Get the self update data for the node cache
   */
  protected void populateItemList() {
    VdbIDLSession tSess = ((VtaEmTreeSQLNode)getNode()).getSession();
    DTree tree = null;

    //depending if it is an regular node or Ops node, show the
    //approrate folder items
    TreeItem parent = (TreeItem)((DTreeItem)getNode()).getParent();
    String prnt_type = parent.getType();
    // OPS instances get only the instance list folder plus, on 8.1.5 or later, resource groups.
    isOPSInstance = prnt_type.equals("oracle_sysman_ops");

    // When the node has no session yet, one is fetched for the target and stored on both the node
    // and this source. tree becomes non-null only on this path, and that is what triggers the
    // reselect step at the end.
    if (tSess == null) {
      tree = getTree();
      if (tree instanceof VtaEmTree)
        tSess = ((VtaEmTree)tree).getTargetSession(_target);

      ((VtaEmTreeSQLNode)getNode()).setSession(tSess);
      setSession(tSess);
    }

    VtaEmTree vtaEmTree = (VtaEmTree) getTree();
    // The storage configuration folder is added only when a repository session exists.
    VdbIDLSession reposTargetSession =
      vtaEmTree.getDbSessionManager().getRepositorySession();
      
    int i = 0;
    if (tSess != null) {
      if (isOPSInstance) {
        addItem( prvMsgBundle.getMessage("4002", false) , "oracle_sysman_opsinst_list");
      i++;
      }
      if (!isOPSInstance) {
        addItem( msgBundle.getMessage("3007", false) , "oracle_sysman_database_state");
        i++;
      }
      if (reposTargetSession != null && !isOPSInstance) {
        addItem( msgBundle.getMessage("3028", false), VxxTypes.getStorageFolder("oracle_sysman_store_config"));
      i++;
      }
      if (!isOPSInstance) {  
        addItem( msgBundle.getMessage("3029", false) , VxxTypes.getStorageFolder("oracle_sysman_session"));
        i++;
        if ( Palette.isPaletteInstalled("oracle_sysman_diag_pack")) {
          addItem( msgBundle.getMessage("3047", false) , "oracle_sysman_lock");
          i++;
        }         
      }

      // Example: a non-OPS 8.1.6 instance with a repository session and no diagnostic pack gets
      // database state, storage configuration, sessions, resource groups, resource plans and plan
      // schedule, in that order.
      try {
        int cmp = tSess.compareDatabaseProductVersionTo("8.1");
        if (cmp >= 0) m_81orHigher = true;

        cmp = tSess.compareDatabaseProductVersionTo("8.1.5");
        if (cmp >= 0) {
          addItem( msgBundle.getMessage("3039", false) , "oracle_sysman_rsrc_group");
          i++;
        }

        if (!isOPSInstance && tSess.compareDatabaseProductVersionTo("8.1.5") >= 0) {
          addItem( msgBundle.getMessage("3040", false) , "oracle_sysman_rsrc_plan");
          i++;
        }

        cmp = tSess.compareDatabaseProductVersionTo("8.1.6");
        if (cmp >= 0 && !isOPSInstance) {
          addItem( msgBundle.getMessage("3044", false) , "oracle_sysman_rsrc_plan_schedule");
          i++;
        }
      } catch (VdbLostConnectionException excp) {
        return;
      } catch (VdbSQLException e) {
         return;
      }
    }

    // this will unexpant it
    if (tree != null) {
      DTreeSelection dts = tree.getSelection();

      TreeItem titem = getNode();
      // Toggling collapses the selected node, and selecting it again restores its highlight.
      if (dts.isSelected(titem)) {
        dts.toggleItem(titem);
        dts.selectItem(titem); //re-highlight the item
      }
    }
  }
  /**
   * Maps a database error code to a cached state that getImage uses until objectModified resets
   * it; any other code leaves the state unchanged.
   */
  void processExceptionToSetDBState(long err) {    
  
      if(err == NOT_AVAILABLE) {
        m_dbState = 0;
      } else if (err == NOT_MOUNTED) {         
        m_dbState = 1;
      } else if (err == NOT_OPEN) {        
        m_dbState = 2;
      }  
  }  
}
