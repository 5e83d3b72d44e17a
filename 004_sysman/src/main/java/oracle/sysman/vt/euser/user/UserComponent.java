package oracle.sysman.vt.euser.user;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * ESM (previously GUM) Application Component example
 * demonstrates the following:
 *      property pages
 *      menus and toolbar
 *      help menu and online help
 *
 * The Application Component is the default content area of the Application Window.
 * It provides its own Application Main Menus and Application Toolbar Buttons,
 * in addition to those of the base class.
 */
public class UserComponent extends BaseAppComponent
    implements CommandListener
{
    private UserFatGuiObject m_guiObject = null;
    private PropertySheet m_sheet = null;
    private LWTextArea textArea;

    //-------------------------------------------------------------
    //  MsgBundle related data 
    //-------------------------------------------------------------
    private static MessageBundle m_msgBundle = new MessageBundle("UserApp");

    private UserApp m_app = null;

    /**
     * The constructor must have a reference to a WebApplication.
     */
    public UserComponent(WebApplication parent)
    {
        super(parent);

        // The cast means this component only works with a UserApp parent; any other WebApplication
        // throws ClassCastException here.
        m_app = (UserApp) parent;

        // The bundle is static and shared, so this sets the package for every instance, not only
        // this one.
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * In order to demonstrate how the help menu can be modified,
     * we add a menu item at the top of the help menu.
     */
    private void addHelpMenu()
    {
        Container subMenu = (Container) this.getContainer().getHelpMenu().getSubMenu();

        LWMenuItem menuItem;

        menuItem = new LWMenuItem(m_msgBundle.getMessage("0002", false));
        // Index 0 puts the new item above the existing help entries.
        subMenu.add(menuItem, 0);
    }

    /**
     * In order to demonstrate how a custom menu can be added,
     * we add one menu item for Launch.
     */
    private void addLaunchMenu()
    {
        // user lightweight components
        LWMenu lwmItem;
        MenuCommandItem commandItem;
        Container aMenu;

        lwmItem = new LWMenu(m_msgBundle.getMessage("0006", false), new LWPopupMenu());

        String s = m_msgBundle.getMessage("0007", false);
        // The command string must match the one tested in commandIssued and registered in
        // initClient, or the item does nothing.
        commandItem = new MenuCommandItem("LAUNCH_BASE", s);
        aMenu = (Container) lwmItem.getSubMenu();
        aMenu.add(commandItem);

        this.addMenu(lwmItem);
    }

    /**
     * In order to demonstrate how a custom test menu can be added,
     * we add test menu items for User Management and Directory Management.
     */
    private void addTestMenu()
    {
        // user lightweight components
        LWMenu lwmItem;
        MenuCommandItem commandItem;
        Container aMenu;

        lwmItem = new LWMenu(m_msgBundle.getMessage("0200", false), new LWPopupMenu());

        // Add Menu items here
        String s1 = m_msgBundle.getMessage("0201", false);
        String s2 = m_msgBundle.getMessage("0202", false);

        commandItem = new MenuCommandItem("USER_ADD", s1);
        aMenu = (Container) lwmItem.getSubMenu();
        aMenu.add(commandItem);

        commandItem = new MenuCommandItem("USER_REMOVE", s2);
        aMenu = (Container) lwmItem.getSubMenu();
        aMenu.add(commandItem);

        this.addMenu(lwmItem);
        // user lightweight components
        lwmItem = new LWMenu(m_msgBundle.getMessage("0203", false), new LWPopupMenu());

        // Add Menu items here
        String s3 = m_msgBundle.getMessage("0204", false);
        String s4 = m_msgBundle.getMessage("0205", false);

        commandItem = new MenuCommandItem("DIRECTORY_CONNECT", s3);
        aMenu = (Container) lwmItem.getSubMenu();
        aMenu.add(commandItem);

        commandItem = new MenuCommandItem("DIRECTORY_DISCONNECT", s4);
        aMenu = (Container) lwmItem.getSubMenu();
        aMenu.add(commandItem);

        this.addMenu(lwmItem);
    }

    /**
     * In order to demonstrate how a custom toolbar can be added,
     * we add two custom buttons: Directory Connect and User Add.
     */
    private void addToolBar()
    {
        ToolBar toolBar = new ToolBar();

        ToolBarCommandButton button;
        Image image;
        
        // toolbar images
        image = this.getContainer().getImage("images/DirectoryNode.gif");
        // Toolbar buttons reuse the menu command strings, so a click goes through the same
        // commandIssued branch as the menu item.
        button = new ToolBarCommandButton("DIRECTORY_CONNECT", image);
        toolBar.addItem(button);

        image = this.getContainer().getImage("images/UserOnly.gif");
        button = new ToolBarCommandButton("USER_ADD", image);
        toolBar.addItem(button);

        this.addToolBar(toolBar);
    }

    /**
     * In order to demonstrate how the view menu can be modified,
     * we add a menu item before the main View menu Items
     * (between the view menu title and the first menu item).
     */
    private void addViewMenu()
    {
        LWMenu viewMenu = this.getDefaultViewMenu();
        LWMenuItem menuItem;

        // add a menu item at the begining
        String s5 = m_msgBundle.getMessage("0003", false);
        menuItem = new LWMenuItem(s5);
        Container subMenu = (Container) viewMenu.getSubMenu();
        // Index 0 places the item before the default View entries.
        subMenu.add(menuItem, 0);
 
        // add a menu separator after that first menu item
        LWMenuSeparator separator = new LWMenuSeparator();
        // Index 1 puts the separator right after the item just inserted at 0, so these two inserts
        // must stay in this order.
        subMenu.add(separator, 1);

        this.addMenu(viewMenu);
    }

    /**
     * CommandListener method: dispatching user commands
     */
    public void commandIssued(CommandEvent event)
    {
        if (event.getCommand().equals("USER_ADD"))
        {
            onUserAdd();
        }
        else if (event.getCommand().equals("USER_REMOVE"))
        {
            onUserRemove();
        }
        else if (event.getCommand().equals("DIRECTORY_CONNECT"))
        {
            onLogon();
        }
        else if (event.getCommand().equals("DIRECTORY_DISCONNECT"))
        {
            onLogout();
        }
        else if (event.getCommand().equals("LAUNCH_BASE"))
        {
            // Opens a separate UserApp window sharing this container's launch context.
            UserApp thisApp = new UserApp();

            Object launchContext = null;
            try
            {
                // Any failure to read the context is ignored and launchContext stays null, so the
                // new application starts with a null context.
                launchContext = this.getContainer().getLaunchContext();
            }
            catch (MissingPropertyException e){;}
            catch (MalformedPropertyException e){;}
            catch (LaunchPropertyException e){;}
            catch (ClassNotFoundException e){;}
            // The context must be set before init, and init must run before start.
            thisApp.setLaunchContext(launchContext);  // set the launchContext reference here
            thisApp.init();                           // initialize the application
            thisApp.start();                          // finally start the application
        }
    }

    /**
     * Creates the property sheet of the user object and shows it in the view.
     */
    private void createPropertyPages()
    {
        debug("createPropertyPages: enter..");

        // The false flag here and the true flag in onUserAdd and onLogon give the view and dialog
        // variants of the object.
        m_guiObject = new UserFatGuiObject("Test", m_app, false);
        debug("createPropertyPages: getting Property Sheet..");
        m_guiObject.launchInView(this.getContainer(), this);
        // Assumes UserFatGuiObject is a UserGuiObject; the sheet may still be null and is only
        // logged, not handled.
        m_sheet = ((UserGuiObject) m_guiObject).getPropSheet();
        if (m_sheet != null)
            debug("createPropertyPages: Property Sheet is valid..");
        else
            debug("createPropertyPages: null property sheet!");

        validate();
    }

    private void debug(String text)
    {
        AdminTRACE.out("UserComponent: "+text);
    }

    /**
     * Clean up before the object is destroyed.
     */
    public void destroy()
    {
        textArea = null;
    }

    /**
     * Prints the stack trace of an exception.
     */
    private void handleError(Exception e)
    {
        e.printStackTrace();
    }

    /** 
     * The initClient() method initializes this Application Component.
     * The call to the base class initClient() method must be kept.
     * In this example the Property Pages and the MenuItems
     * are created here.
     */
    public void initClient()
    {
        super.initClient();

        // Add the Help book
        String topic = "SampleHelp/";
        // Registers the help book before the menus are built so the help menu exists when
        // addHelpMenu modifies it.
        addHelpBook(this.getClass(), topic, "bacchelp", "Demo Help");

        // Must run before any refreshPropertyPages call, which dereferences m_guiObject without a
        // null check.
        createPropertyPages();

        // Add the test help menu subitem
        addHelpMenu();

        // Add test menu subitem to View Menu
        addViewMenu();

        // Add test menu subitems to custom menus
        addTestMenu();
        addLaunchMenu();

        // Add the standard menuitems to the menu
        checkStandardMenus();

        // Add a toolbar command button
        addToolBar();

        // Add associated command listeners
        addCommandListener(this, "USER_ADD");
        addCommandListener(this, "USER_REMOVE");
        addCommandListener(this, "LAUNCH_BASE");
        addCommandListener(this, "DIRECTORY_CONNECT");
        addCommandListener(this, "DIRECTORY_DISCONNECT");
    }

    /**
     * The isExitAllowed() method lets you accept or reject the attempt to close this Application Component.
     * Answer true to allow closing, answer false to prevent closing.
     *
     * In this example a modal dialog asks to confirm or reject the Exit.
     */
    public boolean isExitAllowed()
    {
        Alert anAlert = new Alert(this.getContainer().getFrame(), "Do you really want to exit?",
                                  1, 5);

        // Only a result of 1 lets the exit proceed; any other answer cancels it before the base
        // class is asked.
        if (anAlert.runAlert() != 1)
            return false;

        return super.isExitAllowed();
    }


    private void onLogon()
    {
        debug("onLogon: entry..");
        // log on to the directory through a modal dialog

        UserFatGuiObject object = new UserFatGuiObject("Test", m_app, true);
        // Turns the dialog into a directory logon dialog rather than a user dialog.
        object.setDirectoryLogon(true);
        object.launchDialog(this, true);

        ((GuiObject) object).doCleanUp();

        // refresh the property pages
        refreshPropertyPages();
    }

    private void onLogout()
    {
        debug("onLogout: entry..");
    }

    /** 
     * The onUserAdd() method is called when the User Add toolbar button or menuitem was clicked
     */
    private void onUserAdd()
    {
        debug("onUserAdd: entry..");

        // The dialog gets an object of its own; the view keeps m_guiObject.
        UserFatGuiObject object = new UserFatGuiObject("Test", m_app, true);
        object.launchDialog(this, true);
    }

    private void onUserRemove()
    {
        debug("onUserRemove: entry..");
    }

    private void refreshPropertyPages()
    {
        ((BaseGuiObject) m_guiObject).refreshPages();
        validate();
    }
}
