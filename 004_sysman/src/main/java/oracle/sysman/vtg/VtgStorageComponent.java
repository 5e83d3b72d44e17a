/*
 * Provides the storage-management application component: it builds the menus, toolbar and object
 * tree, handles a set of numbered commands, and keeps toolbar buttons in step with the current
 * tree selection. init runs the superclass setup first and then wires a command handler to the
 * selection, session and command managers. generateMenus and generateToolBar build the UI, and
 * every toolbar or menu item carries a command id. Those ids come back through commandIssued,
 * which always passes them to the superclass before handling its own cases.
 * updateToolbarOnSelectionChanged reads each toolbar item's id and sends it to one of the private
 * _updateUI helpers, which mostly judge only the first selected object.
 */
package oracle.sysman.vtg;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vttg.VttgMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Commands raised by menu items and toolbar buttons reach commandIssued through the
 * CommandListener interface; building the UI and the tree is left to overrides the superclass
 * calls.
 */
public class VtgStorageComponent extends DbappComponent
    implements CommandListener
{
    /**
     * Set once in the constructor and read by generateToolBar; it uses the same "Vta" bundle name
     * as m_vtaMsgBundle.
     */
    private ImageBundle m_imgBundle;

    /**
     * CommandHandler.
     */
    private VttgCommandHandler m_commandHandler = null;

    /**
     * The message bundles are static, so all instances share them and they load once when the
     * class initialises; generateMenus reads its menu labels from them by key.
     */
    private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle m_vttgMsgBundle = new MessageBundle("Vttg");
    private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");

    /**
     * The menu factory.
     * 
     * @see getMenuFactory method
     */
    private VttgMenuFactory m_menuSource = null;

    public VtgStorageComponent(WebApplication webApplication)
    {
        // The superclass constructor must run first, because the image bundle below is built
        // against this component.
        super(webApplication);

        this.m_imgBundle = new ImageBundle(this, "Vta");

        // Enable drag/drop from outside this applet.
        setEnabledExternalDragNDrop(true);
    }

    /**
     * Sets a toggle button's pressed state from VtoObject.getInitAdvMode() alone; the selections
     * argument is not read, and an item that is not a ToolBarCommandToggleButton is left
     * untouched.
     */
    private void _updateUIAdvanced(ToolBarItem item
            , EMSelection[] selections)
    {
        boolean enableFlag = false;

        if(VtoObject.getInitAdvMode())
        {
            enableFlag = true;
        }

        if(item instanceof ToolBarCommandToggleButton)
        {
            ((ToolBarCommandToggleButton)item).setState(enableFlag);
        }
    }

    /**
     * Enables Create only when the first selected object is a storage type other than 70 or 71;
     * with a null or empty selection array the button is disabled, and selections after the first
     * are ignored.
     */
    private void _updateUICreate(ToolBarItem item, EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length > 0))
        {
            // 'Create' is enabled for storage types, except for
            // types 70 and 71.
            if(VxxTypeConstants.isStorageType(
                selections[0].getVxxType())
                && selections[0].getVxxType() != 70
                && selections[0].getVxxType() != 71 )
            {
                enableFlag = true;
            }
        }

        // The flag is always written, so an enabled state left over from an earlier selection is
        // cleared when the new selection fails the test.
        item.setEnabled(enableFlag);
    }

    /**
     * Enables Create Like only when the first selection is an instance node whose type passes
     * VxxTypeConstants.supportsCreateLike; a folder or type node, or no selection, disables it.
     */
    private void _updateUICreateLike(ToolBarItem item, EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length > 0))
        {
            if(selections[0].isNodeTypeInstance())
            {
                if(VxxTypeConstants.supportsCreateLike(selections[0].getVxxType()))
                {
                    enableFlag = true;
                }
            }
        }

        item.setEnabled(enableFlag);
    }

    /**
     * Enables Reorganize only for an instance node of type 14; this is the same test as
     * _updateUIShowExtentMap, so the two buttons enable and disable together.
     */
    private void _updateUIReorganize(ToolBarItem item, EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length > 0))
        {
            if(selections[0].isNodeTypeInstance())
            {
                if(selections[0].getVxxType() == 14)
                {
                    enableFlag = true;
                }
            }
        }

        item.setEnabled(enableFlag);
    }

    /**
     * Enables Show Dependencies when the first selection is an instance node whose type passes
     * supportsShowDependencies; otherwise the button is disabled.
     */
    private void _updateUIShowDependencies(ToolBarItem item
            , EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length > 0))
        {
            if(selections[0].isNodeTypeInstance())
            {
                if(VxxTypeConstants.supportsShowDependencies(
                    selections[0].getVxxType()))
                {
                    enableFlag = true;
                }
            }
        }

        item.setEnabled(enableFlag);
    }

    /**
     * Uses the same rule as _updateUIReorganize: the first selection must be an instance node of
     * type 14.
     */
    private void _updateUIShowExtentMap(ToolBarItem item, EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length > 0))
        {
            if(selections[0].isNodeTypeInstance())
            {
                if(selections[0].getVxxType() == 14)
                {
                    enableFlag = true;
                }
            }
        }

        item.setEnabled(enableFlag);
    }

    /**
     * Unlike the other helpers, this one needs exactly one selection. For example, two selected
     * objects of a removable type give length 2, which fails the check, so Remove stays disabled.
     */
    private void _updateUISysRemove(ToolBarItem item, EMSelection[] selections)
    {
        boolean enableFlag = false;

        if((selections != null) && (selections.length == 1))
        {
            if(selections[0].isNodeTypeInstance())
            {
                if(VxxTypeConstants.supportsRemove(selections[0].getVxxType()))
                {
                    enableFlag = true;
                }
            }
        }

        item.setEnabled(enableFlag);
    }

    /**
     * Each command goes to the superclass first, so base handling also runs for the ids handled
     * here; an id that matches no case below gets only the superclass handling.
     */
    public void commandIssued(CommandEvent ce) 
    {
        getContainer().showStatus ( "Demo! " + ce.getCommand() );

        // Calling the superclass before the switch means the base class has already acted on the
        // command when the local case runs.
        super.commandIssued(ce);

        switch(ce.getCommandId())
        {
            // Ids 101 to 104 match the help menu items that generateMenus inserts.
            case 101:
            {
                myContainer.showHelpContents();
                break;
            }

            case 102:
            {
                myContainer.showHelpSearch();
                break;
            }

            case 103:
            {
                this.myContainer.showHelpTopic("vtc","using_help");
                break;
            }

            case 104:
            {
                VtxAboutDialog vtaAboutDlg;
                // The frame is cast to BufferedFrame, so a container frame of any other type makes
                // this throw ClassCastException.
                vtaAboutDlg = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
                vtaAboutDlg.setVisible(true);
                break;
            }

            // Handle commands to maintain dynamic
            // state of "Advanced Mode" toolbar button.
            case 10504 :
            {
                // No change to the actual advanced mode is made here;
                // the toolbar button display state is synchronized
                // with the actual state.
                this.updateToolbarOnSelectionChanged();
                break;
            }

            case 11007 :
            {
                //Obtain session (if any) using common code.

                VdbIDLSession curSession = null;
                EMSelection[] selections;

                // The session comes from the first selected object only; any further selections do
                // not affect which session is used.
                selections = getSelectionManager().getAllSelections();

                // With nothing selected, curSession stays null and the alert branch runs.
                if (0 < selections.length)
                {
                    curSession = selections[0].getTargetSession();
                }

                if (null == curSession)
                {
                    // Failed to get session -- alert user.
                    String strMessage = MessageBundle.getMessageBundle("Vta").getMessage("4000", false);
                    AppAlert dlg = new AppAlert(myContainer.getFrame(), strMessage, 0,
                        1);

                    // The alert tells the user that no session could be found for the selection.
                    dlg.runAlert();
                }
                else {
                    // Starting view SQL log dialog box.
                    VtoViewSQLLogDlg dlgShowSqlLog = new VtoViewSQLLogDlg((BufferedFrame) this.myContainer.getFrame(),
                                                   curSession);
                }
                break;
            }
        }
    }

    /**
     * Creates the fixed object menus, holding a single create item.
     */
    protected Vector createFixedObjectMenus() {
        // The bundle is looked up by name here, not through the static m_vtoMsgBundle field.
        MessageBundle commonMsgBundle = MessageBundle.getMessageBundle("Vto");

        Vector menus = new Vector();
        MenuCommandItem pCommand;
        // Id 4500 is also the toolbar Create button's id, so this menu item and that button issue
        // the same command.
        pCommand = new MenuCommandItem(4500,
                             commonMsgBundle.getMessage("3302", false));
        menus.addElement(pCommand);
        return menus;
    }

    /**
     * Returns three menu containers: a window menu, the object menu and a tools menu. It also
     * inserts items straight into the container's existing File and Help menus, which are not part
     * of the returned array.
     */
    protected LWMenu[] generateMenus()
    {
        LWPopupMenu[] menus = new LWPopupMenu[3];

        // Create popup menus
        menus[0] = new LWPopupMenu();
        // No popup is built for slot 1, because the second container comes already built from
        // getObjectMenu().
        menus[1] = null;

        menus[2] = new LWPopupMenu();

        // Get containers
        LWMenu[] containers = new LWMenu[3];

        // This container wraps menus[0]; the window-menu items are added to menus[0] further down.
        containers[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007",
                                      false), menus[0]);
		containers[1] = getObjectMenu();
		containers[2] = new LWMenu(m_vtcMsgBundle.getMessage("3300",
                                      false), menus[2]);

        // Window menu and popup
        menus[0].add(new MenuCommandItem(11000,
                                          m_vtaMsgBundle.getMessage("3009", false)));

        menus[0].add(new LWMenuSeparator());
        
        // Advanced mode item
        CheckboxMenuCommandItem cmdItem = new CheckboxMenuCommandItem(
                                      10504,
                                      m_vtoMsgBundle.getMessage("3301", false));
        // The checkbox starts from the same VtoObject.getInitAdvMode() value that
        // _updateUIAdvanced gives the toolbar toggle, so the menu and the button begin in
        // agreement.
        cmdItem.setState(VtoObject.getInitAdvMode());
        menus[0].add(cmdItem);

         menus[0].add(new LWMenuSeparator());

        // View SQL Log
        menus[0].add(new MenuCommandItem(11007,
                                          m_vtoMsgBundle.getMessage("3318", false)));

		// Object menu
        // Create menu containers
        LWMenu toolsMenu = new LWMenu(m_vtoMsgBundle.getMessage("3316",
                                      false),
                                      new LWPopupMenu());
        // The Create cascade holds five items with command ids 10507, 10513, 10514, 10508 and
        // 10509, in that order.
        LWMenu createMenu = new LWMenu (m_vtoMsgBundle.getMessage("4500",
                                      false),
                                      new LWPopupMenu());
        String itemStr
            = m_vtoMsgBundle.getMessage("4501", false);
        createMenu.getSubMenu().add(new MenuCommandItem(
                10507,
                itemStr));

        itemStr
            = m_vtoMsgBundle.getMessage("4504", false);
        createMenu.getSubMenu().add(new MenuCommandItem(
                10513,
               itemStr));

        itemStr
            = m_vtoMsgBundle.getMessage("4505", false);
        createMenu.getSubMenu().add(new MenuCommandItem(
                10514,
               itemStr));

        itemStr
            = m_vtoMsgBundle.getMessage("4502", false);
        createMenu.getSubMenu().add(new MenuCommandItem(
                10508,
               itemStr));

        itemStr
            = m_vtoMsgBundle.getMessage("4503", false);
        createMenu.getSubMenu().add(new MenuCommandItem(
                10509,
               itemStr));

        // Add create menu as cascading sub menu
        toolsMenu.getSubMenu().add(createMenu);

        itemStr
            = m_vtoMsgBundle.getMessage("4503", false);

        // Add a create item directly to the tools menu
        toolsMenu.getSubMenu().add(new MenuCommandItem(
                10507,
               itemStr));

        // Show create menu
        menus[2].add(createMenu);

        // create view menu
        LWMenu viewMenu = new LWMenu(m_vtoMsgBundle.getMessage("3317", false),
                                      new LWPopupMenu());
        // The View cascade holds three items with ids 10510, 10511 and 10512.
        viewMenu.getSubMenu().add(new MenuCommandItem(
                                      10510,
                                     m_vtoMsgBundle.getMessage("3313", false)));
        viewMenu.getSubMenu().add(new MenuCommandItem(
                                      10511,
                                     m_vtoMsgBundle.getMessage("3314", false)));
        viewMenu.getSubMenu().add(new MenuCommandItem(
                                      10512,
                                     m_vtoMsgBundle.getMessage("3315", false)));

        // Show view menu
        menus[2].add(viewMenu);

        // Show apply change menu
        menus[2].add( new MenuCommandItem(
                                      10518,
                                     m_vtoMsgBundle.getMessage("4480", false)
                                     ) );

        // File menu and popup items
        Container obj = getContainer().getFileMenu().getSubMenu();
            
        // Every insert goes to index 0 and pushes earlier inserts down, so the final order is the
        // reverse of the calls. For a normal login the File menu then starts 11010, 11011, 10506,
        // separator, extract, separator, followed by the items it already had; for an alternate
        // login it starts 11012, 10506, separator, extract, separator.
        obj.add(new LWMenuSeparator(), 0);
        obj.add(super.newExtractMenuItem(), 0);

        obj.add(new LWMenuSeparator(),0);
        obj.add(new MenuCommandItem(10506, 
                              m_vtoMsgBundle.getMessage("3307", false)),0); 
        // m_client is cast to Client, and that cast throws if the client is of another type; which
        // login items appear depends on whether the session began as an alternate login.
        if (!((Client)this.m_client).wasAlternateLogin()) {
            obj.add(new MenuCommandItem(11011,
                   m_vtaMsgBundle.getMessage("3014", false)),0);

            obj.add( new MenuCommandItem( 11010,
                  m_vtaMsgBundle.getMessage("3015", false)),0);
        }
        else{
            obj.add(new MenuCommandItem(11012,
                  m_vtaMsgBundle.getMessage("3057", false)),0);
        }
        // Help popup
        Container obj1 = getContainer().getHelpMenu().getSubMenu();
        // The same index-0 inserts reverse this block too, so the Help menu ends up starting with
        // 101, 102, 103, a separator, the product-info item and 104, ahead of its earlier items.
        obj1.add(new MenuCommandItem(104,
                                    m_vtaMsgBundle.getMessage("3029", false)), 0);
        obj1.add(newProdInfoMenuItem(), 0);
        obj1.add( new LWMenuSeparator(),0 );
        obj1.add(new MenuCommandItem(103,
                              m_vtaMsgBundle.getMessage("3030", false)),0);
        obj1.add(new MenuCommandItem(102,
                              m_vtaMsgBundle.getMessage("3031", false)),0);
        obj1.add(new MenuCommandItem(101,
                              m_vtaMsgBundle.getMessage("3016", false)),0);

        // make sure added commands in menus, not available on toolbar
        // become enabled / disabled at appropriate times
        ((CommandAdapter) getCommandAdapter()).checkStandardMenus(); // register menu items
        
        // Only the three containers are returned; the File and Help menu changes above already act
        // on the container's own menus.
        return containers;
    }

    /**
     * Sets the button order on the toolbar; each button's command id later decides which _updateUI
     * helper updateToolbarOnSelectionChanged uses for it.
     */
    protected ToolBar generateToolBar()
    {
        // Toolbar
        ToolBar myToolBar = new ToolBar();
        m_imgBundle.getImage("3000");
        m_imgBundle.getImage("3001");

        m_imgBundle.getImage("3003");

        m_imgBundle.getImage("3008");
        m_imgBundle.getImage("3004");

        m_imgBundle.getImage("3005");
        m_imgBundle.getImage("3006");
        m_imgBundle.getImage("3007");

        myToolBar.addItem(createConnectButton());
        myToolBar.addItem(createExtractButton());
        myToolBar.addItem(createRefreshButton());

        myToolBar.addItem(createShowDependencyButton());

        // Id 4500 matches case 4500 in updateToolbarOnSelectionChanged, so _updateUICreate
        // controls this button's enabled state.
        myToolBar.addItem(createCreateButton(4500));

        // add the create like button
        myToolBar.addItem(createCreateLikeButton());

        myToolBar.addItem(createRemoveButton());

        myToolBar.addItem(new ToolBarSeparator());

        myToolBar.addItem(createHelpButton());

        return myToolBar;
    }
    
    /**
     * Returns a fixed identifier for this application.
     */
    protected String getApplicationString()
    {
        return "StorageManager";
    }

    /**
     * Always true; init hands this value to the tree's session manager.
     */
    protected boolean getCheckSysPrivs()
    {
        return true;
    }

    /**
     * Builds the factory on the first call and returns that same instance on every later call;
     * setDBComponent points the factory back at this component.
     */
    public VtaMenuFactory getMenuFactory()
    {
        if (m_menuSource == null)
        {
            m_menuSource = new VttgMenuFactory();
            ((VttMenuFactory) m_menuSource).setDBComponent(this);
        }

        return m_menuSource;
    }

    /**
     * Returns the help page name for the quick tour.
     */
    protected String getQuickTourTopic()
    {
        return "dbm5_01.htm";
    }

    /**
     * The order matters: super.init may set m_exitApp, and the command handler and tree work below
     * depend on the superclass having initialised first.
     */
    public void init()
    {
        super.init();

        // If this is an already-dead applet (e.g. error detected in
        // parent.init()) then simply return.
        if (this.m_exitApp)
        {
            // On that exit path no command handler is created and the tree is not changed.
            return;
        }

        // Passes getCheckSysPrivs() to the tree's session manager, so this component asks for
        // system-privilege checks.
        this.getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

        // The container's parent is cast to BufferedFrame and becomes the handler's frame; this
        // component is passed twice, in two roles, alongside the selection manager, session
        // manager and object server.
        m_commandHandler = new VttgCommandHandler(((BufferedFrame)((Component)myContainer).getParent()),
                                                 this,
                                                 getSelectionManager(),
                                                 getDbSessionManager(),
                                                 this,
                                                 this.getObjectServer());

        // Gives the handler the same command adapter that the menus and toolbar use.
        m_commandHandler.setAdapter(this.getCommandAdapter());

        // If this is initial connection of an "alternate user", then
        // expand the "root object" (i.e. the db which was initially
        // connected to).
        if (((Client) this.m_client).wasAlternateLogin())
        {
            // The tree is cast to DTree to walk its items; the first child of the root is taken as
            // the initially connected database node.
            DTree tree = (DTree) this.getTree();

            DTreeItem rootNode = (DTreeItem) tree.getRoot();

            DTreeItem rootDbNode = rootNode.getItem(0);
            // Expands the node only when it is collapsed, so a node that is already open is left
            // alone.
            if (!rootDbNode.isExpanded())
            {
                rootDbNode.setExpanded(true);
            }
        }
    }

    /**
     * After the superclass handles the popup, only the general non-object menus are refreshed
     * here.
     */
    public void menuPoppingUp(LWPopupMenuEvent me)
    {
        // Let superclass handle the popup first.
        super.menuPoppingUp(me);

        // The source of the popup menu can be null.
        // Only the general (non-object) menus are updated here.

        LWPopupMenu menu = (LWPopupMenu)me.getSource();
        // When the event has no source menu there is nothing to update, so the method returns.
        if (menu == null)
        {
            return;
        }

        this.updateNonObjectMenus(menu);
    }

    /**
     * Sets the tree root as a TreeRootNode backed by a VtgDbSource over this component's client,
     * using the database container type.
     */
    public void populateTree(VtaEmTree tree)
    {
        // container used by the tree nodes
        VTATreeNodeBase.setContainer(getContainer());

        // The data source is created for this tree and client, and the root node uses it to supply
        // child nodes.
        VtgDbSource dbSource = new VtgDbSource(tree, m_client);

        ((DTree) tree).setRoot(new TreeRootNode("", null, dbSource, null,
            VxxTypes.getContainerType("oracle_sysman_database")));
    }

    /**
     * Update the toolbar buttons when the selection changes.
     */
    protected void updateToolbarOnSelectionChanged()
    {
        // Writes a trace line each time the refresh runs.
        VxxtTRACE.out("updateToolbarOnSelectionChanged()");

        // toolBar is the toolbar held by the superclass; an empty or null item array skips the
        // refresh altogether.
        ToolBarItem[] tools = toolBar.getItems();

        if(tools != null && tools.length > 0)
        {
            int cmdId = -1;
            // The selection is read once, before the loop, and shared by every button's update.
            EMSelection[] selections = getSelectionManager().getAllSelections();

            for(int i = 0; i < tools.length; i++)
            {
                // Only command buttons and toggle buttons carry an id; separators and other items
                // get -1 and are skipped.
                if(tools[i] instanceof ToolBarCommandButton)
                {
                    cmdId = ((ToolBarCommandButton)tools[i]).getCommandId();
                }
                else if(tools[i] instanceof ToolBarCommandToggleButton)
                {
                    cmdId = ((ToolBarCommandToggleButton)tools[i]).getCommandId();
                }
                else
                {
                    // cmdId is reset for each item, so one button's id cannot carry over to a
                    // separator that follows it.
                    cmdId = -1;
                }

                if(cmdId != -1)
                {
                    // Each case hands the item to the helper for its id; case 10504 also runs when
                    // commandIssued handles the advanced-mode command.
                    switch(cmdId)
                    {
                        // Update state of the advanced mode button
                        case 10504:
                        {
                            _updateUIAdvanced(tools[i], selections);
                            break;
                        }
                        // Update "extract" button
                        case 11050:
                        {
                            // _updateUIExtract is not defined in this class and is called through
                            // this.
                            this._updateUIExtract(tools[i], selections);
                            break;
                        }
                        // Update enabled state of the create button ...
                        case 4500:
                        {
                            _updateUICreate(tools[i], selections);
                            break;
                        }

                        // Update enabled state of the create like button...
                        case 902:
                        {
                            _updateUICreateLike(tools[i], selections);
                            break;
                        }

                        // Update state of reorganize button
                        case 10519:
                        {
                            _updateUIReorganize(tools[i], selections);
                            break;
                        }

                        // Update state of "Show Dependencies" button.
                        case 10505:
                        {
                            _updateUIShowDependencies(tools[i], selections);
                            break;
                        }

                        // Update state of Show Extent Map button
                        case 4515:
                        {
                            _updateUIShowExtentMap(tools[i], selections);
                            break;
                        }

                        // Update state of the remove button.
                        // If remove is not supported for the object type,
                        // it should be disabled.
                        case 911:
                        {
                            _updateUISysRemove(tools[i], selections);
                            break;
                        }

                        // Buttons with any other id keep whatever state they already have.
                        default:
                        {
                            break;
                        }
                    } // switch
                }
            } // for
        }
    }
}
