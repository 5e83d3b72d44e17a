package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Background-interpreting Painter, which determines the background color
 * of the painter based on the current paint state.
 */
public class DateEditorPainter extends ColorChange
{
  /**
   * Creates a DateEditorPainter which fills its background with
   * TEXT_HIGHLIGHT when selected and not disabled.
   * @param background the painter to wrap.
   */
  public DateEditorPainter(Painter background)
  {
    super(background);
  }

  /**
   * Returns the color of the background, depending on the PaintState
   */
  private Color _getFillColor(PaintContext context)
  {
    int     paintState = context.getPaintState();
    boolean onEditable = ((paintState & 4) == 0);
    boolean onSelected = ((paintState & 0x20)   != 0);
    boolean onDisabled = ((paintState & 1) != 0);

    UIDefaults paintDefaults;

    paintDefaults = context.getPaintUIDefaults();

    // The fill is the highlight color only when the item is selected and not disabled; otherwise
    // it is the plain background.
    if (onDisabled || (!onSelected))
      return context.getPaintBackground();
    else
      return paintDefaults.getColor(LookAndFeel.TEXT_HIGHLIGHT);
  }

  /**
   * Returns the color to use when painting the foreground
   */
  protected Color getColor(PaintContext context)
  {
    UIDefaults paintDefaults;

    paintDefaults = context.getPaintUIDefaults();

    int     paintState = context.getPaintState();
    boolean onDisabled = ((paintState & 1) != 0);
    boolean onEditable = ((paintState & 4) == 0);
    boolean onSelected = ((paintState & 0x20)   != 0);


    // Disabled takes precedence over selected, so a disabled selection shows inactive text on the
    // plain background.
    if (onDisabled)
      return paintDefaults.getColor(LookAndFeel.TEXT_INACTIVE_TEXT);
    else if (onSelected)
      return paintDefaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
    else
      return context.getPaintForeground();
  }

  /**
   * Returns flags indicating how the background should be redrawn as
   * the paintFlags change.
  **/
  public int getRepaintFlags(PaintContext context)
  {

    int repaintFlags;

    repaintFlags = super.getRepaintFlags(context);

    repaintFlags |= 0x2000;
    return repaintFlags;
   
  }

  /**
   * Paints the painter.
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y,
                    int width, int height)
  {
    Color oldColor;

    oldColor = g.getColor();
    // The background is filled first, sized by the wrapped painter, and the wrapped content then
    // paints over it.
    g.setColor(_getFillColor(context));
    Dimension size = super.getSize(context, width, height);
    g.fillRect(x, y, size.width, size.height);

    // The caller's color is put back before the wrapped painter draws.
    if (oldColor != null)
      g.setColor(oldColor);

    super.paint(context, g, x, y, width, height);
  }
}
