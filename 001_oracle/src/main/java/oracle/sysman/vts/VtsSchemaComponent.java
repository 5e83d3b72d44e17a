/*
 * Builds the schema management screen of the database application. It fills the navigation tree
 * with database targets, builds three top-level menus and the toolbar, adds entries to the
 * container's File and Help menus, and handles several command ids. The current view mode lives in
 * the shared VtsShowBySourceImpl, and every show-by accessor and listener method forwards to it.
 * showBySourceUpdated copies that mode into the two view-by check marks, so generateMenus must
 * already have created those items whenever populateTree or displayTree calls it. Toolbar
 * enablement is worked out again from the current selections by updateToolbarOnSelectionChanged,
 * which commandIssued calls for command 10504.
 */
package oracle.sysman.vts;

import java.awt.Component;
import java.awt.Container;
import java.util.EventObject;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.VtosSaveDBConfigInterface;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtts.VttsMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VtsSchemaComponent
  extends DbappComponent
  implements CommandListener, VtosSaveDBConfigInterface, VtsShowBySource
{
  /**
   * All four bundles are static and shared by every instance. Each is looked up by its prefix and
   * supplies menu labels by message key.
   */
  private static MessageBundle m_vtaMsgBundle  = MessageBundle.getMessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle  = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle m_vttsMsgBundle  = MessageBundle.getMessageBundle("Vtts");
  private static MessageBundle m_vtsMsgBundle  = MessageBundle.getMessageBundle("Vts");
  
  private ImageBundle m_imgBundle;
  private ImageBundle m_VtxImgBundle;

  /**
   * Holds the view-by-schema and view-by-group flags and their listeners, so it is the single
   * place the current view mode is read from.
   */
  private VtsShowBySourceImpl _showBySource = new VtsShowBySourceImpl(false);

  /**
   * Assigned by populateTree. Its children come from the VtsTargetsSource built there.
   */
  private TreeRootNode m_rootNode;
  
  /**
   * Stays empty unless init runs after an alternate login, when it records that login's service
   * name.
   */
  private String m_oldTarget= "";
  
  /**
   * Created in init once the command adapter exists. It stays null if init returns early because
   * the application is exiting.
   */
  private VttsCommandHandler m_commandHandler = null;
  /**
   * Created lazily by getMenuFactory on first use.
   */
  private VttsMenuFactory m_menuSource = null;
  
  /**
   * Both checkbox items are assigned in generateMenus and kept so showBySourceUpdated can set
   * them. Exactly one of them is checked, according to getShowBySchema.
   */
  private CheckboxMenuCommandItem viewByObjectMenuItem;
  private CheckboxMenuCommandItem viewBySchemaMenuItem;

  /**
   * Only stored and returned through the SQL pane getter and setter, and it starts as false.
   */
  private boolean m_bDBConfigSQLPaneState = false;

  public VtsSchemaComponent(WebApplication inWebApp)
  {
    super(inWebApp);
    
    m_imgBundle = new ImageBundle("Vta");
    m_VtxImgBundle = new ImageBundle("Vtx");

    setEnabledExternalDragNDrop(true);
    
  }
  
  /**
   * Sets a toggle button's state from the initial advanced-mode flag. The selections are ignored,
   * and items that are not toggle buttons are left untouched.
   */
  private void _updateUIAdvanced(ToolBarItem item, EMSelection[] emSelections)
  {
    boolean state = false;
    if(VtoObject.getInitAdvMode())
    {
      state = true;
    }
    if(item instanceof ToolBarCommandToggleButton)
    {
      ((ToolBarCommandToggleButton)item).setState(state);
    }
  }

  private void _updateUICreateLike(ToolBarItem item,EMSelection[] emSelections)
  {
    boolean isEnabled = false;
    // Only the first selection decides. A null or empty array, or a first selection that is not a
    // node-type instance, leaves the item disabled.
    if (emSelections != null && emSelections.length > 0 &&
        emSelections[0].isNodeTypeInstance() &&
        VxxTypeConstants.supportsCreateLike(emSelections[0].getVxxType()))
    {
      isEnabled = true;
    }
    item.setEnabled(isEnabled);
  }
  
  private void _updateUIReorganize(ToolBarItem item,EMSelection[] emSelections)
  {
    boolean isEnabled = false;
    // Enabled only when the first selection is a node-type instance whose type code is one of the
    // five listed values. Any other code, or no selection, disables the item.
    if (emSelections != null && emSelections.length > 0 &&
        emSelections[0].isNodeTypeInstance() &&
        (emSelections[0].getVxxType() == 0
         || 
         emSelections[0].getVxxType() == 13
         ||
         emSelections[0].getVxxType() == 37
         ||
         emSelections[0].getVxxType() == 4
         ||
         emSelections[0].getVxxType() == 36))
      {
      isEnabled = true;
    }
    item.setEnabled(isEnabled);
  }
  
  private void _updateUIShowDependencies(ToolBarItem item,EMSelection[] emSelections)
  {
    boolean isEnabled = false;
    // Uses the same first-selection rule as the other updaters, with the type check done by
    // supportsShowDependencies.
    if (emSelections != null && emSelections.length > 0 &&
        emSelections[0].isNodeTypeInstance() &&
        VxxTypeConstants.supportsShowDependencies(emSelections[0].getVxxType()))
    {
      isEnabled = true;
    }
    item.setEnabled(isEnabled);
  }
  
  private void _updateUISysRemove(ToolBarItem item,EMSelection[] emSelections)
  {
    boolean isEnabled = false;
    // Uses the same first-selection rule, with the type check done by supportsRemove.
    if (emSelections != null && emSelections.length > 0 &&
        emSelections[0].isNodeTypeInstance() &&
	VxxTypeConstants.supportsRemove(emSelections[0].getVxxType()))
      {
      isEnabled = true;
    }    
    item.setEnabled(isEnabled);
  }
  
  public void addShowByListener(VtsShowByListener inShowByListener)
  {
    _showBySource.addShowByListener(inShowByListener);
  }
  
  public void commandIssued(CommandEvent event)
  {
    // The base class handles the event first. Ids without a case here fall through to default and
    // are left to the base class.
    super.commandIssued(event);

    switch (event.getCommandId())
    {
      case 101:
        myContainer.showHelpContents();
        break;
      case 102:
        myContainer.showHelpSearch();
        break;
      case 103:    
        myContainer.showHelpTopic("vtc", "using_help");
        break;
      case 104:
        // The About dialog is parented to the container frame, which is cast to BufferedFrame, so
        // any other frame type would throw ClassCastException.
        VtxAboutDialog dlg = new VtxAboutDialog( (BufferedFrame) myContainer.getFrame());
        dlg.setVisible(true);
        break;
      // Commands 7000 and 7001 come from the view-by-object and view-by-schema checkbox items.
      // displayTree(false) switches to object view and displayTree(true) to schema view.
      case 7000:
        displayTree(false);
        break;
      case 7001:
        displayTree(true);
        break;
      // 10504 is the advanced-mode checkbox. After it fires, the toolbar is updated again so the
      // advanced toggle button follows the flag.
      case 10504:
        updateToolbarOnSelectionChanged();
        break;
      case 11007:
          VdbIDLSession vdbSession = null;
          // the session of the first selection is used
          EMSelection []selections = getSelectionManager().getAllSelections();
          if(selections.length>0)
          {
               vdbSession =selections[0].getTargetSession();
          }
          // With no selection, or a null session on the first selection, an alert titled by Vta
          // message 4000 is shown instead of the SQL log dialog.
          if(vdbSession == null)
          {
          // If we get a VdbSession == nothing, then we have an invalid connection
            String sTitle = MessageBundle.getMessageBundle("Vta").getMessage("4000",false) ; 
            AppAlert appAlert = new AppAlert(myContainer.getFrame(), sTitle , 0, 1);
            appAlert.runAlert();
          }
          else
          {
               VtoViewSQLLogDlg sqlDlg = new VtoViewSQLLogDlg((BufferedFrame) myContainer.getFrame(),vdbSession);  
          }
          break;
      default:
        break;
    }// end switch
  }

  /**
   * Supplies the fixed object menu with a single create entry, command 7500, the same id the
   * toolbar's create button is built with.
   */
  protected Vector createFixedObjectMenus()
  {
    MessageBundle vtobundle = MessageBundle.getMessageBundle("Vto");
    Vector objectMenus = new Vector();
    objectMenus.addElement(new MenuCommandItem(7500, vtobundle.getMessage("3302", false)));
    return objectMenus;
  }

  /**
   * Switches between object and schema view and returns at once if the requested mode is already
   * active. It walks up from the first selected tree item to the enclosing VtaEmTreeDatabaseNode,
   * for example from a table item to its database, and selects that node. The mode changes and the
   * check marks refresh only when such a node exists and selecting it succeeds; otherwise mode and
   * marks stay as they were.
   */
  private void displayTree(boolean viewBySchema)
  {
    if (getShowBySchema() == viewBySchema)
    {
      return;
    }

    DTree dtree = (DTree) getTree();
    DTreeItem currentItem = dtree.getSelection().getSelectionRanges().getFirstItem();
    // find a database node belonging to the selected item
    while (null != currentItem && !(currentItem instanceof VtaEmTreeDatabaseNode))
    {
       currentItem = currentItem.getParent();
    }
    // if a database node was found, ...
    if (null != currentItem)
    {
      // ensure the current selection equals the item representing the database
      if ( dtree.getSelection().selectItem(currentItem) )
      {
        // update the source ShowBy implementation
        setShowBySchema(viewBySchema);
        // refresh the view-by menu check states
        showBySourceUpdated();
      }
    }
  }

  /**
   * Creates the two view-by items that showBySourceUpdated relies on. Every File and Help item is
   * inserted at index 0, so those items end up in reverse order of insertion. For example, Help
   * starts with 101, 102, 103, a separator, product info and 104, all ahead of the container's
   * existing entries.
   */
  protected LWMenu[] generateMenus()
  {
  // Generate the menus
  // number of top level menu items = 3

    LWMenu[] menus = new LWMenu[3];
    menus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false), new LWPopupMenu());
    menus[1] = this.getObjectMenu();
    menus[2] = new LWMenu(m_vtoMsgBundle.getMessage("3316", false), new LWPopupMenu());

    //menus[0]
    this.viewByObjectMenuItem = new CheckboxMenuCommandItem(7000, m_vtsMsgBundle.getMessage("3000", false));
    this.viewBySchemaMenuItem = new CheckboxMenuCommandItem(7001, m_vtsMsgBundle.getMessage("3001", false));

    menus[0].getSubMenu().add(this.viewByObjectMenuItem);
    menus[0].getSubMenu().add(this.viewBySchemaMenuItem);
    menus[0].getSubMenu().add(new LWMenuSeparator());
    menus[0].getSubMenu().add(new MenuCommandItem(11000,m_vtaMsgBundle.getMessage("3009",false)));
    menus[0].getSubMenu().add(new LWMenuSeparator());
    LWCheckboxMenuItem cbox;
    // Create the advanced menu item
    cbox = new CheckboxMenuCommandItem(10504, m_vtoMsgBundle.getMessage("3301", false));
    cbox.setState(VtoObject.getInitAdvMode());
    menus[0].getSubMenu().add(cbox);
    menus[0].getSubMenu().add(new LWMenuSeparator());
    menus[0].getSubMenu().add(new MenuCommandItem(11007,m_vtoMsgBundle.getMessage("3318",false)));
    
