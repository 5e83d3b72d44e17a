package oracle.ewt.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.layout.DirectionalLayout;

/**
 * Places a center component plus a horizontal and a vertical bar, with each bar shortened by the
 * table header offset.
 */
final class TableScrollBoxLayout
  implements LayoutManager, DirectionalLayout
{
  public void addLayoutComponent(String name, Component comp)
  {
    // Components are recognized only by the names "Hscroll", "Vscroll" and "Center"; any other
    // name is ignored.
    if ("Hscroll".equals(name))
    {
      _hscroll = comp;
    }
    else if ("Vscroll".equals(name))
    {
      _vscroll = comp;
    }
    else if ("Center".equals(name))
    {
      _center = comp;
    }
  }


  /**
   * Lays out the container in the specified panel.
   *   This method actually reshapes the TableScrollBox components in
   * order to satisfy the constraints of this layout manager. This
   * method is called when the panel is validated.
   *   @param parent the panel to lay out
   *   @see java.awt.Container
   *   @see java.awt.LayoutManager
   */
  public final void layoutContainer(Container parent)
  {
    Dimension tp = parent.getSize();

    TableScrollBox sb = (TableScrollBox) parent;
    // Hands over the bars first, because the visibility checks below read them from the scroll
    // box.
    sb.setScrollBars(_hscroll, _vscroll);
    Dimension hs = new Dimension(0, 0);
    Dimension vs = new Dimension(0, 0);
    Insets insets = parent.getInsets();
    // tp becomes the inner size; with large insets it can go negative, and no clamping is done.
    tp.width = tp.width - (insets.left + insets.right);
    tp.height = tp.height - (insets.top + insets.bottom);

    // A hidden bar keeps a zero size, so the center fills that space.
    if( sb.isHScrollbarVisible() )
    {
      hs = _hscroll.getPreferredSize();
    }
    if( sb.isVScrollbarVisible() )
    {
      vs = _vscroll.getPreferredSize();
    }

    // reading direction 1 is right-to-left
    boolean rtl = (sb.getActualReadingDirection() == 1);

    int center_width = 0;
    int center_height = 0;
    if( _center != null )
    {
      // For example, a 300 by 200 inner area with a 16 pixel vertical bar and 16 pixel horizontal
      // bar gives a 284 by 184 center.
      center_width = tp.width - vs.width;
      center_height = tp.height - hs.height;

      //
      // Set the size of the central component.
      // Size is valid after component is added to container.
      // The location is dependent on the width of the
      // vertical scroll bar.
      //

      if (rtl)
      {
        // Right to left, the vertical bar sits on the right, so the center starts at the left
        // inset.
        _center.setBounds(insets.left, insets.top, center_width, center_height);
      }
      else
      {
        _center.setBounds
        (insets.left + vs.width, insets.top, center_width, center_height);
      }
    }

    if( sb.isHScrollbarVisible() )
    {

      //
      // Set the bounds of the horizontal scrollbar to correspond to
      // the row header width
      //
      int offset = sb.getHScrollbarOffset() + 1;

      if (rtl)
      {
        // Right to left, the bar moves right by the header width; left to right it starts after
        // the vertical bar and the header space remains at its right end.
        _hscroll.setBounds
          (
           insets.left + offset,
           insets.top + center_height,
           center_width - offset,
           hs.height
           );
      }
      else
      {
        _hscroll.setBounds
          (
           insets.left + vs.width,
           insets.top + center_height,
           center_width - offset,
           hs.height
           );
      }

    }

    if( sb.isVScrollbarVisible() )
    {

      //
      // Set the bounds of the vertical scrollbar to correspond to
      // the column header height
      //
      int offset = sb.getVScrollbarOffset() + 1;

      if (rtl)
      {
        _vscroll.setBounds
          (insets.left + center_width, insets.top + offset, vs.width,
           center_height - offset);
      }
      else
      {
        // Left to right, the vertical bar is placed on the left edge, matching the center's shift
        // by vs.width.
        _vscroll.setBounds
          (insets.left, insets.top + offset, vs.width,
           center_height - offset);
      }

    }
  }


  /**
   * Minimum size
   */
  public final Dimension minimumLayoutSize(Container parent)
  {
    Dimension dim = new Dimension(0, 0);

    if( _center != null )
    {
      // Center size is the base; the horizontal bar adds height, the vertical bar adds width, and
      // each also sets a floor on the other axis.
      Dimension minim = _center.getMinimumSize();
      dim.width = minim.width;
      dim.height = minim.height;
    }
    if( _hscroll != null )
    {
      Dimension minim = _hscroll.getMinimumSize();
      dim.height += minim.height;
      dim.width = Math.max(minim.width, dim.width);
    }
    if( _vscroll != null )
    {
      Dimension minim = _vscroll.getMinimumSize();
      dim.width += minim.width;
      dim.height = Math.max(minim.height, dim.height );
    }

    Insets insets = parent.getInsets();
    dim.width += insets.left + insets.right;
    dim.height += insets.top + insets.bottom;
    return dim;
  }


  /**
   * Preferred size
   */
  public final Dimension preferredLayoutSize(Container parent)
  {
    Dimension dim = new Dimension(0, 0);

    if( _center != null )
    {
      Dimension prefer = _center.getPreferredSize();
      dim.width = prefer.width;
      dim.height = prefer.height;
    }
    if( _hscroll != null )
    {
      Dimension prefer = _hscroll.getPreferredSize();
      dim.height += prefer.height;
      dim.width = Math.max(prefer.width, dim.width);
    }
    if( _vscroll != null )
    {
      Dimension prefer = _vscroll.getPreferredSize();
      dim.width += prefer.width;
      dim.height = Math.max(prefer.height, dim.height );
    }

    Insets insets = parent.getInsets();
    dim.width += insets.left + insets.right;
    dim.height += insets.top + insets.bottom;
    return dim;
  }


  /**
   * Clears only the first slot that matches, so a component registered under two names keeps its
   * second slot.
   */
  public final void removeLayoutComponent(Component comp)
  {
    if( comp == _hscroll )       _hscroll = null;
    else if( comp == _vscroll )  _vscroll = null;
    else if( comp == _center )   _center = null;
  }


  private Component _hscroll;
  private Component _vscroll;
  private Component _center;

} // TableScrollBoxLayout
