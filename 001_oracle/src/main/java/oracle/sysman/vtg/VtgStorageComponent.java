package oracle.sysman.vtg;

import java.awt.Component;
import java.awt.Container;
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
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vttg.VttgMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * The VtgStorageComponent class is derived from the DbappComponent class. It
 * implements the storage-specific part of the "embedded" component and
 * provides its functionality via the menu, toolbar,
 * database objects hierarchy tree, etc.
 *
 */
public class
VtgStorageComponent extends DbappComponent
implements CommandListener
{
  /**
   * Image resource bundle of the component
   */
  private ImageBundle m_imgBundle;

  /**
   * Attribute for the command handler
   */
  private VttgCommandHandler m_commandHandler = null;

  /**
   * Attributes holding the message bundles
   */
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttgMsgBundle = new MessageBundle("Vttg");
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");


  /**
   * Attribute holding the menu factory 
   */
  private VttgMenuFactory  m_menuSource = null;     


  /**
   * Constructor for the VtgStorageComponent object
   *
   * @param  application  the owning web application
   */
  public VtgStorageComponent(WebApplication application)
  {
    super(application);

    m_imgBundle = new ImageBundle(this, "Vta");

    setEnabledExternalDragNDrop(true);
  }

  /**
   *  Used to updates the ToolBarItem's and MenuItem's state 
   *  according to the AdvancedMode.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selections the selection
   *
   */
  private void _updateUIAdvanced(ToolBarItem item, EMSelection[] selections)
  {
    boolean check = false;

    // The toggle state is copied from the global advanced-mode flag and not from the selection, so
    // the selections argument is not used here.
    if (VtoObject.getInitAdvMode())
    {
      check = true;
    }

    // The state is only applied to toggle buttons; other toolbar items are left unchanged.
    if (item instanceof ToolBarCommandToggleButton)
    {
      ((ToolBarCommandToggleButton) item).setState(check);
    }
  }

  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the Create Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUICreate(ToolBarItem item, EMSelection[] selection)
  {
    boolean enabled = false;

    // Create is disabled when nothing is selected; only the first selection's type decides,
    // whatever else is selected.
    if (selection != null && selection.length > 0)
    {
      int type = selection[0].getVxxType();

      // Storage types 70 and 71 are excluded even though they count as storage types.
      if (VxxTypeConstants.isStorageType(type) &&
          type != 70 &&  (type != 71  ))
      {
        enabled = true;
      }
    }
    item.setEnabled(enabled);
  }

  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the CreateLike Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUICreateLike(ToolBarItem item, EMSelection[] selection)
  {
    boolean enabled = false;

    if (selection != null && selection.length > 0)
    {
      // Create-like needs the first selection to be an instance node and not a type node.
      if (selection[0].isNodeTypeInstance())
      {
        int type = selection[0].getVxxType();

        if (VxxTypeConstants.supportsCreateLike(type))
        {
          enabled = true;
        }
      }
    }
    item.setEnabled(enabled);
  }

  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the Reorganize Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUIReorganize(ToolBarItem item, EMSelection[] selection)
  {
    boolean enabled = false;
    int type;

    if (selection != null && selection.length > 0)
    {
      if (selection[0].isNodeTypeInstance())
      {
        type = selection[0].getVxxType();

        // Only type 14 enables Reorganize; every other type, or an empty selection, disables it.
        if (type == 14)
        {
          enabled = true;
        }
      }
    }
    item.setEnabled(enabled);
  }
  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the ShowDependencies Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUIShowDependencies(ToolBarItem item,
                                   EMSelection[] selection)
  {
    boolean enabled = false;

    if (selection != null && selection.length > 0)
    {
      if (selection[0].isNodeTypeInstance())
      {
        int type = selection[0].getVxxType();

        if (VxxTypeConstants.supportsShowDependencies(type))
        {
          enabled = true;
        }
      }
    }
    item.setEnabled(enabled);
  }


  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the ShowExtentMap Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUIShowExtentMap(ToolBarItem item, EMSelection[] selection)
  {
    boolean enabled = false;

    if (selection != null && selection.length > 0)
    {
      if (selection[0].isNodeTypeInstance())
      {
        int type = selection[0].getVxxType();
         
        // Show extent map uses the same type-14 rule as Reorganize.
        if (type == 14)
        {
          enabled = true;
        }
      }
    }
    item.setEnabled(enabled);
  }

  /**
   *  Used to updates the ToolBarItem's and MenuItem's state
   *  according to the Remove Command.
   *
   *  @param item the ToolBarItem or MenuItem to update
   *  @param selection the selection
   *
   */
  private void _updateUISysRemove(ToolBarItem item, EMSelection[] selection)
  {
    boolean enabled = false;

    // Remove, unlike the other commands, requires exactly one selected item; multi-selection
    // disables it.
    if (selection != null && selection.length == 1)
    {
      if (selection[0].isNodeTypeInstance())
      {
	int type = selection[0].getVxxType();
	
	if (VxxTypeConstants.supportsRemove(type))
	{
	  enabled = true;
	}
      }
    }
    item.setEnabled(enabled);
  }


  /**
   *   Called when a command is issued on the Vta.
   *
   *   @param event CommandEvent that occurred
   */
  public void commandIssued(CommandEvent event)
  {
    /**
     * First show the command on the status bar just for testing
     */
    getContainer().showStatus("Demo! " + event.getCommand());

    /**
     * Invoke the base class (standard) handler
     */
    super.commandIssued(event);

    // The base handler has already run for every command; this switch only adds the
    // storage-specific actions.
    switch (event.getCommandId())
    {
      /**
       * Show the help contents
       */
      case 101:
      {
        myContainer.showHelpContents();
        break;
      }

      /**
       *   Show the help search
       */
      case 102:
      {

        myContainer.showHelpSearch();
        break;
      }

      /**
       *  Show the using help topic
       */
      case 103:
      {
        myContainer.showHelpTopic("vtc", "using_help");
        break;
      }

      /**
       * Show the about dialog
       */
      case 104:
      {
        VtxAboutDialog vtxad = new VtxAboutDialog((BufferedFrame) myContainer.getFrame());
        vtxad.setVisible(true); 
        break;
      }

      /**
       * Advanced mode toggled: refresh the tool bar state
       */
      case 10504:
      {
        // Toggling advanced mode re-syncs the toolbar toggle button from the global flag.
        updateToolbarOnSelectionChanged();
        break;
      }

      /**
       * Show the SQL history
       */
      case 11007: 
      {
          VdbIDLSession dbSession = null;
          EMSelection[] emselections = getSelectionManager().getAllSelections();
          // If nothing is selected, the session stays null and the alert below is shown.
          if (emselections.length > 0)
          {
              // If at least one thing selected, active session is from top item
              dbSession = emselections[0].getTargetSession();
          }
          
          /** No session available for the selection **/
          if (dbSession == null)
          {
            String strMessage = MessageBundle.getMessageBundle("Vta").getMessage("4000",false);
            AppAlert alert = new AppAlert(myContainer.getFrame(), strMessage,
                0, 1);
            alert.runAlert();
            
          }
          else
          {
              // The dialog is only constructed and is not stored.
              VtoViewSQLLogDlg vtoviewsqllogdlg = new VtoViewSQLLogDlg((BufferedFrame) myContainer.getFrame(), dbSession);
          }
          break;
      }
    }

  } // End of commandIssued( ... ) 


  /**
   * Method to create all fixed object menus
   */
  protected Vector createFixedObjectMenus()
  {
    // The result holds a single Create item with command 4500, the same id the toolbar Create
    // button uses.
    Vector vecResult = new Vector();
    
    MessageBundle vtoBundle =
        MessageBundle.getMessageBundle("Vto");

    /**
     * Create the create dialog menu item and add it
     */
    String strCreateLabel = vtoBundle.getMessage("3302", false);    
	
    MenuCommandItem menuItemCreate =
    new MenuCommandItem(4500,  strCreateLabel);      
    vecResult.addElement(menuItemCreate);

    return vecResult;
  }

  /**
   * Creates the component's own menus and extends the container's
   * File and Help menus.
   *
   * @return          menus to be associated with the container
   */
  protected LWMenu[] generateMenus()
  {
    // The slots are View, Object and the create menu; slot 1 has no popup of its own because it
    // comes from getObjectMenu().
    LWMenu[] currentMenus = new LWMenu[3];
	LWPopupMenu[] popups = new LWPopupMenu[3];

	popups[0] = new LWPopupMenu();
	popups[1] = null;
	popups[2] = new LWPopupMenu();

	currentMenus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007",false),
      popups[0]);
	currentMenus[1] = getObjectMenu();
	currentMenus[2] = new LWMenu(m_vtcMsgBundle.getMessage("3300",false),
      popups[2]);


/*------------------------------------------------------------------------------
|                      Aggregate Menus ( View Menu)                        |
------------------------------------------------------------------------------*/
    ((Container) popups[0]).add(new MenuCommandItem(11000, m_vtaMsgBundle.getMessage("3009",false)));
	((Container) popups[0]).add(new LWMenuSeparator());
    LWCheckboxMenuItem advancedcmi = new CheckboxMenuCommandItem(10504, m_vtoMsgBundle.getMessage("3301",false));
    // The checkbox starts in step with the global advanced-mode flag, so it matches the toolbar
    // toggle button.
    advancedcmi.setState(VtoObject.getInitAdvMode());
	((Container) popups[0]).add(advancedcmi);
    ((Container) popups[0]).add(new LWMenuSeparator());
    MenuCommandItem MViewSqllog = new MenuCommandItem(11007, m_vtoMsgBundle.getMessage("3318",false));
    ((Container) popups[0]).add(MViewSqllog);

/*------------------------------------------------------------------------------
|                      build the create menu with the new hierarchy                  |
------------------------------------------------------------------------------*/
    LWMenu createOptionsSubmenu   = new LWMenu(
	m_vtoMsgBundle.getMessage("3316",false),
    new LWPopupMenu());

	LWMenu hierarchicalStorageSubmenu   = new LWMenu(
	m_vtoMsgBundle.getMessage("4500",false),
    new LWPopupMenu());

	String createTablespaceLabel = m_vtoMsgBundle.getMessage("4501",false);
	
	MenuCommandItem menuItemTbs = 
    new MenuCommandItem(10507,  createTablespaceLabel);

	((Container)hierarchicalStorageSubmenu.getSubMenu()).add(menuItemTbs);

	String createRbsLabel = m_vtoMsgBundle.getMessage("4504",false);	
	MenuCommandItem menuItemRbs = 
		new MenuCommandItem(10513,  createRbsLabel);
	((Container)hierarchicalStorageSubmenu.getSubMenu()).add(menuItemRbs);

	String createTmpLabel = m_vtoMsgBundle.getMessage("4505",false);	
	MenuCommandItem menuItemTmp = 
		new MenuCommandItem(10514,  createTmpLabel);
	((Container)hierarchicalStorageSubmenu.getSubMenu()).add(menuItemTmp);

	String createQuotaLabel = m_vtoMsgBundle.getMessage("4502",false);	
	MenuCommandItem menuItemVdq = 
		new MenuCommandItem(10508,  createQuotaLabel);
	((Container)hierarchicalStorageSubmenu.getSubMenu()).add(menuItemVdq);

	String createDataFileLabel = m_vtoMsgBundle.getMessage("4503",false);	
	MenuCommandItem menuItemDataFile = 
		new MenuCommandItem(10509,  createDataFileLabel);
	((Container)hierarchicalStorageSubmenu.getSubMenu()).add(menuItemDataFile);

	((Container)createOptionsSubmenu.getSubMenu()).add(hierarchicalStorageSubmenu);
	((Container)createOptionsSubmenu.getSubMenu()).add(new MenuCommandItem(10507,  createDataFileLabel));
	((Container)popups[2]).add(hierarchicalStorageSubmenu);

	LWMenu additionalSubmenu   = new LWMenu(
	m_vtoMsgBundle.getMessage("3317",false),
    new LWPopupMenu());
	((Container)additionalSubmenu.getSubMenu()).add(new MenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313",false)));
	((Container)additionalSubmenu.getSubMenu()).add(new MenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314",false)));
	((Container)additionalSubmenu.getSubMenu()).add(new MenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315",false)));
	((Container)popups[2]).add(additionalSubmenu);
	((Container)popups[2]).add(new MenuCommandItem(10518, m_vtoMsgBundle.getMessage("4480",false)));
/*------------------------------------------------------------------------------
|                     Aggregate Menus ( File Menu )                            |
------------------------------------------------------------------------------*/
    Container MFileMenu = getContainer().getFileMenu().getSubMenu();
	// Each item is inserted at index 0, so the File menu ends up in the reverse order of these
	// calls: the last item added here appears at the top, above the container's existing entries.
	MFileMenu.add(new LWMenuSeparator(), 0);
	MFileMenu.add(super.newExtractMenuItem(), 0);

	MFileMenu.add(new LWMenuSeparator(), 0);
	MFileMenu.add(new MenuCommandItem(10506,
                                           m_vtoMsgBundle.getMessage("3307",false)), 0);
    /**
	 *  Login entries only without alternate login, otherwise disconnect.
	 */    
	if ( !m_client.wasAlternateLogin() )
	{
	    MFileMenu.add(new MenuCommandItem(11011,m_vtaMsgBundle.getMessage("3014",false)), 0);
		MFileMenu.add(new MenuCommandItem(11010,m_vtaMsgBundle.getMessage("3015",false)), 0);
	}
	else
	{
		MFileMenu.add(new MenuCommandItem(11012,m_vtaMsgBundle.getMessage("3057",false)), 0);
	}

/*------------------------------------------------------------------------------
|                        AGREGATE MENUS ( HELP MENU)                          |
------------------------------------------------------------------------------*/

	LWMenu MHelpMenu = getContainer().getHelpMenu();
	((Container) MHelpMenu.getSubMenu()).add(new MenuCommandItem( 104,
                                           m_vtaMsgBundle.getMessage("3029",false)), 0);
    ((Container) MHelpMenu.getSubMenu()).add(newProdInfoMenuItem(), 0);
	((Container) MHelpMenu.getSubMenu()).add(new LWMenuSeparator(), 0);
	((Container) MHelpMenu.getSubMenu()).add(new MenuCommandItem( 103,
                                           m_vtaMsgBundle.getMessage("3030",false)), 0);
	((Container) MHelpMenu.getSubMenu()).add(new MenuCommandItem( 102,
                                           m_vtaMsgBundle.getMessage("3031",false)), 0);
	((Container) MHelpMenu.getSubMenu()).add(new MenuCommandItem( 101,
                                           m_vtaMsgBundle.getMessage("3016",false)), 0);

    // This runs after all menus have been built, so the standard menus are checked with the items
    // added above.
    CommandAdapter adapter = (CommandAdapter) getCommandAdapter();
    adapter.checkStandardMenus();

    return currentMenus;

  } // End of generateMenus()

  /**
   * Create the default tool bar.
   *
   * @return   the default tool bar
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();
   
    // These image lookups discard their results.
    m_imgBundle.getImage("3000");
    m_imgBundle.getImage("3001");
	m_imgBundle.getImage("3003");
	m_imgBundle.getImage("3008");
	m_imgBundle.getImage("3004");
	m_imgBundle.getImage("3005");
	m_imgBundle.getImage("3006");
	m_imgBundle.getImage("3007");


    /**
     * Build a tool bar, command buttons get enabled or disabled later in
     * updateToolbarOnSelectionChanged() depending on the selection
     */
	toolBar.addItem(createConnectButton());

	toolBar.addItem(createExtractButton());

	toolBar.addItem(createRefreshButton());

	toolBar.addItem(createShowDependencyButton());

	// 4500 is the command id that _updateUICreate keys on when the selection changes.
	toolBar.addItem(createCreateButton(4500));

	toolBar.addItem(createCreateLikeButton());

	toolBar.addItem(createRemoveButton());

	toolBar.addItem(new ToolBarSeparator());

	toolBar.addItem(createHelpButton());

    return toolBar;

  } // End of generateToolBar()

  /**
   * Method returning the application string
   *
   * @return the application string
   */
  protected String getApplicationString()
  {
    return "StorageManager";
  }


  /**
   * Return the boolean to check whether to check sys privs or not.
   * @return boolean
   */
  protected boolean getCheckSysPrivs()
  {
    return true;
  }

  protected void setObjectCommandHandler()
  {
    m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) myContainer.getFrame(), this,
      getSelectionManager(), getDbSessionManager(), this, getObjectServer(), m_client);
    m_objectCommandHandler.setAdapter(((VTABaseComp) this).getCommandAdapter());
  }

  public VtaMenuFactory getMenuFactory()
  { 
	if (m_menuSource == null)
    {
      m_menuSource = new VttgMenuFactory();    
      m_menuSource.setDBComponent(this);
    }
	return m_menuSource;
   
  }

  protected String getQuickTourTopic()
  {
    return "dbm5_01.htm";
  }

  /**
   * Method called during the initialization of the component
   */
  public void init( )
  {
       // The base initialisation must run first, because it sets m_exitApp and prepares the tree,
       // sessions and adapter that the following steps use.
       super.init();

       
       /*
        *  Stop if super.init() requested to exit the application
        */
       if ( m_exitApp )
       {  
        // Returning here leaves m_commandHandler null, so no command handler is attached when the
        // application is exiting.
        return;      
       }
       
       // This is applied to the session manager before the command handler is built;
       // getCheckSysPrivs() always returns true in this class.
       getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());      
 
       // Create the command handler
       m_commandHandler =
       new VttgCommandHandler( (BufferedFrame)((Component) myContainer).getParent(),
                          (VTABaseComp)this,
			  getSelectionManager(),
			  getDbSessionManager(),
			  (VTADbComponent)this,
                          getObjectServer());

       // Associate the command handler with the adapter
      m_commandHandler.setAdapter(getCommandAdapter());

	 /*
	  *	With alternate login, expand the first level in the tree.	
      */
	
	  if ( m_client.wasAlternateLogin() )
	  {
      	// After an alternate login only the first child of the root is expanded; this assumes the
      	// root already has at least one child item.
      	DTree MTree = (DTree)getTree();
  	  	DTreeItem rootMTreeItem = (DTreeItem) (MTree.getRoot());

	  	DTreeItem item = rootMTreeItem.getItem(0); 
		if ( !item.isExpanded() )
 			item.setExpanded(true);
	}
   
  } // End of init( )

  /**
   * This method gets enabled/disabled the relevant items on the menu.
   *
   * @param event LWPopupMenuEvent which occurred.
   *
   */
  public void menuPoppingUp(LWPopupMenuEvent event)
  {
    super.menuPoppingUp(event);

    LWPopupMenu currentMenu = (LWPopupMenu)(event.getSource());
	
	// When the event has no source popup there is nothing to update.
	if (currentMenu == null)
	{
		return;
	}
	else  // Update the non-object menus
	{
		updateNonObjectMenus(currentMenu);
	}
  }


  /**
   * Populates the tree
   *
   * @param vtaemtree database object hierarchy tree
   */
  public void populateTree(VtaEmTree vtaemtree)
  {
    VTATreeNodeBase.setContainer(getContainer());
	// The tree root has an empty label and uses the container type for a database; its children
	// come from the VtgDbSource.
	VtgDbSource source = new VtgDbSource(vtaemtree, m_client);
    ((DTree)vtaemtree).setRoot(
     new TreeRootNode(
      "", null, source, null,
      VxxTypes.getContainerType("oracle_sysman_database")));
  } 

  /** 
   *  Updates the ToolBarItem's and MenuItem's according to the selection
   *  modes of the various tree.
   */
  protected void updateToolbarOnSelectionChanged()
  {

    VxxtTRACE.out("updateToolbarOnSelectionChanged()");

    ToolBarItem[] itemList;
    EMSelection[] selections;
    int command;

    itemList = toolBar.getItems();
    // Without toolbar items there is nothing to update, and the selection is not read.
    if ( (itemList != null ) &&
         (itemList.length  > 0))
    {
      selections = getSelectionManager().getAllSelections();

      for (int t = 0; t < itemList.length; t++)
      {
        // -1 marks items that carry no command id, such as separators; they are skipped.
        command = -1;
        if (itemList[t] instanceof ToolBarCommandButton)
        {
         command = ((ToolBarCommandButton)(itemList[t])).getCommandId();
        }
        else if (itemList[t] instanceof ToolBarCommandToggleButton)
        {
         command =
            ((ToolBarCommandToggleButton)(itemList[t])).getCommandId();
        }

        if (command != -1)
        {
         switch (command)
          {
          case 4500:
           {
            _updateUICreate(itemList[t], selections);
            break;
           }

          case 10504:
           {
            _updateUIAdvanced(itemList[t], selections);
            break;
           }

          case 902:
           {
            _updateUICreateLike(itemList[t], selections);
            break;
           }

          case 10519:
           {
            _updateUIReorganize(itemList[t], selections);
            break;
           }

          case 10505:
           {
            _updateUIShowDependencies(itemList[t], selections);
            break;
           }

          case 4515:
           {
            _updateUIShowExtentMap(itemList[t], selections);
            break;
           }

          case 911:
           {
            _updateUISysRemove(itemList[t], selections);
            break;
           }
		  case 11050:
		   {
             // Extract uses the handler inherited from the base class.
             _updateUIExtract(itemList[t], selections);
			 break;
		   }
          } // End of switch(command)
        } // End of if (command != -1)
      } // End of for( 0 -> itemList.length)
    } // itemList != null && length > 0

    return;

  } // End of updateToolbarOnSelectionChanged( )



} // End of class VtgStorageComponent
