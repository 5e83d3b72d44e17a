package oracle.sysman.vts;

import java.awt.Component;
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
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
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

/**
 *  Application component of the schema manager.
 **/
public class VtsSchemaComponent extends DbappComponent
  implements CommandListener, VtosSaveDBConfigInterface
{

  private VtsShowBySourceImpl _showBySource = null;

  private static MessageBundle  m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
  private static MessageBundle  m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle  m_vttsMsgBundle = MessageBundle.getMessageBundle("Vtts");
  private static MessageBundle  m_vtsMsgBundle = MessageBundle.getMessageBundle("Vts");

  private ImageBundle           m_imgBundle;
  private ImageBundle           m_VtxImgBundle;

  private TreeRootNode          m_rootNode;
  private String                m_oldTarget = "";

  private VttsCommandHandler    m_commandHandler        = null;
  private VttsMenuFactory       m_menuSource            = null;

  private CheckboxMenuCommandItem  viewByObjectMenuItem;
  private CheckboxMenuCommandItem  viewBySchemaMenuItem;

  private boolean               m_bDBConfigSQLPaneState = false;

  public VtsSchemaComponent(WebApplication app)
  {
    super(app);
    // The component starts in view-by-object mode, so getShowBySchema returns false until a View
    // command changes it.
    _showBySource = new VtsShowBySourceImpl(false);
    m_imgBundle = new ImageBundle("Vta");
    m_VtxImgBundle = new ImageBundle("Vtx");
    // The tree of this component accepts drag and drop from outside it.
    setEnabledExternalDragNDrop(true);
  }

  /**
   * Update the UI of this advanced mode.
   *
   * @param item           toolbar button item
   * @param selection      a selection from selection manager
   */
  private void _updateUIAdvanced( ToolBarItem item, EMSelection[] selection )
  {
    boolean bEnable = false;

    // The toggle mirrors the global advanced-mode flag, and the selection is not consulted.
    if (VtoObject.getInitAdvMode())
    {
      bEnable = true;
    }

    // bEnable is true if advanced mode is on, and false otherwise;
    // set the toggle state as appropriate.
    if (item instanceof ToolBarCommandToggleButton)
      ((ToolBarCommandToggleButton)item).setState(bEnable);
  }

  /**
   * Updates the UI of the trees to reflect a change in item selection.
   * The "Create Like" button is enabled if a single object of create like type is
   * selected, otherwise disabled.
   *
   * @param item           toolbar button item
   * @param selection      a selection from selection manager
   */
  private void _updateUICreateLike(ToolBarItem item, EMSelection[] selections)
  {
    boolean bEnable = false;

    // determine whether the selection is just one item of correct type
    if (selections != null && selections.length > 0 && selections[0].isNodeTypeInstance()
        && VxxTypeConstants.supportsCreateLike(selections[0].getVxxType()))
    {
      bEnable = true;
    }

    item.setEnabled(bEnable);
  }

  /**
   * Updates the UI of the trees to reflect a change in item selection.
   * The "Reorganize" button is enabled if a single object of reorganize
   * type is selected, otherwise disabled.
   *
   * @param item           toolbar button item
   * @param selection      a selection from selection manager
   */
  private void _updateUIReorganize(ToolBarItem item, EMSelection[] selections)
  {
    boolean bEnable = false;

    // determine whether the selection is just one item of correct type
    if (selections != null && selections.length > 0 && selections[0].isNodeTypeInstance()
        && (selections[0].getVxxType() == 0
            || selections[0].getVxxType() == 13
            || selections[0].getVxxType() == 37
            || selections[0].getVxxType() == 4
            || selections[0].getVxxType() == 36))
    {
      bEnable = true;
    }

    item.setEnabled(bEnable);
  }

  /**
   * Update the UI of the trees to reflect a change in item selection.
   * The "show dependencies" button is enable if a single object
   * of the correct type is selected, otherwise disabled.
   *
   * @param item           toolbar button item
   * @param selection      a selection from selection manager
   */
  private void _updateUIShowDependencies(ToolBarItem item, EMSelection[] selections)
  {
    boolean bEnable = false;

    // determine whether the selection is just one item of correct type
    if (selections != null && selections.length > 0 && selections[0].isNodeTypeInstance()
        && VxxTypeConstants.supportsShowDependencies(selections[0].getVxxType()))
    {
      bEnable = true;
    }

    item.setEnabled(bEnable);
  }

  /**
   * Update the UI of the trees to reflect a change in item selection.
   * The "Remove" button is enabled if the first selected item is
   * of the correct type, otherwise disabled.
   *
   * @param item           toolbar button item
   * @param selection      a selection from selection manager
   */
  private void _updateUISysRemove(ToolBarItem item, EMSelection[] selections)
  {
    boolean bEnable = false;

    // determine whether the selection is just one item of correct type
    if (selections != null && selections.length > 0 && selections[0].isNodeTypeInstance()
        && VxxTypeConstants.supportsRemove(selections[0].getVxxType()))
    {
      bEnable = true;
    }

    item.setEnabled(bEnable);
  }

  public void addShowByListener(VtsShowByListener listener)
  {
    _showBySource.addShowByListener(listener);
  }

  public void commandIssued(CommandEvent evt)
  {
    // The superclass sees every command first. The cases below only add behavior for the ids this
    // component owns.
    super.commandIssued(evt);

    switch (evt.getCommandId())
    {
      case 101: // help contents
        myContainer.showHelpContents();
        break;

      case 102: // help search
        myContainer.showHelpSearch();
        break;

      case 103: // using help
        myContainer.showHelpTopic("vtc", "using_help");
        break;

      case 104: // about
      {
        VtxAboutDialog abtDialg = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
        abtDialg.setVisible(true);
        break;
      }


      case 7000: // view by object
        displayTree(false);
        break;

      case 7001: // view by schema
        displayTree(true);
        break;

      case 10504: // advanced mode
        updateToolbarOnSelectionChanged();
        break;

      case 11007: // view SQL log
      {
        // get selection from SelectionManager and verify is database node
        EMSelection[] selections;
        VdbIDLSession vdbSession = null;
        selections = getSelectionManager().getAllSelections();
        // The log needs a session from the first selection. With no selection, or a selection that
        // has no session, an alert is shown and the dialog is not opened.
        if (selections.length > 0)
          vdbSession = selections[0].getTargetSession();
        if (vdbSession == null)
        {
          String sinfoMsg = MessageBundle.getMessageBundle("Vta").getMessage("4000", false);
          new AppAlert(myContainer.getFrame(), sinfoMsg, 0, 1).runAlert();
          return;
        }

        // open the SQL log dialog
        VtoViewSQLLogDlg viewSQLLogView = new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(),
                                                               vdbSession);
        break;
      }

      default:
        break;
    } // end switch (evt.getCommandId")
  }

  /**
   * Method for create fixed object menu, by default
   * Subclass can override this method to change the map
   *
   * @return    Vector with menus in it
   */
  protected Vector createFixedObjectMenus()
  {
    MessageBundle messagebundle = MessageBundle.getMessageBundle("Vto");

    Vector vector1 = new Vector();
    // Command 7500 is the same id the toolbar create button is built with, so the menu item and
    // the button issue the same command.
    vector1.addElement(new MenuCommandItem(7500,
                                               messagebundle.getMessage("3302", false)));
    return vector1;
  }

  /**
   * Called to redisplay the tree with the other show by mode.
   *
   * @param showbyschema     whether view by schema or view by object
   */
  private void displayTree(boolean showbyschema)
  {
    // Choosing the mode that is already shown does nothing, which avoids reselecting a node and
    // repainting for no change.
    if (getShowBySchema() == showbyschema)
      return;

    // pick a node to highlight after switch show by mode
    // select the database root node
    DTreeItem selectedDBNode = ((DTree)getTree()).getSelection().getSelectionRanges().getFirstItem();
    // This walks up from the first selected item to its enclosing database node, so the selection
    // survives the tree being rebuilt in the other mode. If nothing is selected, or no ancestor is
    // a database node, the mode is left unchanged.
    while (selectedDBNode != null && !(selectedDBNode instanceof VtaEmTreeDatabaseNode))
    {
      selectedDBNode = selectedDBNode.getParent();
    }

    // highlight node
    if (selectedDBNode != null)
      if (((DTree)getTree()).getSelection().selectItem(selectedDBNode))
      {
        // show tree with the other show mode
        setShowBySchema(showbyschema);
          // The mode only switches when the database node could be selected, and the View menu
          // checkboxes are synced straight afterwards.
          showBySourceUpdated();
      }
  }

  protected LWMenu[] generateMenus()
  {
    LWMenu amenu[] = new LWMenu[3];

    amenu[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false),new LWPopupMenu());
    amenu[1] = getObjectMenu();
    amenu[2] = new LWMenu(m_vtoMsgBundle.getMessage("3316", false),new LWPopupMenu());


    // create items under the View menu
    // -----------------------------------------

    viewByObjectMenuItem = new CheckboxMenuCommandItem(7000,
                                                       m_vtsMsgBundle.getMessage("3000", false));

    viewBySchemaMenuItem = new CheckboxMenuCommandItem(7001,
                                                       m_vtsMsgBundle.getMessage("3001", false));

    amenu[0].getSubMenu().add(viewByObjectMenuItem);
    amenu[0].getSubMenu().add(viewBySchemaMenuItem);
    // create separate under View submenu
    amenu[0].getSubMenu().add(new LWMenuSeparator());

    // create Dependencies item under View submenu
    amenu[0].getSubMenu().add(new MenuCommandItem(11000,
                              m_vtaMsgBundle.getMessage("3009", false)));
    // create separate under View submenu
    amenu[0].getSubMenu().add(new LWMenuSeparator());

    // create Advanced mode under View menu
    LWCheckboxMenuItem advancedMenuItem = new CheckboxMenuCommandItem (
                                                10504,
                                                m_vtoMsgBundle.getMessage("3301", false));

    advancedMenuItem.setState(VtoObject.getInitAdvMode());
    amenu[0].getSubMenu().add(advancedMenuItem);

    amenu[0].getSubMenu().add(new LWMenuSeparator());
    // create View->SQL Log item

    amenu[0].getSubMenu().add(new MenuCommandItem(
                              11007,
                              m_vtoMsgBundle.getMessage("3318", false)));

    LWMenu filemenu = this.getContainer().getFileMenu();
    // Each insert goes at index 0, so these File items come out in reverse order of the calls. The
    // last one added, Connect/Disconnect or the single connection item, ends up at the top.
    filemenu.getSubMenu().add(new LWMenuSeparator(), 0);
    filemenu.getSubMenu().add(super.newExtractMenuItem(), 0);

    // "Preferences", SEPARATOR (under File menu)
    // create preferences m_menuitem under File menu
    filemenu.getSubMenu().add(new LWMenuSeparator(), 0);
    filemenu.getSubMenu().add(new MenuCommandItem(
                              10506,
                              m_vtoMsgBundle.getMessage("3307", false)), 0);

