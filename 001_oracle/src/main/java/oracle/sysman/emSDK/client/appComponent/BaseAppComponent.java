/*
 * Holds the WebApplication it was built for and hands almost every request to it. Menu, toolbar
 * and command-listener calls go to the CommandAdapter that the container returns at the time of
 * each call. Help calls and image lookup go straight to the container.
 */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The main panel of a window program: the WebApplication that holds it shows it, and it adds
 * its menus, toolbars, command listeners and help books through its container. initClient
 * builds it; the Help menu gets an About item that shows showAboutBox.
 */
public class BaseAppComponent extends EwtContainer implements Displayable
{
  /**
   * Set once in the constructor and used by every delegating method, so it must not be null.
   */
  private WebApplication m_container;

  public BaseAppComponent(WebApplication container)
  {
    m_container = container;
  }

  public WebApplication getContainer()
  {
    return m_container;
  }

  /**
   * init runs initClient. A subclass that overrides initClient without calling super does not get
   * the About item.
   */
  public void init()
  {
    initClient();
  }

  protected void initClient()
  {
    LWMenu help = m_container.getHelpMenu();
    // When the container has no Help menu, no About item is added.
    if (help != null)
    {
      LWMenuItem about = new LWMenuItem(getAboutMenuText());
      about.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
          showAboutBox();
        }
      });
      // The item goes into the Help menu's submenu, not onto the menu itself.
      help.getSubMenu().add(about);
    }
  }

  /**
   * A View menu with the container's Show Toolbar and Show Status Bar items; the program adds
   * its own items and then the menu (addMenu).
   */
  public LWMenu getDefaultViewMenu()
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vta");
    // The menu title and item labels come from the Vta message bundle, looked up by key.
    LWMenu view = new LWMenu(mb.getMessage("3007", false), new LWPopupMenu());
    // The check mark starts from the container's current toolbar visibility, so the menu matches
    // the window when it is built.
    final LWCheckboxMenuItem toolBar =
      new LWCheckboxMenuItem(mb.getMessage("3024", false), m_container.isToolBarVisible());
    toolBar.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        // Reads the check state after the change and applies it to the container. The items are
        // final so the anonymous listeners can refer to them.
        m_container.setToolBarVisible(toolBar.getState());
      }
    });
    view.add(toolBar);
    final LWCheckboxMenuItem statusBar =
      new LWCheckboxMenuItem(mb.getMessage("3026", false), m_container.isStatusBarVisible());
    statusBar.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        // Applies the new check state of the status bar item to the container's status bar.
        m_container.setStatusBarVisible(statusBar.getState());
      }
    });
    view.add(statusBar);
    return view;
  }

  public Component getDisplay()
  {
    return this;
  }

  /**
   * This base class never refuses to exit.
   */
  public boolean isExitAllowed()
  {
    return true;
  }

  /**
   * Has no body, so this class frees nothing on destroy.
   */
  public void destroy()
  {
  }

  protected String getApplicationName()
  {
    return m_container.getDisplayName();
  }

  protected String getAboutMenuText()
  {
    // For example, a display name of Console gives About Console.
    return "About " + getApplicationName();
  }

  protected void showAboutBox()
  {
    // Shows the application name and the version on two lines in a note alert with a single yes
    // button, owned by the container's frame.
    new AppAlert(m_container.getFrame(), getApplicationName() + "\n" + WebApplication.getVersion(),
                 AppAlert.TYPE_NOTE, AppAlert.BUTTON_YES).runAlert();
  }

  public CommandAdapter getCommandAdapter()
  {
    // Fetched from the container on every call and never stored, so every add* method below goes
    // to whichever adapter the container holds at that moment.
    return m_container.getCommandAdapter();
  }

  public void addMenu(LWMenu menu)
  {
    getCommandAdapter().addMenu(menu);
  }

  public void addMenus(LWMenu[] menus)
  {
    getCommandAdapter().addMenus(menus);
  }

  public void addToolBar(ToolBar toolBar)
  {
    getCommandAdapter().addToolBar(toolBar);
  }

  public void checkStandardMenus()
  {
    getCommandAdapter().checkStandardMenus();
  }

  public void addCommandListener(CommandListener l)
  {
    getCommandAdapter().addCommandListener(l);
  }

  public void addCommandListener(CommandListener l, int commandId)
  {
    getCommandAdapter().addCommandListener(l, commandId);
  }

  public void addCommandListener(CommandListener l, String command)
  {
    getCommandAdapter().addCommandListener(l, command);
  }

  public void addHelpBook(Class cls, String helpRef, String helpSetName, String serverURL)
  {
    // Help books are registered with the container. This class does not store them.
    m_container.addHelpBook(cls, helpRef, helpSetName, serverURL);
  }

  public Image getImage(String imageName)
  {
    return m_container.getImage(imageName);
  }

  public void showHelpContents()
  {
    m_container.showHelpContents();
  }

  public void showHelpSearch()
  {
    m_container.showHelpSearch();
  }

  public boolean showHelpTopic(String helpRef, String helpID)
  {
    // Passes on whatever result the container returns from showing the topic.
    return m_container.showHelpTopic(helpRef, helpID);
  }
}
