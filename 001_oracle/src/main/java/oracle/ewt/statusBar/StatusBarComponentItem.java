/*
 * Wraps an ordinary AWT component so it can sit in a status bar as an item. The item's layout
 * calls are passed on to the component: setLocation moves it and setSize resizes it to the area
 * inside the item border. setVisible shows or hides it, and setParent adds it to or removes it
 * from the bar. Minimum sizes come from the component plus the item border insets. A null painter
 * is used because the component draws itself.
 */
package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class StatusBarComponentItem extends StatusBarItem
{
  public StatusBarComponentItem(Component comp)
  {
    this(comp, -1, true);
    
  }
  public StatusBarComponentItem(
    Component comp,
    int     minWidth,
    boolean expanding
  )
  {
    super(minWidth, expanding);


    // Rejected here because the sizing and layout methods all dereference the component.
    if (comp == null)
      throw new IllegalArgumentException();

      
    _comp     = comp;
    _minWidth = minWidth;
  }
  
  Component __getComponent()
  {
    return _comp;
  }
  
  private ImmInsets _getBorderInsets()
  {
    BorderPainter bp = getBorderPainter();
    
    if (bp != null)
      return bp.getInsets(this);
    else
      return ImmInsets.getEmptyInsets();
  }

  public int getMinimumHeight()
  {
    return getOuterSize(_comp.getMinimumSize().height, false);
  }

  public int getMinimumWidth()
  {
    // An explicit width wins over the component's own minimum, and border insets are added either
    // way: -1 with a 40-pixel component minimum and 2+2 insets gives 44.
    int width = (_minWidth != -1) ? _minWidth :
                                    _comp.getMinimumSize().width;

    return getOuterSize(width, true);
  }

  protected Painter getPainter()
  {
    return NullPainter.getPainter();
  }
  
  public void setLocation(
    int x, 
    int y  
  )
  {
    super.setLocation(x, y);
      
      

    // Item coordinates are relative to the bar's interior, so the parent's border is added too.
    // The parent must already be an LWComponent (set via setParent). For x=10, item border left 1
    // and bar border left 2, the component lands at x=13.
    ImmInsets outsets = ((LWComponent) _comp.getParent()).getBorderInsets();
    ImmInsets biInsets = _getBorderInsets();

    int cx = x + biInsets.left;
    int cy = y + biInsets.top;

    cx += outsets.left;
    cy += outsets.top;

    _comp.setLocation(cx, cy);
  }

  public void setMinimumWidth(int minWidth)
  {
    super.setMinimumWidth(minWidth);
      
    _minWidth = minWidth;
  }

  public void setParent(StatusBar sb)
  {
    super.setParent(sb);
      
    Container parent = _comp.getParent();
    
    if (sb == null)
    {
      if (parent != null) parent.remove(_comp);
    }
    else
    {
      // Adds only when not already a child, so a repeated setParent leaves it alone.
      if (parent != sb) sb.add(_comp);
    }
  }

  public void setSize(
    int width,
    int height
  )
  {
    super.setSize(width, height);
      
    // the component fills the area inside the item border
    ImmInsets biInsets = _getBorderInsets();

      
    // A 50-pixel item with 2+2 insets gives the component 46.
    width  -= (biInsets.left + biInsets.right);
    height -= (biInsets.top + biInsets.bottom);

      
    _comp.setSize(width, height);
    // Re-lays out the component's contents at the new size.
    _comp.invalidate();
    _comp.validate();
  }
  
  public void setVisible(boolean visible)
  {
    if (visible != isVisible())
    {
      _comp.setVisible(visible);
      super.setVisible(visible);
    }
  }

  private Component _comp;
  private int       _minWidth;
};