// if connected through alternate-login, insert a single connection item
// instead of the Connect and Disconnect items
    if (((Client)m_client).wasAlternateLogin())
    {
      // Alternate login has one fixed target, so a single connection item stands in for separate
      // Connect and Disconnect entries.
      filemenu.getSubMenu().add(
          new MenuCommandItem(
              11012,
              m_vtaMsgBundle.getMessage("3057", false)
              ), 0);
    }
    else // insert logical menu items, which will be updated dynamically
    {
      filemenu.getSubMenu().
          add(new MenuCommandItem(
          11011,
          m_vtaMsgBundle.getMessage("3014", false)
          ), 0);
      filemenu.getSubMenu().
          add(new MenuCommandItem(
          11010,
          m_vtaMsgBundle.getMessage("3015", false)
          ), 0);
    }

    LWMenu actionMenu = new LWMenu(m_vtoMsgBundle.getMessage("3317", false),new LWPopupMenu());
    actionMenu.getSubMenu().add(new MenuCommandItem(
                                10510,
                                m_vtoMsgBundle.getMessage("3313", false)));
    actionMenu.getSubMenu().add(new MenuCommandItem(
                                10511,
                                m_vtoMsgBundle.getMessage("3314", false)));
    actionMenu.getSubMenu().add(new MenuCommandItem(
                                10512,
                                m_vtoMsgBundle.getMessage("3315", false)));

    amenu[2].getSubMenu().add(actionMenu);
    amenu[2].getSubMenu().add(new MenuCommandItem(10520, m_vtoMsgBundle.getMessage("3319", false)));
    MenuCommandItem cmdItem = new MenuCommandItem(10518, m_vtoMsgBundle.getMessage("4480", false));
    amenu[2].getSubMenu().add(cmdItem);

    amenu[2].getSubMenu().add(new MenuCommandItem(10521, m_vtoMsgBundle.getMessage("3320", false)));

    LWMenu helpmenu = getContainer().getHelpMenu();
    // Help items are also inserted at index 0 in reverse order. The final menu reads Contents,
    // Search, Using Help, separator, product info, then About (104).
    helpmenu.getSubMenu().add(new MenuCommandItem(104, m_vtaMsgBundle.getMessage("3029", false)), 0);
    helpmenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    helpmenu.getSubMenu().add(new LWMenuSeparator(), 0);

    // "Using Help" (under Help menu)
    helpmenu.getSubMenu().add(new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)), 0);

    // "Search For Help On" (under Help menu)
    helpmenu.getSubMenu().add(new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)), 0);

    // "Contents" (under Help menu)
    helpmenu.getSubMenu().add(new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)), 0);

    ((CommandAdapter)this.getCommandAdapter()).checkStandardMenus();

    // Slot 0 holds View, slot 1 the object menu, and slot 2 the menu titled by Vto 3316. The View
    // checkboxes must be created here before showBySourceUpdated runs, or that method dereferences
    // null fields.
    return amenu;
  }

  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();

    toolBar.addItem(this.createConnectButton());
    toolBar.addItem(this.createExtractButton());
    toolBar.addItem(this.createRefreshButton());

    toolBar.addItem(this.createShowDependencyButton());

    // Create uses 7500, matching the fixed object menu entry in createFixedObjectMenus.
    toolBar.addItem(this.createCreateButton(7500));
    toolBar.addItem(this.createCreateLikeButton());
    toolBar.addItem(this.createRemoveButton());
    toolBar.addItem(new ToolBarSeparator());

    toolBar.addItem(this.createHelpButton());

    return toolBar;
  }

  protected String getApplicationString()
  {
    return "SchemaManager";
  }

  protected boolean getCheckSysPrivs()
  {
    return true;
  }

  public VtaMenuFactory getMenuFactory()
  {
    // The factory is created lazily once and reused. It gets this component as its database
    // component before it is first returned.
    if (m_menuSource == null)
    {
      m_menuSource = new VttsMenuFactory();
      m_menuSource.setDBComponent(this);
    }
    return m_menuSource;
  }

  protected String getQuickTourTopic()
  {
    return "dbm3_01.htm";
  }

  /**
   * This method is implemented for VtosSaveDBConfigInterface.
   * The method answer whether SQL view pane is enable or disable.
   * @return boolean
  */
  public boolean getSQLPaneState()
  {
    return m_bDBConfigSQLPaneState;
  }

  public boolean getShowBySchema()
  {
    return _showBySource.getShowBySchema();
  }

  public void init()
  {
    super.init();
    // Initialization stops when the superclass has flagged an exit, so no command handler is built
    // and the tree is not touched.
    if (m_exitApp) return;

    // set whether system privileges are checked
    getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());
    m_commandHandler = new VttsCommandHandler((BufferedFrame)((Component)(this.myContainer)).getParent(),
                                    this, this.getSelectionManager(), this.getDbSessionManager(), this,
                                    this.getObjectServer(), this.getWebApplication());
    m_commandHandler.setAdapter(this.getCommandAdapter());

    // If alternate-login is being used, expand the first target in the tree.
    if (((Client)m_client).wasAlternateLogin())
    {
      // The tree's root is assumed to have at least one child here. Under alternate login the
      // targets source always supplies exactly one.
      DTreeItem targetNode = ((DTreeItem)((DTree)getTree()).getRoot()).getItem(0);

      // The node is only expanded when it is collapsed, which avoids toggling or re-fetching a
      // node that is already open.
      if (!targetNode.isExpanded())
        targetNode.setExpanded(true);

      // save the target name
      m_oldTarget = m_client.getLoginInfo().getServiceName();
    }

  }

  /**
   * Update the non-object menu items before the popup menu is shown.
   *
   * @param event the popup menu event
   */
  public void menuPoppingUp(LWPopupMenuEvent event)
  {
    super.menuPoppingUp(event);
    // get the popup menu
    LWPopupMenu myPopupMenu = (LWPopupMenu)event.getSource();
    if(myPopupMenu == null)
      return;

    updateNonObjectMenus(myPopupMenu);
  }

  /**
   * Populate the tree with the list of targets of type database
   * provided by the targets source
   *
   * @param tree  vtaemtree to be populated
   */
  public void populateTree(VtaEmTree tree)
  {
    VTATreeNodeBase.setContainer(this.getContainer());
    VtsTargetsSource vtsTargetsSource = new VtsTargetsSource(tree, this.m_client);
    // The root has an empty label and gets its children from VtsTargetsSource, typed as a database
    // container.
    m_rootNode = new TreeRootNode("", null, vtsTargetsSource, null, VxxTypes.getContainerType("oracle_sysman_database"));

    ((DTree) tree).setRoot(m_rootNode);
    // The root is set first, then the View checkboxes are synced to the current show-by mode. This
    // assumes generateMenus has already created those items.
    showBySourceUpdated();
  }

  /**
   * This is the counterpart to addShowByListener. Every tree source registered in VtsTargetsSource
   * stays notified until it is removed here.
   */
  public void removeShowByListener(VtsShowByListener listener)
  {
    _showBySource.removeShowByListener(listener);
  }

