/*
 * Paints a tree node as its base painter followed by annotation text. The joined second painter
 * draws the text keyed by IS_ANNOTATION, with its edges padded and its colour switched when the
 * node is disabled. getPaintContext wraps the given context so that this key is answered by the
 * shuttle backend's annotation for the node's name and side, while every other key falls through
 * to the normal lookup.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Paints a painter joined with an annotation text supplied by the shuttle backend.
 * 
 * @see VtoDbObjectsShuttleBackend#getAnnotationFor
 */
class VtoAnnotatedTreeNodePainter extends PainterJoiner
{
  /**
   * The key is matched by identity with ==, so only this exact object fetches the annotation.
   */
  static final Object IS_ANNOTATION = new Object();

  private static final int PAD = 10;
  private static final int BORDER_PAD = 1;

  VtoDbObjectsShuttleBackend m_shuttleBackend;
  int m_side;

  VtoAnnotatedTreeNodePainter(Painter painter, VtoDbObjectsShuttleBackend shuttleBackend, int side)
  {
    super(painter,
          new FixedBorderPainter(
            new EnabledColorChange(new TextPainter(IS_ANNOTATION)), 0, PAD, 0, BORDER_PAD, false),
          13);
    m_shuttleBackend = shuttleBackend;
    m_side = side;
  }

  protected PaintContext getPaintContext(final VxxObjectName name, final PaintContext context,
                                         boolean isFocused, boolean isSelected)
  {
    return new PaintContextProxy()
    {
      public PaintContext getPaintContext()
      {
        return context;
      }

      public Object getPaintData(Object key)
      {
        if (key == IS_ANNOTATION)
        {
          return m_shuttleBackend.getAnnotationFor(name, m_side);
        }

        return super.getPaintData(key);
      }
    };
  }

  public Dimension getSize(PaintContext context)
  {
    // Returning the preferred size here means layout never gets a smaller size for the joined
    // painters.
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int width, int height)
  {
    paint(context, g, 0, 0, width, height);
  }
}
