package oracle.sysman.emSDK.client.appContainer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.ColorScheme;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobThread;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vtx.VtxVerticalFlowLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebApplication extends BufferedApplet
  implements ImageLoader, ActionListener, Launchable
{
  private String applicationName;
  private boolean inApplet = true;
  private boolean stubAvailable = true;
  private String[] commandLineArgs = null;

  private AppletContext appletContext = null;

  private Object launchContext = null;
  private LaunchComponent launchedFrom = null;
  private boolean frameVisible = true;
  private boolean standardMenusEnabled = true;

  private ApplicationFrame appFrame;
  private Rectangle frameRect = null;

  private AppFrameAdapter appFrameAdapter;

  private EwtContainer topPanel;
  private EwtContainer statusPanel;
  private EwtContainer ASCAPanel;

  protected ToolBar toolBar = null;
  protected StatusBar statusBar;
  protected FrameworkMenuBar menuBar = null;

  private ToolBarEventAdapter toolBarAdapter;

  protected Container toolBarContainer;

  private static EMACHelp m_vtaHelp = new EMACHelp();

  private Hashtable m_printJobHash;

  private DynamicContextExchange dcx = null;

  Displayable appComponent;

  ToolBarItem toolBarBeforeItem = null;
  /**
   * The Web Application version.
   */
  private static final String VERSION = "2.0.4";

  protected TitleArea titleArea = null;

  LWContainer container = null;

  private Exception m_contextException = null;

  // Used by the LWMenubar
  protected CommandAdapter m_adapter;

  private static final String _PREFERRED_COLOR_SCHEME = "Teal";
  private boolean launchedFromCmdLine = false;

  /**
   * Handles action events; the command "3002" exits the application.
   *
   * @param ae the action event.
   */
  public void actionPerformed(ActionEvent ae) {
    // Compares references, so it matches only when the command string is the same interned object.
    if (ae.getActionCommand() == "3002")
      exit();
  }

  /**
   * The component is initialised before its display is taken. A null display is replaced by an
   * empty container so that the center grid still has a cell.
   */
  protected void addApplicationComponent(Displayable c)
  {
    c.init();
    Component display = c.getDisplay();
    if (display == null) {
      ASCAPanel.add(new EwtContainer());
    } else {
      ASCAPanel.add(display);
    }
    appComponent = c;
  }

  /**
   * Adds the specified Component (Drawer) to the WebApplication's toolbar container
   * and then packs the application frame.
   *
   * @param c                   the Drawer Container to add.
   */

  public void addDrawer(Component c) {
    toolBarContainer.add(c);
    setToolBarVisible(true);
    appFrame.pack();
  }

  /**
   * Adds the specified Component (Drawer) to the WebApplication's toolbar 
   * container.
   * The WebApplication automatically adjusts the parent containers to 
   * accommodate the Drawers. 
   *
   * @param c                 the Drawer Container to add.
   * @param wrapInToolBar     wrap the drawer in a toolbar 
   */

  public void addDrawer(Drawer c, boolean wrapInToolBar) {
    addDrawer(c, wrapInToolBar, true);
  }


  /**
   * Adds the specified Component (Drawer) to the WebApplication's toolbar 
   * container.
   * The container is pack if packFrame is true.
   *
   * @param c                 the Drawer Container to add.
   * @param wrapInToolBar     wrap the drawer in a toolbar 
   * @param packFrame         pack the application frame
   */

  public void addDrawer(Drawer c, boolean wrapInToolBar, 
                        boolean packFrame) {
    if (wrapInToolBar) {
      ToolBar t = new ToolBar();
      t.addItem(new ToolBarComponentWrapper(c));
      addToolBar(t, true);
    } else {
      toolBarContainer.add(c);
      setToolBarVisible(true);
      if (packFrame)
        appFrame.pack();
    }
  }

  /**
   * Adds a book to the help system
   * @param cls classsloader to find the class
   * @param helpRef help reference
   * @param helpSetName helpset name
   * @param serverURL  server use to find the book
   */
  public void addHelpBook(Class cls,
                          String helpRef,
                          String helpSetName,
                          String serverURL) {

    if (m_vtaHelp != null)
      m_vtaHelp.addBook(cls, helpRef, helpSetName, serverURL);
  }

  /**
   * Adds a book to the help system
   * @param helpRef help reference
   * @param helpSetName helpset name
   * @param serverURL  server use to find the book
   * @param className helpset class name
   */
  public void addHelpBook(
    String helpRef,
    String helpSetName,
    String serverURL,
    String className) {

    if (m_vtaHelp != null)
      m_vtaHelp.addBook(helpRef, helpSetName, serverURL, className);
  }

  /**
   * Adds mulitple books to the help system
   * @param cls classloader used to find the help class
   * @param helpReferenceParams - the help reference parameters
   */
  public void addHelpBooks(Class cls, Object[][] helpReferenceParams) {
    if (m_vtaHelp != null)
      m_vtaHelp.addBooks(cls, helpReferenceParams);
  }

  /**
   *  Used to Add an LWMenu to the WebApplication menu bar. The menu will be added to the end of the existing menu bar. 
   *
   *@param    menu   The LWMenu to add to the menu bar.
   */
  public void addMenu(LWMenu menu) {
    addMenuItem(menu);
  }

  private void addMenuBarItem(LWMenuItem lwMenuItem) {
    MnemonicUtils.processMnemonic(lwMenuItem);
    menuBar.add(lwMenuItem);
  }

  /**
   * Keeps Help as the last menu by taking it off, appending the new item, and putting it back.
   */
  private void addMenuItem(LWMenuItem lwMenuItem) {
    if (standardMenusEnabled) {
      LWMenu helpMenu = getHelpMenu();
      menuBar.remove(helpMenu);
      addMenuBarItem(lwMenuItem);
      menuBar.add(helpMenu);
    } else {
      addMenuBarItem(lwMenuItem);
    }
  }

  /**
   * Used to add LWMenus to the WebApplication menu bar. The menus will be added to the end of the existing menu bar.
   *
   * @param menus The LWMenus to add to the menu bar.
   * @see LWMenu
   */

  public void addMenus(LWMenu[] menus) {
    if (standardMenusEnabled) {
      LWMenu helpMenu = getHelpMenu();
      menuBar.remove(helpMenu);

      for (int i = 0; i < menus.length; i++)
        addMenuBarItem(menus[i]);

      menuBar.add(helpMenu);
    } else {
      for (int i = 0; i < menus.length; i++)
        addMenuBarItem(menus[i]);
    }
  }

  /**
   * Adds the specified StatusBarItem to the WebApplication status bar.
   *
   * @param statusBarItem The StatusBarItem to add to the status bar.
   * @see StatusBarItem
   */
  public synchronized void addStatusBarItem (StatusBarItem statusBarItem) {
    statusBar.addItem(statusBarItem);
  }

  /**
   * Adds the specified component and positions it to the TitleArea's upper, 
   * left-most position. The component will be positioned before, or "west" of the title 
   * itself.
   *
   * @param c the Component to add to the TitleArea
   */

  public void addTitleAreaComponent(Component c) {
    titleArea.addWest(c);
  }

  /**
   * Adds the specified image to the east side of the TitleArea.
   *
   * @param img the Image to add
   *
   */

  public void addTitleAreaImage(Image img) {
    titleArea.addEast(img);
  }



  /**
   * Adds the specified ToolBar to the WebApplication. 
   *
   * @param t the ToolBar Container to add.
   */

  public void addToolBar(ToolBar t) {
    addToolBar(t, false);
  }

  /**
   * firstFlag is used only for drawer wrappers. They go to the end, and the first wrapper's item
   * is remembered so that later toolbars insert their items before all drawers.
   */
  private void addToolBar(ToolBar t, boolean firstFlag) {
    if (firstFlag &&
        t != null &&
        t.getComponentCount() > 0 &&
        toolBarBeforeItem == null) {
      toolBarBeforeItem = t.getItem(0);
    }
    if (toolBar != null) {
      int i;
      ToolBarItem toolBarItem[] = t.getItems();

      for (i = 0; i < toolBarItem.length; i++) {
        // Items are moved into the one shared toolbar. Only the first ToolBar passed in becomes
        // the displayed component, so the others are never added to the container.
        toolBar.addItem(toolBarItem[i],
                        firstFlag ? null : toolBarBeforeItem);
      }
    } else {
      toolBar = t;
      // The toolbar sits in the vertical west container, so it is laid out vertically.
      toolBar.setHorizontal(false);

      if (toolBar.getToolTipValue() == null) {
        toolBar.setToolTipValue(new ToolBarToolTip(t));
      }

      toolBarAdapter = new ToolBarEventAdapter(t);
      // Index 0 keeps the toolbar above any drawers already added to the container.
      toolBarContainer.add(t, 0);
    }

    setToolBarVisible(true);
  }

  /**
   * Adds the specified ToolBarActionListener object to the WebApplication.
   *
   * @param listener the ToolBarActionListener to add.
   */

  public void addToolBarActionListener(ToolBarActionListener listener) {
    // Removing first prevents the same listener from being registered twice. Both calls fail with
    // NullPointerException before any toolbar is added.
    toolBarAdapter.removeToolBarActionListener(listener);
    toolBarAdapter.addToolBarActionListener(listener);
  }

  /**
   * Adds the specified ToolBarMouseListener object to the WebApplication.
   *
   * @param listener the ToolBarMouseListener to add.
   */

  public void addToolBarMouseListener(ToolBarMouseListener listener) {
    toolBarAdapter.removeToolBarMouseListener(listener);
    toolBarAdapter.addToolBarMouseListener(listener);
  }

  // Shifts rect so that at least the given size of it lies inside domain.
  private static void adjustRect(Rectangle rect, Rectangle domain,
                                 Dimension minSize) {
    Dimension d;
    Rectangle overlap;

    if (minSize == null)
      d = rect.getSize();
    else {
      d = minSize;
      intersectDim(d, rect.getSize());
    }
    intersectDim(d, domain.getSize());

    overlap = domain.intersection(rect);
    // Example: domain 0..1024 wide, rect x=1000 width 200, minSize width 100. The overlap is 24,
    // so dx is 76 and rect.x becomes 924.
    int dx = d.width - overlap.width;
    int dy = d.height - overlap.height;

    if (dx > 0) {
      // A rect hanging off the leading edge is pushed forward, and otherwise it is pulled back. If
      // there is no overlap at all, intersection yields a negative width and dx grows accordingly.
      if (rect.x < domain.x)
        rect.x += dx;
      else
        rect.x -= dx;
    }

    if (overlap.height < d.height) {
      if (rect.y < domain.y)
        rect.y += dy;
      else
        rect.y -= dy;
    }
  }

  /**
   * Cleanup method called to release resources
   */
  public void cleanup() {
    // Each step has its own try so that one failure does not stop the later ones, and the frame is
    // still disposed.
    try {
      if (launchedFrom != null) {
        launchedFrom.removeLaunchedApp(this);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      if (appComponent != null) {
        appComponent.destroy();
        appComponent = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      removeToolBar();
      statusBar = null;
      menuBar = null;
      this.removeAll();
      appletContext = null;

      Object o = null;
      if (dcx != null)
        o = getNamedContext("_vtaAppletLaunchContext");

      // The shared launch entries are removed only by the application that registered itself, so
      // applets launched later do not unregister the first one.
      if (o == this) {
        dcx.remove("_vtaDocumentBase");
        dcx.remove("_vtaAppletLaunchContext");
      }
      dcx = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      if (appFrame != null) {
        appFrame.dispose();
        appFrame = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Method to build the URL consisting of the resource name.
   *
   * @return ResourceURL
   */
  public URL constructResourceURL(String resourceName) {
    Class cls;
    cls = this.getClass();
    return constructResourceURL(resourceName, cls);
  }

  public URL constructResourceURL(String resourceName, Class cls) {
    URL url = null;
    url = cls.getResource(resourceName);
    return url;
  }

  /**
   * For args {"-class", "a", "b"}, this yields {"a", "b"}. A length of 0 or 1 leaves the stored
   * arguments untouched.
   */
  private void copyCommandLineArgs(String[] args) {
    if (args.length > 1) {
      String[] cmdLineArgs = new String[args.length - 1];
      for (int i = 0; i < cmdLineArgs.length; i++)
        cmdLineArgs[i] = new String(args[i + 1]);
      setCommandLineArgs(cmdLineArgs);
    }

  }

  private EwtContainer createASCA() {
    EwtContainer ewtc = new EwtContainer();

    ewtc.setLayout(new GridLayout(1, 1));
    // The bounds place the panel 68 pixels below the top inset, at 462 by 262. The BorderLayout in
    // initControls later overrides these bounds.
    ewtc.setBounds(getInsets().left, getInsets().top + 68, 462, 262);

    return ewtc;
  }

  private StatusBar createStatusBar() {
    MessageBundle mb = MessageBundle.getMessageBundle("Vta");
    String s = mb.getMessage("3006",
                             false);

    StatusBar statusBar1 = new StatusBar();

    // The text item sits at index 0, which showStatus relies on. 250 is its width as given to
    // StatusBarTextItem.
    StatusBarTextItem statusBarTextItem = new StatusBarTextItem(s, 250, true);

    statusBar1.addItem(statusBarTextItem, 0);

    return statusBar1;
  }

  protected TitleArea createTitleArea() {
    return new TitleArea(menuBar);
  }

  private Container createToolBarContainer() {

    toolBarContainer = new LWComponent();
    toolBarContainer.setLayout(new VtxVerticalFlowLayout());
    return toolBarContainer;

  }

  /**
   * Final so that cleanup always runs. stop() also calls destroy, so cleanup may run more than
   * once and must handle fields that are already null.
   */
  public final void destroy() {
    cleanup();
    super.destroy();
  }

  private synchronized void doCreateHelp() {
    if (m_vtaHelp == null) {
      m_vtaHelp = new EMACHelp();
    }
  }

  /**
   * Exit the application, if exiting is allowed
   */
  public final void exit() {
    // Nothing happens if the displayed component vetoes the exit.
    if (isExitAllowed()) {
      destroy();

      if((!inApplet) && (launchedFromCmdLine))
          System.exit(0);

    }
  }

  // Turn a '|' drive separator in the URL back into a colon
  private String filenameFromURL(URL url) {
    // Reverses the '|' drive form produced by getDocumentBase. The file part must be at least
    // three characters long, or charAt throws StringIndexOutOfBoundsException.
    String fileName = url.getFile();
    if (fileName.charAt(1) == '|') {
      StringBuffer tmpFileName = new StringBuffer(fileName);
      tmpFileName.setCharAt(1, ':');
      fileName = tmpFileName.toString();
    } else if (fileName.charAt(2) == '|') {
      StringBuffer tmpFileName = new StringBuffer(fileName);
      tmpFileName.setCharAt(2, ':');
      fileName = tmpFileName.toString();
    }
    return fileName;
  }

  /**
   * Returns the applet context for this applet. Returns null when not
   * running as an applet; otherwise the stored applet context, or the
   * stub's context if none is stored.
   *
   * @return  an applet context.
   */
  public AppletContext getAppletContext() {
    // Standalone always yields null. In an applet, a borrowed launching-app context takes
    // precedence over this applet's own stub.
    AppletContext ac = null;

    if (!inApplet) {
      ac = null;
    } else if (appletContext != null) {
      ac = appletContext;
    }else if (stubAvailable) {
      ac = super.getAppletContext();
    }

    return ac;
  }

  /**
   * Returns the command adapter associated with this WebApplication.
   *
   * @return  an command adapter
   */
  public CommandAdapter getCommandAdapter() {
    return m_adapter;
  }

  /**
   * Retrieves the command-line arguments that were passed to the Applet or 
   * Application on startup. 
   *
   * @return the arguments as a String array, or null if no arguments
   * were set.
   */

  public String[] getCommandLineArgs() {
    return commandLineArgs;
  }

  /**
   * Retrieves the name of the application as displayed in the application's Frame title.
   *
   * @return the name of the application.
   */
  public String getDisplayName() {
    return applicationName;
  }

  /**
   * Retrieves the Displayable component.
   *
   * @return the Diplayable component of the Application.
   */

  public Displayable getDisplayableComponent() {
    return appComponent;
  }

  /**
   * Returns the URL of the Applet's document base. This is the complete
   * directory and path from which the Applet was loaded. 
   * Without an applet stub, a URL to the local working directory is built. 
   *
   * @return the document base URL.
   */
  public URL getDocumentBase() {
    // A registered "_vtaDocumentBase" always wins, so applets launched later share the first one's
    // document base.
    URL url = (URL) getNamedContext("_vtaDocumentBase");
    if (url != null) {
      return url;
    }

    if (!stubAvailable) {
      URL documentBase = null;

      try {
        // The file name is only used to get an absolute path ending in a file. The trailing slash
        // added by the token loop is stripped afterwards.
        File file = new File("dummy.html");
        String tmpDocumentBase = file.getAbsolutePath();

        // On systems using "/" as the separator, the absolute path is already in URL form and is
        // used as is.
        if (!File.separator.equals("/")) {
          StringBuffer tmpStrBuffer = new StringBuffer();
          if (tmpDocumentBase.charAt(0) != File.separator.charAt(0)) {
            tmpStrBuffer.append("/");
          }
          StringTokenizer tokenizer = new StringTokenizer(tmpDocumentBase,
              File.separator);

          while (tokenizer.hasMoreTokens()) {
            tmpStrBuffer.append(tokenizer.nextToken() + "/");
          }

          // Replace the drive colon with "|" in the URL form
          if (File.separator.equals("\\") && (tmpStrBuffer.charAt(2) == ':')) {
            tmpStrBuffer.setCharAt(2, '|');
          }

          tmpDocumentBase = tmpStrBuffer.toString();
          tmpDocumentBase =
            tmpDocumentBase.substring(0,
                                      tmpDocumentBase.length() -
                                      1);

        } //if !File.separator.equals("/")

        // If the URL is malformed, the trace is printed and null is returned.
        documentBase = new URL("file", "", -1, tmpDocumentBase);

      } catch (MalformedURLException mfe) {

        mfe.printStackTrace();

      }
      return documentBase;
    } else {
      return super.getDocumentBase();
    }
  }

  /**
   * Retrieves the File Menu for this application.
   *
   * @return the LWMenu container for the File menu, or null if standard menu
   * items are not being used.
   */

  public LWMenu getFileMenu() {
    if (standardMenusEnabled)
      return menuBar.getFileMenu();
    else
      return null;
  }

  /**
   * Retrieves the Frame in which the application is running.
   *
   * @return the Frame of the application, or null if a Frame is not being used.
   */
  public Frame getFrame() {
    return appFrame;
  }

  /**
   * Retrieves the bounds (size and location) of the Frame as a string in the format
   * x, y, width, height.
   *
   * @return the bounds of the Frame, or null if a Frame is not being used.
   */
  public String getFrameBounds() {
    Rectangle frmBounds;

    if (appFrame != null) {
      frmBounds = appFrame.getBounds();
      return (new StringBuffer(frmBounds.x + ",")).append(frmBounds.y + ",").
          append(frmBounds.width + ",").
          append(frmBounds.height).toString();
    } else {
      return null;
    }
  }

  /**
   * Retrieves the size of the Frame.
   *
   * @return the size of the Frame, or null if a Frame is not being used.
   */
  public Dimension getFrameSize() {
    return frameRect == null ? null : frameRect.getSize();
  }


  /**
   * Retrieves the Help Menu for this application.
   *
   * @return the LWMenu container for the Help menu, or null if standard menu items
   * are not being used.
   */

  public LWMenu getHelpMenu() {
    if (standardMenusEnabled)
      return menuBar.getHelpMenu();
    else
      return null;
  }

  /**
   * Returns an image object that loads the image found in the input String
   * passed to it.
   *
   * @param  imageName      resource name of the image.
   *
   * @return   Image, based on the input string passed in.
   */
  public final Image getImage(String imageName) {
    return getImage(constructResourceURL(imageName));
  }

  /**
   * Returns an Image object that loads the image associated with the
   * Resource URL passed in.
   *
   * @param  resourceURL   Resource Location information
   *
   * @return   Image known by its Resource URL
   */
  public final Image getImage(URL resourceURL) {
    // A null URL, for example when a resource is not found by constructResourceURL, yields null
    // without touching the toolkit.
    if (resourceURL == null) {
      return null;
    }

    Image img = null;
    if (!stubAvailable) {
      img = Toolkit.getDefaultToolkit().getImage(resourceURL);
    } else {
      // With a stub, this uses the stored appletContext. That is null if getAppletContext returned
      // null when it was stored, and then this throws NullPointerException.
      img = appletContext.getImage(resourceURL);
    }
    if (img != null)
    {
      // Blocks until the image has loaded, so callers get a fully loaded image. An interrupt ends
      // the wait early and the possibly partial image is returned.
      MediaTracker mediaTracker = new MediaTracker(this);
      try {
        mediaTracker.addImage(img, 0);
        mediaTracker.waitForID(0);
      } catch (InterruptedException e) {
        ;
      }
    }
    return img;
  }

  /**
   * Returns an Image object that loads the image associated with the
   * Parent Resource and the child one relative to the parent.
   *
   * @param  rootResourceURL      Parent Resource
   *
   * @param  imageFileName      Child Resource
   *
   * @return   Image known by its Parent and Relative Resource URL
   */
  public final Image getImage(URL rootResourceURL, String imageFileName) {
    try {
      return getImage(new URL(rootResourceURL, imageFileName));
    } catch (MalformedURLException e) {
      return null;
    }
  }

  /**
   * Rethrows the failure recorded while processing properties, if any. Otherwise it returns
   * whatever setLaunchContext stored, which may be null.
   */
  public Object getLaunchContext()
    throws LaunchPropertyException, ClassNotFoundException,
    MissingPropertyException, MalformedPropertyException{
    if (m_contextException != null) {

      if (m_contextException instanceof MissingPropertyException)
        throw (MissingPropertyException) m_contextException;

      if (m_contextException instanceof MalformedPropertyException)

        throw (MalformedPropertyException) m_contextException;

      if (m_contextException instanceof ClassNotFoundException)
        throw (ClassNotFoundException) m_contextException;

      // LaunchPropertyException, when it is not one of the subtypes above, falls through and the
      // stored context is returned instead of throwing.
      if (m_contextException instanceof LaunchFailedException)
        throw (LaunchFailedException) m_contextException;

    }
    return launchContext;
  }

  private BufferedApplet getLaunchingApp() {
    Object o = getNamedContext("_vtaAppletLaunchContext");
    if (o != null && o instanceof BufferedApplet) {
      return (BufferedApplet) o;
    }
    return null;
  }

  protected LWMenuBar getMenuBar() {
    return menuBar;
  }

  /**
   * Returns a context from an internal dynamic context exchange object. 
   *
   * @param  contextName  name of the context to be returned. "_vtaAppletLaunchContext"
   * holds the launching applet, or the String "StandAlone" when launched as an application.
   *
   * @return  the context associated with the name.
   */
  public Object getNamedContext(String contextName) {
    return dcx.get(contextName);
  }

  /**
   * Returns the value of a named parameter of the launching applet,
   * or null if there is no launching applet.
   */
  public String getParameter(String name) {
    // Parameters always come from the launching applet, so applets launched later see the first
    // applet's parameters. Standalone, the launch context is a String and the result is null.
    String value = null;

    Applet a = getLaunchingApp();
    if (a != null) {
      if (a == this) {
        value = super.getParameter(name);
      } else {
        value = a.getParameter(name);
      }
    }

    return value;
  }

  /**
   * Retrieves the value of a property. If the WebApplication is running
   * in an Applet with a stub, this call forwards to getParameter();
   * otherwise the system property is returned.
   *
   * @param name the name of the property to retrieve.
   *
   * @return the value of the specified property, or null if no 
   * such property exists.
   */

  public String getProperty(String name) {
    // Both flags are needed: in an applet without a stub there are no parameters, so system
    // properties are used.
    String value;
    if (stubAvailable && inApplet) {
      value = getParameter(name);
    } else
      value = System.getProperty(name);
    return value;
  }

  /**
   * Retrieves the current client runtime object.
   */
  public ClientRuntime getRuntime() {
    return ClientRuntime.getDefault();
  }

  /**
   * Retrieves the version of this Web Application.
   *
   * @return the version of the WebApplication.
   */
  public static final String getVersion() {
    return VERSION;
  }

  protected boolean hasInitFailed() {
    return false;
  }

  /**
   * Method called when the applet is initially
   * loaded; builds the menus, controls and the application frame.
   */
  public void init() {

    // The component tree, menus, help, context exchange and frame are all built here. start()
    // calls this if dcx is still null.
    super.init();

    setLayout(new GridLayout(1, 1));

    container = new LWContainer();

    container.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));

    add(container);

    // The menu bar must exist before its mnemonics are processed and before the command adapter
    // listener is attached to it below.
    initMenuBar();
    processMenuBar();
    initCommandAdapter();

    doCreateHelp();

    // dcx is created only here. Until init() runs, getNamedContext, setNamedContext and
    // getDocumentBase throw NullPointerException, and isContainerInitialized reports false.
    dcx = new DynamicContextExchange();

    // If the requested scheme is missing or unknown, it falls back to "Teal". If that also fails,
    // the look-and-feel default stays.
    if (!setLookAndFeel(getProperty("user.color.scheme"))) {
      setLookAndFeel(_PREFERRED_COLOR_SCHEME);
    }

    setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    LWMenubarActionListener.addListenerToMenubar(m_adapter, menuBar);

    // Must run after dcx exists and before anything asks for the document base, images or
    // parameters, since it sets stubAvailable and appletContext.
    setLaunchParameters();

    // 462 and 390 are the content size in pixels inside the insets. 462 matches the width given to
    // the center panel in createASCA.
    setSize(getInsets().left +
            getInsets().right +
            462,
            getInsets().top +
            getInsets().bottom +
            390);

    initControls();

    String strInfo = null;
    MessageBundle mb = MessageBundle.getMessageBundle("Vta");

    strInfo = mb.getMessage("3004",
                            false);

    // The frame title comes from message "3004". setApplicationName later replaces it.
    appFrame = new ApplicationFrame(strInfo);

    // The applet itself is placed inside its own frame, so it is shown in the frame rather than
    // only in the page.
    appFrame.add(this);

    appFrameAdapter = new AppFrameAdapter(this);
    appFrame.addWindowListener(appFrameAdapter);

    appFrame.addWindowListener(FocusTransferer.getFocusTransferer());
    appFrame.addFocusListener(FocusTransferer.getFocusTransferer());

    if (m_vtaHelp != null) {
      appFrame.setHelpProvider(m_vtaHelp);
    }
  }

  protected void initCommandAdapter() {
    m_adapter = new CommandAdapter(this);

  }

  void initControls() {
    // Set up border layout managers
    container.setLayout(new BorderLayout());

    titleArea = createTitleArea();
    container.add("North",
                  titleArea);

    ASCAPanel = createASCA();
    ASCAPanel.setBorderPainter(new FixedBorderPainter(0, 0, 3, 0));
    container.add("Center", ASCAPanel);

    statusBar = createStatusBar();
    container.add("South", statusBar);

    toolBarContainer = createToolBarContainer();
    container.add("West",
                  toolBarContainer);
    // The title area reserves space matching the west toolbar column so that the title lines up
    // with the center content.
    titleArea.addWestSpacer(toolBarContainer);

    // The toolbar column starts hidden and is shown when the first toolbar or drawer is added.
    setToolBarVisible(false);
  }

  protected void initMenuBar() {

    menuBar = new FrameworkMenuBar(this);
  }

  /**
   * Clamps rhs down to lhs in each dimension, in place.
   */
  private static void intersectDim(Dimension rhs, Dimension lhs) {
    if (rhs.width > lhs.width)
      rhs.width = lhs.width;
    if (rhs.height > lhs.height)
      rhs.height = lhs.height;
  }

  /**
   * Method queried to find out if the application is running
   * as an applet.
   *
   * @return true if running as an applet, false if launched standalone
   */
  public boolean isApplet() {
    return inApplet;
  }

  protected boolean isContainerInitialized() {
    return (dcx != null) ? true : false;
  }

  /**
   * Indicates whether the application can be exited at this time without
   * having to save data. 
   *
   * @return true if the application can be exited.
   */

  public boolean isExitAllowed() {

    if (appComponent != null)
      return appComponent.isExitAllowed();

    else

      return true;
  }

  /**
   * Indicates whether the status bar is in a visble state at this time. 
   *
   * @return true if the status bar is visible.
   */

  public boolean isStatusBarVisible() {
    return statusBar.isVisible();
  }

  /**
   * Indicates whether the TitleArea is in a visble state at this time. 
   *
   * @return true if the TitleArea is visible.
   */

  public boolean isTitleAreaVisible() {
    return titleArea.isVisible();
  }

  /**
   * Indicates whether the ToolBar is in a visable state at this time. 
   *
   * @return true if the ToolBar is visible.
   */

  public boolean isToolBarVisible() {
    return toolBarContainer.isVisible();
  }

  /**
   * Used to launch an application so that it runs in an application frame.
   */
  public void launch() {
    // Force the client config properties registry to be created early.
    try {

      // Creating the registry early is attempted but not required. A missing home or an I/O error
      // is swallowed, and launching continues.
      ClientConfigPropertiesRegistry.getInstance();

    } catch (OracleHomeMissingException ohme) {

    } catch (IOException ioe) {
    }

    // Properties are read before inApplet is cleared, but getProperty already falls back to
    // System.getProperty while the stub flag depends on inApplet.
    processProperties();

    // inApplet must be false before init(), because setLaunchParameters() in init() branches on it
    // to register the "StandAlone" launch context.
    inApplet = false;

    // Runs after inApplet is cleared, so getProperty reads system properties rather than applet
    // parameters.
    setLocale();

    init();

    start();
  }

  /**
   * loads help books specified from addHelpBook call into the helpset
   * @return true if the books were succesfully loaded
   */
  public boolean loadHelpBooks() {
    if (m_vtaHelp != null)
      return m_vtaHelp.loadHelp();
    else
      return false;
  }

  /**
   * Runs as a standalone running the Web Application without an Applet or other container. 
   *
   * @param args the command-line arguments passed to the application.
   */
  public static final void main(String args[]) {
    WebApplication fe = null;

    try {
      if (args.length == 0) {
        System.out.println("usage [class | version]");
        // Usage and version requests exit with status 1, the same status as a launch failure, so
        // callers cannot tell them apart by exit code.
        System.out.println("\t -version version of EMSDK");
        System.out.println("\t -class   classname for container");
        System.exit(1);

      }

      String containerclass = args[0];

      if (containerclass.equalsIgnoreCase("-version")) {
        System.out.println(getVersion());
        System.exit(1);
      }

      // The first argument names the container class. It must have a public no-argument
      // constructor and be a WebApplication subclass, or the cast throws ClassCastException, which
      // falls into the generic message branch.
      Class systemAppClass = Class.forName(containerclass);
      fe = (WebApplication) systemAppClass.newInstance();
      // Only the arguments after the class name are kept. With a single argument, commandLineArgs
      // stays null rather than becoming an empty array.
      fe.copyCommandLineArgs(args);
      // This must be set before launch(), because exit() calls System.exit only when it is true
      // and the application is not in an applet.
      fe.launchedFromCmdLine = true;
      fe.launch();
    }catch (Exception exp) {
      MessageBundle vtaMb = MessageBundle.getMessageBundle("Vta");
      String str = "";

      // args[0] is appended to the message. This is reachable only after the empty-args check has
      // already exited.
      if (exp instanceof IllegalArgumentException)
        str = vtaMb.getMessage("3018",
                               false) + args[0];
      else if (exp instanceof ClassNotFoundException)
        str = vtaMb.getMessage("3019",
                               false) + args[0];
      else if (exp instanceof InstantiationException)
        str = vtaMb.getMessage("3020",
                               false) + args[0];
      else
        str = vtaMb.getMessage("3005",
                               false);

      System.err.println(str);
      exp.printStackTrace();
      System.exit(1);
    }
  }

  private static void moveIntoScreen(Rectangle bounds, Dimension minSize) {
    adjustRect(bounds, new Rectangle(new Point(0, 0),
                                     Toolkit.getDefaultToolkit().
                                     getScreenSize()), minSize);

    // After the shift, the top edge is clamped to the screen so the title bar stays reachable,
    // even if the bottom then goes off screen.
    if (bounds.y < 0)
      bounds.y = 0;
  }

  public synchronized void printJobCompleted(PrintJobThread printJobThread) {
    m_printJobHash.remove(printJobThread);
  }

  private void processMenuBar() {
    MnemonicUtils.processMnemonic(menuBar);
  }

  private void processProperties() {
    String launchClass;

    try {
      launchClass = System.getProperty("oem.LaunchContextClass");

      if (launchClass == null) {
        return;
      }

      // The class named by oem.LaunchContextClass must implement Context and have a no-argument
      // constructor. If the property is unset, no launch context is set and no error is recorded.
      Context launchContext = (Context) Class.forName(launchClass).
        newInstance();

      launchContext.initFromProperties();
      setLaunchContext(launchContext);
    } catch (java.lang.SecurityException e) {
      VxxtTRACE.out(e);
    }catch (LaunchPropertyException lae) {
      m_contextException = lae;
      VxxtTRACE.out(lae);
    }catch (MalformedPropertyException mpe) {
      m_contextException = mpe;
      VxxtTRACE.out(mpe);
    }catch (ClassNotFoundException cne) {
      m_contextException = cne;
      VxxtTRACE.out(cne);
    }catch (InstantiationException ie) {
      // Instantiation and access failures are wrapped so that getLaunchContext can rethrow them as
      // LaunchFailedException.
      m_contextException =
          new LaunchFailedException("InstantiationException: "
                                    + ie.getMessage());
      VxxtTRACE.out(ie);
    }catch (IllegalAccessException iae) {
      m_contextException =
          new LaunchFailedException("IllegalAccessException: "
                                    + iae.getMessage());
      VxxtTRACE.out(iae);
    }

  }

  public synchronized void registerForPrintJob (Printable printable) {
    PrintJobThread printJobThread = new PrintJobThread(printable, this);
    if (m_printJobHash == null) {
      m_printJobHash = new Hashtable();
    }
    // The entry is registered before the thread starts, so the printJobCompleted removal always
    // finds it.
    m_printJobHash.put(printJobThread, printable.getTitle());
    (new Thread(printJobThread)).start();
  }

  /**
   * Registers a Saveable object with the Web Application to allow
   * the current state to be saved to a file.
   *
   * @param saveable the Saveable object to be registered.
   */
  public void registerForSaveToFile (Saveable saveable) {
    FileDialog fileDialog = 
      new FileDialog(getFrame(), 
                      StringUtils.stripMnemonic(saveable.getSaveDialogTitle()), 
                      FileDialog.SAVE);
    fileDialog.show();

    String filePath = fileDialog.getDirectory();
    String fileName = fileDialog.getFile();

    // A cancelled dialog returns a null file, and then nothing is saved.
    if (fileName != null) {
      saveable.doSaveToFile(new File(filePath, fileName));
    }
  }

  /**
   * Removes all help books the help system
   */
  public void removeAllHelpBooks() {
    if (m_vtaHelp != null)
      m_vtaHelp.removeAllBooks();
  }

  /**
   * Removes the standard menus from the WebApplication menu bar.
   *
   */
  protected void removeStandardMenus() {
    menuBar.removeFileMenu();

    menuBar.removeHelpMenu();

    standardMenusEnabled = false;
  }

  protected void removeToolBar() {
    toolBar = null;
    toolBarAdapter = null;
  }

  /**
   * Removes the specified ToolBarActionListener object from the WebApplication.
   *
   * @param listener the ToolBarActionListener to remove.
   */

  public void removeToolBarActionListener(ToolBarActionListener listener) {
    toolBarAdapter.removeToolBarActionListener(listener);
  }

  /**
   * Removes the specified ToolBarMouseListener object from the WebApplication.
   *
   * @param listener the ToolBarMouseListener to remove.
   */

  public void removeToolBarMouseListener(ToolBarMouseListener listener) {
    toolBarAdapter.removeToolBarMouseListener(listener);
  }

  public void resetNamedContext(String contextName, Object subject) {
    dcx.reset(contextName, subject);
  }

  /**
   * Frame bounds that were never set fall back to the applet's preferred size.
   */
  private void resizeFrame(WebApplication app) {
    Dimension frameSize = app.getFrameSize();

    if (frameSize == null)
      app.appFrame.setSize(app.getPreferredSize());
    else
      app.appFrame.setSize(app.getFrameSize());
  }

  protected void setApplicationName(String name) {
    applicationName = name;
    appFrame.setTitle(applicationName);
  }

  private void setCommandLineArgs(String[] args) {
    commandLineArgs = args;
  }

  private void setFrameBounds(Rectangle frameRect) {

    this.frameRect = frameRect;

    if (appFrame != null) {
      appFrame.setBounds(frameRect.x, frameRect.y, frameRect.width,
                         frameRect.height);
    }
  }


  /**
   * Sets the bounds (size and location) of the Frame, moving them into the
   * screen if needed.
   *
   * @param bnds the bounds (size and location) of the Frame.
   * @param minSize dimension The minimum size of the Frame.
   */
  public void setFrameBounds(Rectangle bnds, Dimension minSize) {
    // bnds is shifted in place, and the caller's minSize may be shrunk.
    moveIntoScreen(bnds, minSize);
    setFrameBounds(bnds);
  }


  /**
   * Sets the bounds (size and location) of the Frame as obtained from a string and 
   * a dimension. Nothing is changed if the string cannot be parsed.
   *
   * The string must follow the format of  x, y, width, height.
   *
   * @param bnds the size and location of the Frame.
   * @param minSize dimension The minimum size of the Frame.
   */
  public void setFrameBounds(String bnds, Dimension minSize) {
    Rectangle rect = new Rectangle();

    try {
      // Expects four comma-separated integers. A missing token or a non-number leaves the frame
      // unchanged. Spaces around numbers make parseInt fail.
      StringTokenizer tokens = new StringTokenizer(bnds, ",");
      rect.x = Integer.parseInt(tokens.nextToken());
      rect.y = Integer.parseInt(tokens.nextToken());
      rect.width = Integer.parseInt(tokens.nextToken());
      rect.height = Integer.parseInt(tokens.nextToken());
    } catch (Exception e) {
      return;
    }

    setFrameBounds(rect, minSize);
  }

  /**
   * Sets the size of the Frame.
   *
   * @param width the new width of the Frame in pixels.
   * @param height the new height of the Frame in pixels.
   */
  public void setFrameSize(int width, int height) {
    // Sets both the location, to 0,0, and the size. The bounds are stored and reused by
    // resizeFrame at start.
    setFrameBounds(new Rectangle(0, 0, width, height));
  }

  protected void setFrameVisible(boolean visibleFlag) {
    frameVisible = visibleFlag;
  }

  /**
   * Sets the visibility of the help books from the specified help package
   * @param helpRef help reference
   * @param visible boolean visibility indicator
   */
  public void setHelpBookVisible(String helpRef, boolean visible) {
    if (m_vtaHelp != null)
      m_vtaHelp.setVisible(helpRef, visible);
  }

  public void setLaunchComponent(LaunchComponent launchedFrom) {
    this.launchedFrom = launchedFrom;
  }

  /**
   * Sets the launch context object.
   *
   * @param  launchContext    the launch context
   *
   *
   */
  public void setLaunchContext(Object launchContext) {
    this.launchContext = launchContext;
  }

  /**
   * Only the first WebApplication to run registers itself under "_vtaAppletLaunchContext". Later
   * ones reuse that entry: a String means standalone with no stub, and an applet means its context
   * is borrowed.
   */
  private void setLaunchParameters() {

    Object tmpObj = null;

    if (inApplet) {

      tmpObj = getNamedContext("_vtaAppletLaunchContext");
      if (tmpObj != null) {

        if (tmpObj instanceof String) {
          stubAvailable = false;
        } else {
          // Relies on the registered object being a BufferedApplet. Any other non-String value
          // makes getLaunchingApp return null and this cast throws NullPointerException.
          appletContext = ((Applet) getLaunchingApp()).getAppletContext();
          stubAvailable = true;
        }
      } else {
        // No launch context registered yet - register this applet and
        // its document base
        BufferedApplet thisApplet = this;
        // At this point inApplet is true and appletContext is null, so this returns the stub's
        // context.
        appletContext = getAppletContext();

        try {
          // The document base is registered before the launch context. Failures here are ignored,
          // for example when dcx rejects a name that is already present.
          setNamedContext("_vtaDocumentBase", getDocumentBase());
          setNamedContext("_vtaAppletLaunchContext", (Object) thisApplet);
        } catch (Exception e) {
        }
      }
    } else {
      inApplet = false;
      stubAvailable = false;

      String strTemp = "StandAlone";
      try {
        // stubAvailable is already false here, so getDocumentBase builds a file URL from the
        // working directory.
        setNamedContext("_vtaDocumentBase", getDocumentBase());
        setNamedContext("_vtaAppletLaunchContext", (Object) strTemp);
      } catch (Exception e) {
      }
    }
  }

  private void setLocale() {
    String language = getProperty("user.Locale.language");
    String country = getProperty("user.Locale.country");
    String variant = getProperty("user.Locale.variant");

    if ((language != null) && (country != null)) {
      if (variant != null) {
        Locale.setDefault(new Locale(language, country, variant));
      } else {
        Locale.setDefault(new Locale(language, country));
      }
      VxxtTRACE.out("Locale = " + Locale.getDefault());
    }
  }

  private boolean setLookAndFeel(String colorScheme) {
    boolean success = false;
    int i;

    LookAndFeel laf = UIManager.getLookAndFeel();
    ColorScheme schemes[] = laf.getColorSchemes();

    if ((schemes != null) && (colorScheme != null)) {
      colorScheme = colorScheme.trim();
      String schemeStr = "Color Schemes: ";
      for (i = 0; i < schemes.length; i++) {
        String scheme = schemes[i].getName();
        if (i == 0) {
          schemeStr = schemeStr + scheme;
        } else {
          schemeStr = schemeStr + ", " + scheme;
        }
        if (colorScheme.equalsIgnoreCase(scheme)) {
          laf.setDefaultColorScheme(schemes[i]);
          success = true;
          break;
        }
      }
      if (!success)
        VxxtTRACE.out("Unrecognized Color Scheme: " + colorScheme + "\n\t" +
                      schemeStr);
    }

    return success;
  }

  /**
   *  Add an Object to the context exchange system, where the name is a string and the
   * value may be any instance of a Java object.
   *
   *@param  name     Name of the object
   *@param  subject  Object to be associated with the name.
   */
  public void setNamedContext(String name, Object subject) throws
    DcxAddException {
    dcx.add(name, subject);
  }

  /**
   * Sets the visibile state of the status bar and revalidates the frame
   * if it is showing.
   *
   * @param visible new state of the status bar. True indicates that the visbilty is set to true
   */
  public void setStatusBarVisible(boolean visible) {

    // Skips redundant changes. The frame is revalidated only when it is showing, since a hidden
    // frame is laid out when it is packed.
    if (isStatusBarVisible() == visible) {
      return;
    }

    statusBar.setVisible(visible);
    if ((appFrame != null) && appFrame.isVisible()) {
      appFrame.validate();
    }
  }

  /**
   * Sets the visibile state of the TitleArea and revalidates the frame.
   *
   * @param enable new state of the TitleArea. True indicates that the visbilty is set to true
   */
  public void setTitleAreaVisible(boolean enable) {
    titleArea.setVisible(enable);

    // Unlike the other setters, this throws if called before init() has created the frame.
    appFrame.validate();
  }

  /**
   * Sets the visibile state of the toolbar and revalidates the frame
   * if it is showing.
   *
   * @param visible new state of the toolbar. True indicates that the visbilty is set to true
   */
  public void setToolBarVisible(boolean visible) {
    if (isToolBarVisible() == visible) {
      return;
    }

    toolBarContainer.setVisible(visible);
    if ((appFrame != null) && appFrame.isVisible()) {
      appFrame.validate();
    }
  }

  /**
   * Showing the help contents of the help
   */
  public void showHelpContents() {
    if (m_vtaHelp != null)
      m_vtaHelp.showContents();
  }

  /**
   * Shows the help search
   */
  public void showHelpSearch() {
    if (m_vtaHelp != null)
      m_vtaHelp.showSearch();
  }

  /**
   * Shows a specific help topic
   * @param helpRef help reference
   * @param helpID topic id
   * @return true if the topic is displayed
   */
  public boolean showHelpTopic(String helpRef, String helpID) {
    if (m_vtaHelp != null)
      return m_vtaHelp.showTopic(helpRef, helpID);
    else
      return false;
  }

  /**
   * Controls if the help window is displayed
   * @param visible visibility of the help windows
   */
  public void showHelpWindows(boolean visible) {
    if (m_vtaHelp != null)
      m_vtaHelp.setVisible(visible);
  }

  public void showProgressDialog(boolean show) {
    // Not null-guarded like the other help calls, although m_vtaHelp is always non-null in the
    // shown code.
    m_vtaHelp.showProgressDialog(show);
  }

  /**
   * Shows a the status bar text.
   *
   * @param statusMessage the status message to display.
   */
  public synchronized void showStatus(String statusMessage) {
    ((StatusBarTextItem) statusBar.getItem(0)).setText(statusMessage);
    ((LWComponent) statusBar).paintImmediate();
  }

  /**
   * Method called when the applet is started; shows the application frame
   * and invokes the super's start function.
   */
  public void start() {
    // init() is run on demand, because launch() calls init and start while an applet host calls
    // them separately.
    if (hasInitFailed()) {
      return;
    }

    if (!isContainerInitialized()) {
      // init() has not been called yet
      init();
    }

    if (appFrame != null) {
      start1();
    }

    super.start();
  }

  private void start1() {
    // Packing first realises the frame so that resizeFrame can override the packed size.
    appFrame.pack();

    // Inside an applet, the frame is shown before the resize and shown again afterwards, which has
    // no further effect. Standalone, it is shown only once, at its final size.
    if (stubAvailable && inApplet && frameVisible) {
      appFrame.setVisible(true);
    }

    resizeFrame(this);

    if (frameVisible) {
      appFrame.setVisible(true);
    }

  }

  // Unused alternative to start1().
  private void start2() {
    if (stubAvailable && inApplet) {
      if (frameVisible) {
        appFrame.setVisible(true);
      }

      appFrame.pack();
      resizeFrame(this);
    } else {
      resizeFrame(this);

      if (frameVisible) {
        appFrame.setVisible(true);
      }

    }
  }

  /**
   * Stops the application by destroying it.
   */
  public void stop() {
    // Stopping tears the application down completely. A later start() does not rebuild it, because
    // dcx remains null only until init has run once.
    destroy();
  }
}
