package oracle.ewt.button;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;

/**
 * An abstract implementation of ButtonContent that delegates painting to a 
 * Painter.
 **/
public abstract class AbstractPainterContent extends PaintContextProxy
                                                   implements ButtonContent 
{
  /**
   * Returns the default PaintContext for this object if it is being used as
   * painting content.  The default implementation returns the PaintContext
   * for the component to which this content is associated.
   **/
  protected PaintContext getPaintContext()
  {
    LWComponent comp = getParent();
    if(comp != null)
      return comp.getPaintContext();
    // Without a parent there is no paint context, so this returns null until setParent has been
    // called.
    return null;
  }

  /**
   * Returns the painter used by this object for rendering.
   **/
  protected abstract Painter getPainter();

  /**
   * Returns the container painting this object.
   **/
  public LWComponent getParent()
  {
    return _parent;
  }

  /**
   * Returns the preferred size for this object
   **/
  public Dimension getPreferredSize() 
  {
    Painter painter = getPainter();
    if(painter != null)
      return painter.getPreferredSize(this);

    // With no painter the content takes no space, and the button is sized from its border and
    // focus margin only.
    return new Dimension(0, 0);
  }

  /**
   * Paints itself via delegation to a Painter.
   **/
  public void paint(Graphics g, int x, int y, int width, int height)
  {
    Painter painter = getPainter();
    if(painter != null)
      painter.paint(this, g, x, y, width, height);
  }

  /**
   * Sets the container being painted.
   **/
  public void setParent(LWComponent comp)
  {
    _parent = comp;
  }

  /**
   * Returns a string representation of this object
   **/
  public String toString()
  {
    // getPainter may depend on the parent, so the painter shown here can be null before setParent
    // is called.
    return getClass().getName() + ": " + getPainter();
  }

  private LWComponent _parent;
}
