/*
 * Delegate for a button: image, text and focus painters plus separate unpressed, pressed and
 * disabled borders.
 */
package oracle.ewt.plaf;

import java.awt.Image;

import oracle.ewt.border.Border;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public interface EwtButtonUI extends ComponentUI
{
  Painter getImagePainter(LWComponent button);
  
  Painter getTextPainter(LWComponent button);
  
  Painter getFocusPainter(LWComponent button);

  Border getUnpressedBorder(LWComponent button);

  Border getPressedBorder(LWComponent button);

  Border getDisabledBorder(LWComponent button);

  /**
   * Derives the disabled-state image from the button's normal image.
   */
  Image createDisabledImage(LWComponent button, Image image);
}
