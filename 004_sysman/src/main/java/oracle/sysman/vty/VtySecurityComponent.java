/*
 * Builds and drives the security manager UI: menus, toolbar, tree and popup menus. commandIssued
 * hands every command to the superclass first, then handles help, about, the advanced-mode toggle
 * (which resyncs the toolbar) and viewing the SQL log. init, after the base init, sets
 * system-privilege checking, creates the command handler bound to the command adapter, and expands
 * the first tree item after an alternate login. updateToolbarOnSelectionChanged maps each button's
 * command id to an _updateUI method that judges only the first selection. The menu factory is
 * created lazily and reused for every popup.
 */
package oracle.sysman.vty;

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
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vtt.vtty.VttyMenuFactory;
import oracle.sysman.vtt.vtty.VttySelectionParentInfo;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtySecurityComponent extends DbappComponent implements CommandListener {
  /**
   * Static bundles are shared by all instances and are used to look up localized menu and dialog
   * text.
   */
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");


  /**
   * Remains null until init runs, and is never assigned if init returns early on m_exitApp.
   */
  private VttyCommandHandler m_commandHandler = null;
  private ImageBundle m_imgBundle;
  /**
   * Created on first use by getMenuFactory and reused afterwards.
   */
  private VttyMenuFactory m_menuSource = null;
    
// constructors
  public VtySecurityComponent(WebApplication app) {
    super(app);

    m_imgBundle = new ImageBundle(this,"Vta");
    
    setEnabledExternalDragNDrop(true);
  }
  
  /**
   * The selection is ignored; the state always mirrors VtoObject.getInitAdvMode(), and only toggle
   * buttons change, so any other item type is left as it is.
   */
  private void _updateUIAdvanced(ToolBarItem item,
                                       EMSelection[] targets) {
    boolean checked = false;
    if (VtoObject.getInitAdvMode()) checked = true;
    
    if (item instanceof ToolBarCommandToggleButton) {
      ((ToolBarCommandToggleButton)item).setState(checked);
    } 
  }
  
  
  
  /**
   * Enabled only when at least one object is selected and the first selection is an instance node
   * whose type supports create-like. A null or empty array disables the item, and with several
   * objects selected only targets[0] is checked.
   */
  private void _updateUICreateLike(ToolBarItem item,
                                       EMSelection[] targets) {
    boolean enabled = false;

    if(targets != null)
    {
        if(targets.length > 0)
        {
             if ((targets[0].isNodeTypeInstance()) && (VxxTypeConstants.supportsCreateLike(targets[0].getVxxType())))
                             enabled = true;
        }
    }

    item.setEnabled(enabled);
  }


  /**
   * Uses the same first-selection rule as create-like, tested against supportsShowDependencies.
   */
  private void _updateUIShowDependencies(ToolBarItem item,
                                       EMSelection[] targets) {
    boolean enabled = false;

    if(targets != null)
    {
        if(targets.length > 0)
        {
             if ((targets[0].isNodeTypeInstance()) && (VxxTypeConstants.supportsShowDependencies(targets[0].getVxxType())))
                enabled = true;
        }
    }

    item.setEnabled(enabled);
  }



  /**
   * Uses the same first-selection rule, tested against supportsRemove.
   */
  private void _updateUISysRemove(ToolBarItem item,
                                    EMSelection[] targets) {
    boolean enabled = false;

    if(targets != null)
    {
        if(targets.length > 0)
        {
            if ((targets[0].isNodeTypeInstance()) && (VxxTypeConstants.supportsRemove(targets[0].getVxxType())))
                enabled = true;
        }
    }

    item.setEnabled(enabled);
  }

  /**
   * The superclass sees every command first. Ids not listed below get only that handling.
   */
  public void commandIssued(CommandEvent evt)
  {
      super.commandIssued(evt);

    switch (evt.getCommandId()) 
    {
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
            myContainer.showHelpTopic("vtc","using_help");

            break;
        }
        case 104:
        {
            new VtxAboutDialog((BufferedFrame) (myContainer.getFrame())).setVisible(true);

            break;
        }
        // 10504 is the Advanced checkbox built in generateMenus; toggling it refreshes the toolbar
        // so the advanced toggle button matches.
        case 10504:
        {

              updateToolbarOnSelectionChanged();

              break;
        }        
        // The session comes from the first selection. With no selection, or a selection without a
        // session, an alert from the Vta bundle is shown and no log dialog is created.
        case 11007:
        {
            VdbIDLSession session = null;

            EMSelection[] list = getSelectionManager().getAllSelections();

            if(list.length > 0)
            {
                session  = list[0].getTargetSession();
            }

            if(session == null)
            {
                MessageBundle bundle = MessageBundle.getMessageBundle("Vta");

                String msg = bundle.getMessage("4000", false);

                AppAlert alert = new AppAlert(myContainer.getFrame(), msg, 0, 1);

                alert.runAlert();                                                

                break;

            }

            new VtoViewSQLLogDlg((BufferedFrame)(myContainer.getFrame()),session);
  
        }      
    }

  }
  
  /**
   * The parent of the container, cast to BufferedFrame, becomes the handler's frame; this
   * component is passed in two argument positions, along with the selection manager, session
   * manager and object server.
   */
  protected VttyCommandHandler constructVttyCommandHandler() 
  {
    return new VttyCommandHandler((BufferedFrame)((Component)myContainer).getParent(), 
                                  this, 
                                  getSelectionManager(), 
                                  getDbSessionManager(),
                                  this,
                                  this.getObjectServer());
  }

  
  
  
  /**
   * Holds one fixed create entry whose command id 8500 matches the create toolbar button.
   */
  protected java.util.Vector createFixedObjectMenus() 
  {
    MessageBundle bundle = MessageBundle.getMessageBundle("Vto");
    java.util.Vector vec = new java.util.Vector();
    vec.addElement(new MenuCommandItem(8500,bundle.getMessage("3302", false)));
    return vec;
  }
  
  
  
  
  
  protected LWMenu[] generateMenus() {
    // Only the Tree menu and the object menu are returned; the File and Help menus belong to the
    // container and are changed in place below.
    LWMenu[] menus = new LWMenu[2];

    // Items are appended to the Tree menu in this order: 11000, separator, the Advanced checkbox
    // (initially checked when getInitAdvMode is true), separator, then View SQL log (11007).
    menus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false), new LWPopupMenu());

    // Default Object Menu
    menus[1] = (LWMenu)getObjectMenu();

    // create all the menu items for the menus

    // Tree Menu 
    ((Container)menus[0].getSubMenu()).add(new MenuCommandItem(11000,m_vtaMsgBundle.getMessage("3009", false)));
    ((Container)menus[0].getSubMenu()).add(new LWMenuSeparator());

    
    // Advanced Menu Item
    LWCheckboxMenuItem advCheckMenuItem_1 = new  CheckboxMenuCommandItem(10504,m_vtoMsgBundle.getMessage("3301", false));
   ((CheckboxMenuCommandItem)advCheckMenuItem_1).setState(VtoObject.getInitAdvMode());
    ((Container)(menus[0].getSubMenu())).add(advCheckMenuItem_1);   
    ((Container)menus[0].getSubMenu()).add(new LWMenuSeparator());
    
    // View SQL log
    ((Container)menus[0].getSubMenu()).add(new MenuCommandItem(11007,m_vtoMsgBundle.getMessage("3318", false)));
    
    
    // File Menu     
	LWMenu mnuFile = getContainer().getFileMenu();

    // add extract menuitem
    ((Container)mnuFile.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)mnuFile.getSubMenu()).add(newExtractMenuItem(), 0);
    ((Container)mnuFile.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)mnuFile.getSubMenu()).add(new MenuCommandItem(10506,m_vtoMsgBundle.getMessage("3307", false)), 0);
    
    // Every File item is inserted at index 0, so items appear in the reverse of code order.
    // Without an alternate login the top reads 11010, 11011, 10506, separator, extract, separator;
    // after an alternate login 11012 replaces the first two.
    if(((Client)m_client).wasAlternateLogin() == false)
    {
        ((Container)mnuFile.getSubMenu()).add(new MenuCommandItem(11011,m_vtaMsgBundle.getMessage("3014", false)), 0);
        ((Container)mnuFile.getSubMenu()).add(new MenuCommandItem(11010,m_vtaMsgBundle.getMessage("3015", false)), 0);
    }
    else
        ((Container)mnuFile.getSubMenu()).add(new MenuCommandItem(11012,m_vtaMsgBundle.getMessage("3057", false)), 0);

    // Help Menu
	LWMenu mnuHelp = getContainer().getHelpMenu();
    ((Container)mnuHelp.getSubMenu()).add(new MenuCommandItem(104,m_vtaMsgBundle.getMessage("3029", false)), 0);
    ((Container)mnuHelp.getSubMenu()).add(newProdInfoMenuItem(), 0);
    ((Container)mnuHelp.getSubMenu()).add(new LWMenuSeparator(), 0);
    ((Container)mnuHelp.getSubMenu()).add(new MenuCommandItem(103,m_vtaMsgBundle.getMessage("3030", false)), 0);
    ((Container)mnuHelp.getSubMenu()).add(new MenuCommandItem(102,m_vtaMsgBundle.getMessage("3031", false)), 0);
    ((Container)mnuHelp.getSubMenu()).add(new MenuCommandItem(101,m_vtaMsgBundle.getMessage("3016", false)), 0);

    ((CommandAdapter)(getCommandAdapter())).checkStandardMenus();

    // Because each Help item was inserted at index 0, the added block reads from the top: 101,
    // 102, 103, separator, product info, 104.
    return menus;
  }
  
  
  
  /**
   * Buttons are left to right: connect, extract, refresh, show dependencies, create, create-like,
   * remove, a separator, then help. Their enable state is set later by command id in
   * updateToolbarOnSelectionChanged.
   */
  protected ToolBar generateToolBar() 
  {
    ToolBar toolBar = new ToolBar();

    m_imgBundle.getImage("3004");


    ToolBarSeparator tbsep = null;
    
    
    toolBar.addItem(createConnectButton());
    toolBar.addItem(createExtractButton());
    toolBar.addItem(createRefreshButton());
    toolBar.addItem(createShowDependencyButton());
    

    toolBar.addItem(createCreateButton(8500));
    toolBar.addItem(createCreateLikeButton());
    toolBar.addItem(createRemoveButton());    
    toolBar.addItem(new ToolBarSeparator()); 


    toolBar.addItem(createHelpButton()); 

    return toolBar;
  }

  protected String getApplicationString()
  {
      return "SecurityManager";
  }
  
  /**
   * init reads this value and passes it to the tree's session manager.
   */
  protected boolean getCheckSysPrivs()
  {
    return true;    
  }
  
  
  /**
   * The factory is built once and linked back to this component, and popup handling reuses it.
   */
  public VtaMenuFactory getMenuFactory() 
  {
    if(m_menuSource == null)
    {
        m_menuSource= new VttyMenuFactory();
        ((VttyMenuFactory)m_menuSource).setDBComponent(this);
    }
    
    return m_menuSource;
  }
  
  
  
  protected String getQuickTourTopic()
  {
    return "dbm4_01.htm";        
  }
      
  public void init()
  {
      super.init();

      // When the base init sets m_exitApp, the remaining setup is skipped, so the command handler
      // stays null.
      if(m_exitApp)
          return;

     getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

     

      m_commandHandler = constructVttyCommandHandler();

      // The null check covers a subclass override of constructVttyCommandHandler that returns
      // null.
      if(m_commandHandler != null)
      {
          m_commandHandler.setAdapter(getCommandAdapter());
      }
      
      // After an alternate login, the first item under the tree root is expanded if it is
      // collapsed. getItem(0) requires the root to have at least one child.
      boolean b = ((Client)m_client).wasAlternateLogin();
      if(b)
      {
          DTree dt = (DTree)getTree();

          DTreeItem ddtP = (DTreeItem)dt.getRoot();

          DTreeItem ddt = ddtP.getItem(0);

          if(ddt.isExpanded() == false)
              ddt.setExpanded(true);

      }
      
      
  }



    /**
     * Handles menu popup events
     *
     * @param evt the event to process
     */
    public void menuPoppingUp(LWPopupMenuEvent evt) {
      // The superclass handles the event first; a popup with no source menu is ignored.
      super.menuPoppingUp(evt);
      LWPopupMenu actionMenu = (LWPopupMenu)evt.getSource();
      if (actionMenu == null)
          return;
      EMSelection[] targets = null;
      String vxxType = "";
      String objectName = "";        

      // The menu factory is only called when something is selected, so an empty selection leaves
      // the menu as the superclass left it.
      targets = getSelectionManager().getAllSelections();      

	  VdbIDLSession session = null;

      if(targets.length > 0)
      {
       vxxType = VxxTypeConstants.typeIndextoName(targets[0].getVxxType());
        objectName =((Selection)targets[0]).getID();

        // Folder nodes name no single object, so an empty name is passed.
        if(targets[0].isNodeTypeFolder())
           objectName = "";

        session = targets[0].getTargetSession();

        // parent info selections hand their data to the menu factory
        // instead of the target session
        if(((Selection)targets[0]).getData() instanceof VttySelectionParentInfo)
        {
           getMenuFactory().updateMenu(vxxType, objectName, ((Selection)targets[0]).getData(), actionMenu);
        }
        else
        {   
            getMenuFactory().updateMenu(vxxType, objectName, session, actionMenu);
        }    
      }
                 
        
    }
    
   /**
    * The static container is set on VTATreeNodeBase before the root is installed. The root has an
    * empty name and gets its children from VtyDbSource.
    */
   public void populateTree(VtaEmTree tree)
    {
        VTATreeNodeBase.setContainer(getContainer());

        VtyDbSource source = new VtyDbSource(tree, m_client);

        tree.setRoot (
		   new TreeRootNode ("", null, source, null,
				     VxxTypes.getContainerType ("oracle_sysman_database")));

     

    }
    

    protected void updateToolbarOnSelectionChanged()
    {
        VxxtTRACE.out("updateToolbarOnSelectionChanged()");

           // Get the tool bar items
        ToolBarItem[] items = 
            toolBar.getItems();
        // A toolbar that is null or empty is left alone.
        if (items != null && items.length > 0) {
          
          // Get the current selected objects
          EMSelection[] list = getSelectionManager().getAllSelections();

          // Loop through the list of toolbar items and process
          for (int i = 0; i < items.length; i++) {
            // Get the command id of the item
            int commandId = -1;
            // Only command buttons and toggle buttons carry a command id; other items, such as
            // separators, keep -1 and are skipped.
            if (items[i] instanceof ToolBarCommandButton) {
              commandId = 
                  ((ToolBarCommandButton)items[i]).getCommandId();
            } else if (items[i] instanceof ToolBarCommandToggleButton) {
              commandId = 
                  ((ToolBarCommandToggleButton)items[i]).getCommandId();
            }
            
            if (commandId != -1) {
              // Update the enable state of the button based on the 
              // enableability of the associated command. 
              switch (commandId) {
                // Ids missing from this switch, such as connect, refresh and help, keep whatever
                // state they already have; every listed updater receives the same selection array.
                case 11050:        
                  _updateUIExtract(items[i], list);
                  break;

                case 10505:
                  _updateUIShowDependencies(items[i], list);
                  break;
                    
                case 902:
                    _updateUICreateLike(items[i], list);
                  break;
                case 911:
                    _updateUISysRemove(items[i], list);
                  break;
                case 10504:
                    _updateUIAdvanced(items[i], list);
                  break;
              }
            }
          }
        }
    }
}
