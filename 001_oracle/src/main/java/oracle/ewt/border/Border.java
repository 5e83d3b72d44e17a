/*
 * Borders form a chain from outside in, each holding an optional inner border. Insets add up along
 * the chain. Painting draws each border and then the next one inside the rectangle left by that
 * border's own insets. manageNotify gives a BorderManager to every DynamicBorder in the chain and
 * refuses if one already has a manager; unmanageNotify clears them all.
 */
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

public abstract class Border
{

  public Border()
  { this(null); }


  public Border(Border next)
  { _next = next; }


  private Border _getNext()
  { return _next; }


  private void _manageNotify(BorderManager manager)
  {
    // Hands the manager on through the public manageNotify, so each inner link is checked again
    // for an existing manager.
    if (this instanceof DynamicBorder)
      ((DynamicBorder)this).setBorderManager(manager);

    Border next = _getNext();

    if (next != null)
      next.manageNotify(manager);
  }


  private void _paint(Graphics grafix, int x, int y, int width, int height, BorderManager manager)
  {
    paintBorder(grafix, x, y, width, height, manager);

    Border next = _getNext();

    if (next != null)
    {
      Insets insets = getBorderInsets();
      next.paint
      (
        grafix,
        x      + insets.left,
        y      + insets.top,
        width  - (insets.left + insets.right),
        height - (insets.top  + insets.bottom),
        manager
      );
    }
  }


  protected abstract Insets getBorderInsets();


  /**
   * Builds the total from the innermost border outward; for example, an outer border with 2 on
   * each side around an inner one with 1 on each side gives 3 on each side.
   */
  public final Insets getInsets()
  {
    Insets insets;
    Border next = _getNext();

    if (next != null)
      insets = next.getInsets();
    else
      insets = new Insets(0,0,0,0);

    Insets cell = getBorderInsets();

    insets.top    += cell.top;
    insets.left   += cell.left;
    insets.bottom += cell.bottom;
    insets.right  += cell.right;

    return insets;
  }


  public final boolean isManaged()
  {
    if (this instanceof DynamicBorder)
      if (((DynamicBorder)this).getBorderManager() != null)
        return true;

    Border next = _getNext();

    if (next != null)
      return next.isManaged();

    return false;
  }


  /**
   * Throws BorderException if any link already has a manager, so a chain never holds two managers.
   */
  public final void manageNotify(BorderManager manager)
    throws BorderException
  {
    if (isManaged())
      throw new BorderException();

    _manageNotify(manager);
  }


  public void paint(Graphics grafix, int x, int y, int width, int height, BorderManager manager)
  {
    Color original = grafix.getColor();

    paintBorder(grafix, x, y, width, height, manager);
    // Restores the caller's colour so the inner borders and the caller are not left with the
    // colour paintBorder set.
    grafix.setColor(original);

    Border next = _getNext();

    if (next != null)
    {
      // With x=0, width=100, left 2 and right 3, the next border paints at x=2 with width 95.
      Insets insets = getBorderInsets();
      next.paint
      (
        grafix,
        x      + insets.left,
        y      + insets.top,
        width  - (insets.left + insets.right),
        height - (insets.top  + insets.bottom),
        manager
      );
    }
  }


  protected abstract void paintBorder(Graphics grafix, int x, int y, int width, int height, BorderManager manager);


  /**
   * Clears the manager on each DynamicBorder down the chain without checking whether one was set.
   */
  public void unmanageNotify()
  {
    if (this instanceof DynamicBorder)
    {
      DynamicBorder border = (DynamicBorder)this;

      border.setBorderManager(null);
    }

    Border next = _getNext();

    if (next != null)
      next.unmanageNotify();
  }


  /**
   * Inner border, or null at the end of the chain; it is set only by the constructor.
   */
  private Border _next;

}
