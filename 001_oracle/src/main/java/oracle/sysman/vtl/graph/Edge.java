/*
 * Holds one link's two end nodes, the look of each direction's arrow and that direction's counts
 * and data, and paints them. paintYourself draws the line and then calls _paintArrow once per
 * direction; _paintArrow builds a triangle and calls _paintCount for each count it shows. The
 * polygons from the last paint are stored in public fields, so code that picks arrows with the
 * mouse sees whatever was last drawn. Fields without the m_ prefix are public and set by callers
 * directly; the others go through setters.
 */
package oracle.sysman.vtl.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * A link between two nodes of the graph, drawn as a line with an arrow for each direction it
 * carries (from-to, and to-from once it is bi-directional). Each arrow shows its direction's
 * transaction and transaction error counts; a negative count is not shown. The arrows are the
 * parts the mouse picks.
 */
public class Edge
{
  /**
   * Distance in pixels from the arrow tip back to its base.
   */
  private static final int ARROW_LENGTH = 12;
  /**
   * Half the width of the arrow base, in pixels, so the base is twice this wide.
   */
  private static final int ARROW_WIDTH = 6;

  public Node from;
  public Node to;

  public Color fromTo_arrow_color;
  /**
   * Fill colour used when painting; null paints black.
   */
  public Color fromTo_arrow_display_color;
  public boolean fromTo_arrow_fill;
  public boolean fromTo_arrow_drawFocusBox = false;
  /**
   * Replaced by every paint of a visible edge, and null until the first one.
   */
  public Polygon fromTo_arrow;
  public GraphExecuteMenu fromToExecuteMenu;

  public Color toFrom_arrow_color;
  public Color toFrom_arrow_display_color;
  public boolean toFrom_arrow_fill;
  public boolean toFrom_arrow_drawFocusBox = false;
  public Polygon toFrom_arrow;
  public GraphExecuteMenu toFromExecuteMenu;

  // position of the moving data marker, stepped by GraphPanel.drawData
  public boolean data_direction = true;
  public int count = 0;
  public int start_x;
  public int start_y;
  public int endpoint_x;
  public int endpoint_y;

  private boolean m_biDirectional = false;
  private Object m_fromToData;
  private Object m_toFromData;
  private int m_fromToNumTransactions;
  private int m_fromToNumTransactionErrors;
  private int m_toFromNumTransactions;
  private int m_toFromNumTransactionErrors;
  private Image m_transactionImage;
  private Image m_transactionErrorImage;
  private GraphPanel m_panel;

  /**
   * from and to stay null here; they must be set before isVisible, the direction tests or
   * painting, all of which dereference them.
   */
  public Edge(Image transactionImage, Image transactionErrorImage, GraphPanel panel)
  {
    m_transactionImage = transactionImage;
    m_transactionErrorImage = transactionErrorImage;
    m_panel = panel;
  }

  public void setFromToData(Object data)
  {
    m_fromToData = data;
  }

  public Object getFromToData()
  {
    return m_fromToData;
  }

  public void setToFromData(Object data)
  {
    m_toFromData = data;
  }

  public Object getToFromData()
  {
    return m_toFromData;
  }

  public void setFromToNumTransactions(int num)
  {
    m_fromToNumTransactions = num;
  }

  public void setFromToNumTransactionErrors(int num)
  {
    m_fromToNumTransactionErrors = num;
  }

  public void setToFromNumTransactions(int num)
  {
    m_toFromNumTransactions = num;
  }

  public void setToFromNumTransactionErrors(int num)
  {
    m_toFromNumTransactionErrors = num;
  }

  public void setBiDirectional(boolean biDirectional)
  {
    m_biDirectional = biDirectional;
  }

  public boolean getIsBiDirectional()
  {
    return m_biDirectional;
  }

  /**
   * An edge shows only while both its nodes show.
   */
  public boolean isVisible()
  {
    return from.isVisible() && to.isVisible();
  }

  /**
   * Compares node labels, not object identity, and only in the stored orientation.
   */
  public boolean isFromToDirection(String fromLabel, String toLabel)
  {
    return from.getLabel().equals(fromLabel) && to.getLabel().equals(toLabel);
  }

  public boolean isToFromDirection(String fromLabel, String toLabel)
  {
    return m_biDirectional && to.getLabel().equals(fromLabel) && from.getLabel().equals(toLabel);
  }

