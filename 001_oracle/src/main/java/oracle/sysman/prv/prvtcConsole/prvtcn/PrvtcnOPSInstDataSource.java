/*
 * Builds the fixed list of child folders under a database instance node in a tree, and turns each
 * child's type string into an image and a tree item. populateItemList first finds a session: the
 * one held here, then the node's, then one the tree holds for the target. It stores that session
 * on both the node and this source, then adds labelled entries. Some entries depend on a
 * repository session, an installed palette or the database version. getImage and
 * internal_createStaticItem both branch on the same type strings. nodeExpanding checks whether a
 * session can be found, and m_81orHigher carries the version result into the sessions proxy.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import java.awt.Image;
import java.util.Locale;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigProxy;
import oracle.sysman.vtt.vtti.VttiInitParamStoConfigSource;
import oracle.sysman.vtt.vtti.VttiInitParametersProxy;
import oracle.sysman.vtt.vtti.VttiLockProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlanScheduleProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansProxy;
import oracle.sysman.vtt.vtti.VttiResourcePlansSource;
import oracle.sysman.vtt.vtti.VttiSessionsProxy;
import oracle.sysman.vtt.vtti.VttiSessionsSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtcnOPSInstDataSource extends VttDbStaticItemSource
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc", Locale.getDefault(),
									    "oracle.sysman.prv.resources");
  private static MessageBundle m_msgBundleVtti = MessageBundle.getMessageBundle("Vtti");
  private static MessageBundle m_msgBundleVtty = MessageBundle.getMessageBundle("Vtty");
  private static MessageBundle m_msgBundleVttg = MessageBundle.getMessageBundle("Vttg");


  DataDrivenTree m_tree;
  /**
   * Target ID used to look up a session; when null, populateItemList and nodeExpanding fill it
   * from the node's ID.
   */
  private String _target ;

  /**
   * Set to true by populateItemList when the database is 8.1 or later and never set back to false;
   * internal_createStaticItem passes it to the sessions proxy.
   */
  private boolean m_81orHigher = false;

  public PrvtcnOPSInstDataSource ()
  {
    // With a null target, the node's ID becomes the target on the first expand or populate.
    this(null, null);
    VxxtTRACE.out("PrvtcnOPSInstDataSource () - in CTor");
  }
  
  public PrvtcnOPSInstDataSource (DataDrivenTree tree, String target)
  {
    super(tree,null);
    _target = target;
    m_tree = tree;
    // Unsorted, so children keep the order in which populateItemList adds them.
    setSorted(false);
  }

  protected Image getImage (int nIndex)
  {
    // Element 1 of a stored item is compared against the type strings that populateItemList passes
    // to addItem.
    String aTarget = ((String[])m_items.elementAt(nIndex))[1];
    ImageBundle bundle     = ImageBundle.getImageBundle("Vta");
    ImageBundle bundleVtti = ImageBundle.getImageBundle("Vti");

    // The stored-configuration and session folders share one image; types with no branch, such as
    // oracle_sysman_rsrc_plan, get null.
    if (aTarget.equalsIgnoreCase("oracle_sysman_database_state"))       return bundle.getImage("2262");
    else if (aTarget.equalsIgnoreCase(VxxTypes.getStorageFolder("oracle_sysman_store_config")))
                                                                     return bundle.getImage("2000");
    else if (aTarget.equalsIgnoreCase(VxxTypes.getStorageFolder("oracle_sysman_session")))
                                                                     return bundle.getImage("2000");
    else if (aTarget.equalsIgnoreCase("oracle_sysman_lock"))    return bundleVtti.getImage("1002");
    else if (aTarget.equalsIgnoreCase("oracle_sysman_rsrc_plan_schedule")) return bundle.getImage("2162");
    else                                                             return null;
  }


  /**
   * Creates the tree item for the given static item type, using the
   * session of this node.  Returns null if the node has no session or
   * the type is not supported.
   *
   * @param pServer not used.
   * @param pType the static item type.
   * @return the created DTree item, or null.
   */

  protected DTreeItem internal_createStaticItem (String pServer,
						 String pType)
  {
    // Reads the session that populateItemList stored on the node, so items can only be built once
    // a session has been resolved.
    VdbIDLSession targetSess = ((VtaEmTreeSQLNode)getNode()).getSession () ;
    if (targetSess == null)
    {
      VxxtTRACE.out("targetSess null\n");
      return null;
    }
    // The service name is passed only to the stored-configuration proxy.
    String targetID = targetSess.getService () ;

    TreeProxy           proxy            = null;
    TreeDataSource      dataSource       = null;

    // The database state, schedule and lock types pair their proxy with an EmptyDataSource, while
    // the other types get a source built on the session.
    if (pType.equals("oracle_sysman_database_state"))
    {

        proxy = new VttiInitParametersProxy(getTree());
        dataSource = new EmptyDataSource(getTree());

    // New Children of Stored Configurations ----------------------------------

    }
    else if (pType.equals(VxxTypes.getStorageFolder("oracle_sysman_store_config")))
    {
        proxy = new VttiInitParamStoConfigProxy(getTree(), targetID, targetSess);
        dataSource = new VttiInitParamStoConfigSource(getTree(), targetSess);

    // New Children of Sessions Types -----------------------------------------

    }
    else if (pType.equals(VxxTypes.getStorageFolder("oracle_sysman_session")))
    {
      proxy      = new VttiSessionsProxy(getTree());
      ((VttiSessionsProxy)proxy).setDBVersion(m_81orHigher);
      dataSource = new VttiSessionsSource(getTree(), targetSess);


// New Children for Resource plans --------------------------------

    } else if (pType.equals("oracle_sysman_rsrc_plan"))
    {
      proxy = new VttiResourcePlansProxy(getTree());
      dataSource = new VttiResourcePlansSource(getTree(), targetSess);
    } else if (pType.equals("oracle_sysman_rsrc_plan_schedule"))
    {
      proxy = new VttiResourcePlanScheduleProxy(getTree());
      dataSource = new EmptyDataSource(getTree());
    } else if (pType.equals("oracle_sysman_lock"))
    {
      proxy = new VttiLockProxy(getTree());
      dataSource = new EmptyDataSource(getTree());

    } else return (null);

    // Each child node gets the same session, so its own children use this connection.
    DTreeItem newItem = new VtaEmTreeSQLParentNode(dataSource, proxy, pType, targetSess);

    return newItem;

  }

  public boolean
  nodeExpanding(boolean startup)
  {
      boolean expandable = true;
      // Returns false only when no session is held here or on the node, a client runtime exists,
      // the target is known and the session manager has none for it; for example, a null runtime
      // still gives true.
      if (_target == null)
          _target = getNode().getID();
      getTree ();
      VdbIDLSession session = getSession();
      if (session == null && 
          ((VtaEmTreeSQLNode)getNode()).getSession() == null) {
          ClientRuntime runtime = getTree().getClientRuntime();
          if ((runtime != null) && 
              (_target != null) &&
              VtaDbSessionManager.getInstance( runtime ).getTargetSession(_target) == null)
          {
              expandable = false;
          }
      }
      return expandable;
  }
  
  protected void populateItemList()
  {
    if (_target == null)
        _target = getNode().getID();


    Object userObj = getTree() ;
    VdbIDLSession target = getSession () ;
    if (target == null) // else a Session has been set
    {
      target = ((VtaEmTreeSQLNode)getNode()).getSession () ;
      if (target == null)
      {
        if (userObj instanceof VtaEmTree)
        {
          VtaEmTree tsourcetree = (VtaEmTree) userObj;

          target = tsourcetree.getTargetSession( _target ) ;
        }
      }
      ((VtaEmTreeSQLNode)getNode()).setSession(target);
      setSession(target);
    }
    // Without a session, no entries are added and the node stays empty.
    if (target == null)
      return;

    VdbIDLSession     repSession = null;
    // A repository session is needed for the stored-configurations folder to appear.
    repSession = ((VtaEmTree)getTree()).getDbSessionManager().getRepositorySession();

      int level = 0;
      if (target != null)
      {
        addItem (m_msgBundleVtti.getMessage ("3007", false), "oracle_sysman_database_state");

        if (repSession != null)
        {
          addItem (m_msgBundleVtti.getMessage ("3028", false), VxxTypes.getStorageFolder("oracle_sysman_store_config"));
        }

        addItem (m_msgBundleVtti.getMessage ("3029", false), VxxTypes.getStorageFolder("oracle_sysman_session"));

        // The lock entry appears only when the diagnostics palette is installed.
        if (Palette.isPaletteInstalled ("oracle_sysman_diag_pack"))
        {
          addItem (m_msgBundleVtti.getMessage ("3047", false), "oracle_sysman_lock");
        }

        // These checks run after the fixed entries are added. If one throws, the entries already
        // added stay and the later ones are skipped. For example, version 8.1.5 sets the flag and
        // adds resource plans but not the schedule.
        try
        {
		  // compareDatabaseProductVersionTo returns zero or more when the database is at least the
		  // given version.
		  if(target.compareDatabaseProductVersionTo("8.1")>=0) m_81orHigher = true; 

          if (target.compareDatabaseProductVersionTo("8.1.5")>=0) 
            addItem(m_msgBundleVtti.getMessage("3040", false),"oracle_sysman_rsrc_plan");

          if (target.compareDatabaseProductVersionTo("8.1.6")>=0) 
            addItem(m_msgBundleVtti.getMessage("3044", false), "oracle_sysman_rsrc_plan_schedule");
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out (e);
          return;
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out (e);
          return;
        }
      }
  }
}
