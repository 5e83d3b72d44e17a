package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.scrolling.arrowBox.ArrowBox;

/**
 * A UI delegate for arrowBox
 * 
 */
public class OracleArrowBoxUI extends OracleSpinButtonUI
{
  public OracleArrowBoxUI(LWComponent uiContext)
  {
    super(uiContext);
  }

  // add our special painters to the painter chains.
  protected Painter createSpinPainter(LWComponent c, int direction, int type)
  {
    return new OracleButtonPainter(
         new PainterStacker(
         _FILLED_PAINTER, 
         new FixedAlignmentPainter(getArrowPainter(c, direction))));
  }

  // maximum painters that can be used in the arrowbox
  protected int getMaxPainters()
  {
    return 4;
  }

  /**
   * Returning 0 means the arrows add no spin step to the value.
   */
  protected int getSpinIncrement(LWComponent c)
  {
    return 0;
  }

  protected boolean isVertical(LWComponent c)
  {
    // Orientation 1 counts as vertical; every other value is treated as horizontal.
    return (((ArrowBox)c).getOrientation() == 1);
  }

  private static final Painter _FILLED_PAINTER =
    new FGBGColorChange(FilledRectPainter.getPainter());
}
