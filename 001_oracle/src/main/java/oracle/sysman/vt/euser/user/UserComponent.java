package oracle.sysman.vt.euser.user;

import java.awt.Image;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Main component: builds the property view and menus and dispatches menu and toolbar commands.
 */
public class UserComponent extends BaseAppComponent implements CommandListener

{
	private UserFatGuiObject m_guiObject = null;

	private PropertySheet m_sheet = null;

	private LWTextArea textArea;

	/**
	 * Static bundle shared by all instances; each constructor sets its package again.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("UserApp");

	private UserApp m_app = null;

	/**
	 * Constructor
	 * @param app
	 */
	public UserComponent(WebApplication app)
	{
		super(app);
		m_app = (UserApp) app;

		// The package must be set before any menu text is looked up in initClient.
		m_msgBundle.setPackage("oracle.sysman.resources");
	}

	/**
	 * Adds an item to the Help menu of the main frame
	 */
	private void addHelpMenu()
	{
		//get Help menu from the container
		LWMenu helpmenu = getContainer().getHelpMenu();

		//create menu item for About
		LWMenuItem aboutItem = new LWMenuItem(m_msgBundle.getMessage("0002", false));

		//add the menu item to the top of the Help menu
		helpmenu.getSubMenu().add(aboutItem, 0);
	}

	/**
	 * Adds a Launch menu to the the main frame
	 */
	private void addLaunchMenu()
	{
		String item = "";
		//add commands to the command object
		LWMenu menu = new LWMenu(m_msgBundle.getMessage("0006", false), new LWPopupMenu());

		item = m_msgBundle.getMessage("0007", false);
		menu.getSubMenu().add(new MenuCommandItem("LAUNCH_BASE", item));

		this.addMenu(menu);
	}
	/**
	 * Adds the user and directory menus to the the main frame
	 */
	private void addTestMenu()
	{
		String item = "";
		//add commands to the command object
		LWMenu menu = new LWMenu(m_msgBundle.getMessage("0200", false), new LWPopupMenu());

		item = m_msgBundle.getMessage("0201", false);
		menu.getSubMenu().add(new MenuCommandItem("USER_ADD", item));

		item = m_msgBundle.getMessage("0202", false);
		menu.getSubMenu().add(new MenuCommandItem("USER_REMOVE", item));

		this.addMenu(menu);

		menu = new LWMenu(m_msgBundle.getMessage("0203", false), new LWPopupMenu());

		item = m_msgBundle.getMessage("0204", false);
		menu.getSubMenu().add(new MenuCommandItem("DIRECTORY_CONNECT", item));

		item = m_msgBundle.getMessage("0205", false);
		menu.getSubMenu().add(new MenuCommandItem("DIRECTORY_DISCONNECT", item));

		this.addMenu(menu);


	}

	private void addToolBar()
	{
		//toolbar
		ToolBar tb = new ToolBar();

		Image img = this.getContainer().getImage("images/DirectoryNode.gif");
		tb.addItem(new ToolBarCommandButton("DIRECTORY_CONNECT", img));

		//add user
		img = this.getContainer().getImage("images/UserOnly.gif");
		tb.addItem(new ToolBarCommandButton("USER_ADD", img));

		this.addToolBar(tb);

	}

	/**
	 * Adds an item and a separator to the View menu of the main frame
	 */
	private void addViewMenu()
	{
		//get the default view menu from the abstract component
		LWMenu viewmenu = getDefaultViewMenu();

		//create menu item for About
		LWMenuItem aboutItem = new LWMenuItem(m_msgBundle.getMessage("0003", false));

		//add the menu item to the top of the View menu
		viewmenu.getSubMenu().add(aboutItem, 0);

		//add separator
		viewmenu.getSubMenu().add(new LWMenuSeparator(), 1);

		//this time, set up using default method
		addMenu(viewmenu);
	}

