package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;

/**
 * UI delegate for a combo box: a choice whose text can also be typed.
 */
public interface ComboBoxUI extends ChoiceUI
{
  /**
   * Border painter for the typed text field of the given combo box.
   */
  BorderPainter getFieldBorderPainter(LWComponent comboBox);
}
