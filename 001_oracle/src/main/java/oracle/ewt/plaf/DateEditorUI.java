/*
 * Delegate for a date editor that adds a text painter, a painter for selected text and insets for
 * its spin button.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public interface DateEditorUI extends ComponentUI
{
  Painter getTextPainter(LWComponent component);

  Painter getSelectionTextPainter(LWComponent component);

  ImmInsets getSpinButtonInsets(LWComponent component);
}
