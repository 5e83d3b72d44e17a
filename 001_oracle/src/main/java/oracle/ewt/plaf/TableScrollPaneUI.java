package oracle.ewt.plaf;

import oracle.ewt.painter.Painter;

/**
 * UI delegate for the scroll box of a table; paints the corners beside its scrollbars.
 */
public interface TableScrollPaneUI extends ScrollPaneUI
{
  Painter getCornerPainter(int position);
}
