/*
 * Arranges a center component with optional horizontal and vertical scrollbars, registered by the
 * names "Center", "Hscroll" and "Vscroll". Hidden scrollbars take no space during layout, so the
 * center expands into their area. Preferred and minimum sizes count the scrollbars even when they
 * are hidden. With right-to-left reading direction (2), the vertical scrollbar sits on the left.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.layout.DirectionalLayout;
import oracle.ewt.lwAWT.LWComponent;

final class ScrollBoxLayout
  implements LayoutManager, DirectionalLayout
{
  public ScrollBoxLayout()
  {
  }

  private Dimension _getComponentSize(
    Component componet, boolean pref, boolean ignoreVis)
  {
    Dimension size;
    // A null or, unless ignoreVis is set, invisible component yields the shared _ZERO_SIZE.
    // layoutContainer recognizes that object by identity.
    if ((componet==null)
        || ( (!(ignoreVis)) && (!(componet.isVisible())) ))
      size = _ZERO_SIZE;
    else
      size =
        (pref ? componet.getPreferredSize() : componet.getMinimumSize());
    return size;
  }

  private Dimension _getLayoutSize(
    Container parent, boolean pref)
  {
    final Dimension size=new Dimension();

    //
    // first add all the widths and heights.
    //
    Dimension cSize;
    cSize = _getComponentSize(_center,pref, true);

    size.width=cSize.width;

    size.height=cSize.height;

    // Example: center preferred 200x150 and scrollbars 16 thick give 216x166 before insets. The
    // width is raised to at least the horizontal scrollbar's minimum width, and the height to at
    // least the vertical scrollbar's minimum height.
    cSize = _getComponentSize(_hScroll,pref, true);
    size.height+=cSize.height;
    if (pref)
      cSize = _getComponentSize(_hScroll,    false, true);
    if (size.width<cSize.width)
      size.width=cSize.width;

    cSize = _getComponentSize(_vScroll,pref, true);
    size.width+=cSize.width;
    if (pref)
      cSize = _getComponentSize(_vScroll,    false, true);
    if (size.height<cSize.height)
      size.height=cSize.height;

    //
    // take account of the insets
    //
    final Insets insets=parent.getInsets();
    size.width+=insets.left+insets.right;
    size.height+=insets.top+insets.bottom;
    return size;
  }

  public void addLayoutComponent(String name, Component comp)
  {
    if ("Hscroll".equals(name))
      _hScroll=comp;
    else if ("Vscroll".equals(name))
      _vScroll=comp;
    else if ("Center".equals(name))
      _center=comp;
  }

  //
  // The center region takes the area left over by the visible
  // scrollbars; the scrollbars are then placed around it. For
  // right-to-left reading direction (2) the vertical scrollbar
  // goes on the left side.
  //
  public final void layoutContainer(Container parent)
  {
    final Dimension size=parent.getSize();
    final Insets insets=parent.getInsets();

    size.width-=insets.left+insets.right;
    size.height-=insets.top+insets.bottom;

    // A parent that is not an LWComponent is laid out left to right.
    int  direction = 1;
    if (parent instanceof LWComponent)
    {
      direction =
        ((LWComponent)parent).getActualReadingDirection();
    }

    Dimension hSize = _getComponentSize(_hScroll,true, false);
    Dimension vSize = _getComponentSize(_vScroll,true, false);

    int cw = 0;
    int ch = 0;
    if (_center!=null)
    {
      // Example: inner area 300x200, both scrollbars 16 thick. The center gets 284x184, the
      // horizontal bar sits at y 184 with width 284, and the vertical bar sits at x 284, or at x 0
      // for RTL, where the center and horizontal bar shift right by 16.
      cw = size.width-vSize.width;
      ch = size.height-hSize.height;
      if (direction == 2)
        _center.setBounds(insets.left+vSize.width,insets.top,cw,ch);
      else
        _center.setBounds
          (insets.left,insets.top,cw,ch);
    }
    //
    // small optimization to shortcircuit the zero
    //
    if (hSize != _ZERO_SIZE)
    {
      // A hidden scrollbar is not moved; only its zero size was taken out of the center's share.
      if (direction == 2)
        _hScroll.setBounds
          (insets.left+vSize.width,insets.top+ch,cw,hSize.height);
      else
        _hScroll.setBounds
          (insets.left,insets.top+ch,cw,hSize.height);
    }
    //
    // small optimization to shortcircuit the zero
    //
    if (vSize != _ZERO_SIZE)
    {
      if (direction == 2)
        _vScroll.setBounds(insets.left,insets.top,vSize.width,ch);
      else
        _vScroll.setBounds(insets.left+cw,insets.top,vSize.width,ch);
    }
  }

  public final Dimension minimumLayoutSize(Container parent)
  {
    return _getLayoutSize(parent,false);
  }

  public final Dimension preferredLayoutSize(Container parent)
  {
    return _getLayoutSize(parent,true);
  }

  public final void removeLayoutComponent(Component comp)
  {
    // Each registered slot is cleared only when it holds exactly this component.
    if (comp==_hScroll)
      _hScroll=null;
    else if (comp==_vScroll)
      _vScroll=null;
    else if (comp==_center)
      _center=null;
  }

  private Component _hScroll;
  private Component _vScroll;
  private Component _center;
  private static final Dimension _ZERO_SIZE=new Dimension();
}