/**
   * Creates the command handler for database objects.
  */
  protected void setObjectCommandHandler()
  {
      // The object command handler is parented to the container frame and gets the client. The
      // Vtts handler built in init uses the container's parent and the web application instead.
      m_objectCommandHandler = new DbappCmdHandler((BufferedFrame)myContainer.getFrame(),
                           this, this.getSelectionManager(), this.getDbSessionManager(), this,
                                            this.getObjectServer(), this.m_client);
    m_objectCommandHandler.setAdapter(this.getCommandAdapter());
  }

  /**
   * This method is implemented for VtosSaveDBConfigInterface.
   * Sets whether the SQL view pane is enabled.
   * @param flag boolean
  */
  public void setSQLPaneState(boolean flag)
  {
    m_bDBConfigSQLPaneState = flag;
  }

  public void setShowBySchema(boolean bShowByChecked)
  {
    _showBySource.setShowBySchema(bShowByChecked);
  }

  protected void showBySourceUpdated()
  {
    ((LWCheckboxMenuItem) viewByObjectMenuItem).setState(!getShowBySchema());
    ((LWCheckboxMenuItem) viewBySchemaMenuItem).setState(getShowBySchema());
  }

  /**
   * Update toolbar buttons from current selection(s).
   * The state of toolbar buttons depend on certain conditions matching the selection
   * in the trees.
   */
  protected void updateToolbarOnSelectionChanged()
  {
    // This is called both on selection change and after the advanced mode command (10504). An
    // empty or missing toolbar skips every update.
    ToolBarItem[] tbItems = toolBar.getItems(); // items in the toolbar

    // make sure toolbar exists before proceeding
    if(tbItems == null || tbItems.length <= 0)
      return;

    // replace references to commands with the associated toolbutton
    EMSelection[] selection;
    selection = getSelectionManager().getAllSelections();
    for(int i=0; i < tbItems.length; i++)
    {
      // Items that are not command buttons, such as separators, keep id -1 and are skipped.
      int id = -1;
      if(tbItems[i] instanceof ToolBarCommandButton)
      {
        ToolBarCommandButton cmd = (ToolBarCommandButton) tbItems[i];
        id   = cmd.getCommandId();
      }
      else if(tbItems[i] instanceof ToolBarCommandToggleButton)
      {
        ToolBarCommandToggleButton cmd = (ToolBarCommandToggleButton) tbItems[i];
        id   = cmd.getCommandId();
      }

      // Command ids with no case below are left in whatever enabled state they already have.
      if(id == -1)
        continue; // skip this item

      // call the appropriate update() routines for this toolbar item.
      switch (id)
      {
        case 11050: // extract
        {
          _updateUIExtract(tbItems[i],selection);
          break;
        }

        case 902: // create like
          _updateUICreateLike(tbItems[i],selection);
          break;

        case 10519: // reorganize
          this._updateUIReorganize(tbItems[i],selection);
          break;

        case 10504: // advanced mode
          this._updateUIAdvanced(tbItems[i],selection);
          break;

        case 10505: // show dependencies
          this._updateUIShowDependencies(tbItems[i],selection);
          break;

        case 911: // remove
          this._updateUISysRemove(tbItems[i],selection);
          break;

        default:
          break;
      } // end switch id
    } // end for i=0...
  }
}
