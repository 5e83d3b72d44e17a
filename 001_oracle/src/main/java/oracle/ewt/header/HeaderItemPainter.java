package oracle.ewt.header;

import oracle.ewt.painter.Painter;

/**
 * Painter of a header item; Header wraps it in a PainterAdapter.
 */
public interface HeaderItemPainter extends Painter
{
}
