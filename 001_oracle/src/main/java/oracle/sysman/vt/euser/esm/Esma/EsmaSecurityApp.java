/*
 * Sets up the application window. init sizes and centres the frame, points the shared message
 * bundle at its resource package, creates the delete tool bar button, and adds one
 * EsmaSecurityComponent and a help book. It then adds the custom tool bar and File menu items and
 * hands the tool bar to the component. When the component reports dataSourceOpened, init calls its
 * login. When the euser.SplashScreen system property is set, start first shows a splash screen for
 * five seconds, then hands on to the superclass.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.graphics.ImageStrip;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSplashScreen;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaSecurityApp extends WebApplication
{
  /**
   * Created without a package; init sets it before its own first message lookup.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  private AdminImage m_imgBundle;
  private static AdminSplashScreen m_splashScreen = null;
  protected String m_sPackage = "oracle.sysman.resources";

  /**
   * Stays null until createToolBarItems finds the delete image; addCustomToolBarItems adds it only
   * when it is set.
   */
  public ToolBarCommandButton m_deleteToolBarButton = null;

  static final int APP_FRAME_H = 800;
  static final int APP_FRAME_W = 600;
  static final int APP_CENTER_OFFSET = 100;
  public static final String HELPBOOK_CLASSNAME = "oracle.sysman.help.vtc.VtcDoc";

  public static final String HELPBOOK_DIRECTORY_MASTER = "/oracle/sysman/help/master{0}";

  protected void addApplicationComponent(Displayable displayable)
  {
    // The flag is always false, so every displayable goes to the superclass and none is destroyed.
    boolean isClientAppContainer = false;

    if (isClientAppContainer)
    {
      displayable.destroy();
    }
    else
    {
      super.addApplicationComponent(displayable);
    }
  }

  private void addCustomMenuBarItems()
  {
    if (this.menuBar != null) {
      String loginText = m_msgBundle.getMessage("2590", false);
      MenuCommandItem loginItem = new MenuCommandItem("LOGIN", loginText);
      String preferencesText = m_msgBundle.getMessage("2567", false);
      MenuCommandItem preferencesItem = new MenuCommandItem("PREFERENCES", preferencesText);
      String createUserOptionsText = m_msgBundle.getMessage("5016", false);
      MenuCommandItem createUserOptionsItem = new MenuCommandItem("CREATE_USER_OPTIONS", createUserOptionsText);
      // Indices 0, 1 and 2 put the three items, in this order, at the top of the File menu.
      this.menuBar.getFileMenu().getSubMenu().add(loginItem, 0);
      this.menuBar.getFileMenu().getSubMenu().add(preferencesItem, 1);
      this.menuBar.getFileMenu().getSubMenu().add(createUserOptionsItem, 2);
    } else {
      debug("no menuBar!");
    }
  }

  private void addCustomToolBarItems()
  {
    if (this.toolBar != null) {
      if (this.m_deleteToolBarButton != null) {
        this.toolBar.addItem(this.m_deleteToolBarButton);

      }
      else
        debug("no button!");
    }
    else
      debug("no tool bar!");
  }

  /**
   * Places the window 100 pixels left of and 100 below screen centre. On a 1280x1024 screen with
   * preferred width 800 and current height 600, x = 640 - (400 + 100) = 140 and y = 512 - (300 -
   * 100) = 312. x uses the preferred width but y uses the current height.
   */
  public void centerWindow(Window window)
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int x = screenSize.width / 2 - (window.getPreferredSize().width / 2 + 100);

    debug("win.getPreferredSize().width = " + window.getPreferredSize().width);

    int y = screenSize.height / 2 - (window.getSize().height / 2 - 100);

    window.setLocation(x, y);
  }

  private void createSplashScreen()
  {
    // Kept in a static field.
    m_splashScreen = new AdminSplashScreen(getFrame());

    Image splashImage1 = this.m_imgBundle.getImage("1018");
    Image splashImage2 = this.m_imgBundle.getImage("1020");
    String title = m_msgBundle.getMessage("1002", false);
    String text1 = m_msgBundle.getMessage("1004", false);
    String text2 = m_msgBundle.getMessage("1005", false);

    m_splashScreen.create(splashImage1, splashImage2, title, text1, text2, 100);
  }

  private void createToolBarItems()
  {

    Image deleteImage = this.m_imgBundle.getImage("1022");
    // Without the image no button is made, which addCustomToolBarItems then logs.
    if (deleteImage != null) {
      ImageStrip deleteStrip = new ImageStrip(deleteImage, 16);
      this.m_deleteToolBarButton = new ToolBarCommandButton("DELETE", deleteStrip);

      this.m_deleteToolBarButton.setHelpText(m_msgBundle.getMessage("2443", false));
    } else {
      debug("bad image!");
    }
  }

  protected void debug(String message) {
    AdminTRACE.out("EsmaSecurityApp: " + message);
  }

  public void hideSplashScreen() {
    AdminSplashScreen.cancelProgress();
  }

  public void init()
  {
    super.init();

    setFrameSize(800, 600);

    centerWindow(getFrame());
    // Must come before the getMessage calls below and in createToolBarItems.
    m_msgBundle.setPackage(this.m_sPackage);

    String appName = m_msgBundle.getMessage("1002", false);
    // The image bundle must exist before createToolBarItems and the icon lookup use it.
    this.m_imgBundle = new AdminImage("Esmt");

    setApplicationName(appName);

    createToolBarItems();

    EsmaSecurityComponent component = new EsmaSecurityComponent(this, true, true);

    addApplicationComponent(component);

    addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", m_msgBundle.getMessage("1002"));

    // Custom items are added only after createToolBarItems has built the button.
    addCustomToolBarItems();
    addCustomMenuBarItems();

    component.addToolBar(this.toolBar);

    component.updateMenus();

    // A true result leads to login; a false one leaves the component as it is.
    if (component.dataSourceOpened()) {
      debug("init: tree not opened!");
      component.login();
    } else {
      debug("init: tree opened ok..");
    }

    Image iconImage = this.m_imgBundle.getImage("1029");
    if (iconImage != null) {
      getFrame().setIconImage(iconImage);
    }

    component.setTopNodeSelected();
  }

  private boolean showSplashScreen()
  {
    boolean show = false;
    String splashProperty;
    // Any value, even an empty one, turns the splash on; only an unset property leaves it off.
    if ((splashProperty = System.getProperty("euser.SplashScreen")) != null) {
      show = true;
    }
    return show;
  }

  public void start()
  {
    if (showSplashScreen()) {
      createSplashScreen();

      AdminSplashScreen.toFront();
      try {
        // Blocks the calling thread for five seconds with the splash in front. An interrupt or
        // other exception is printed, and the splash is still hidden afterwards.
        Thread.currentThread(); Thread.sleep(5000L);
      } catch (Exception e) {
        e.printStackTrace();
      }
      hideSplashScreen();
    }
    super.start();
  }
}
