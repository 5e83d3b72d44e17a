/*
 * Database application component for security management. It builds the menus and toolbar, handles
 * the help, about, advanced-mode and SQL-log commands, and fills the tree from a database data
 * source. init runs the base setup, then sets system-privilege checking and builds a command
 * handler bound to the command adapter. Under alternate login it also expands the first tree node.
 * Toolbar buttons are enabled or set from the current selection by command id, and only the first
 * selection is consulted. The menu factory is created on first use and then reused.
 */
package oracle.sysman.vty;

import java.awt.Component;
import java.awt.Image;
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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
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

public class VtySecurityComponent extends DbappComponent implements CommandListener
{
	private static MessageBundle	m_vtaMsgBundle = new MessageBundle("Vta");
	private static MessageBundle	m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle	m_vttyMsgBundle = new MessageBundle("Vtty");
	private ImageBundle				m_imgBundle;
	/**
	 * Set in init by constructVttyCommandHandler; it stays null if init returns early.
	 */
	private VttyCommandHandler		m_commandHandler = null;
	/**
	 * Created on the first call to getMenuFactory and reused afterwards.
	 */
	private VttyMenuFactory			m_menuSource = null;
			
	public VtySecurityComponent(WebApplication webapp)
	{
		super(webapp);
		m_imgBundle = new ImageBundle(this,"Vta");
		setEnabledExternalDragNDrop(true);
	}
	
	/**
	 * A toggle button's state follows VtoObject.getInitAdvMode(); items that are not toggle
	 * buttons are left as they are.
	 */
	private void _updateUIAdvanced( ToolBarItem button, 
				EMSelection[] selections )
	{
		boolean enabled = false;
		if( VtoObject.getInitAdvMode() == true )
			enabled = true;
		if( button instanceof ToolBarCommandToggleButton )
			((ToolBarCommandToggleButton)button).setState( enabled );
	}

	/**
	 * Create Like is enabled only when the first selection is an instance node whose type supports
	 * create-like. A null or empty selection array disables it, and later selections are ignored.
	 */
	private void _updateUICreateLike( ToolBarItem button,
					EMSelection[] selections )
	{
		boolean enable = false;
		if( selections != null && selections.length > 0 )
		{
			EMSelection selection = selections[0];
			if( selection.isNodeTypeInstance() &&
				VxxTypeConstants.supportsCreateLike(
					selection.getVxxType() ) )
			{
				enable = true;
			}
		}
		button.setEnabled( enable );
	}
	
	/**
	 * Same rule as _updateUICreateLike, but checked with supportsShowDependencies.
	 */
	private void _updateUIShowDependencies( ToolBarItem button,
					EMSelection[] selections )
	{
		boolean enable = false;
		if( selections != null && selections.length > 0 )
		{
			EMSelection selection = selections[0];
			if( selection.isNodeTypeInstance() &&
				VxxTypeConstants.supportsShowDependencies(
					selection.getVxxType() ) )
			{
				enable = true;
			}
		}
		button.setEnabled( enable );
	}

	/**
	 * Same rule as _updateUICreateLike, but checked with supportsRemove.
	 */
	private void _updateUISysRemove( ToolBarItem button,
					EMSelection[] selections )
	{
		boolean enable = false;
		if( selections != null && selections.length > 0 )
		{
			EMSelection selection = selections[0];
			if( selection.isNodeTypeInstance() &&
				VxxTypeConstants.supportsRemove(
					selection.getVxxType() ) )
			{
				enable = true;
			}
		}
		button.setEnabled( enable );
	}

