package oracle.sysman.vt.graphicalLayout;

import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPainter;

/**
 * <p> Description: Implements LinkPainter and paints the GLink. </p>
 */
 
class GLinkPainter implements LinkPainter
{
  private GraphicalLayout _layout;

  // inherit Javadoc
  public Rectangle2D getLinkBounds(LinkItem link)
  {
    // The cast assumes this painter is only handed GLink items; any other LinkItem throws
    // ClassCastException.
    GLink gLink = (GLink) link;
    // A link that has not been laid out yet has no bounds, so null is returned and nothing is
    // painted.
    if (!gLink.getIsLayedOut())
      return null;

    Rectangle bounds = gLink.getRect();
    Rectangle2D link2D = new Rectangle2D.Double();
    double engineX = _layout.getEngineX();
    double engineY = _layout.getEngineY();

    // note that we scale the rectangle at runtime
    link2D.setBounds(bounds.x * engineX, bounds.y * engineY, 
                     bounds.width * engineX, bounds.height * engineY);
    return link2D;
  }

  // inherit Javadoc
  public boolean hitTest(LinkItem link, double x, double y)
  {
    // Links never report a hit, so clicks fall through to whatever lies beneath them.
    return false;
  }

  // inherit Javadoc
  public void paintLink(LinkItem link, Graphics g, AffineTransform transform)
  {
    GLink gLink = (GLink) link;
    if (!gLink.getIsLayedOut())
      return;

    // we simply call the GLink object to paint itself
    gLink.draw(_layout, g); 
  }

  /**
   * Must be called before any bounds are requested, since getLinkBounds reads the engine scale
   * from the layout.
   */
  protected void setGLayout(GraphicalLayout layout)
  {
    _layout = layout;
  }
}
