/*
 * Wraps a topic display panel in a help topic window with a toolbar and menu bar, and lets the
 * panel be hosted by a frame, a dialog or a window manager that docks it. Toolbar clicks and menu
 * picks both lead to the same actions: printing, back/forward through a document stack, showing
 * the navigator, and docking or undocking. Display events from the wrapped panel push visited URLs
 * onto the stack and apply window types to the hosting window's bounds and title. The nested menu
 * bar writes its menus and items straight into the owning panel's fields, so it must be built
 * before anything reads them.
 */
package oracle.help;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ResourceBundle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarRadioGroup;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.help.common.SimpleTopic;
import oracle.help.common.SimpleURLTarget;
import oracle.help.common.Topic;
import oracle.help.common.WindowCoordinate;
import oracle.help.common.WindowType;
import oracle.help.common.util.ImageLoader;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MenuUtils;
import oracle.help.topicDisplay.DocumentStack;
import oracle.help.topicDisplay.SimpleTopicDisplayPanel;
import oracle.help.topicDisplay.TopicDisplay;
import oracle.help.topicDisplay.TopicDisplayEvent;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.help.topicDisplay.TopicDisplayListener;
import oracle.help.topicDisplay.print.TopicPrintJob;

public class DefaultTopicPanel extends LWContainer
  implements TopicDisplay, ToolBarActionListener, TopicDisplayListener
{
  /**
   * True while the panel is hosted by a dialog; in that mode the dock and undock controls are
   * hidden.
   */
  private boolean _inDialogState;
  private BufferedDialog     _topicDialog;
  private BufferedFrame      _topicFrame;
  /**
   * May be null; when it is, the navigator button and the dock/undock radios are never created,
   * and docking, undocking and the navigator do nothing.
   */
  private DefaultWindowManager _manager;
  private String             _defaultTitle;
  private TopicWindowMenuBar _menuBar;
  private SimpleTopicDisplayPanel _topicPanel;
  private TopicPanelReclaimer _reclaimListener;
  /**
   * Window type last applied to the hosting window; its bounds are written back when the type
   * changes or the window closes.
   */
  private WindowType _currentWindowType;

  private TopicDisplay _topicDisplay;

  private ToolBar _toolBar;
  private ToolBarButton _navigatorButton;
  private ToolBarButton _backButton;
  private ToolBarButton _forwardButton;
  private ToolBarSeparator _separator;
  private ToolBarButton _printButton;
  private ToolBarRadio  _dockButton;
  private ToolBarRadio  _undockButton;

  private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private static String MENU_RESOURCE_BUNDLE = "oracle.help.resource.MenuLabels";
  private static String TOPIC_WINDOW_TITLE = "defaultTopicWindow.title";

  private DocumentStack _documentStack;
  private ListenerManager _listeners;

  /**
   * Item ids given to the toolbar buttons; the handler tells buttons apart by object identity, not
   * by these ids.
   */
  public static final int NAVIGATOR = 1;
  public static final int PREVIOUS = 2;
  public static final int NEXT = 3;
  public static final int PRINT = 4;
  public static final int DOCK = 5;
  public static final int UNDOCK = 6;

  /**
   * Shared by all instances and loaded once, the first time a panel is built while _navImage is
   * still null.
   */
  private static Image _navImage;
  private static Image _larrowImage;
  private static Image _rarrowImage;
  private static Image _printImage;
  private static Image _dockImage;
  private static Image _undockImage;

  private LWMenuItem _printItem;
  private LWMenuItem _closeItem;
  private LWMenuItem _exitItem;
  private LWMenuItem _backItem;
  private LWMenuItem _forwardItem;
  private LWMenuItem _navigatorItem;
  private LWMenuItem _findItem;
  private LWMenuItem _dockItem;
  private LWMenuItem _optionsItem;

  private LWMenuSeparator  _dockSeparator;
  private LWMenu  _fileMenu;
  private LWMenu  _goMenu;
  private LWMenu  _toolsMenu;
  private LWMenu  _emptyMenu;


  /**
   * Handles a closing hosting window: it saves the window's bounds into the current window type
   * and clears that type, then either hands the panel back to the manager or just hides the
   * window.
   */
  private static class TopicPanelReclaimer extends WindowAdapter
  {
    private final DefaultTopicPanel _owner;

    private DefaultTopicPanel _topicPanel;

    public TopicPanelReclaimer(DefaultTopicPanel owner, DefaultTopicPanel topicPanel)
    {
      _owner = owner;
      _topicPanel = topicPanel;
    }

    public void windowClosing(WindowEvent event)
    {
      Component window = event.getWindow();
      if (window != null)
      {
        if (_owner._currentWindowType != null)
        {
          // Keeps the size and place the user left the window in, so the next use of this window
          // type reopens the same way.
          _owner._currentWindowType.setBounds(window.getBounds());
        }
        _owner._currentWindowType  =  null;
      }

      if (_owner._manager != null)
      {
        // With a manager the manager decides what becomes of the window; without one the window is
        // only hidden, not disposed, so it can be shown again.
        _owner._manager.reclaimTopicPanel(_topicPanel);
      }
      else if (window != null)
      {
        window.setVisible(false);
      }
    }
  }

  public DefaultTopicPanel(TopicDisplay topicDisplay, DefaultWindowManager manager)
  {
    super();

    // The wrapped display is required because a listener is registered on it at once and every
    // display call is forwarded to it.
    if (topicDisplay == null)
    {
      throw new IllegalArgumentException("Default Topic Window:  Null argument passed in constructor");
    }

    _manager = manager;
    _topicDisplay = topicDisplay;
    _topicDisplay.addDisplayListener(this);

    //get a generic resource so we can find the titles for classes...
    ResourceBundle bundle = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    _defaultTitle = bundle.getString(TOPIC_WINDOW_TITLE);
    _listeners = new ListenerManager();

    setLayout(new BorderLayout());

    // The menu bar must be built before _setDialogState below, because that method reads
    // _dockSeparator and _dockItem, which only the menu bar's constructor assigns.
    _menuBar = new TopicWindowMenuBar( this);

    _toolBar = new ToolBar();

    if(_navImage == null)
      _loadImages();

    // The navigator button exists only with a manager, since only the manager can show a navigator
    // window.
    if ( _manager != null )
    {
      _navigatorButton = new ToolBarButton(NAVIGATOR, _navImage);
      _toolBar.addItem(_navigatorButton);
      _navigatorButton.addToolBarActionListener(this);
      _navigatorButton.setEnabled(true);
    }

    _separator = new ToolBarSeparator();
    _toolBar.addItem(_separator);

    _backButton = new ToolBarButton(PREVIOUS, _larrowImage);
    _toolBar.addItem(_backButton);
    _backButton.addToolBarActionListener(this);
    // Back and forward start disabled; topicDisplayChanged enables them once the document stack
    // has history.
    _backButton.setEnabled(false);

    _forwardButton = new ToolBarButton(NEXT, _rarrowImage);
    _toolBar.addItem(_forwardButton);
    _forwardButton.addToolBarActionListener(this);

    _toolBar.addItem(new ToolBarSeparator());

    _forwardButton.setEnabled(false);

    _printButton = new ToolBarButton(PRINT, _printImage);
    _toolBar.addItem(_printButton);
    _printButton.addToolBarActionListener(this);

    _toolBar.addItem(new ToolBarSeparator());

    // Dock and undock share a radio group, so selecting one clears the other; the panel starts
    // undocked.
    if ( _manager != null )
    {
      ToolBarRadioGroup group = new ToolBarRadioGroup();
      _dockButton = new ToolBarRadio(DOCK,_dockImage,group);
      _toolBar.addItem(_dockButton);
      _dockButton.addToolBarActionListener(this);
      _dockButton.setState(false);

      _undockButton = new ToolBarRadio(UNDOCK,_undockImage,group );
      _toolBar.addItem(_undockButton);
      _undockButton.addToolBarActionListener(this);
      _undockButton.setState(true);
    }

    // Get ToolBar button tool tips...
    String strMenu = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Navigator"));
    if (_navigatorButton != null)
      _navigatorButton.setHelpText(strMenu);

    String strBack = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Back"));
    _backButton.setHelpText(strBack);

    String strForward = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Forward"));
    _forwardButton.setHelpText(strForward);

    String strPrint = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.PrintTopic"));
    _printButton.setHelpText(strPrint);

    String strDock = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Dock"));
    if (_dockButton != null)
      _dockButton.setHelpText(strDock);

    String strUndock = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Undock"));
    if (_undockButton != null)
      _undockButton.setHelpText(strUndock);

    _topicFrame = null;
    _topicDialog = null;
    _setDialogState(false);
    // Owner and panel are the same object here; a single reclaimer is shared by whichever frame or
    // dialog hosts the panel.
    _reclaimListener = new TopicPanelReclaimer(this, this);

    _topicPanel = new SimpleTopicDisplayPanel(_topicDisplay, _menuBar, _toolBar);
    // The stack is tied to the inner display panel, so goBack and goForward redisplay pages there.
    _documentStack = new DocumentStack(_topicPanel);
    add(_topicPanel, BorderLayout.CENTER);
  }

  public void addDisplayListener(TopicDisplayListener listener)
  {
    _topicPanel.addDisplayListener(listener);
  }

  /**
   * Also disables back/forward on both the toolbar and the menu, since an empty stack has nowhere
   * to go.
   */
  public void clearDocumentStack()
  {
    _documentStack.clearStack();
    _backButton.setEnabled(false);
    _backItem.setEnabled(false);
    _forwardButton.setEnabled(false);
    _forwardItem.setEnabled(false);
  }

  /**
   * Reuses an existing dialog only if it belongs to the same owner frame; a frame host, or a
   * dialog with another owner, is disposed first so the panel sits in only one window. A new
   * dialog takes its size from the topicwin.width and topicwin.height default resources; a
   * non-numeric value makes Integer.parseInt throw NumberFormatException.
   */
  public BufferedDialog createTopicWindowDialog(Frame owner)
  {
    if(_topicFrame != null)
    {
      disposeTopicFrame();
    }

    if (_topicDialog != null)
    {
      if (_topicDialog.getParent() != owner)
      {
        disposeTopicDialog();
      }
    }

    if (_topicDialog == null)
    {
      _topicDialog = new BufferedDialog(owner);
      UIDefaults table = getUIDefaults();
      _topicDialog.setBackground(table.getColor(LookAndFeel.WINDOW));
      _topicDialog.setLayout(new BorderLayout());
      _topicDialog.add(this, BorderLayout.CENTER);
      _topicDialog.addWindowListener(_reclaimListener);
      _topicDialog.setTitle(_defaultTitle);
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.help.resource.Defaults", LocaleUtils.getLocale());
      String wText = bundle.getString("topicwin.width");
      String hText = bundle.getString("topicwin.height");
      _topicDialog.setSize(Integer.parseInt(wText), Integer.parseInt(hText));
      // Dialog mode hides the dock controls.
      _setDialogState(true);
    }

    return _topicDialog;
  }

  /**
   * Any dialog host is disposed first, and an existing frame is returned as it is. A new frame is
   * sized from the same default resources as the dialog and gets the shared icon only when one has
   * been loaded.
   */
  public BufferedFrame createTopicWindowFrame()
  {
    if (_topicDialog != null)
    {
      disposeTopicDialog();
    }

    if (_topicFrame == null)
    {
      _topicFrame = new BufferedFrame();
      if (ImageLoader.getIconImage() != null)
      {
          _topicFrame.setIconImage(ImageLoader.getIconImage());
      }
      _topicFrame.setLayout(new BorderLayout());
      _topicFrame.add(this, BorderLayout.CENTER);
      _topicFrame.addWindowListener(_reclaimListener);
      _topicFrame.setTitle(_defaultTitle);
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.help.resource.Defaults", LocaleUtils.getLocale());
      String wText = bundle.getString("topicwin.width");
      String hText = bundle.getString("topicwin.height");
      _topicFrame.setSize(Integer.parseInt(wText), Integer.parseInt(hText));
      // Frame mode shows the dock controls again.
      _setDialogState(false);
    }

    return _topicFrame;
  }

  public void displayTopic(Topic topic)  throws TopicDisplayException
  {
    _topicPanel.displayTopic(topic);
  }

  /**
   * Host windows go first so the panel is detached from them. clearDocumentStack must run before
   * _documentStack is nulled, since it calls clearStack on it. After this call every field it
   * nulls is gone, so no other method of this panel may be called.
   */
  public void dispose()
  {
    if (_topicFrame != null)
    {
      disposeTopicFrame();
    }

    if (_topicDialog != null)
    {
      disposeTopicDialog();
    }

    _topicDisplay.removeDisplayListener(this);
    _listeners = null;
    _defaultTitle = null;
    clearDocumentStack();
    _documentStack = null;
    _menuBar.removeAll();

    _menuBar = null;
    _toolBar.removeAll();
    _toolBar = null;
    _manager = null;
    _topicPanel.dispose();
    _topicPanel = null;
    _topicDisplay = null;
    _reclaimListener = null;

    removeAll();
  }

  /**
   * Hides the dialog, takes this panel out of it and drops the reclaim listener before disposing,
   * so the dialog sends no more closing events to the panel and the panel can be added to a new
   * host; calling it again does nothing.
   */
  public void disposeTopicDialog()
  {
    if(_topicDialog != null)
    {
      _topicDialog.setVisible(false);
      _topicDialog.remove(this);
      _topicDialog.removeWindowListener(_reclaimListener);
      _topicDialog.dispose();
      _topicDialog = null;
    }
  }

  /**
   * Same teardown as disposeTopicDialog, for the frame host.
   */
  public void disposeTopicFrame()
  {
    if (_topicFrame != null)
    {
      _topicFrame.setVisible(false);
      _topicFrame.remove(this);
      _topicFrame.removeWindowListener(_reclaimListener);
      _topicFrame.dispose();
      _topicFrame = null;
    }
  }

  /**
   * The guard matters: _dockButton and _navigatorButton exist only when a manager was given. The
   * navigator button is hidden while docked.
   */
  public void dockTopicPanel()
  {
    if (_manager != null)
    {
      _menuBar.setDockedState(true);
      _dockButton.setState(true);
      _navigatorButton.setVisible(false);
      _manager.dockTopicPanel(this);
    }
  }

  /**
   * Prefers the frame; creating either host disposes the other, so at most one is set, and null
   * means the panel is docked or not yet hosted.
   */
  public Window getCurrentTopicWindow()
  {
    if (_topicFrame != null)
    {
      return (Window)_topicFrame;
    }
    else if (_topicDialog != null)
    {
      return (Window)_topicDialog;
    }
    else
    {
      return null;
    }
  }

  public URL getCurrentURL()
  {
    return _topicPanel.getCurrentURL();
  }

  public LWContainer getDisplayContainer()
  {
    return _topicPanel;
  }

  public TopicPrintJob getTopicPrintJob()
  {
    return _topicPanel.getTopicPrintJob();
  }

  /**
   * Wraps the current URL in a topic with an empty id and no window type so the print job can
   * print it; does nothing when either the URL or the print job is missing.
   */
  public void printDisplayedTopic()
  {
     TopicPrintJob job = getTopicPrintJob();
     URL url = getCurrentURL();

     if(url != null && job != null)
     {
       SimpleURLTarget target = new SimpleURLTarget(null, url.toString());
       SimpleTopic topic = new SimpleTopic("", target, null);
       job.printTopic(topic);
     }
  }

  public void removeDisplayListener(TopicDisplayListener listener)
  {
    _topicPanel.removeDisplayListener(listener);
  }

  public void runFindDialog()
  {
    _topicDisplay.runFindDialog();
  }

  /**
   * Each button is matched by identity. Print failures are caught and ignored so a failed print
   * does not break the toolbar event.
   */
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
    if (event != null)
    {
      if (event.getItem() == _printButton)
      {
         try{
           printDisplayedTopic();
         }
         catch(Exception e)  { }
      }
      else if (event.getItem() == _navigatorButton)
      {
        if (_manager != null)
        {
          _manager.showNavigatorWindow();
        }
      }
      else if (event.getItem() == _forwardButton)
      {
        _documentStack.goForward();
      }
      else if (event.getItem() == _backButton)
      {
        _documentStack.goBack();
      }
      else if (event.getItem() == _dockButton)
      {
        dockTopicPanel();
      }
      else if (event.getItem() == _undockButton)
      {
        undockTopicPanel();
      }
    }
  }

  /**
   * Only DISPLAY_CHANGED events are handled; other IDs are ignored.
   */
  public void topicDisplayChanged(TopicDisplayEvent event)
  {
    // URL changes feed the back/forward history; window-type changes resize and retitle the
    // hosting window.
    if (event.getID() == TopicDisplayEvent.DISPLAY_CHANGED)
    {
      // a new topic was displayed
      if (event.getChangeType() == TopicDisplayEvent.URL_CHANGE)
      {
        // Each new URL is added to the stack, then back/forward on both the toolbar and the menu
        // are set from what the stack allows.
        _documentStack.addElement(event.getURL());

        _backButton.setEnabled(_documentStack.canGoBack());
        _backItem.setEnabled(_documentStack.canGoBack());

        _forwardButton.setEnabled(_documentStack.canGoForward());
        _forwardItem.setEnabled(_documentStack.canGoForward());
      }
      // the window type changed
      else if (event.getChangeType() == TopicDisplayEvent.WINDOW_TYPE_CHANGE)
      {
        // Window-type changes only take effect while a frame or dialog hosts the panel; when
        // docked there is no window to resize.
        Window topicWindow = getCurrentTopicWindow();

        if (topicWindow != null)
        {
          WindowType windowType = event.getWindowType();
          Rectangle bounds = topicWindow.getBounds();

          if (windowType != _currentWindowType)
          {
            if (_currentWindowType != null)
            {
              // The outgoing type keeps the window's current bounds before the new type replaces
              // them.
              _currentWindowType.setBounds(bounds);
            }
            _currentWindowType = windowType;

            if (_currentWindowType != null)
            {
              // Height and width are set before x and y because the x and y coordinates are given
              // the new width and height. For bounds 600x400 at (10,20) and a type with only a
              // width of 500, the window becomes 500x400, and x is computed from 500 while y stays
              // 20.
              WindowCoordinate coordinate = windowType.getHeight();

              if (coordinate != null)
              {
                bounds.height = coordinate.getValue(0, topicWindow);
              }

              coordinate = windowType.getWidth();

              if (coordinate != null)
              {
                bounds.width = coordinate.getValue(0, topicWindow);
              }

              coordinate = windowType.getX();

              if (coordinate != null)
              {
                bounds.x = coordinate.getValue(bounds.width, topicWindow);
              }

              coordinate = windowType.getY();

              if (coordinate != null)
              {
                bounds.y = coordinate.getValue(bounds.height, topicWindow);
              }
              topicWindow.setBounds(bounds);
              topicWindow.validate();

              // A type with no title of its own falls back to the default topic window title.
              String title = windowType.getTitle();

              if (title == null)
              {
                title = _defaultTitle;
              }

              if (topicWindow instanceof Frame)
              {
                ((Frame)topicWindow).setTitle(title);
              }
              else if (topicWindow instanceof Dialog)
              {
                ((Dialog)topicWindow).setTitle(title);
              }
            }
          }
          else
          {
            // Reached when the event repeats the window type already applied: bounds are left
            // alone and only the default title is set.
            if (topicWindow instanceof Frame)
            {
              ((Frame)topicWindow).setTitle(_defaultTitle);
            }
            else if (topicWindow instanceof Dialog)
            {
              ((Dialog)topicWindow).setTitle(_defaultTitle);
            }
          }
        }
      }
    }
  }

  /**
   * Radios and the navigator button change first, then the manager moves the panel, and the menu
   * bar takes back its full layout last.
   */
  public void undockTopicPanel()
  {
    if (_manager != null)
    {
      _undockButton.setState(true);
      _navigatorButton.setVisible(true);
      _manager.undockTopicPanel();
      _menuBar.setDockedState(false);
    }
  }

  /**
   * Gives package code the Go menu that this panel hides when docked.
   */
  LWMenu _getGoMenu()
  {
    return _goMenu;
  }

  /**
   * Fills the static toolbar images, which every instance then shares.
   */
  private void _loadImages()
  {
     _navImage = ImageLoader.loadImage(getClass(),"images/navigator.gif");
     _larrowImage = ImageLoader.loadImage(getClass(),"images/leftarrow.gif");
     _rarrowImage = ImageLoader.loadImage(getClass(),"images/rightarrow.gif");
     _printImage = ImageLoader.loadImage(getClass(),"images/print.gif");
     _dockImage = ImageLoader.loadImage(getClass(),"images/dock.gif");
     _undockImage = ImageLoader.loadImage(getClass(),"images/undock.gif");
  }

  /**
   * Needs the menu bar already built, because _dockSeparator and _dockItem are read with no null
   * check; the radios are checked because they exist only with a manager.
   */
  private void _setDialogState(boolean state)
  {
    _inDialogState = state;
    if (_inDialogState)
    {
      if (_dockButton != null)
        _dockButton.setVisible(false);
      _dockSeparator.setVisible(false);
      _dockItem.setVisible(false);
      if (_undockButton != null)
        _undockButton.setVisible(false);
    }
    else
    {
      if (_dockButton != null)
        _dockButton.setVisible(true);
      _dockSeparator.setVisible(true);
      _dockItem.setVisible(true);
      if (_undockButton != null)
        _undockButton.setVisible(true);
    }
  }

  /**
   * Builds the File, Go and Tools menus, storing each menu and item in the owner's fields, and
   * sends every menu pick to the owner's actions. It also switches the menus between their docked
   * and undocked layout.
   */
  private static class TopicWindowMenuBar extends LWMenuBar implements ActionListener
  {
    private final DefaultTopicPanel _owner;

    public TopicWindowMenuBar( DefaultTopicPanel owner)
    {
      _owner = owner;
      _initMenuBar();
    }

    // Private Helper Methods  *******************************************************************

    private void _initMenuBar()
    {
       LWMenu menu;
       menu = _createFileMenu();
       add(menu);
       menu = _createGoMenu();
       add(menu);
       menu = _createToolsMenu();
       add(menu);
       // The blank, disabled menu is not added here; setDockedState puts it in place of the Go
       // menu while docked.
       _owner._emptyMenu = new LWMenu(" ", null);
       _owner._emptyMenu.setEnabled(false);
    }

    private LWMenu _createFileMenu()
    {
       _owner._fileMenu = new LWMenu();
       String strFile = MenuUtils.getDefaultMenuLabel("menu.File");
       MenuUtils.setMenuAttributes(_owner._fileMenu, strFile, false);
       LWPopupMenu subMenu = new LWPopupMenu();

       // File.Print Topic...
       String strPrint = MenuUtils.getDefaultMenuLabel("menu.PrintTopic");
       _owner._printItem = MenuUtils.createItem(strPrint, false);
       _owner._printItem.addActionListener(this);
       subMenu.add(_owner._printItem);

       // Separator
       subMenu.add(new LWMenuSeparator());

       // File.Close Topic Window
       String strClose  = MenuUtils.getDefaultMenuLabel("menu.Close");
       _owner._closeItem = MenuUtils.createItem(strClose, false);
       _owner._closeItem.addActionListener(this);
       subMenu.add(_owner._closeItem);

       // File.Exit
       String strExit = MenuUtils.getDefaultMenuLabel("menu.Exit");
       _owner._exitItem  = MenuUtils.createItem(strExit, false);
       _owner._exitItem.addActionListener(this);
       subMenu.add(_owner._exitItem);

       _owner._fileMenu.setSubMenu(subMenu);
       _owner._fileMenu.setEnabled(true);
       return _owner._fileMenu;
    }

    private LWMenu _createGoMenu()
    {
       _owner._goMenu = new LWMenu();
       String strGo = MenuUtils.getDefaultMenuLabel("menu.Go");
       MenuUtils.setMenuAttributes(_owner._goMenu, strGo, false);
       LWPopupMenu subMenu = new LWPopupMenu();

       // Go.Back
       String strPrevious = MenuUtils.getDefaultMenuLabel("menu.Back");
       _owner._backItem = MenuUtils.createItem(strPrevious, false);
       _owner._backItem.addActionListener(this);
       // Back and forward stay disabled until the document stack has history.
       _owner._backItem.setEnabled(false);
       subMenu.add(_owner._backItem);

       // Go.Forward
       String strForward = MenuUtils.getDefaultMenuLabel("menu.Forward");
       _owner._forwardItem = MenuUtils.createItem(strForward, false);
       _owner._forwardItem.addActionListener(this);
       _owner._forwardItem.setEnabled(false);
       subMenu.add(_owner._forwardItem);

       _owner._goMenu.setSubMenu(subMenu);
       _owner._goMenu.setEnabled(true);
       return _owner._goMenu;
    }

    private LWMenu _createToolsMenu()
    {
       LWPopupMenu subMenu;
       _owner._toolsMenu = new LWMenu();
       String strTools = MenuUtils.getDefaultMenuLabel("menu.Tools");
       MenuUtils.setMenuAttributes(_owner._toolsMenu, strTools, false);
       subMenu = new LWPopupMenu();

       // Tools.Navigator
       String strNavigator = MenuUtils.getDefaultMenuLabel("menu.Navigator");
       _owner._navigatorItem = MenuUtils.createItem(strNavigator, false);
       _owner._navigatorItem.addActionListener(this);
       subMenu.add( _owner._navigatorItem);

       // Tools.Find
       String strSearch = MenuUtils.getDefaultMenuLabel("menu.Find");
       _owner._findItem = MenuUtils.createItem(strSearch, false);
       _owner._findItem.addActionListener(this);
       subMenu.add( _owner._findItem);

       // Separator
       _owner._dockSeparator = new LWMenuSeparator();
       subMenu.add(_owner._dockSeparator);

       // Tools.Dock
       String strDock = MenuUtils.getDefaultMenuLabel("menu.Dock");
       _owner._dockItem = MenuUtils.createItem(strDock, false);
       _owner._dockItem.addActionListener(this);
       subMenu.add( _owner._dockItem);

       // Tools.Preferences...
       String strOptions = MenuUtils.getDefaultMenuLabel("menu.Preferences");
       _owner._optionsItem = MenuUtils.createItem(strOptions, false);
       _owner._optionsItem.addActionListener(this);
       subMenu.add( _owner._optionsItem);
       // Preferences is created but kept hidden, and picking it does nothing.
       _owner._optionsItem.setVisible(false);

       _owner._toolsMenu.setSubMenu(subMenu);
       _owner._toolsMenu.setEnabled(true);

       return _owner._toolsMenu;
    }

    /**
     * Matches the source against the owner's items by identity.
     */
    public void actionPerformed(ActionEvent event)
    {
       if (event.getSource() == _owner._printItem)
       {
          try{
            _owner.printDisplayedTopic();
          }
          catch(Exception e)  { }
       }
       else if (event.getSource() == _owner._closeItem)
       {
         Window topicWindow = _owner.getCurrentTopicWindow();
         if (_owner._reclaimListener != null)
         {
           // Closing from the menu sends a WINDOW_CLOSING event through the reclaimer, so bounds
           // are saved and the panel is reclaimed just as when the user closes the window.
           _owner._reclaimListener.windowClosing(new WindowEvent(topicWindow,WindowEvent.WINDOW_CLOSING));
         }
         else
         {
            topicWindow.setVisible(false);
         }
       }
       else if (event.getSource() == _owner._exitItem)
       {
         // With a manager, Exit hides every help window; without one it acts like Close.
         if ( _owner._manager != null)
         {
           _owner._manager.hideAllWindows();
         }
         else
         {
           Window topicWindow = _owner.getCurrentTopicWindow();
           if (_owner._reclaimListener != null)
           {
             _owner._reclaimListener.windowClosing(new WindowEvent(topicWindow,WindowEvent.WINDOW_CLOSING));
           }
           else
           {
             topicWindow.setVisible(false);
           }
         }
       }
       else if ( event.getSource() == _owner._backItem)
       {
          _owner._documentStack.goBack();
       }
       else if ( event.getSource() == _owner._forwardItem)
       {
          _owner._documentStack.goForward();
       }
       else if ( event.getSource() == _owner._navigatorItem)
       {
          if (_owner._manager != null)
            _owner._manager.showNavigatorWindow();
       }
       else if ( event.getSource() == _owner._findItem)
       {
          _owner.runFindDialog();
       }
       else if ( event.getSource() == _owner._dockItem)
       {
          _owner.dockTopicPanel();
       }
       else if ( event.getSource() == _owner._optionsItem)
       {
       }
    }

    /** Valid when used with DefaultWindowManger */
    public void setDockedState(boolean state)
    {
      // Docked: File and Tools are hidden and disabled, and Go is swapped for the blank
      // placeholder menu.
      if ( state)
      {
        _owner._fileMenu.setEnabled(false);
        _owner._fileMenu.setVisible(false);

        _owner._goMenu.setVisible(false);

        _owner._toolsMenu.setEnabled(false);
        _owner._toolsMenu.setVisible(false);

        remove(_owner._goMenu);
        add(_owner._emptyMenu);
      }
      else
      {
        // Undocking takes out the placeholder and Tools and adds Go and then Tools back after
        // File, which was never removed, restoring the File, Go, Tools order.
        remove(_owner._emptyMenu);
        remove(_owner._toolsMenu);

        add(_owner._goMenu);
        add(_owner._toolsMenu);

        _owner._fileMenu.setEnabled(true);
        _owner._fileMenu.setVisible(true);

        _owner._goMenu.setVisible(true);

        _owner._toolsMenu.setEnabled(true);
        _owner._toolsMenu.setVisible(true);
      }
      // Lays the menu bar out again after menus were added or removed.
      validate();
    }

  }

}
