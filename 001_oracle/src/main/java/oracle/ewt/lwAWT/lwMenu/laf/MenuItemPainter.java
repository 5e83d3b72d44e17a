/*
 * Combines five sub-painters into one horizontal menu row, in this order: state, image, label,
 * accelerator and submenu. getConstraints measures each painter's minimum size to produce one
 * column width per part plus a row height. paint takes those widths from the context's
 * "constraints" paint data when present, or computes them itself, then walks x across the columns.
 * The order is reversed when the reading direction is not left-to-right. Each part is vertically
 * centred by _paint, and invalidate and repaint flags are OR-merged over all five parts.
 */
package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MenuItemUI;

/**
  * Painter for a menu item. It lays out five internal painters side by
  * side: state, image, label, accelerator and submenu.
  */
public class MenuItemPainter extends AbstractPainter
{

  /**
    * Constructor. Null painters are replaced by the null painter.
    */
  public MenuItemPainter(
    Painter     state,
    Painter     image,
    Painter     label,
    Painter     accelerator,
    Painter     subMenu)
  {
    // The slot positions are fixed (0 state, 1 image, 2 label, 3 accelerator, 4 submenu);
    // getConstraints, getMinimumSize and paint all index by them.
    _painters = new Painter[5];

    _painters[0] = _getNonNullPainter(state);
    _painters[1] = _getNonNullPainter(image);
    _painters[2] = _getNonNullPainter(label);
    _painters[3] = _getNonNullPainter(accelerator);
    _painters[4] = _getNonNullPainter(subMenu);
  }

  /**
   * Substituting the null painter lets every loop and paint call use a slot without checking it
   * for null.
   */
  private Painter _getNonNullPainter(
    Painter     painter)
  {
    if (painter == null)
      return (NullPainter.getPainter());

    return (painter);
  }

  private void _paint(
    PaintContext      context,
    Graphics          g,
              Painter     painter,
              int         x,
              int         y,
              int         w,
              int         h)
  {
    // The part is drawn at its preferred height, not the row height, and keeps the full column
    // width w.
    Dimension preferredSize = painter.getPreferredSize(context);

    // A shorter part is centred, e.g. h=20 and preferred height 14 move y down by 3. A taller part
    // keeps y and is drawn at its own preferred height.
    if (preferredSize.height < h)
      y += ((h - preferredSize.height) / 2);

    painter.paint(context, g, x, y, w, preferredSize.height);
  }

  /**
    * Returns the constraints for the menu.
    */
  public MenuItemUI.MenuItemConstraints getConstraints(PaintContext context)
  {
    // The minimum sizes, not the preferred sizes, become the column widths.
    Dimension stateD     = _painters[0].getMinimumSize(context);
    Dimension imageD     = _painters[1].getMinimumSize(context);
    Dimension labelD     = _painters[2].getMinimumSize(context);
    Dimension acceleratorD = _painters[3].getMinimumSize(context);
    Dimension subMenuD   = _painters[4].getMinimumSize(context);

    int height = Math.max(stateD.width, imageD.height);
            height = Math.max(height, labelD.height);
            height = Math.max(height, acceleratorD.height);
            height = Math.max(height, subMenuD.height);

    // Widths are passed in constructor order, followed by the row height.
    return (new MenuItemUI.MenuItemConstraints(
      stateD.width, imageD.width, labelD.width, acceleratorD.width,
      subMenuD.width, height));
  }

  /**
    * Returns the InvalidateFlags.
    */
  public int getInvalidateFlags(PaintContext context)
  {
    // OR-ing means the composite reports every flag that any of the five parts reports.
    int invalidate = 0;

    for (int i = 0; i < _painters.length; i++)
      invalidate |= _painters[i].getInvalidateFlags(context);

    return (invalidate);
  }

  /**
    * Returns the minimum size.
    */
  public Dimension getMinimumSize(
    PaintContext  context)
  {
    int width = 0;
    int height = 0;

    // With context constraints, the size is their summed column widths and their height. Otherwise
    // the parts are laid side by side, e.g. widths 16+16+40+30+10 give 112 and the tallest part
    // sets the height.
    MenuItemUI.MenuItemConstraints constraints =
      (MenuItemUI.MenuItemConstraints)context.getPaintData("constraints");

    if (constraints == null)
    {
      for (int i = 0; i < _painters.length; i++)
      {
        Dimension minimumSize = _painters[i].getMinimumSize(context);

        if (minimumSize.height > height)
          height = minimumSize.height;
        width += minimumSize.width;
      }
    }
    else
    {
      width = constraints.state + constraints.image + constraints.label +
              constraints.accelerator + constraints.submenu;
      height = constraints.height;
    }

    return (new Dimension(width, height));
  }

  /**
    * Returns the RepaintFlags.
    */
  public int getRepaintFlags(PaintContext context)
  {
    int repaint = 0;

    for (int i = 0; i < _painters.length; i++)
      repaint |= _painters[i].getRepaintFlags(context);

    return (repaint);
  }

  /**
    * Returns true.
    */
  public boolean isTransparent(PaintContext context)
  {
    return (true);
  }

  /**
    * Paints the menu.
    */
  public void paint(
    PaintContext  context,
       Graphics     g,
       int          x,
       int          y,
       int          w,
       int          h)
  {
    // Same lookup as getMinimumSize, falling back to measuring this item's own painters.
    MenuItemUI.MenuItemConstraints constraints =
      (MenuItemUI.MenuItemConstraints)context.getPaintData("constraints");

    if (constraints == null)
      constraints = getConstraints(context);

    // 1 is left-to-right reading direction
    if (context.getReadingDirection() == 1)
    {
      // Each part gets the full row height h at the running x, and x then advances by that
      // column's width. E.g. x=0 with a state width of 16 and an image width of 20 puts the image
      // at 16 and the label at 36.
      _paint(context, g, _painters[0], x, y, constraints.state, h);
      x += constraints.state;

      _paint(context, g, _painters[1], x, y, constraints.image, h);
      x += constraints.image;

      _paint(context, g, _painters[2], x, y, constraints.label, h);
      x += constraints.label;

      _paint(context, g, _painters[3], x, y, constraints.accelerator, h);
      x += constraints.accelerator;

      _paint(context, g, _painters[4], x, y, constraints.submenu, h);
    }
    else
    {
      // The mirrored order puts the submenu column at the left edge and the state column at the
      // right, using the same widths.
      _paint(context, g, _painters[4], x, y, constraints.submenu, h);
      x += constraints.submenu;

      _paint(context, g, _painters[3], x, y, constraints.accelerator, h);
      x += constraints.accelerator;

      _paint(context, g, _painters[2], x, y, constraints.label, h);
      x += constraints.label;

      _paint(context, g, _painters[1], x, y, constraints.image, h);
      x += constraints.image;

      _paint(context, g, _painters[0], x, y, constraints.state, h);
    }
  }

  /**
   * Holds five entries, none null after construction.
   */
  private Painter[]  _painters;
}
