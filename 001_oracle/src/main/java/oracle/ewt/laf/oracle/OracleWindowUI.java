/*
 * Turns a lightweight window into a title bar stacked above a content pane, with the window's
 * content and menu bar moved into that pane. A mouse resizer is attached for resizing. The border
 * painter is built last in installUI because it needs the title bar. A property listener keeps the
 * pane in step when the window's "content" or "menubar" changes. uninstallUI undoes every step,
 * and getDefaultBorderPainter returns null before installUI or after uninstallUI.
 */
package oracle.ewt.laf.oracle;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.layout.MaximumBorderLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.laf.MouseWindowResizer;
import oracle.ewt.lwAWT.lwWindow.laf.TitleBar;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.WindowUI;

public class OracleWindowUI extends OracleComponentUI implements WindowUI,
                                                                 PropertyChangeListener
{
  /**
   * Constructor
   */
  public OracleWindowUI(LWComponent window)
  {
    super(window);
  }

  /**
   * The menu bar and the title bar's system menu bar point at each other through the
   * "_ewtNextMenuBar" client property. Nothing is linked when the window has no menu bar.
   */
  private void _installMenuBarNavigation(LWMenuBar menu)
  {
    LWComponent systemMenuBar = _titleBar.getSystemMenuBar();

    if (menu != null)
    {
      menu.putClientProperty("_ewtNextMenuBar", systemMenuBar);
      systemMenuBar.putClientProperty("_ewtNextMenuBar", menu);
    }
  }
  
  private void _uninstallMenuBarNavigation(LWMenuBar menu)
  {
    if (menu != null)
    {
      LWComponent systemMenuBar = _titleBar.getSystemMenuBar();

      menu.putClientProperty("_ewtNextMenuBar", null);
      systemMenuBar.putClientProperty("_ewtNextMenuBar", null);
    }
  }

  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {
    return _borderPainter;
  }

  public void installUI(LWComponent c)
  {
    LWWindow window = (LWWindow)c;

    _titleBar = new TitleBar(window);
    
    _contentPane = new LWComponent();

    _contentPane.setLayout(new MaximumBorderLayout());

    Component content = window.getContent();

    if (content != null)
      _contentPane.add("Center", content);

    LWMenuBar menuBar = window.getMenuBar();

    if (menuBar != null)
      _contentPane.add("North", menuBar);
    
    // The title bar goes North and the content pane Center. Because the menu bar is North inside
    // the content pane, it sits below the title bar.
    window.setLayout(new MaximumBorderLayout());
    window.add("North", _titleBar);
    window.add("Center", _contentPane);

    _resizer = new MouseWindowResizer(window);

    window.addMouseListener(_resizer);
    window.addMouseMotionListener(_resizer);
    
    // The listener registered here is what keeps the content and menu bar current after
    // installation.
    window.addPropertyChangeListener(this);
    
    _borderPainter = new OracleWindowBorder(window, _titleBar);

    _installMenuBarNavigation(window.getMenuBar());    
  }

  /**
   * The old component is removed before the new one is added in the same region. validate then
   * lays out the window again so the change shows.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    String propName = event.getPropertyName();
    Container source = (LWWindow)event.getSource();

    if (propName.equals("content"))
    {
      Component old = (Component)event.getOldValue();
      Component nw = (Component)event.getNewValue();

      if (old != null)
        _contentPane.remove(old);

      if (nw != null)
        _contentPane.add("Center", nw);

      source.validate();
    }
    else if (propName.equals("menubar"))
    {
      LWMenuBar old = (LWMenuBar)event.getOldValue();
      LWMenuBar nw = (LWMenuBar)event.getNewValue();

      if (old != null)
      {
        _contentPane.remove(old);
        _uninstallMenuBarNavigation(old);
      }

      if (nw != null)
      {
        _contentPane.add("North", nw);
        _installMenuBarNavigation(nw);
      }

      source.validate();
    }
  }

  /**
   * The content and menu bar are removed from the content pane first. This detaches them from the
   * pane without clearing the window's own references to them.
   */
  public void uninstallUI(LWComponent c)
  {
    LWWindow w = (LWWindow)c;
    Component content = w.getContent();
    LWMenuBar menuBar = w.getMenuBar();

    if (content != null)
      _contentPane.remove(content);
    
    if (menuBar != null)
      _contentPane.remove(menuBar);

    w.remove(_contentPane);
    w.remove(_titleBar);

    w.setLayout(null);

    w.removeMouseListener(_resizer);
    w.removeMouseMotionListener(_resizer);

    w.removePropertyChangeListener(this);

    // This must run before _titleBar is cleared below, because it reads the title bar's system
    // menu bar.
    _uninstallMenuBarNavigation(w.getMenuBar());
        
    _contentPane = null;
    _titleBar = null;
    _resizer = null;
    _borderPainter = null;
  }

  private LWComponent          _contentPane;
  private TitleBar             _titleBar;
  private BorderPainter        _borderPainter;
  private MouseWindowResizer   _resizer;
}