  public void paintYourself(Graphics g, GraphPanel panel)
  {
    if (!isVisible())
      return;
    // Node positions are doubles and are truncated to whole pixels.
    int x1 = (int) from.getXPos(), y1 = (int) from.getYPos();
    int x2 = (int) to.getXPos(), y2 = (int) to.getYPos();
    g.setColor(Color.black);
    g.drawLine(x1, y1, x2, y2);
    fromTo_arrow = _paintArrow(g, x1, y1, x2, y2, fromTo_arrow_display_color, fromTo_arrow_fill,
                               fromTo_arrow_drawFocusBox, m_fromToNumTransactions,
                               m_fromToNumTransactionErrors);
    // Endpoints are swapped, so the second arrow points back towards from and sits two thirds of
    // the way from to.
    if (m_biDirectional)
      toFrom_arrow = _paintArrow(g, x2, y2, x1, y1, toFrom_arrow_display_color, toFrom_arrow_fill,
                                 toFrom_arrow_drawFocusBox, m_toFromNumTransactions,
                                 m_toFromNumTransactionErrors);
  }

  /**
   * Draws the arrow of one direction two thirds of the way from its start to its end node, with
   * the transaction counts beside it, and returns the arrow outline.
   */
  private Polygon _paintArrow(Graphics g, int x1, int y1, int x2, int y2, Color color,
                              boolean fill, boolean focus, int numTrans, int numErrors)
  {
    double dx = x2 - x1, dy = y2 - y1;
    double len = Math.sqrt(dx * dx + dy * dy);
    // Coincident nodes give length 0; using 1 avoids dividing by zero, and the arrow then shrinks
    // to a single point.
    if (len == 0)
      len = 1;
    double ux = dx / len, uy = dy / len;
    // Example: from (0,0) to (30,0) gives tip (20,0), base (8,0) and corners (8,6) and (8,-6).
    int tipX = (int) (x1 + dx * 2 / 3), tipY = (int) (y1 + dy * 2 / 3);
    int baseX = (int) (tipX - ux * ARROW_LENGTH), baseY = (int) (tipY - uy * ARROW_LENGTH);
    Polygon arrow = new Polygon();
    arrow.addPoint(tipX, tipY);
    // (-uy, ux) is the unit perpendicular to the line, so the two corners lie ARROW_WIDTH to
    // either side of the base point.
    arrow.addPoint((int) (baseX - uy * ARROW_WIDTH), (int) (baseY + ux * ARROW_WIDTH));
    arrow.addPoint((int) (baseX + uy * ARROW_WIDTH), (int) (baseY - ux * ARROW_WIDTH));
    g.setColor(color != null ? color : Color.black);
    if (fill)
      g.fillPolygon(arrow);
    else
      g.drawPolygon(arrow);
    if (focus)
    {
      Rectangle r = arrow.getBounds();
      g.setColor(Color.black);
      // The focus box surrounds the arrow's bounds with a 2-pixel margin.
      g.drawRect(r.x - 2, r.y - 2, r.width + 4, r.height + 4);
    }
    FontMetrics fm = g.getFontMetrics();
    // Counts start ARROW_WIDTH + 2 pixels right of the tip, with their text centred vertically on
    // the tip.
    int tx = tipX + ARROW_WIDTH + 2;
    int ty = tipY;
    g.setColor(Color.black);
    // tx moves past the transaction count, so the error count follows 4 pixels after it; when
    // transactions are hidden, the error count starts at the tip plus 12.
    if (numTrans >= 0)
      tx = _paintCount(g, fm, m_transactionImage, numTrans, tx, ty);
    if (numErrors >= 0)
      _paintCount(g, fm, m_transactionErrorImage, numErrors, tx + 4, ty);
    return arrow;
  }

  private int _paintCount(Graphics g, FontMetrics fm, Image image, int count, int x, int y)
  {
    // The image is drawn only once it has loaded (width above 0), centred on y; otherwise only the
    // number appears.
    if (image != null && image.getWidth(m_panel) > 0)
    {
      g.drawImage(image, x, y - image.getHeight(m_panel) / 2, m_panel);
      x += image.getWidth(m_panel) + 1;
    }
    String s = String.valueOf(count);
    g.drawString(s, x, y + fm.getAscent() / 2);
    // Returns the x just past the drawn text, for the next item to follow.
    return x + fm.stringWidth(s);
  }
}
