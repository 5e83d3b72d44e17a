package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a check box or radio button, supplying the painter of its mark and label.
 */
public interface ToggleButtonUI extends ComponentUI
{
  Painter getPainter(LWComponent button);
}
