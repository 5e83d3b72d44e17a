package oracle.sysman.emSDK.util.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Stroke;

/**
 * A link between two nodes, drawn as a line with an arrow at the node it leads to (and one at the
 * other end when it is bidirectional); a broken link is dashed; its attributes are written at the
 * middle. The moving-data marker of the graph uses count, start and endpoint.
 */
public class Edge
{
  /**
   * Arrow head size in pixels: 12 along the line and 5 to either side of it.
   */
  private static final int ARROW_LENGTH = 12;
  private static final int ARROW_WIDTH = 5;

  public Node from;
  public Node to;
  public Color fromTo_arrow_color;
  public Color fromTo_arrow_display_color;
  public boolean fromTo_arrow_fill;
  public Polygon fromTo_arrow;
  public boolean fromTo_arrow_drawFocusBox;
  public Color toFrom_arrow_color;
  public Color toFrom_arrow_display_color;
  public boolean toFrom_arrow_fill;
  public Polygon toFrom_arrow;
  public boolean toFrom_arrow_drawFocusBox;
  public boolean data_direction = true;
  public int count;
  public int start_x;
  public int start_y;
  public int endpoint_x;
  public int endpoint_y;

  private boolean m_biDirectional;
  private boolean m_broken;
  private String[] m_attributes;

  public void setBiDirectional(boolean biDirectional)
  {
    m_biDirectional = biDirectional;
  }

  public boolean getIsBiDirectional()
  {
    return m_biDirectional;
  }

  public void setIsBroken(boolean broken)
  {
    m_broken = broken;
  }

  public void setAttributeArray(String[] attributes)
  {
    m_attributes = attributes;
  }

  /** Shown when both its nodes are. */
  public boolean isVisible()
  {
    return from != null && to != null && from.isVisible() && to.isVisible();
  }

  /** True when the edge leads from the node labelled fromLabel to the one labelled toLabel. */
  public boolean isFromToDirection(String fromLabel, String toLabel)
  {
    return from.getLabel().equals(fromLabel) && to.getLabel().equals(toLabel);
  }

  /** True when the edge is bidirectional and its other direction leads from fromLabel to toLabel. */
  public boolean isToFromDirection(String fromLabel, String toLabel)
  {
    return m_biDirectional && to.getLabel().equals(fromLabel) && from.getLabel().equals(toLabel);
  }

  public void paintYourself(Graphics g, FontMetrics fm)
  {
    if (!isVisible())
      return;
    int x1 = (int) from.getXPos(), y1 = (int) from.getYPos();
    int x2 = (int) to.getXPos(), y2 = (int) to.getYPos();
    Color old = g.getColor();
    g.setColor(Color.black);
    // Dashing needs Graphics2D, so on a plain Graphics a broken edge is drawn solid. The old
    // stroke is put back so that later drawing is not dashed.
    if (m_broken && g instanceof Graphics2D)
    {
      Graphics2D g2 = (Graphics2D) g;
      Stroke s = g2.getStroke();
      g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                                   new float[] { 4f, 4f }, 0f));
      g.drawLine(x1, y1, x2, y2);
      g2.setStroke(s);
    }
    else
      g.drawLine(x1, y1, x2, y2);
    // The arrow polygons are rebuilt on every paint and kept in public fields, so they always
    // match the positions last drawn.
    fromTo_arrow = arrow(x1, y1, x2, y2);
    paintArrow(g, fromTo_arrow, fromTo_arrow_display_color, fromTo_arrow_fill, fromTo_arrow_drawFocusBox);
    if (m_biDirectional)
    {
      toFrom_arrow = arrow(x2, y2, x1, y1);
      paintArrow(g, toFrom_arrow, toFrom_arrow_display_color, toFrom_arrow_fill, toFrom_arrow_drawFocusBox);
    }
    if (m_attributes != null && fm != null)
    {
      g.setColor(Color.black);
      // Attributes are written one per line below the midpoint, 4 pixels to the right. A null
      // entry leaves its line blank.
      int x = (x1 + x2) / 2, y = (y1 + y2) / 2;
      for (int i = 0; i < m_attributes.length; i++)
        if (m_attributes[i] != null)
          g.drawString(m_attributes[i], x + 4, y + i * fm.getHeight());
    }
    // Puts back the caller's colour, which the arrows changed.
    g.setColor(old);
  }

  /** The arrow head at (x2, y2), its tip at the rim of the node there. */
  private static Polygon arrow(int x1, int y1, int x2, int y2)
  {
    double len = Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
    Polygon p = new Polygon();
    // Nodes less than a pixel apart give an empty polygon, which also avoids dividing by zero.
    if (len < 1)
      return p;
    double ux = (x2 - x1) / len, uy = (y2 - y1) / len;
    // The tip is pulled back by half a node width, but never by more than half the edge, so it
    // stays at the rim of the node.
    double inset = Math.min(len / 2, Node.WIDTH / 2.0);
    double tx = x2 - ux * inset, ty = y2 - uy * inset;
    double bx = tx - ux * ARROW_LENGTH, by = ty - uy * ARROW_LENGTH;
    p.addPoint((int) tx, (int) ty);
    // The base corners lie ARROW_WIDTH to each side, along the perpendicular (-uy, ux). A
    // rightward edge with its tip at (80, 0) gives corners (68, 5) and (68, -5).
    p.addPoint((int) (bx - uy * ARROW_WIDTH), (int) (by + ux * ARROW_WIDTH));
    p.addPoint((int) (bx + uy * ARROW_WIDTH), (int) (by - ux * ARROW_WIDTH));
    return p;
  }

  private static void paintArrow(Graphics g, Polygon p, Color color, boolean fill, boolean focus)
  {
    // A null colour falls back to black.
    g.setColor(color != null ? color : Color.black);
    if (fill)
      g.fillPolygon(p);
    else
      g.drawPolygon(p);
    if (focus)
    {
      // The focus box is the arrow's bounds grown by 2 pixels on each side.
      java.awt.Rectangle r = p.getBounds();
      g.setColor(Color.black);
      g.drawRect(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
    }
  }
}
