/*
 * Painter-drawn tool bar item that arms itself on an enabled left press, tracks drags in and out
 * of its bounds, and fires an action when released inside while armed. Its sizes come from the
 * content painter's size plus the parent tool bar's button border insets, and painting draws that
 * border and then the content inside it. The armed and mouse-over flags set by the mouse handlers
 * feed getPaintState, so the handlers repaint when they change them.
 */
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

public abstract class ToolBarPainterItem extends ToolBarBaseItem
{
  /**
   * Builds one ITEM_ACTION event with the parent as source, hands it to every registered listener,
   * and then dispatches it to the parent if there is one. Listeners are still called when the item
   * has no parent.
   */
  protected void activate()
  {
    Component parent = getParent();
    // The tool bar action event.
    ToolBarEvent event = new ToolBarEvent(parent,
                                          ToolBarEvent.ITEM_ACTION,
                                          this);

    if (_actionListeners != null)
    {
      Enumeration elements = _actionListeners.getListeners();
      if (elements != null)
        while (elements.hasMoreElements())
        {
          ToolBarActionListener listener = (ToolBarActionListener)elements.nextElement();
          listener.toolBarItemActionPerformed(event);
        }
    }

    if (parent != null)
      parent.dispatchEvent(event);
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    // The listener manager is created on the first add, so null means none were ever registered.
    if (_actionListeners == null)
      _actionListeners = new ListenerManager();
    _actionListeners.addListener(l);
  }

  protected BorderPainter getBorderPainter()
  {
    ToolBar parent = getParent();
    if (parent != null)
      return parent.getButtonBorderPainter();
    else
      return null;
  }

  public String getHelpText()
    { return _helpText; }
  
  public Dimension getMinimumSize()
  {
    Painter painter = getPainter();
    if (painter != null)
    {
      Dimension size = painter.getMinimumSize(this);
      return _getOuterSize(size);
    }

    // Without a painter, for example when the item has no parent, the size is 0 by 0.
    return new Dimension();
  }

  public int getPaintState()
  {
    // Starts from the inherited bits, adds 2 while armed and 8 while pressed, and clears 0x10
    // while the mouse is not over the item.
    int paintState = super.getPaintState();

    // If the button is presently pushed in.
    if (isArmed())
      paintState |= 2;

    // If the mouse is not over us, don't show the focus state.
    if (!_mouseOver)
      paintState &= ~0x10;

    // Account for pressed versus armed.
    if (isPressed())
      paintState |= 8;

    return paintState;
  }

  protected Painter getPainter()
  {
    ToolBar parent = getParent();

    if (parent != null)
      return parent.getToolBarUI().getButtonContentPainter(parent, this);
    else
      return null;
  }

  public Dimension getPreferredSize()
  {
    Painter painter = getPainter();
    if (painter != null)
    {
      // Painter size plus border insets: a 16x16 preferred content with insets of 2 on each side
      // gives 20x20.
      Dimension size = painter.getPreferredSize(this);
      return _getOuterSize(size);
    }

    return new Dimension();
  }

  /**
   * Returns the ToolBarPainterItem's armed state.
   */
  public boolean isArmed()
  {
    return _armed;
  }

  /**
   * Uses <code>getPaintState</code> to determine if the affected
   * item is down or not.  In a typical implementation this should
   * be <code>true</code> when the user is either
   * toggling a ToolBarToggleItem, or pressing a ToolBarButton.
   */
  protected boolean isPressed()
  {
    return isArmed();
  }

  public boolean mouseDragged(MouseEvent event, int x, int y)
  {
    // Only a drag that follows an enabled left press counts. Dragging out disarms the item and
    // dragging back in re-arms it, and the event is consumed either way.
    if (isEnabled() && _mouseDown)
    {
      boolean wasArmed = isArmed();
      boolean nowArmed = inside(x, y);

      if (wasArmed != nowArmed)
      {
        // Mouse-over follows the armed state so the 0x10 bit is hidden while the pointer is
        // outside.
        _mouseOver = nowArmed;
        _setArmed(nowArmed);
        paintItem();
      }
    }

    return true;
  }

  public boolean mouseEntered(MouseEvent event, int x, int y)
  {
    _mouseOver = true;
    paintItem();
    return false;
  }

  public boolean mouseExited(MouseEvent event, int x, int y)
  {
    _mouseOver = false;
    paintItem();
    return false;
  }

  public boolean mousePressed(MouseEvent event, int x, int y)
  {
    if (isEnabled() && InputEventUtils.isLeftMouseButton(event))
    {
      _mouseDown = true;
      _setArmed(true);
      paintItem();
    }

    return true;
  }

  public boolean mouseReleased(MouseEvent event, int x, int y)
  {
    // The armed state is read before it is cleared, because both the action and the repaint depend
    // on the state at release.
    boolean armed = isArmed();
    _mouseDown = false;
    _setArmed(false);

    // The action fires only when an armed, enabled item is released inside its own bounds.
    if (armed && isEnabled() && inside(x, y))
      activate();
 
    if (armed)
      paintItem();

    return true;
  }

  public void paint(Graphics g)
  {
    // Only paint if we have some width and height.
    Dimension size = getSize();
    if (size.width <= 0 || size.height <= 0)
      return;

    Point location = getLocation();
    int x = location.x;
    int y = location.y;
    int width = size.width;
    int height = size.height;

    // Paint the border.
    BorderPainter borderPainter = getBorderPainter();
    borderPainter.paint(this, g, x, y, width, height);

    // Calculate the content area, inside the border.
    ImmInsets insets = borderPainter.getInsets(this);
    x += insets.left;
    y += insets.top;
    // Content area inside the border: a 24x24 item with insets of 2 on each side is painted at
    // x+2, y+2 with size 20x20.
    width -= insets.left + insets.right;
    height -= insets.top + insets.bottom;

    // Paint the content.
    Painter p = getPainter();

    p.paint(this, g, x, y, width, height);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    if (_actionListeners != null)
      _actionListeners.removeListener(l);
  }

  public void setHelpText(String text)
    { _helpText = text; }

  private Dimension _getOuterSize(Dimension size)
  {
    BorderPainter p = getBorderPainter();
    if (p != null)
    {
      ImmInsets insets = p.getInsets(this);
      // Grows the given Dimension in place. Callers pass the fresh result from the painter.
      size.width += insets.left + insets.right;
      size.height += insets.top + insets.bottom;
    }
    return size;
  }

  private void _setArmed(boolean newArmed)
  {
    _armed = newArmed;
  }

  private transient    boolean _armed;
  private transient    boolean _mouseOver;
  private transient    boolean _mouseDown;
  private String       _helpText;
  private ListenerManager _actionListeners;
}
