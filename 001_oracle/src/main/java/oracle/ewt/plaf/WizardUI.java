package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a wizard, supplying the painters of its Back and Next buttons.
 */
public interface WizardUI extends ComponentUI
{
  Painter getPreviousPainter(LWComponent wizard);

  Painter getNextPainter(LWComponent wizard);
}