	public void commandIssued(CommandEvent e)
	{
		String cmd = e.getCommand();

		// Command names must match those given to the menu items, toolbar buttons and
		// addCommandListener calls.
		if (cmd.equals("USER_ADD"))
			onUserAdd();
		else if (cmd.equals("USER_REMOVE"))
			onUserRemove();
		else if (cmd.equals("DIRECTORY_CONNECT"))
			onLogon();
		else if (cmd.equals("DIRECTORY_DISCONNECT"))
			onLogout();
		else if (cmd.equals("LAUNCH_BASE"))
		{

			UserApp app = new UserApp();

			Object obj = null;

			try
			{
				// Launch context errors are ignored; the new app is started with a null context.
				obj = this.getContainer().getLaunchContext();
			}
			catch (MalformedPropertyException e1)
			{
			}
			catch (LaunchPropertyException e1)
			{
			}
			catch (ClassNotFoundException e1)
			{
			}

			app.setLaunchContext(obj);

			app.init();

			app.start();
		}
	}

	private void createPropertyPages()
	{
		debug("createPropertyPages: enter..");

		//create and initialize the gui object.
		m_guiObject = new UserFatGuiObject("Test", m_app, false);

		debug("createPropertyPages: getting Property Sheet..");

		//get and launch the property view
		m_guiObject.launchInView(this.getContainer(), this);

		//set the property sheet..
		m_sheet = m_guiObject.getPropSheet();

		if (m_sheet != null)
			debug("createPropertyPages: Property Sheet is valid..");
		else
			debug("createPropertyPages: null property sheet!");

		// Layout is validated after the sheet is added so it becomes visible.
		this.validate();
	}	// end of createPropertyPages method.


	/**
	 *
	 * Trace a message, prefixed with the class name.
	 */
	private void debug(String message)
	{
		AdminTRACE.out("UserComponent: " + message);
	}
	/**
	 * Release the text area.
	 */
	public void destroy()
	{
		textArea = null;


	}

	private void handleError(Exception e)
	{

		e.printStackTrace();
	}

	/**
	 * Initializes the GUI for this component
	 */
	public void initClient()
	{
		// initialize the base component first
		super.initClient();

		this.addHelpBook(this.getClass(), "SampleHelp/", "bacchelp", "Demo Help");

		//create property pages
		createPropertyPages();

		//add the menus

		addHelpMenu();

		addViewMenu();

		addTestMenu();

		addLaunchMenu();

		checkStandardMenus();

		addToolBar();

		//flag menu and toolbar as enabled and register listener
		addCommandListener(this, "USER_ADD");
		addCommandListener(this, "USER_REMOVE");
		addCommandListener(this, "LAUNCH_BASE");
		addCommandListener(this, "DIRECTORY_CONNECT");
		addCommandListener(this, "DIRECTORY_DISCONNECT");

	}

	public boolean isExitAllowed()
	{

		boolean result = true;

		//ask user to confirm exit
		Alert alert = new Alert(getContainer().getFrame(), "Do you really want to exit?", 1, 5);

		int choice = alert.runAlert();

		// Choice 1 is treated as confirm; any other answer blocks exit without asking the base
		// class.
		if (choice == 1)
			result = super.isExitAllowed();
		else
			result = false;
		return result;
	}

	private void onLogon()
	{
		debug("onLogon: entry..");

		//create and initialize the gui object.
		UserFatGuiObject guiObj = new UserFatGuiObject("Test", m_app, true);

		// Blocking dialog; cleanup and refresh only run once it returns.
		guiObj.setDirectoryLogon(true);

		//get and launch the property sheet via the edit dialog
		guiObj.launchDialog(this, true);

		//cleanup
		guiObj.doCleanUp();

		//update the property pages
		refreshPropertyPages();

	}

	private void onLogout()
	{
		debug("onLogout: entry..");

	}

	private void onUserAdd()
	{
		debug("onUserAdd: entry..");

		//create and initialize the gui object.
		UserFatGuiObject guiObj = new UserFatGuiObject("Test", m_app, true);

		//get and launch the property sheet via the edit dialog
		guiObj.launchDialog(this, true);
	}

	/**
	 *
	 * remove a user; only traces for now.
	 *
	 */
	private void onUserRemove()
	{
		debug("onUserRemove: entry..");
	}


	/**
	 * refresh the property pages.
	 */
	private void refreshPropertyPages()
	{
		//validate the whole she-bang
		m_guiObject.refreshPages();

		this.validate();


	}
}
