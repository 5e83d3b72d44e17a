/*
 * Fills the finished share of a progress bar. paint reads a BoundedRangeModel from the paint data
 * under "Model" and scales value minus minimum to the width. It fills that many pixels from the
 * left, or from the right when the reading direction is 2. The constructor is private, so
 * getPainter's single instance serves all callers.
 */
package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints the part of a progress bar that is done, from the start side, in the highlight color,
 * for the model found in the paint context under "Model".
 */
public class ProgressBarPainter extends AbstractPainter
{
  private ProgressBarPainter()
  {
  }

  public static Painter getPainter()
  {
    return _sInstance;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(20, 12);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(150, 16);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 1 | 0x4000;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = context.getPaintData("Model");
    // Any other data, including none, paints nothing.
    if (!(data instanceof BoundedRangeModel))
      return;
    BoundedRangeModel model = (BoundedRangeModel) data;
    int range = model.getMaximum() - model.getMinimum();
    // A range that is not positive paints nothing, which also avoids dividing by zero.
    if (range <= 0)
      return;
    // The long cast keeps width times offset from overflowing int. Example: width 150, minimum 0,
    // maximum 200 and value 50 give 150*50/200 = 37 pixels.
    int done = (int) ((long) width * (model.getValue() - model.getMinimum()) / range);
    // Clamps out-of-range values: a value below the minimum fills nothing, and one above the
    // maximum fills the whole width.
    done = Math.max(0, Math.min(width, done));
    UIDefaults defaults = context.getPaintUIDefaults();
    Color fill = (defaults != null) ? defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT) : null;
    Color old = g.getColor();
    // Blue is used when the defaults or their highlight color are missing.
    g.setColor((fill != null) ? fill : Color.blue);
    if (context.getReadingDirection() == 2)
      g.fillRect(x + width - done, y, done, height);
    else
      g.fillRect(x, y, done, height);
    g.setColor(old);
  }

  private static final ProgressBarPainter _sInstance = new ProgressBarPainter();
}
