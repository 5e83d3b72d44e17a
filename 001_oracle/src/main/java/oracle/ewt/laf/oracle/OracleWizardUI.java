/*
 * Builds the painters for a wizard's Next and Previous buttons. Each joins an arrow image with the
 * button's text, drawn by the shared truncating text painter with disabled-state handling. The
 * arrow points left or right depending on the component's reading direction, and Next always
 * points the opposite way from Previous. New painter objects are created on every call.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.plaf.WizardUI;

public class OracleWizardUI extends OracleComponentUI
                            implements WizardUI
{
  public OracleWizardUI(LWComponent item)
  {
    super(item);
  }

  /**
   * For Previous, reading direction 2 gives the right arrow and any other value the left arrow.
   * Flipping the choice for Next makes the two buttons always point away from each other.
   */
  private Painter _createImagePainter(LWComponent item, boolean isNext)
  {
    UIDefaults   defaults = getUIDefaults(item);
    int          dir = item.getActualReadingDirection();
    // reading direction 2 selects the right arrow for the previous button
    boolean      rightDir = (dir == 2);
    String       imageName;

    if (isNext)
      rightDir = !rightDir;

    if (rightDir)
      imageName = "Shuttle.rightArrow";
    else
      imageName = "Shuttle.leftArrow";

    // The arrow image is wrapped as a one-image strip so ImageSetPainter can paint it.
    ImageStrip is = new ImageStrip(defaults.getImage(imageName), 1);

    return new ImageSetPainter(is);
  }
  
  /**
   * This differs from the Previous painter only in the arrow chosen and in the value 10, where
   * Previous passes 13. Both surround the text with the same 0, 2, 0, 0 border values.
   */
  public Painter getNextPainter(LWComponent item)
  {
    return new PainterJoiner(_createImagePainter(item, true),
                             new DirectionalBorderPainter(
                             new AlignmentPainter(
                             new DisablingPainter(
                             OracleUIUtils.getTruncatingTextPainter())),
                             0, 2, 0, 0),
                             10, true);
  }

  public Painter getPreviousPainter(LWComponent item)
  {
    return new PainterJoiner(_createImagePainter(item, false),
                             new DirectionalBorderPainter(
                             new AlignmentPainter(
                             new DisablingPainter(
                             OracleUIUtils.getTruncatingTextPainter())),
                             0, 2, 0, 0),
                             13, true);
  }
}
