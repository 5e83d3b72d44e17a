/*
 * Forwards each sizing, flag, hit-testing, transparency and paint call to one wrapped painter,
 * chosen through getWrappedPainter(context). Every forwarding method goes through that context
 * form, so a subclass that overrides it redirects all of them at once. The painter given at
 * construction is kept for the object's life, and a null one is replaced by the shared
 * NullPainter. That lets the forwarding calls run without null checks.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A painter that hands each call on to a wrapped painter; subclasses change some of the calls
 * or choose the wrapped painter per context.
 */
public abstract class AbstractWrappingPainter extends AbstractPainter
{
  public AbstractWrappingPainter()
  {
    this(null);
  }

  public AbstractWrappingPainter(Painter wrappedPainter)
  {
    // Substituting NullPainter keeps _wrappedPainter non-null, so a wrapper built with no content
    // still answers every call rather than throwing.
    _wrappedPainter = (wrappedPainter != null) ? wrappedPainter : NullPainter.getPainter();
  }

  /**
   * The painter given at construction.
   */
  public Painter getWrappedPainter()
  {
    return _wrappedPainter;
  }

  /**
   * The default ignores the context; a subclass can override this to pick a painter per paint
   * state while keeping the constructed one as the fallback.
   */
  protected Painter getWrappedPainter(PaintContext context)
  {
    return _wrappedPainter;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return getWrappedPainter(context).getInvalidateFlags(context);
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    return getWrappedPainter(context).getMaximumSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getWrappedPainter(context).getMinimumSize(context);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return getWrappedPainter(context).getPreferredSize(context);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter)
  {
    return getWrappedPainter(context).getPainterAt(context, width, height, x, y,
                                                   interestedPainter);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return getWrappedPainter(context).getRepaintFlags(context);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    return getWrappedPainter(context).getSize(context, width, height);
  }

  public boolean isTransparent(PaintContext context)
  {
    return getWrappedPainter(context).isTransparent(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    getWrappedPainter(context).paint(context, g, x, y, width, height);
  }

  private Painter _wrappedPainter;
}
