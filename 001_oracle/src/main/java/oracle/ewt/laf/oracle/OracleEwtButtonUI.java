/*
 * Supplies the parts an EWT button paints with: three shared borders for the unpressed, pressed
 * and disabled states, a focus painter, image and single-line text painters from OracleUIUtils,
 * and disabled images made by running the look and feel's disabling filter over the button image.
 * Except for createDisabledImage, every getter ignores its target argument.
 */
package oracle.ewt.laf.oracle;

import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.border.Border;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.EwtButtonUI;

/**
 * UI delegate for <code>oracle.ewt.button.Button</code>.
 * @see oracle.ewt.laf.oracle.OracleToggleButtonUI
 * @see oracle.ewt.laf.basic.BasicToggleButtonUI
 * @see oracle.ewt.laf.oracle.OracleButtonPainter
 */
public class OracleEwtButtonUI extends OracleComponentUI
                               implements EwtButtonUI
{
  public OracleEwtButtonUI(LWComponent target)
  {
    super(target);
  }

  public Image createDisabledImage(LWComponent target, Image image)
  {
    // The filter is looked up in the target's own UIDefaults on each call, so the result follows
    // whichever defaults that target uses.
    return ImageUtils.createFilteredImage(image,
                                          getUIDefaults(target).getImageFilter(
                LookAndFeel.DISABLING_FILTER));
  }

  public Border getDisabledBorder(LWComponent target)
  {
    return _DISABLED_BORDER;
  }

  public Painter getFocusPainter(LWComponent target)
  {
    if (_sFocusPainter == null)
    {
      // Created on first use and kept for all buttons; the NullPainter child leaves only the focus
      // lines, padded by the border thickness on two sides.
      _sFocusPainter =
              new FixedBorderPainter(new OracleFocusPainter(
                                                  NullPainter.getPainter()),
                                     0, _DEFAULT_BORDER_THICKNESS,
                                     0, _DEFAULT_BORDER_THICKNESS);
    }

    return _sFocusPainter;
  }

  public Painter getImagePainter(LWComponent target)
  {
    return OracleUIUtils.getAlignedImagePainter();
  }

  public Border getPressedBorder(LWComponent target)
  {
    return _PRESSED_BORDER;
  }

  public Painter getTextPainter(LWComponent target)
  {
    return OracleUIUtils.getSingleLineTextPainter();
  }

  public Border getUnpressedBorder(LWComponent target)
  {
    return _UNPRESSED_BORDER;
  }

  private static final int _DEFAULT_BORDER_THICKNESS = 2;

  // Button border states: 0 unpressed, 1 pressed, 2 disabled
  private static final Border _PRESSED_BORDER = new OracleButtonBorder(1);
  /**
   * Static final, so each state's border is one instance shared by all buttons.
   */
  private static final Border _UNPRESSED_BORDER = new OracleButtonBorder(0);

  private static final Border _DISABLED_BORDER = new OracleButtonBorder(2);

  private static Painter _sFocusPainter;
}
