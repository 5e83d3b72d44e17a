package oracle.ewt.lwAWT;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

/**
 * An LWComponent which paints using a Painter.<p>
 *
 **/
public abstract class AbstractPainterComponent extends LWComponent
{
  protected AbstractPainterComponent()
  {
  }

  /**
   * Generates a default name for this component - typically, the
   * basename of the class concatenated with an instance counter
   **/
  protected String getDefaultName()
  {
    // The counter is static and shared by all painter components, so names get numbers in creation
    // order across the process.
    return getBaseClassName() + (_sInstanceCounter++);
  }

  protected int getInvalidateFlags()
  {
    // The painter's flags are OR-ed in, so the painter can only add invalidation and repaint
    // reasons, never remove those of the superclass.
    return super.getInvalidateFlags() |
           getPainter().getInvalidateFlags(getPaintContext());
  }

  public Dimension getMaximumSize()
  {
    // The painter sizes only the interior; converting to outer size adds the border, so all three
    // size queries follow the same rule.
    return convertInnerToOuterSize(
                   getPainter().getMaximumSize(getPaintContext()));
  }

  public Dimension getMinimumSize()
  {
    return convertInnerToOuterSize(
                   getPainter().getMinimumSize(getPaintContext()));
  }

  /**
   * Returns the Painter to be used for painting and size-related
   * calculations on this component.<p>
   **/
  protected abstract Painter getPainter();

  public Dimension getPreferredSize()
  {
    return convertInnerToOuterSize(
                   getPainter().getPreferredSize(getPaintContext()));
  }

  protected int getRepaintFlags()
  {
    return super.getRepaintFlags() |
            getPainter().getRepaintFlags(getPaintContext());
  }

  protected boolean interiorContains(int x, int y, int width, int height)
  {
    // The painter takes the width and height before the point, while this method receives them after it.
    return getPainter().contains(getPaintContext(), width, height, x, y);
  }

  public boolean isInteriorTransparent()
  {
    // The interior is transparent only when both the superclass and the painter say so.
    return (super.isInteriorTransparent() &&
            getPainter().isTransparent(getPaintContext()));
  }

  public void paintInterior(Graphics g)
  {
    Dimension size = getInnerSize();
    // Paints at the interior origin over the full inner size; the border is handled elsewhere.
    getPainter().paint(getPaintContext(), g, 0, 0, size.width, size.height);
  }

  private static int _sInstanceCounter = 0;
}
