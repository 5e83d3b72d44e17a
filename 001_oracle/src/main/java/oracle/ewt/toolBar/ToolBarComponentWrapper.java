package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;

/**
 * ToolBarComponentWrapper wraps a Component so that it can
 * reside in a ToolBar. Using a Component in a ToolBar can be
 * handy if you want to include a color picker, or a drop box
 * inside the ToolBar. You can wrap these components, and
 * add them to the ToolBar.
 */
public class ToolBarComponentWrapper
     extends ToolBarItem
{
  /**
   * Constructs a ToolBarComponentWrapper with no ID.
   */
  public ToolBarComponentWrapper(Component component)
  {
    this(component, ToolBarItem.ID_UNSPECIFIED);
  }

  /**
   * Constructs a ToolBarComponentWrapper item with
   * the specified ID.
   */
  public ToolBarComponentWrapper(Component component, int id)
  {
    setID(id);

    // The adapter is attached before the field is set, and it receives this wrapper.
    new ComponentMouseAdapter(this).attachComponent(component);
    _component = component;
  }

  /**
   * Returns the component wrapped in this
   * ToolBarComponentWrapper object.
   */
  public Component getComponent()
  {
    return _component;
  }

  public String getHelpText()
  {
    // Lightweight components keep the help text as their tool tip, so _helpText is used only for
    // other components. A tool tip that is not a String reads as null.
    if (_component instanceof LWComponent)
    {
      Object toolTipValue = ((LWComponent)_component).getToolTipValue();
      return (toolTipValue instanceof String) ? (String)toolTipValue : null;
    }
    
    return _helpText;
  }
  
  /**
   * Returns the location of the component.
   *
   * @see   #setLocation
   */
  public Point getLocation()
  {
    Point point = _component.getLocation();
    // The component reports outer coordinates of the tool bar, and items work in canvas
    // coordinates, so the point is converted. This needs a parent.
    return getParent().convertOuterToCanvas(point.x, point.y);
  }

  /**
   * Returns the minimum size of the component.
   */
  public Dimension getMinimumSize()
  {
    return _component.getMinimumSize();
  }

  /**
   * Gets the parent of this ToolBarComponentWrapper.
   */
  public ToolBar getParent()
  {
    // The parent is whatever container holds the component, cast to ToolBar. This is null when the
    // component is not added, and the cast fails if the container is not a ToolBar.
    return (ToolBar)_component.getParent();
  }

  /**
   * Gets the preferred size of this ToolBarComponentWrapper
   */
  public Dimension getPreferredSize()
  {
    return _component.getPreferredSize();
  }

  public Dimension getSize()
  {
    return _component.getSize();
  }

  public boolean inside(int x, int y)
  {
    Rectangle area = _component.getBounds();

    // The point is converted to outer coordinates to match the bounds of the component. The right
    // and bottom edges are exclusive.
    Point point = getParent().convertCanvasToOuter(x, y);

    if (point.x >= area.x && point.x < area.x + area.width &&
        point.y >= area.y && point.y < area.y + area.height)
      return true;

    return false;
  }

  /**
   * Returns whether or not this object is enabled.
   */
  public boolean isEnabled()
  {
    return _component.isEnabled();
  }

  /**
   * Determines if the Object is visible.
   */
  public boolean isVisible()
  {
    return _component.isVisible();
  }

  /**
   * Enables or disables this object.
   */
  public void setEnabled(boolean enabled)
  {
    _component.setEnabled(enabled);
  }

  public void setHelpText(String text)
  {
    if (_component instanceof LWComponent)
      ((LWComponent)_component).setToolTipValue(text);
    else  
      _helpText = text;
  }

  /**
   * Set the location of the component item, given in canvas coordinates.
   */
  public void setLocation(int x, int y)
  {
    Point point = getParent().convertCanvasToOuter(x, y);
    _component.setLocation(point.x, point.y);
  }

  /**
   * Called when the component is added or removed from a ToolBar.
   */
  protected void setParent(ToolBar parent)
  {
  }

  /**
   * Sets the size of the wrapped component and invalidates it.
   */
  public void setSize(int w, int h)
  {
    _component.setSize(w, h);
    _component.invalidate();
  }

  /**
   * Sets the size of the wrapped component and invalidates it.
   */
  public void setSize(Dimension size)
  {
    _component.setSize(size);
    _component.invalidate();
  }

  public void setVisible(boolean visible)
  {
    _component.setVisible(visible);
  }

  /**
   * Sets the size of the wrapped component without invalidating it.
   */
  public void storeSize(int w, int h)
  {
    // Unlike setSize, this skips invalidate, so storing a size does not trigger another layout.
    _component.setSize(w, h);
  }

  private String _helpText;
  private Component _component;
}