// File Menu
    // 'File:Extract...' is added here

    LWMenu fileMenu = ( (VTABaseComp) this).getContainer().getFileMenu();
    ( (Container) fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ( (Container) fileMenu.getSubMenu()).add(super.newExtractMenuItem(), 0);
    ( (Container) fileMenu.getSubMenu()).add(new LWMenuSeparator(), 0);

    ( (Container) fileMenu.getSubMenu()).add(new
        MenuCommandItem(10506, m_vtoMsgBundle.getMessage("3307", false)), 0);

    // After an alternate login, the single command 11012 takes the place of the pair 11011 and
    // 11010.
    if(!m_client.wasAlternateLogin())
    {
      ( (Container) fileMenu.getSubMenu()).add(new
          MenuCommandItem(11011, m_vtaMsgBundle.getMessage("3014", false)), 0);
      ( (Container) fileMenu.getSubMenu()).add(new
          MenuCommandItem(11010, m_vtaMsgBundle.getMessage("3015", false)), 0);
    }
    else
    {
      ( (Container) fileMenu.getSubMenu()).add(new
          MenuCommandItem(11012, m_vtaMsgBundle.getMessage("3057", false)), 0);
    }
    
    
    // Submenu of the third top-level menu holding commands 10510, 10511 and 10512. 10510 and 10511
    // are also the ids VtsSchemaProxy issues for its export and import names.
    LWMenu tablemenu = new LWMenu(m_vtoMsgBundle.getMessage("3317", false), new LWPopupMenu() );
    tablemenu.getSubMenu().add(new MenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313", false) ));
    tablemenu.getSubMenu().add(new MenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314", false) ));
    tablemenu.getSubMenu().add(new MenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315", false) ));
    ((Container)menus[2].getSubMenu()).add(tablemenu);

    ((Container)menus[2].getSubMenu()).add(new MenuCommandItem(10520,m_vtoMsgBundle.getMessage("3319",false)));
    ((Container)menus[2].getSubMenu()).add(new MenuCommandItem(10518,m_vtoMsgBundle.getMessage("4480",false)));
    
    ((Container)menus[2].getSubMenu()).add(new MenuCommandItem(10521, m_vtoMsgBundle.getMessage("3320", false)));

    // Help menu
    // 'Help' menu items are added here

    LWMenu helpMenu = ( (VTABaseComp) this).getContainer().getHelpMenu();
    ( (Container) helpMenu.getSubMenu()).add(new MenuCommandItem(104, m_vtaMsgBundle.getMessage("3029", false)), 0);
    ( (Container) helpMenu.getSubMenu()).add(newProdInfoMenuItem(), 0);
    ( (Container) helpMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
    ( (Container) helpMenu.getSubMenu()).add(new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)), 0);
    ( (Container) helpMenu.getSubMenu()).add(new
        MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)), 0);
    ( (Container) helpMenu.getSubMenu()).add(new
        MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)), 0);

    ( (CommandAdapter) ( (VTABaseComp) this).getCommandAdapter()).checkStandardMenus();

    return menus;
  }

  /**
   * Builds the toolbar in a fixed button order. updateToolbarOnSelectionChanged later finds these
   * buttons by command id, so changing a button's id changes which updater applies to it.
   */
  protected ToolBar generateToolBar()
  {
    // Generate the tool bar
    ToolBar tb = new ToolBar();
    tb.addItem(this.createConnectButton());
    tb.addItem(this.createExtractButton());
    tb.addItem(this.createRefreshButton());
    tb.addItem(this.createShowDependencyButton());
    // Uses 7500, the same create command as the fixed object menu.
    tb.addItem(this.createCreateButton(7500));
    tb.addItem(this.createCreateLikeButton());
    tb.addItem(this.createRemoveButton());
    // adding separator + help
    tb.addItem(new ToolBarSeparator());
    tb.addItem(this.createHelpButton());
    return tb;
  }
  protected String getApplicationString()
  {
    return "SchemaManager";
  }

  /**
   * init passes this value to the tree's session manager. It is always true here, so system
   * privileges are checked unless a subclass overrides the method.
   */
  protected boolean getCheckSysPrivs()
  {
    return true;
  }
  
  public VtaMenuFactory getMenuFactory()
  {
    // Created once on first request and bound to this component; later calls return the same
    // factory.
    if (m_menuSource == null)
    {
        m_menuSource = new VttsMenuFactory();
        m_menuSource.setDBComponent(this);
    }
    return m_menuSource;
  }

  protected String getQuickTourTopic(  )
  {
    return("dbm3_01.htm");
  }

  public boolean getSQLPaneState()
  {  
    return m_bDBConfigSQLPaneState;
  }

  public boolean getShowBySchema()
  {
    return _showBySource.getShowBySchema();
  }

  /**
   * Order matters here. The base init runs first and may set m_exitApp, in which case no command
   * handler is built and no privilege setting is applied.
   */
  public void init()
  {
    super.init();
    if (m_exitApp)
    {
       return;
    }
    boolean bCheckSysPrivs = getCheckSysPrivs();
    getTree().getDbSessionManager().setCheckSysPrivs(bCheckSysPrivs);  

    // The frame passed here is the container's parent rather than myContainer.getFrame() as used
    // elsewhere, and it must be a BufferedFrame for the cast to succeed.
    m_commandHandler = new VttsCommandHandler(
    (BufferedFrame)( (Component)myContainer).getParent(),
    this,
    getSelectionManager(),
    getDbSessionManager(),
    this,
    getObjectServer(),
    getWebApplication()
    );
    // after the menus were generated we can tell the commandHandler
    // about the menus that will broadcast to
    m_commandHandler.setAdapter(( (VTABaseComp) this).getCommandAdapter());  
    
    // After an alternate login, the first child of the tree root is expanded and the login's
    // service name is stored in m_oldTarget.
    if(m_client.wasAlternateLogin())
    {
      DTree rootTree = (DTree)getTree();
      
      // getItem(0) expects the root to already have at least one child at this point.
      DTreeItem targetNode = ((DTreeItem)rootTree.getRoot()).getItem(0);
      if(!targetNode.isExpanded())
      {
        targetNode.setExpanded(true);
      }
      m_oldTarget = m_client.getLoginInfo().getServiceName();
    }

  }
  
  public void menuPoppingUp(LWPopupMenuEvent selEvt)
  {
    super.menuPoppingUp(selEvt);

    // A popup with no source is ignored. Otherwise the non-object menus are refreshed after the
    // base class has handled the event.
    LWPopupMenu popupMenu = (LWPopupMenu) selEvt.getSource();
    if (popupMenu == null)
      return;

    updateNonObjectMenus(popupMenu);
  }

  /**
   * Sets the static node container before building the root, because the nodes need that context.
   * It then installs a root with an empty label, the VtsTargetsSource and the database container
   * type, and syncs the view-by check marks.
   */
  public void populateTree(VtaEmTree tree)
  {
    /*
     * First set the container context for the nodes
     */
    VTATreeNodeBase.setContainer(( (VTABaseComp) this).getContainer());


    VtsTargetsSource vtam_source = new VtsTargetsSource(tree, m_client);
    m_rootNode = new
                 TreeRootNode("",
                              null,
                              vtam_source,
                              null,
                              VxxTypes.getContainerType("oracle_sysman_database"));
    tree.setRoot(m_rootNode);
    showBySourceUpdated();
  }

  public void removeShowByListener(VtsShowByListener inShowByListener)
  {
    _showBySource.removeShowByListener(inShowByListener);
  }

  /**
   * Replaces the inherited object command handler with a DbappCmdHandler and attaches it to the
   * same command adapter as the menus.
   */
  protected void setObjectCommandHandler()
  {
    m_objectCommandHandler = new DbappCmdHandler(
      (BufferedFrame) myContainer.getFrame(),
        this,
        getSelectionManager(),
        getDbSessionManager(),
        this,
        getObjectServer(),
        m_client);

      m_objectCommandHandler.setAdapter(( (VTABaseComp) this).getCommandAdapter());
  }    

  public void setSQLPaneState(boolean bState)
  {
    m_bDBConfigSQLPaneState = bState;
  }  
  public void setShowBySchema(boolean inbySchema)
  {
    _showBySource.setShowBySchema(inbySchema);
  }

  public boolean getShowByGroup()
  {
    return _showBySource.getShowByGroup();
  }

  public void setShowByGroup(boolean showByGroup)
  {
    _showBySource.setShowByGroup(showByGroup);
  }

  public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
  {
    _showBySource.setShowBySchemaGroup(showBySchema, showByGroup);
  }

  /**
   * Checks exactly one of the two view-by items according to getShowBySchema. Both items must
   * already have been assigned by generateMenus.
   */
  protected void showBySourceUpdated()
  {
    ( (LWCheckboxMenuItem) this.viewByObjectMenuItem).setState(!this.getShowBySchema());
    ( (LWCheckboxMenuItem) this.viewBySchemaMenuItem).setState(this.getShowBySchema());

  }
  
  /**
   * Reads the selections once and sends each toolbar item, by its command id, to the matching
   * updater. Items that are neither command buttons nor toggle buttons, such as separators, keep
   * the -1 sentinel and are skipped. Ids without a case are left unchanged.
   */
  protected void updateToolbarOnSelectionChanged()
  {
    // A null or empty item array means nothing is updated.
    ToolBarItem items[] = toolBar.getItems();
    if (items != null && items.length > 0)
    {
      EMSelection[] emSelections = getSelectionManager().getAllSelections();
      for(int i=0;i<items.length;i++)
      {
        int iCommandId = -1;
        if (items[i] instanceof ToolBarCommandButton) 
        {
          iCommandId = ((ToolBarCommandButton)items[i]).getCommandId();
        }
        else if (items[i] instanceof ToolBarCommandToggleButton) 
        {
          iCommandId = ((ToolBarCommandToggleButton)items[i]).getCommandId();
        }
        if (iCommandId != -1)
        {
          // For example, an item with id 911 is enabled only when the first selection's type
          // passes supportsRemove, and an item with id 10504 just mirrors the advanced-mode flag.
          switch (iCommandId)
          {
            case 11050:
              _updateUIExtract(items[i],emSelections);
              break;  						
            case 10519: 
              _updateUIReorganize(items[i],emSelections);
              break;  						
            case 10505:
              _updateUIShowDependencies(items[i],emSelections);
              break;
            case 10504:
              _updateUIAdvanced(items[i],emSelections);
              break;              
            case 911:
              _updateUISysRemove(items[i],emSelections); 
              break;              
            case 902:
              _updateUICreateLike(items[i],emSelections);
              break;              
          }
        }
      }
    }
  }  
}
