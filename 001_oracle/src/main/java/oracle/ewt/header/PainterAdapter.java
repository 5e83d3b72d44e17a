package oracle.ewt.header;

import oracle.ewt.painter.AbstractWrappingPainter;

/**
 * Wraps a HeaderItemPainter as the Painter of a Header's items.
 */
class PainterAdapter extends AbstractWrappingPainter
{
  public PainterAdapter(Header header, HeaderItemPainter painter)
  {
    // The header is not kept; only the painter is wrapped.
    super(painter);
  }
}
