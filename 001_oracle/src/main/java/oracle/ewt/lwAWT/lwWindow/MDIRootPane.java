/*
 * Builds a nested BorderLayout tree: the menu pane goes north, the status bar pane south, and a
 * middle container sits in the center, holding the horizontal tool bar pane above the desktop
 * pane. The desktop pane holds the vertical tool bar pane on its west side and the scroll box in
 * its center. The menu, tool bar and status bar setters each swap a component into its wrapper
 * pane, and that pane is shown only while a component is installed. The MDIRootPaneUI delegate
 * supplies the pane border painters in setUI and a default logo painter. MenuLayout puts the menu
 * bar and the logo on one row and hides the logo when the two don't fit.
 */
package oracle.ewt.lwAWT.lwWindow;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.VirtualComponent;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.plaf.MDIRootPaneUI;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class MDIRootPane extends LWComponent
{
  /**
   * Sentinel compared by identity in getLogoPainter: while _logoPainter is still this object, the
   * UI delegate's default logo painter is used instead.
   */
  public static final Painter DEFAULT_LOGO_PAINTER = new NullPainter();
  private Desktop _desktop;
  private Component _menuBar;
  private Component _horzToolBar;
  private Component _vertToolBar;
  private Component _statusBar;
  private ScrollBox _scrollBox;
  private Component _logoComp;
  private LWContainer _statusBarPane;
  private LWContainer _horzToolBarPane;
  private LWContainer _vertToolBarPane;
  private LWContainer _desktopPane;
  private LWComponent _menuPane;
  private Painter _logoPainter = DEFAULT_LOGO_PAINTER;
  /**
   * Filled lazily through lookupClass the first time the constructor or updateUI(Class) needs it,
   * then reused.
   */
  static Class mdiRootPaneClass;
  public MDIRootPane()
  {
    // Starts with no content; setDesktop later installs the desktop component as its content.
    _scrollBox  = new ScrollBox(null, 0, 0);
    // The logo asks this pane for its painter on every getPainter call, so a later setLogoPainter
    // takes effect on the next repaint.
    _logoComp = new LogoComponent(this);
    _menuPane = new LWComponent();
    _menuPane.setLayout(new MenuLayout());
    _menuPane.add(_logoComp);
    _statusBarPane = new LWContainer();
    _statusBarPane.setLayout(new BorderLayout());
    _horzToolBarPane = new LWContainer();
    _horzToolBarPane.setLayout(new BorderLayout());
    _vertToolBarPane = new LWContainer();
    _vertToolBarPane.setLayout(new BorderLayout());
    // Hidden panes get no space from BorderLayout, so empty bars take no room until a setter
    // installs a component and shows them.
    _statusBarPane.setVisible(false);
    _horzToolBarPane.setVisible(false);
    _vertToolBarPane.setVisible(false);
    _menuPane.setVisible(false);
    _desktopPane = new LWContainer();
    _desktopPane.setLayout(new BorderLayout());
    _desktopPane.add(BorderLayout.WEST, _vertToolBarPane);
    _desktopPane.add(BorderLayout.CENTER, _scrollBox);
    // Middle container that lets the horizontal tool bar span the full width above both the
    // vertical tool bar and the desktop, while the vertical tool bar sits only beside the scroll
    // box.
    Container lwComp = new LWComponent();
    lwComp.setLayout(new BorderLayout());
    lwComp.add(BorderLayout.NORTH, _horzToolBarPane);
    lwComp.add(BorderLayout.CENTER, _desktopPane);
    this.setLayout(new BorderLayout());
    this.add(BorderLayout.NORTH, _menuPane);
    this.add(BorderLayout.CENTER, lwComp);
    this.add(BorderLayout.SOUTH, _statusBarPane);
    // Runs last because setUI sets border painters on the panes created above. The class passed
    // here passes the equality check in updateUI(Class), which then calls the no-argument
    // updateUI.
    updateUI(
      mdiRootPaneClass != null ? mdiRootPaneClass :
      (mdiRootPaneClass = lookupClass("oracle.ewt.lwAWT.lwWindow.MDIRootPane")));
  }
  Component __getHorizontalToolBarPane()
  {
    return _horzToolBarPane;
  }
  Component __getLogoComponent()
  {
    return _logoComp;
  }
  Component __getStatusBarPane()
  {
    return _statusBarPane;
  }
  Component __getVerticalalToolBarPane()
  {
    return _vertToolBarPane;
  }
  /**
   * Rethrows ClassNotFoundException as an Error, so callers can use it inline in expressions
   * without declaring a checked exception.
   */
  static Class lookupClass(final String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException exc)
    {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }
  public Desktop getDesktop()
  {
    return _desktop;
  }
  public Component getHorizontalToolBar()
  {
    return _horzToolBar;
  }
  /**
   * The cast requires the current UI to be an MDIRootPaneUI. This returns null if
   * setLogoPainter(null) was called, and LogoComponent handles that case.
   */
  public Painter getLogoPainter()
  {
    if (_logoPainter == DEFAULT_LOGO_PAINTER)
    {
      return ((MDIRootPaneUI)getUI()).getDefaultLogoPainter(this);
    }
    else
    {
      return _logoPainter;
    }
  }
  public Component getMenuBar()
  {
    return _menuBar;
  }
  public ScrollBox getScrollBox()
  {
    return _scrollBox;
  }
  public Component getStatusBar()
  {
    return _statusBar;
  }
  public Object getUIClassID()
  {
    return "MDIRootPaneUI";
  }
  public Component getVerticalToolBar()
  {
    return _vertToolBar;
  }
  /**
   * Does nothing for the same desktop. The desktop must be non-null, because its desktop component
   * is read and set as the scroll box content.
   */
  public void setDesktop(final Desktop desktop)
  {
    if (_desktop != desktop)
    {
      _desktop = desktop;
      _scrollBox.setContent(_desktop.getDesktopComponent());
      new DesktopValidater(_desktop, _scrollBox);
    }
  }
  /**
   * The pane is hidden before the old bar is removed and shown only after the new one is added.
   * Passing null removes the current bar and leaves the pane hidden.
   */
  public void setHorizontalToolBar(final Component horizontalToolBar)
  {
    if (_horzToolBar != horizontalToolBar)
    {
      if (_horzToolBar != null)
      {
        _horzToolBarPane.setVisible(false);
        _horzToolBarPane.remove(_horzToolBar);
      }
      _horzToolBar = horizontalToolBar;
      if (_horzToolBar != null)
      {
        _horzToolBarPane.add(BorderLayout.CENTER, _horzToolBar);
        _horzToolBarPane.setVisible(true);
      }
    }
  }
  /**
   * Invalidating as well as repainting lets MenuLayout pick up the new painter's preferred size on
   * the next layout.
   */
  public void setLogoPainter(final Painter logoPainter)
  {
    if (_logoPainter != logoPainter)
    {
      _logoPainter = logoPainter;
      _logoComp.invalidate();
      _logoComp.repaint();
    }
  }
  /**
   * The menu bar is added without a constraint because MenuLayout places it through getMenuBar.
   * The logo stays in the pane at all times, and the whole pane is hidden while no menu bar is
   * set.
   */
  public void setMenuBar(final Component menuBar)
  {
    if (_menuBar != menuBar)
    {
      if (_menuBar != null)
      {
        _menuPane.setVisible(false);
        _menuPane.remove(_menuBar);
      }
      _menuBar = menuBar;
      if (_menuBar != null)
      {
        _menuPane.add(_menuBar);
        _menuPane.setVisible(true);
      }
    }
  }
  public void setStatusBar(final Component statusBar)
  {
    if (_statusBar != statusBar)
    {
      if (_statusBar != null)
      {
        _statusBarPane.setVisible(false);
        _statusBarPane.remove(_statusBar);
      }
      _statusBar = statusBar;
      if (_statusBar != null)
      {
        _statusBarPane.add(BorderLayout.CENTER, _statusBar);
        _statusBarPane.setVisible(true);
      }
    }
  }
  /**
   * super.setUI runs first so the delegate is installed before its border painters are read. The
   * ui must be an MDIRootPaneUI, or the cast fails.
   */
  protected void setUI(ComponentUI ui)
  {
     super.setUI(ui);
    final MDIRootPaneUI rootUI = (MDIRootPaneUI) ui;
    _statusBarPane.setBorderPainter(rootUI.getStatusBarBorder(this));
    _horzToolBarPane.setBorderPainter(rootUI.getHorizontalToolBarBorder(this));
    _vertToolBarPane.setBorderPainter(rootUI.getVerticalToolBarBorder(this));
    _desktopPane.setBorderPainter(rootUI.getDesktopBorder(this));
  }
  public void setVerticalToolBar(final Component verticalToolBar)
  {
    if (_vertToolBar != verticalToolBar)
    {
      if (_vertToolBar != null)
      {
        _vertToolBarPane.setVisible(false);
        _vertToolBarPane.remove(_vertToolBar);
      }
      _vertToolBar = verticalToolBar;
      if (_vertToolBar != null)
      {
        _vertToolBarPane.add(BorderLayout.CENTER, _vertToolBar);
        _vertToolBarPane.setVisible(true);
      }
    }
  }
  /**
   * Reacts only when asked to refresh the UI for this exact class; any other class is ignored.
   */
  protected void updateUI(final Class uiBaseclass)
  {
    if (uiBaseclass == (mdiRootPaneClass != null ? mdiRootPaneClass :
      (mdiRootPaneClass = lookupClass("oracle.ewt.lwAWT.lwWindow.MDIRootPane"))))
    {
      updateUI();
    }
  }
  private static class LogoComponent extends AbstractPainterComponent
  {
    private final MDIRootPane rootPane;
    LogoComponent(final MDIRootPane rootPane)
    {
      this.rootPane = rootPane;
    }
    public Painter getPainter()
    {
      // Replaces a null painter with the NullPainter so painting always has a painter.
      Painter logoPainter = rootPane.getLogoPainter();
      if (logoPainter == null)
      {
        logoPainter = NullPainter.getPainter();
      }
      return logoPainter;
    }
  }
  /**
   * Finds the menu bar and logo through the enclosing MDIRootPane instead of tracking added
   * components, which is why the add and remove hooks are empty.
   */
  private class MenuLayout implements LayoutManager
  {
    MenuLayout()
    {
    }
    private void _addInsets(final Dimension d, final Container c)
    {
      final Insets insets = c.getInsets();
      d.width += insets.left + insets.right;
      d.height += insets.top + insets.bottom;
    }
    private boolean _isRightToLeft(final Component c)
    {
      // Components that are not VirtualComponents are always laid out left to right.
      if (c instanceof VirtualComponent)
      {
        // reading direction 2 is right-to-left
        if (((VirtualComponent)c).getActualReadingDirection() == 2)
        {
          return true;
        }
      }
      return false;
    }
    public void addLayoutComponent(final String name, final Component comp)
    {
    }
    /**
     * Example: inner width 500, menu 400x20, logo 80x30. Since 480 fits, the row height is 30, the
     * menu top is offset by (30-20)/2 = 5 and the logo sits at right-80. In right-to-left order
     * the two sides swap.
     */
    public void layoutContainer(final Container parent)
    {
      final Dimension dimension = parent.getSize();
      final Insets insets = parent.getInsets();
      int top = insets.top;
      final int bottom = dimension.height - insets.bottom;
      final int left = insets.left;
      final int right = dimension.width - insets.right;
      final int width = right - left;
      Component menu = MDIRootPane.this.getMenuBar();
      Component logo = MDIRootPane.this.__getLogoComponent();
      if (menu != null && menu.isVisible())
      {
        Dimension menuSize = menu.getPreferredSize();
        Dimension logoSize = logo.getPreferredSize();
        // When the widths don't fit (for example 400 + 120 > 500), the logo is hidden and the menu
        // is stretched to the full inner width at its preferred height.
        if ((menuSize.width + logoSize.width) > width)
        {
          logo.setVisible(false);
          menu.setBounds(left, top, width, menuSize.height);
          top += menuSize.height;
        }
        else
        {
          logo.setVisible(true);
          int h  = Math.max(menuSize.height, logoSize.height);
          int menuTop = top + (h - menuSize.height)/2;
          int logoTop = top + (h - logoSize.height)/2;
          int menuLeft = left;
          int logoLeft = right - logoSize.width;
          if (_isRightToLeft(parent))
          {
            menuLeft = right - menuSize.width;
            logoLeft = left;
          }
          menu.setBounds(menuLeft, menuTop, menuSize.width, menuSize.height);
          logo.setBounds(logoLeft, logoTop, logoSize.width, logoSize.height);
          top += h;
        }
      }
      else
      {
        // Without a visible menu bar, the logo is hidden too and nothing else is placed.
        logo.setVisible(false);
      }
    }
    /**
     * Sums the minimum widths of menu and logo and takes the larger height, so the logo's width
     * counts even though layoutContainer may hide it. With no visible menu bar, the result is just
     * the insets.
     */
    public Dimension minimumLayoutSize(final Container parent)
    {
      Dimension minimumSize = new Dimension(0,0);
      Component menu = MDIRootPane.this.getMenuBar();
      if (menu != null && menu.isVisible())
      {
        Component logo = MDIRootPane.this.__getLogoComponent();
        Dimension menuSize = menu.getMinimumSize();
        Dimension logoSize = logo.getMinimumSize();
        minimumSize.width = Math.max((menuSize.width + logoSize.width),
          minimumSize.width);
        minimumSize.height += Math.max(menuSize.height, logoSize.height);
      }
      _addInsets(minimumSize, parent);
      return minimumSize;
    }
    public Dimension preferredLayoutSize(final Container parent)
    {
      Dimension preferredSize = new Dimension(0,0);
      Component menu = MDIRootPane.this.getMenuBar();
      if (menu != null && menu.isVisible())
      {
        Component logo = MDIRootPane.this.__getLogoComponent();
        Dimension menuSize = menu.getPreferredSize();
        Dimension logoSize = logo.getPreferredSize();
        preferredSize.width = Math.max((menuSize.width + logoSize.width),
          preferredSize.width);
        preferredSize.height += Math.max(menuSize.height, logoSize.height);
      }
      _addInsets(preferredSize, parent);
      return preferredSize;
    }
    public void removeLayoutComponent(final Component comp)
    {
    }
  }
}
