/*
 * Base panel for an application container that wires menus, a toolbar and command dispatch around
 * a blank default view. init() loads images, creates a SystemCommandAdapter on the container,
 * builds the menus, registers this object as popup listener on those menus and on the container's
 * file and help menus, builds the toolbar, registers as command listener, and finally calls
 * buildGUI. Commands then arrive at commandIssued, which dispatches by command string to the do*
 * hooks; most hooks do nothing here, so subclasses override them. menuPoppingUp forwards each
 * popup to the updatePopupMenu hook.
 */
package oracle.sysman.vtaGallery.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTABaseComp extends EwtContainer implements Displayable,
		CommandListener, ImageLoader, LWPopupMenuListener
{
	/**
	 * Created in init(); it is null until then, so generateMenus and getCommandAdapter depend on
	 * init having run.
	 */
	protected SystemCommandAdapter commandAdapter;

	protected WebApplication myContainer;

	/**
	 * Set in init from generateMenus, which fills three entries in this class.
	 */
	protected LWMenu myMenus[];

	protected ToolBar toolBar;

	/**
	 * Image bundle keyed by "Vta"; generateTBItemTipText loads toolbar icons from it by image key.
	 */
	private ImageBundle	m_imgBundle;

	public VTABaseComp(WebApplication container)
	{
		super();
		m_imgBundle = new ImageBundle( this, "Vta" );
		this.myContainer = container;
	}

	/**
	 * Walks items and itemIds in parallel, so itemIds must be at least as long as items or the
	 * loop throws ArrayIndexOutOfBoundsException. An item name that generateStandardTBItem does
	 * not recognise yields null, and the next call on temp then throws a NullPointerException.
	 */
	protected void addStandardTBItems(ToolBar toolBar, String items[],
			int itemIds[])
	{
		for (int i = 0; i < items.length; i++)
		{
			ToolBarItem temp = this.generateStandardTBItem(items[i], itemIds[i]);

			temp.getID();

			toolBar.addItem(temp);
		} // end of for

	} // end of addStandardToolBarItems

	/**
	 * Default view: a single label with message "3028" from the "VtaDB" bundle fills the center.
	 * Subclasses such as VTAMDComp replace it.
	 */
	public void buildGUI()
	{
		setLayout(new BorderLayout());

		String errorString = MessageBundle.getMessageBundle("VtaDB")
				.getMessage("3028", false);
		LWLabel emptyPanelLabel = new LWLabel(errorString);
		this.add(BorderLayout.CENTER, emptyPanelLabel);
	}

	/**
	 * Only events whose command id is -1 are dispatched by name; all others are ignored. Matching
	 * uses ==, so a branch runs only when the command is the same String instance as the literal,
	 * such as the ids passed to generateMenuItem.
	 */
	public void commandIssued(CommandEvent event)
	{
		if (event.getCommandId() == -1)
		{
			Object command = event.getCommand();

			if (command == "REFRESH")
			{
				doRefresh();
			}
			else if (command == "FILTER")
			{
				doFilter();
			}
			else if (command == "ADVANCED")
			{
				doAdvanced();
			}
			else if (command == "CREATE")
			{
				doCreate();
			}
			else if (command == "CREATE_LIKE")
			{
				doCreateLike();
			}
			else if (command == "REMOVE")
			{
				doRemove();
			}
			else if (command == "RECORD")
			{
				doRecord();
			}
			else if (command == "STOP")
			{
				doStop();
			}
			else if (command == "PAUSE")
			{
				doPause();
			}
			else if (command == "HELP")
			{
				doHelp();
			} else if (command == "EXTRACT")
			{
				doExtract();
			}
		}
	}

	/**
	 * No teardown is done here.
	 */
	public void destroy()
	{
		return;
	}

	/**
	 * This hook and the other do* hooks except doHelp are empty, so a command reaches real
	 * behaviour only when a subclass overrides its hook.
	 */
	protected void doAdvanced()
	{
		return;
	}

	protected void doCreate()
	{
		return;
	}

	protected void doCreateLike()
	{
		return;
	}

	protected void doExtract()
	{
		return;
	}

	protected void doFilter()
	{
		return;
	}

	/**
	 * The only hook with behaviour in this class: it opens the container's help contents.
	 */
	protected void doHelp()
	{
		myContainer.showHelpContents();
		return;
	}

	protected void doPause()
	{
		return;
	}

	protected void doRecord()
	{
		return;
	}

	protected void doRefresh()
	{
		return;
	}

	protected void doRemove()
	{
		return;
	}

	protected void doStop()
	{
		return;
	}

	/**
	 * The label is fetched by key from the "VtaDB" bundle, and the given popup becomes the menu's
	 * submenu.
	 */
	private LWMenu generateMenu(String menuLabelMessage,
			LWPopupMenu popupMenu)
	{
		String menuLabel = MessageBundle.getMessageBundle("VtaDB").getMessage(
				menuLabelMessage, false);

		LWMenu temp = new LWMenu(menuLabel, popupMenu);

		return temp;
	}

	private MenuCommandItem generateMenuItem(String id, String labelMessage)
	{
		String menuItemLabel = MessageBundle.getMessageBundle("VtaDB")
				.getMessage(labelMessage, false);

		MenuCommandItem temp = new MenuCommandItem(id, menuItemLabel);
		return temp;
	}

	/**
	 * Builds three menus, each holding three command items whose ids are the strings commandIssued
	 * compares against. It also adds Help to the container's file menu.
	 */
	protected LWMenu[] generateMenus()
	{
		LWMenu vtaMenus[] = new LWMenu[3];
		LWPopupMenu vtoMenuPopUps[] = new LWPopupMenu[3];
		vtoMenuPopUps[0] = new LWPopupMenu();
		vtoMenuPopUps[1] = new LWPopupMenu();
		vtoMenuPopUps[2] = new LWPopupMenu();

		vtaMenus[0] = this.generateMenu("3011", vtoMenuPopUps[0]);
		vtaMenus[1] = this.generateMenu("3012", vtoMenuPopUps[1]);
		vtaMenus[2] = this.generateMenu("3013", vtoMenuPopUps[2]);

		vtoMenuPopUps[0].add(this.generateMenuItem("REFRESH", "3014"));
		vtoMenuPopUps[0].add(this.generateMenuItem("FILTER", "3015"));
		vtoMenuPopUps[0].add(this.generateMenuItem("ADVANCED", "3016"));

		vtoMenuPopUps[1].add(this.generateMenuItem("CREATE", "3017"));
		vtoMenuPopUps[1].add(this.generateMenuItem("CREATE_LIKE", "3018"));
		vtoMenuPopUps[1].add(this.generateMenuItem("REMOVE", "3019"));

		vtoMenuPopUps[2].add(this.generateMenuItem("RECORD", "3020"));
		vtoMenuPopUps[2].add(this.generateMenuItem("STOP", "3021"));
		vtoMenuPopUps[2].add(this.generateMenuItem("PAUSE", "3022"));

		LWMenu fileMenu = myContainer.getFileMenu();
		// The container may have no file menu, so both the menu and its submenu are null-checked.
		Container fileMenuSub = (fileMenu != null) ? fileMenu.getSubMenu() : null;

		if (fileMenuSub != null)
		{
			// Both items go in at index 0: the separator first, then Help pushes it down, leaving
			// Help at the top followed by the separator.
			fileMenuSub.add(new LWMenuSeparator(), 0);
			fileMenuSub.add(this.generateMenuItem("HELP", "3025"), 0);
		}

		// commandAdapter must already be non-null, which init guarantees by creating it before
		// calling this method.
		commandAdapter.checkStandardMenus();

		return vtaMenus;
	}

	/**
	 * Maps a toolbar item name to a button. An empty string gives a separator; each known name
	 * picks an image key and a tooltip key, with the tooltip read from the "Vta" or "Vto" bundle;
	 * any other name returns null.
	 */
	protected ToolBarItem generateStandardTBItem(String item, int id)
	{
		ToolBarItem temp = null;

		if (item == "")
		{
			return new ToolBarSeparator();
		}

		if (item == "CONNECT")
		{
			return this.generateTBItemVtaTip(id, "3000", "3015");
		}

		if (item == "REFRESH")
		{
			return this.generateTBItemVtaTip(id, "3001", "3009");
		}

		if (item == "FILTER")
		{
			return this.generateTBItemVtaTip(id, "3002", "3010");
		}

		if (item == "ADVANCED")
		{
			return this.generateTBItemVtoTip(id, "3003", "3301");
		}

		if (item == "SHOW_DEPENDENCIES")
		{
			return this.generateTBItemVtoTip(id, "3008", "3306");
		}

		if (item == "CREATE")
		{
			return this.generateTBItemVtoTip(id, "3004", "3302");
		}

		if (item == "CREATE_LIKE")
		{
			return this.generateTBItemVtoTip(id, "3005", "3303");
		}

		if (item == "REMOVE")
		{
			return this.generateTBItemVtoTip(id, "3006", "3304");
		}

		if (item == "HELP")
		{
			return this.generateTBItemVtaTip(id, "3007", "3001");
		}

		return temp;
	}

	/**
	 * The button carries the given command id and the image from m_imgBundle; tipText becomes its
	 * help text.
	 */
	protected ToolBarItem generateTBItemTipText(int id, String imgKey,
			String tipText)
	{
		ToolBarCommandButton temp = new ToolBarCommandButton(id, m_imgBundle
				.getImage(imgKey));
		temp.setHelpText(tipText);
		return temp;

	}

	protected ToolBarItem generateTBItemVtaTip(int id, String imgKey,
			String tipKey)
	{
		String tipText = MessageBundle.getMessageBundle("Vta").getMessage(
				tipKey, false);
		return this.generateTBItemTipText(id, imgKey, tipText);
	}

	protected ToolBarItem generateTBItemVtoTip(int id, String imgKey,
			String tipKey)
	{
		String tipText = MessageBundle.getMessageBundle("Vto").getMessage(
				tipKey, false);
		return this.generateTBItemTipText(id, imgKey, tipText);

	}

	/**
	 * The two arrays are parallel, with 13 entries each. Every "" pairs with -1 and becomes a
	 * separator; for example, index 2 "REFRESH" pairs with 0x2af8.
	 */
	protected ToolBar generateToolBar()
	{
		ToolBar temp = new ToolBar();

		String standardItems[] =
		{ "CONNECT", "", "REFRESH", "FILTER", "ADVANCED", "",
				"SHOW_DEPENDENCIES", "", "CREATE", "CREATE_LIKE", "REMOVE", "",
				"HELP" };

		int standardItemIds[] =
		{ 0x2b02, -1, 0x2af8, 0x2af9, 0x2908, -1, 0x2909, -1, 0x0385, 0x0386,
				0x038F, -1, 0x2afd };

		this.addStandardTBItems(temp, standardItems, standardItemIds);

		return temp;
	}

	public SystemCommandAdapter getCommandAdapter()
	{
		return commandAdapter;
	}

	public WebApplication getContainer()
	{
		return this.myContainer;
	}

	public Component getDisplay()
	{
		return this;
	}

	/**
	 * Image loading is delegated to the container.
	 */
	public Image getImage(URL data)
	{
		return myContainer.getImage(data);
	}

	public void init()
	{
		this.loadImages();

		// Created first because generateMenus calls checkStandardMenus on it.
		commandAdapter = new SystemCommandAdapter(this.myContainer);

		myMenus = this.generateMenus();

		commandAdapter.addMenus(myMenus);
		// Listening on each submenu lets menuPoppingUp see every popup before it shows.
		for (int i = 0; i < this.myMenus.length; i++)
		{
			if (myMenus[i].getSubMenu() != null)
			{
				myMenus[i].getSubMenu().addPopupMenuListener(this);
			}
		}
		LWMenu fileMenu = myContainer.getFileMenu();

		if (fileMenu != null && fileMenu.getSubMenu() != null)
		{
			fileMenu.getSubMenu().addPopupMenuListener(this);
		}

		LWMenu helpMenu = myContainer.getHelpMenu();

		if (helpMenu != null && helpMenu.getSubMenu() != null)
		{
			helpMenu.getSubMenu().addPopupMenuListener(this);
		}
		
		toolBar = generateToolBar();

		commandAdapter.addToolBar(toolBar);
		commandAdapter.addCommandListener(this);

		// Runs last, after the toolbar exists; subclasses override buildGUI to supply their own
		// layout.
		this.buildGUI();
	}

	public boolean isExitAllowed()
	{
		return true;
	}

	/**
	 * Empty hook, called first in init; subclasses override it.
	 */
	public void loadImages()
	{

	}

	public void menuPoppedDown(LWPopupMenuEvent e)
	{
		return;
	}

	public void menuPoppedUp(LWPopupMenuEvent e)
	{
		VxxtTRACE.out("menuPoppedUp");
		LWPopupMenu menu = (LWPopupMenu) e.getSource();
	}

	/**
	 * Called before a menu is shown; passes the popup to updatePopupMenu so subclasses can adjust
	 * its items.
	 */
	public void menuPoppingUp(LWPopupMenuEvent e)
	{
		VxxtTRACE.out("menuPoppingUp");
		LWPopupMenu menu = (LWPopupMenu) e.getSource();
		this.updatePopupMenu(menu);
	}

	protected void updatePopupMenu(LWPopupMenu menu)
	{
		return;
	}
}
