/*
 * Builds and maintains a lightweight title bar for an LWWindow. A system menu showing the frame
 * icon sits on the west, a title label and caption tile fill the center, and a toolbar holding the
 * minimize, restore, maximize and close buttons sits on the east. The constructor creates these
 * children and copies the window's current state into them. It then listens for property changes
 * on the LWWindow, and for activation events on the heavyweight Window found at addNotify, so it
 * can refresh colors, buttons, icons, fill and title. Mouse events from the label, caption and bar
 * go to a MouseWindowMover and to ActionHandler, which opens the system popup and handles
 * double-clicks; the toolbar buttons call the window's state setters. The popup menu, its owner
 * and the Ctrl+F4 shortcut are static, created lazily and shared by every title bar.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.layout.DirectionalBorderLayout;
import oracle.ewt.layout.MaximumBorderLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.MousePopupListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TitleBarUI;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.util.ComponentUtils;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.WindowUtils;

/**
 * Listens to two sources: the LWWindow for property changes, and its heavyweight Window for
 * activation, since the bar is drawn active only when both are active.
 */
public final class TitleBar
  extends LWComponent
  implements PropertyChangeListener, WindowListener
{
  private LWWindow      _window;
  private LWMenuBar     _systemMenuBar;
  private LWLabel       _titleLabel;
  /**
   * Center filler to the right of the title label; its fill depends on whether the window is
   * movable, and it shares the armed paint state of this bar.
   */
  private LWComponent   _captionTile;

  private ToolBar       _toolbar;
  private ToolBarButton _minimizeButton;
  private ToolBarButton _maximizeButton;
  private ToolBarButton _restoreButton;
  private ToolBarButton _closeButton;
  /**
   * Blank gap added just before the close button, sized by the UI's close-button spacing.
   */
  private FlatSeparator _closeSeparator;

  private SystemMenu    _systemMenu;

  /**
   * Read by CaptionComp, which adds a paint state bit while this is true; changed only through
   * setArmed, which repaints.
   */
  private boolean       _armed;
  /**
   * Heavyweight ancestor looked up in addNotify and cleared in removeNotify, so the window
   * listener is added at most once per attach.
   */
  private Window        _hwWindow;
  /**
   * Starts true, so until a deactivation event arrives only the LWWindow's own active flag decides
   * the caption colors.
   */
  private boolean       _hwActive;
  private MousePopupListener
                        _popupListener;
  /**
   * Also becomes the preferred width, because getPreferredSize returns getMinimumSize.
   */
  private static final int  
                        _MINIMUM_WIDTH = 150; 

  // Both _sSystemPopup & _sSystemPopupOwner are shared by all title bars
  private static LWPopupMenu
                  _sSystemPopup;
  /**
   * Static, so only one owner is held for all title bars at once; read and written only through
   * the package-private accessors below.
   */
  private static LWWindow  
                  _sSystemPopupOwner; 
  private static KeyStroke
                  _sCloseShortcut;
    
    private static final String _SYSTEM_MENU_BUNDLE_NAME = "oracle.ewt.lwAWT.lwWindow.laf.resource.SystemMenuBundle";
    
    private static final String _RESTORE_KEY = "RESTORE";
    private static final String _MOVE_KEY = "MOVE";
    private static final String _RESIZE_KEY = "RESIZE";
    private static final String _MINIMIZE_KEY = "MINIMIZE";
    private static final String _MAXIMIZE_KEY = "MAXIMIZE";
    private static final String _CLOSE_KEY = "CLOSE";
    
    private final static int _MAX_DEFAULT_ICON_SIZE = 18; 
    
  public TitleBar(LWWindow window)
  {
    _window = window;
    _hwActive = true;

    // Must run first: every _update method below dereferences the label, caption tile, toolbar
    // buttons or system menu created here.
    _createComponents();

    // Properties must be set after components have been created
    _updateIcons();
    _updateButtons();
    _updateCaptionFill();
    _updateFrameIcon();
    _updateTitle();

    // Attaches to the label, caption tile, buttons and system menu, so it has to follow
    // _createComponents.
    _addListeners();

    // _hwActive is still true here, so the initial colors follow only the LWWindow's active flag.
    _updateActiveState();
    _updateEnabledState();
  }

  static KeyStroke __getCloseShortcut()
  {
    // Created on first request and then reused by every title bar's SystemMenuBar.
    if(_sCloseShortcut == null)
    {
      _sCloseShortcut = new KeyStroke(KeyEvent.VK_F4, KeyEvent.CTRL_MASK);
    }
    return _sCloseShortcut;
  }
    
    static LWWindow __getSystemPopupOwner()
    {
        return _sSystemPopupOwner;
    }

    static void __setSystemPopupOwner(LWWindow owner)
    {
        _sSystemPopupOwner = owner;
    }

    private void _addListeners()
    {
    LWWindow w = getLWWindow();

    w.addPropertyChangeListener(this);

    // One mover instance serves the label, the caption tile and the bar itself; the toolbar
    // buttons get no mover.
    MouseWindowMover mover = new MouseWindowMover(w, this);
    _titleLabel.addMouseListener(mover);
    _titleLabel.addMouseMotionListener(mover);
    _captionTile.addMouseListener(mover);
    _captionTile.addMouseMotionListener(mover);
    addMouseListener(mover);
    addMouseMotionListener(mover);

    // One handler per title bar gets mouse presses from the label, caption, bar and system menu,
    // plus the action events of all four buttons.
    ActionHandler handler = new ActionHandler(this);
    _titleLabel.addMouseListener(handler);
    _captionTile.addMouseListener(handler);
    addMouseListener(handler);
    _maximizeButton.addToolBarActionListener(handler);
    _minimizeButton.addToolBarActionListener(handler);
    _restoreButton.addToolBarActionListener(handler);
    _closeButton.addToolBarActionListener(handler);
    _systemMenu.addMouseListener(handler);
  }

  private void _createComponents()
  {
    TitleBarUI ui = (TitleBarUI) getUI();
    // System MenuBar
    _systemMenuBar = _createMenuBar();
    // Title & Caption Separator
    _titleLabel = new LWLabel();
    _captionTile = new CaptionComp(this);

    // Nested container that puts the title label in its west slot and the caption tile in its
    // center.
    LWComponent labelBar = new LWComponent();
    labelBar.setLayout(new DirectionalBorderLayout());
    labelBar.add("West", _titleLabel);
    labelBar.add("Center", _captionTile);

    // Buttons
    _toolbar = new ToolBar();
    // reading direction 1
    _toolbar.setReadingDirection(1);
    _toolbar.setButtonBorderPainter(ui.getButtonBorderPainter(this));
    // Only the buttons get borders, taken from the UI; the toolbar itself draws none.
    _toolbar.setBorderPainter(null);
    _minimizeButton = new ToolBarButton();
    _restoreButton = new ToolBarButton();
    _maximizeButton = new ToolBarButton();
    _closeButton = new ToolBarButton();
    _closeSeparator = new FlatSeparator(ui.getCloseButtonSpacing(this));

    // The system menu bar goes west, the label and caption in the center, and the buttons east.
    setLayout(new MaximumBorderLayout());
    add("West", _systemMenuBar);
    add("Center", labelBar);
    add("East", _toolbar);
  }

  private LWMenuBar _createMenuBar()
  {
    // Also assigns _systemMenu as a side effect; later code such as _updateFrameIcon and
    // _addListeners relies on it.
    SystemMenuBar menuBar = new SystemMenuBar(this); 

    _systemMenu = new SystemMenu(_window.getFrameIcon());
    _systemMenu.setMnemonicChar('-');
    _systemMenu.setReadingDirection(1);

    // Null painters stop both the menu bar and the menu from drawing a background over the caption
    // color.
    menuBar.setFill(NullPainter.getPainter());
    _systemMenu.setFill(NullPainter.getPainter());

    menuBar.add(_systemMenu);
    return menuBar; 
  }

  private static LWPopupMenu _getSystemPopupMenu()
  {
    // Lazy creation means the SMHandler listener is added once for the shared popup, not once per
    // title bar.
    if (_sSystemPopup == null)
    {
      _sSystemPopup = new LWPopupMenu();
      // create the popup menus so they can be used by all titlebars

      _sSystemPopup.addPopupMenuListener(new SMHandler());
    }

    return _sSystemPopup;
  }

  /**
   * Picks the active or inactive caption color pair from isActive(). It applies the background to
   * the bar, toolbar and label, and the text color to the label only.
   */
  private void _updateActiveState()
  {
    UIDefaults defaults = getUIDefaults();
    boolean active = isActive();
    Color bc = active ?
               defaults.getColor(LookAndFeel.ACTIVE_CAPTION) :
               defaults.getColor(LookAndFeel.INACTIVE_CAPTION);

    setBackground(bc);
    _toolbar.setBackground(bc);

    _titleLabel.setBackground(bc);

    UIDefaults valueStore = getUIDefaults();

    Color fc = active ?
               valueStore.getColor(LookAndFeel.ACTIVE_CAPTION_TEXT) :
               valueStore.getColor(LookAndFeel.INACTIVE_CAPTION_TEXT);

    _titleLabel.setForeground(fc);
  }

  /**
   * Rebuilds the button set from scratch on each call. Minimized gives restore, plus maximize if
   * maximizable; maximized gives minimize if minimizable, then restore; a normal window gives
   * minimize and maximize as allowed. Separator and close are appended whenever the window is
   * closable. Example: a normal window that is minimizable and closable but not maximizable gets
   * minimize, separator, close.
   */
  private void _updateButtons()
  {
    LWWindow w = getLWWindow();
    boolean minimized = w.isMinimized();
    boolean maximized = w.isMaximized();

    _toolbar.removeAll();

    if (minimized)
    {
      _toolbar.addItem(_restoreButton);

      if (w.isMaximizable())
      {
        _toolbar.addItem(_maximizeButton);
      }
    }
    else
    {
      if (maximized)
      {
        if (w.isMinimizable())
        {
          _toolbar.addItem(_minimizeButton);
        }

        _toolbar.addItem(_restoreButton);
      }
      else
      {
        if (w.isMinimizable())
        {
          _toolbar.addItem(_minimizeButton);
        }

        if (w.isMaximizable())
        {
          _toolbar.addItem(_maximizeButton);
        }
      }
    }

    if (w.isClosable())
    {
      _toolbar.addItem(_closeSeparator);
      _toolbar.addItem(_closeButton);
    }

    // Hides the toolbar entirely when nothing was added, for example a normal window that is
    // neither minimizable, maximizable nor closable.
    _toolbar.setVisible(_toolbar.getItemCount() != 0);
  }

  /**
   * A window that cannot be moved gets a null caption fill; setFill is called only when the chosen
   * painter object differs from the current one.
   */
  private void _updateCaptionFill()
  {
    LWWindow window = getLWWindow();
    TitleBarUI ui = (TitleBarUI) getUI();
    Painter painter =
      window.isMovable() ?
      ui.getCaptionFill(this) : NullPainter.getPainter();

    if (painter != _captionTile.getFill())
    {
      _captionTile.setFill(painter);
    }
  }

  private void _updateEnabledState()
  {
    if (getLWWindow().isEnabled())
    {
      _toolbar.setEnabled(true);
      _titleLabel.setEnabled(true);
      _systemMenu.setEnabled(true);
    }
    else
    {
      _toolbar.setEnabled(false);
      _titleLabel.setEnabled(false);
      _systemMenu.setEnabled(false);
    }
  }

  private void _updateFrameIcon()
  {
    // A null frame icon hides the whole system menu bar, so its menu can no longer be clicked.
    Image frameIcon = getLWWindow().getFrameIcon();

    _systemMenu.setImage(frameIcon);

    _systemMenuBar.setVisible(frameIcon != null);
  }

  private void _updateIcons()
  {
    TitleBarUI ui = (TitleBarUI) getUI();
    _minimizeButton.setPainter(ui.getMinimizeIcon(this));
    _restoreButton.setPainter(ui.getRestoreIcon(this));
    _maximizeButton.setPainter(ui.getMaximizeIcon(this));
    _closeButton.setPainter(ui.getCloseIcon(this));
  }

  private void _updateTitle()
  {
    String title = getLWWindow().getTitle();

    // Compares references, so setText is skipped only when the very same String object is already
    // shown.
    if (title != _titleLabel.getText())
    {
      _titleLabel.setText(title);
    }
  }

  public void addNotify()
  {
    super.addNotify();

    // The heavyweight window is looked up only when none is held, so repeated addNotify calls do
    // not add duplicate listeners.
    if (_hwWindow == null)
    {
      _hwWindow = WindowUtils.getWindow(this);
      if (_hwWindow != null)
      {
        _hwWindow.addWindowListener(this);
      }
    }
  }

  /**
   * Returns the lightweight window this title bar is associated with.
   *
   * @return the associated lightweight window; never <code>null</code>
   */
  public final LWWindow getLWWindow()
  {
    return _window;
  }

  /**
   * Returns the maximum size of the title bar.
   *
   * @return the maximum size; never <code>null</code>
   */
  public Dimension getMaximumSize()
  {
    Dimension ms = super.getMaximumSize();
    // Pins the maximum height to the preferred height, so layouts cannot stretch the bar
    // vertically; the width stays as the superclass reports it.
    ms.height = getPreferredSize().height;

    return ms;
  }

  /**
   * Returns the minimum size of the title bar.
   *
   * @return the minimum size; never <code>null</code>
   */
  public Dimension getMinimumSize()
  {
    Dimension ms = super.getMinimumSize();
    // Forces the minimum width to 150 whatever the children need; the height comes from the
    // superclass.
    ms.width = _MINIMUM_WIDTH;

    return ms;
  }

  /**
   * Returns the preferred size of the title bar.
   *
   * @return the preferred size; never <code>null</code>
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /**
   * Returns the system MenuBar.
   *
   * @return the system MenuBar
   */
  public LWMenuBar getSystemMenuBar()
  {
    return _systemMenuBar;
  }

  /**
   * Returns the string representing the class name of the UI delegate for this
   * title bar.
   *
   * @return the string representing the class name of the UI delegate for this
   *         title bar
   */
  public Object getUIClassID()
  {
    return "TitleBarUI";
  }

  /**
   * Returns <code>true</code> when both the lightweight window and its
   * heavyweight window are active.
   *
   * @return <code>true</code> when this title bar should be shown as active
   */
  public boolean isActive()
  {
    return getLWWindow().isActive() && _hwActive;
  }

  /**
   * Returns the armed state of the title bar.
   *
   * @return <code>true</code> when the title bar is armed
   */
  public boolean isArmed()
  {
    return _armed;
  }

  /**
   * Receives property changes from the Window.
   *
   * @param e the property change event
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    // Set only for changes that can alter child sizes (title, frame icon, type and the button
    // set); color, enabled and fill updates need no relayout.
    boolean validate = false;

    String propertyName = e.getPropertyName();

    if (propertyName.equals("active"))
    {
      _updateActiveState();
    }
    else if (propertyName.equals("enabled"))
    {
      _updateEnabledState();
    }
    else if (propertyName.equals("title"))
    {
      _updateTitle();
      validate = true;
    }
    else if (propertyName.equals("frameIcon"))
    {
      _updateFrameIcon();
      validate = true;
    }
    else if (propertyName.equals("movable"))
    {
      _updateCaptionFill();
    }
    else if (propertyName.equals("type"))
    {
      // Type affects the caption fill, the caption colors and the icons.
      _updateCaptionFill();
      _updateActiveState();
      _updateIcons();
      validate = true;
    }
    else if (propertyName.equals("closable") ||
             propertyName.equals("maximizable") ||
             propertyName.equals("maximized") ||
             propertyName.equals("minimizable") ||
             propertyName.equals("minimized"))
    {
      _updateButtons();
      validate = true;
    }

    if (validate)
    {
      validate();
    }
  }

  public void removeNotify()
  {
    super.removeNotify();

    if (_hwWindow != null)
    {
      _hwWindow.removeWindowListener(this);
      _hwWindow = null;
    }
  }

  /**
   * Sets the armed state of the title bar.
   *
   * @param a The new armed value.
   */
  public void setArmed(boolean a)
  {
    // Repaints only on an actual change, so repeated calls with the same value cost nothing.
    if (a != _armed)
    {
      _armed = a;
      repaint();
    }
  }

    protected void updateReadingDirection(int direction) {

        super.updateReadingDirection(direction);

        // _titleLabel is null until _createComponents runs, so calls that arrive earlier skip the
        // label.
        if (_titleLabel != null) {
            _titleLabel.invalidate();
        }
    }

  /**********************************************************************
   * START of methods implementing WindowListener
   **********************************************************************/

  public void windowActivated(WindowEvent e)
  {
    // Heavyweight activation is tracked apart from the LWWindow's flag; isActive combines the two.
    _hwActive = true;
    _updateActiveState();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
    _hwActive = false;
    _updateActiveState();
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**********************************************************************
   * END of methods implementing WindowListener
   **********************************************************************/

  private class FlatSeparator extends ToolBarPainterItem
  {
    private int _size;

    public FlatSeparator(int size)
    {
      _size = size;
    }

    protected BorderPainter getBorderPainter()
    {
      return NullPainter.getPainter();
    }

    public Dimension getMinimumSize()
    {
      return new Dimension(_size, _size);
    }

    protected Painter getPainter()
    {
      return NullPainter.getPainter();
    }

    public Dimension getPreferredSize()
    {
      return getMinimumSize();
    }
  }

    /**
     * Menu on the frame icon whose submenu is the static shared popup, attached lazily on first
     * activation or display.
     */
    private static class SystemMenu
    extends LWMenu { 

      /**
       * Static, so one painter instance is shared by every system menu.
       */
      private static Painter _sPainter = 
        new FixedBorderPainter(new ImageSetPainter(), 0, 0, 0, 2); 
    
      public SystemMenu(Image image) {
          super(null, null);
          setImage(image);
      }
    
      /**
       * Installs the shared system popup menu as the submenu before
       * activating.
       **/
      public void activate() {
          if (getSubMenu() == null) {
              setSubMenu(_getSystemPopupMenu());
          }
          super.activate();
      }
    
      protected Painter getPainter() {
          
          return _sPainter;
      }
    
    
      /**
       * Grows the menu bounds by 2 pixels on the left and right and 1 pixel on the top and bottom;
       * a 16x16 menu gives (-2, -1, 20, 18).
       */
      protected Rectangle getPopupOverBounds() {
          Dimension size = getSize();
          return new Rectangle(-2, -1, size.width + 4, size.height + 2);
      }

      public void setSubMenuDisplayed(
        boolean displayed, int location, boolean showAccel) {

        if (getSubMenu() == null) {
          setSubMenu(_getSystemPopupMenu());
        }
        super.setSubMenuDisplayed(displayed, location, showAccel);
      }
  }

  private static class SystemMenuBar
    extends LWMenuBar
  {
    private final TitleBar titleBar;

    SystemMenuBar(TitleBar titleBar)
    {
      this.titleBar = titleBar;
    }

    /**
     * A bare Alt key returns before reaching the superclass, so it gets no menu bar handling here.
     * A pressed Ctrl+F4 closes the window when it is closable and enabled, and the event is
     * consumed. The superclass still receives every other event, including the consumed one.
     */
    public void postProcessMenuBarKey(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_ALT &&
          (InputEventUtils.getMods(e) & ~KeyEvent.ALT_MASK) == 0)
      {
        return;
      }

      if ((e.getID() == KeyEvent.KEY_PRESSED) &&
          __getCloseShortcut().equals(e))
      {
        LWWindow window = titleBar.getLWWindow();

        if (window.isClosable() && window.isEnabled())
        {
          window.close();
          e.consume();
        }
      }

      super.postProcessMenuBarKey(e);
    }
  }

  private static class ActionHandler
  extends MouseAdapter
  implements ToolBarActionListener {
    private final TitleBar titleBar;
    
    ActionHandler(TitleBar titleBar) {
        this.titleBar = titleBar;
    }
    
    /**
     * Converts the event position from the source component into title bar coordinates, so the
     * shared popup opens under the pointer whichever child was clicked.
     */
    private void _popupSystemMenu(MouseEvent e) {
      Component source = e.getComponent();
      Point point =
        ComponentUtils.translatePoint(source, titleBar, e.getX(), e.getY());

      _getSystemPopupMenu().popup(titleBar, point.x, point.y);
    }

    public void mousePressed(MouseEvent e) {
      LWWindow w = titleBar.getLWWindow();

      if (w.isEnabled()) {
        // The popup trigger is checked on both press and release, because AWT platforms differ on
        // which event carries it.
        if (e.isPopupTrigger()) {
          _popupSystemMenu(e);
        } else {
          if (e.getClickCount() == 2 && InputEventUtils.isLeftMouseButton(e)) {
            // Double-clicking the frame icon first dismisses the menu opened by the first click,
            // then closes the window if it is closable.
            if (e.getComponent() == titleBar._systemMenu) {
              titleBar._systemMenu.dismissMenu();
              if (w.isClosable()) {
                w.close();
              }
            } else {
            
              // Double-click state cycle: minimized is restored first, else maximized is
              // un-maximized, else the window is maximized if allowed; a normal window that cannot
              // be maximized ignores it.
              if (w.isMinimized()) {
                w.setMinimized(false);
              } else if (w.isMaximized()) {
                w.setMaximized(false);
              } else if (w.isMaximizable()) {
                w.setMaximized(true);
              }
            }
          }
        }
      }
    }

    public void mouseReleased(MouseEvent e) {
      if (titleBar.getLWWindow().isEnabled() && e.isPopupTrigger()) {
        _popupSystemMenu(e);
      }
    }
    
    /**
     * This has no enabled check of its own; _updateEnabledState disables the whole toolbar
     * instead. Restore undoes minimized before maximized when both are set.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
      ToolBarItem item = e.getItem();
      LWWindow w = titleBar.getLWWindow();
    
      if (item == titleBar._minimizeButton) {
          w.setMinimized(true);
      } else if (item == titleBar._maximizeButton) {
          w.setMaximized(true);
      } else if (item == titleBar._restoreButton) {
          
          if (w.isMinimized()) {
              w.setMinimized(false);
          } else if (w.isMaximized()) {
              w.setMaximized(false);
          }
      } else if (item == titleBar._closeButton) {
          // No closable check here; the close button is in the toolbar only while the window is
          // closable.
          w.close();
      }
    }
  }

  /**
   * Caption filler whose minimum height comes from its fill painter, and whose paint state
   * reflects the title bar's armed flag.
   */
  private static class CaptionComp
    extends LWComponent
  {
    private final TitleBar titleBar;

    CaptionComp(TitleBar titleBar)
    {
      this.titleBar = titleBar;
    }

    public Dimension getMinimumSize()
    {
      Painter fill = getFill();
      Dimension ms = super.getMinimumSize();
      // The height follows the current fill, so switching between the UI caption fill and the null
      // painter, through the movable property, can change it.
      ms.height = fill.getMinimumSize(getPaintContext()).height;
      return ms;
    }

    protected int getPaintState()
    {
      // Starts from the inherited state bits and ORs in the armed bit, so the other state flags
      // are kept.
      int state = super.getPaintState();

      if (titleBar.isArmed())
      {
        // armed paint state bit
        state |= 2;
      }

      return state;
    }
  }
}
