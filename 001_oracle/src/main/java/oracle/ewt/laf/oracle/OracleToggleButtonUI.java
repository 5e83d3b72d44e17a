package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.ToggleButtonUI;

/**
 * The UI Delegate for the basic toolbar button, which can be pressed
 * down and have its current state shown
 **/
public abstract class OracleToggleButtonUI extends OracleComponentUI
  implements ToggleButtonUI
{
  /**
   * A four-bit mask over image strip states.
   */
  protected static final int IMAGESTRIP_MASK = 0xF;

  protected OracleToggleButtonUI(LWComponent component)
  {
    super(component);
  }

  /**
   * The base painter is joined to the image and the text, each with 2 pixels of left padding. The
   * constant 13 passed to PainterJoiner sets how they are arranged.
   */
  protected static Painter createComponentPainter(Painter basePainter)
  {
    return 
      new AlignmentPainter(new OracleFocusPainter(
        new PainterJoiner(
          basePainter,
          new PainterJoiner(
            new DirectionalBorderPainter(
              OracleUIUtils.getImageSetPainter(), 0, 2, 0, 0, false),
            new DirectionalBorderPainter(
              OracleUIUtils.getSingleLineTextPainter(), 0, 2, 0, 0, false),
            13),
         13)));
  }

  /**
   * Get the UI Default key used to look up the painter
   */
  protected abstract String getPainterKeyName();

  /**
   * Get the UI Default key used to look up the component painter
   */
  protected abstract String getComponentPainterKeyName();

  public Painter getPainter(LWComponent comp)
  {
    // Painters come from the UI defaults, so each subclass only supplies the key.
    return(getUIDefaults(comp).getPainter(getComponentPainterKeyName()));
  }
}