	/**
	 * The base class handles every command first. This switch then adds this component's own
	 * handling, and ids not listed get nothing extra.
	 */
	public void commandIssued(CommandEvent cmdEvent)
	{
		super.commandIssued(cmdEvent);
		
		switch (cmdEvent.getCommandId())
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
				VtxAboutDialog vtxadlg = new VtxAboutDialog( (BufferedFrame) myContainer.getFrame() );
				vtxadlg.setVisible(true);
				break;
			// 10504 is the advanced-mode checkbox id used in generateMenus; issuing it refreshes
			// the toolbar state.
			case 10504:
				updateToolbarOnSelectionChanged();
				break;
			// The SQL log dialog needs a session, which is taken from the first selection. With no
			// selection, or no session on it, an alert built from message 4000 is shown instead.
			case 11007:
			VdbIDLSession	dbSession = null;		
					EMSelection[] selItems = getSelectionManager().getAllSelections();
					if( selItems.length > 0){
						dbSession = selItems[0].getTargetSession();
					}
					if( dbSession != null ){
						new VtoViewSQLLogDlg( (BufferedFrame) myContainer.getFrame(), dbSession);
					}else{
						String message = MessageBundle.getMessageBundle("Vta").getMessage("4000", false);
						AppAlert alert = new AppAlert(myContainer.getFrame(),  message, 0,  1);
						alert.runAlert();
					}
				break;
		}
	}
	
	/**
	 * Builds the handler with the container's parent frame and passes this component in two
	 * argument positions. init checks the result for null before binding it to the command
	 * adapter.
	 */
	protected  VttyCommandHandler  constructVttyCommandHandler()
	{
		VttyCommandHandler vttyCommandHandler = new VttyCommandHandler(
					(BufferedFrame)((Component)myContainer).getParent(),
					this,
					getSelectionManager(),
					getDbSessionManager(),
					this,
					getObjectServer()
				);
		return vttyCommandHandler;
	}
	
	/**
	 * The single fixed entry uses command id 8500, the same id generateToolBar gives the create
	 * button.
	 */
	protected Vector createFixedObjectMenus()
	{
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
		Vector fixedMenus = new Vector();
		fixedMenus.addElement(new MenuCommandItem(8500, msgBundle.getMessage("3302", false)));
		return fixedMenus;
	}
	
	/**
	 * Returns two menus: a component menu at index 0 and the object menu at index 1. As a side
	 * effect, it inserts items at the top of the container's shared File and Help menus.
	 */
	protected LWMenu[] generateMenus()
	{
		LWMenu[] menus = new LWMenu[2];

		menus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false), new LWPopupMenu());

		// Object Menu
		menus[1] = getObjectMenu();

		menus[0].getSubMenu().add(new MenuCommandItem(11000, m_vtaMsgBundle.getMessage("3009", false)));
		menus[0].getSubMenu().add(new LWMenuSeparator());
		CheckboxMenuCommandItem chkmnuCmdAdvance = new CheckboxMenuCommandItem(10504, m_vtoMsgBundle.getMessage("3301", false));
		chkmnuCmdAdvance.setState(VtoObject.getInitAdvMode() );
		menus[0].getSubMenu().add( chkmnuCmdAdvance );
		menus[0].getSubMenu().add(new LWMenuSeparator());
		menus[0].getSubMenu().add(new MenuCommandItem(11007, m_vtoMsgBundle.getMessage("3318", false)));

		// File Menu
		LWMenu fileMenu = ((VTABaseComp)this).getContainer().getFileMenu();
		// Every insert goes to position 0, so items appear in reverse order of these calls. In the
		// Help menu this gives 101, 102, 103, separator, product info, then 104, all above the
		// existing items.
		fileMenu.getSubMenu().add(new LWMenuSeparator(),0);
		fileMenu.getSubMenu().add(super.newExtractMenuItem(), 0);
		fileMenu.getSubMenu().add(new LWMenuSeparator(),0);
		fileMenu.getSubMenu().add(new MenuCommandItem(10506, m_vtoMsgBundle.getMessage("3307", false)),0);

		// Under alternate login, the single item 11012 replaces the two items 11011 and 11010.
		if(!m_client.wasAlternateLogin())
		{
			fileMenu.getSubMenu().add(new MenuCommandItem(11011, m_vtaMsgBundle.getMessage("3014", false)),0);	
			fileMenu.getSubMenu().add(new MenuCommandItem(11010, m_vtaMsgBundle.getMessage("3015", false)),0);
		}
		else
		{
			fileMenu.getSubMenu().add(new MenuCommandItem(11012, m_vtaMsgBundle.getMessage("3057", false)),0);
		}
		

		 
		// Help menu items
		LWMenu helpMenu = ((VTABaseComp)this).getContainer().getHelpMenu();
		helpMenu.getSubMenu().add(new MenuCommandItem(104, m_vtaMsgBundle.getMessage("3029", false)),0);
		helpMenu.getSubMenu().add(newProdInfoMenuItem(),0);
		helpMenu.getSubMenu().add(new LWMenuSeparator(),0);
		helpMenu.getSubMenu().add(new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)),0);
		helpMenu.getSubMenu().add(new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)),0);
		helpMenu.getSubMenu().add(new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)),0);
		 
		// Check any menu items.
		((CommandAdapter)(((VTABaseComp)this).getCommandAdapter())).checkStandardMenus();
		return menus;
	}
	
	/**
	 * Buttons are added in this order: connect, extract, refresh, show dependencies, create with
	 * command 8500, create like, remove, separator, help. updateToolbarOnSelectionChanged later
	 * adjusts some of them by command id.
	 */
	protected ToolBar generateToolBar()
	{
		ToolBar toolBar = new ToolBar();

		Image image = m_imgBundle.getImage("3004");

		image = null;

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
     * Returning true makes init turn on system-privilege checks in the tree's session manager.
     */
    protected boolean getCheckSysPrivs()
    {
		return true;
    }
    
	/**
	 * Unlike the Vtty handler, this object handler also receives m_client, and it is bound to the
	 * same command adapter.
	 */
	protected void setObjectCommandHandler()
	{
		m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) myContainer.getFrame(), this,
			getSelectionManager(), getDbSessionManager(), this, getObjectServer(), m_client);
		m_objectCommandHandler.setAdapter(((VTABaseComp) this).getCommandAdapter());
	}

	/**
	 * Builds the factory once and ties it to this component; later calls return that same
	 * instance.
	 */
	public VtaMenuFactory  getMenuFactory(){
		if (m_menuSource==null){
			m_menuSource = new VttyMenuFactory();
			m_menuSource.setDBComponent(this);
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
		// When the base init sets m_exitApp, the rest of the setup is skipped, so m_commandHandler
		// stays null.
		if(m_exitApp)
			return;
	
		getTree().getDbSessionManager().setCheckSysPrivs( getCheckSysPrivs() );
			
		m_commandHandler = constructVttyCommandHandler();
		if( m_commandHandler != null )
		{
			m_commandHandler.setAdapter(getCommandAdapter());
		}

		// Under alternate login, VtyDbSource lists just one target, the login's service name. Item
		// 0 of the root is therefore that database node, and it is expanded only if collapsed.
		if(m_client.wasAlternateLogin())
		{
			// Expand the first node under the root
			DTreeItem root = (DTreeItem)((DTree)getTree()).getRoot();
			DTreeItem rootItem = root.getItem(0);
			if(!rootItem.isExpanded())
			{
				rootItem.setExpanded(true);
			}
		}
	}
	
	/**
	 * Type and id come from the first selection, and a folder gets an empty id. When that
	 * selection's data is a VttySelectionParentInfo, the data goes to updateMenu. Otherwise the
	 * selection's target session goes, or null with empty type and id when nothing is selected.
	 */
	public void menuPoppingUp( LWPopupMenuEvent pmEvent )
	{
		super.menuPoppingUp( pmEvent );
		LWPopupMenu popup = (LWPopupMenu)pmEvent.getSource();
		if(popup==null) return;
		EMSelection[] selections = getSelectionManager().getAllSelections();
		String objectType = "";
		String objectId = "";
		VdbIDLSession  sess = null;
		if (selections.length > 0 ){
			objectType = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
			objectId = selections[0].getID();
			if (selections[0].isNodeTypeFolder())
				objectId = "";
			sess = selections[0].getTargetSession();	
		}
		if (selections.length > 0 && selections[0].getData() instanceof VttySelectionParentInfo)
			getMenuFactory().updateMenu( objectType, objectId, selections[0].getData(), popup);
		else
			getMenuFactory().updateMenu( objectType, objectId, sess, popup);
	}
	
	/**
	 * Sets the container statically on VTATreeNodeBase before the root is built. It then roots the
	 * tree with an unnamed node typed as the database container type.
	 */
	public void populateTree( VtaEmTree tree )
	{
		VTATreeNodeBase.setContainer(((VTABaseComp)this).getContainer());

		VtyDbSource dbSource = new VtyDbSource(tree, m_client);

		// Create root and children for the tree.  All root children are in the same source.
		TreeRootNode root = new TreeRootNode("", null, dbSource, null, VxxTypes.getContainerType("oracle_sysman_database"));
		tree.setRoot(root);
	}

	/**
	 * Walks each toolbar item and reads a command id only from command buttons and toggle buttons;
	 * other items get -1 and are skipped. Ids 10504, 10505, 911, 11050 and 902 go to their update
	 * helpers, and other ids keep their current state. Nothing happens when the toolbar has no
	 * items.
	 */
	protected void updateToolbarOnSelectionChanged()
	{
		VxxtTRACE.out("updateToolbarOnSelectionChanged()");
		int toolListSize=0;
		EMSelection[] selections;
		ToolBarItem[] list = toolBar.getItems();
   	    if (list!=null) {
			toolListSize = list.length;
			if (toolListSize>0) {

				// The selections are read once and shared by every helper call in the loop.
				selections = getSelectionManager().getAllSelections();

				for (int i=0; i<toolListSize; i++) {
					int command=-1;
					if (list[i] instanceof ToolBarCommandButton)
						command = ((ToolBarCommandButton)list[i]).getCommandId();
					else if (list[i] instanceof ToolBarCommandToggleButton)
						command = ((ToolBarCommandToggleButton)list[i]).getCommandId();
					// if this is a command that has internal logic to
					// set its own state, use that here
					if (command != -1) {
					switch (command) {

						case 10504 :
							_updateUIAdvanced( list[i], selections );
							break;

						case 10505:
							_updateUIShowDependencies(list[i], selections);
							break;

						case 911:
							_updateUISysRemove(list[i], selections);
							break;
						case 11050:
							_updateUIExtract(list[i], selections);
							break;
						case 902:
							_updateUICreateLike(list[i], selections);
							break;
					}
						}
				}
			}
    	}
	}

}
