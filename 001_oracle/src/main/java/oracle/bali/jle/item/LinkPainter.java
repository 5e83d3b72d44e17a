package oracle.bali.jle.item;

import java.awt.Graphics;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Rectangle2D;

/**
 * Draws and hit-tests a link.
 */
public interface LinkPainter
{
  /**
   * The bounds of the link in its parent's space, or null.
   */
  public Rectangle2D getLinkBounds(LinkItem link);

  public boolean hitTest(LinkItem link, double x, double y);

  public void paintLink(LinkItem link, Graphics g, AffineTransform transform);
}
