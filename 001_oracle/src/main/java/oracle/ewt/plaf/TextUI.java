package oracle.ewt.plaf;

import java.awt.Cursor;

import oracle.ewt.lwAWT.LWComponent;

/**
 * UI delegate for text components, supplying the mouse cursor over them.
 */
public interface TextUI extends ComponentUI
{
  Cursor getCursor(LWComponent component);
}
