package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Matrix;
import oracle.sysman.charts.Pointf;

/**
 * Line graph showing the cumulated performance gain against the size
 * of the recommendations.
 */
public class PerformanceGraph extends LineGraph
{
  /** Constants --------------------------------------------------- */

  /** size of the left margin */
  static final int LEFT = 65;

  /** size of the right margin */
  static final int RIGHT = 10;

  /** size of the top margin when not built from a cube */
  static final int TOP = 30;

  /** size of the top margin when built from a cube */
  static final int TOP_OLAP = 35;

  /** size of the bottom margin when not built from a cube */
  static final int BOTTOM = 90;

  /** size of the bottom margin when built from a cube */
  static final int BOTTOM_OLAP = 75;

  /** specify the ideal width of each grid square in pixels */
  static final int IDEAL_GRID_SPACING_X = 30;

  /** specify the ideal height of each grid square in pixels */
  static final int IDEAL_GRID_SPACING_Y = 15;

  /** Whether this graph is built from a cube. */
  private boolean _fromCube;


  /**
   * Creates a new PerformanceGraph object.
   *
   * @param ldsPg  the data source for the performance graph
   * @param aFromCube  whether this performance graph is built from a cube
   */
  public PerformanceGraph(PerformanceGraphDataSource ldsPg,
    boolean aFromCube)
  {
    // The data source is the only one drawGraph and drawLegend accept, since both cast it to
    // PerformanceGraphDataSource.
    super(ldsPg);

    _fromCube = aFromCube;

    if (!aFromCube)
    {
      setTopBorder(TOP);
    }
    else
    {
      setTopBorder(TOP_OLAP);
    }

    setLeftBorder(LEFT);
    setRightBorder(RIGHT);

    if (!aFromCube)
    {
      setBottomBorder(BOTTOM);
    }
    else
    {
      setBottomBorder(BOTTOM_OLAP);
    }

    setIdealGridSpacingX(IDEAL_GRID_SPACING_X);
    setIdealGridSpacingY(IDEAL_GRID_SPACING_Y);

    // Both axes start at zero, which matches the curve's first point at zero size and zero gain.
    setXAxisMustStartAtZero(true);
    setYAxisMustStartAtZero(true);

    setXAxisInputHandleVisible(true);
  }


  /**
   * Override to show two colors for the points on the curve:
   * points whose action is 2 are filled in the retain color,
   * the others in the curve color.
   *
   * @param g          graph graphic object.
   * @param trans      co-ordinate translation adjuster.
   * @param lds        performance graph data source.
   */
  protected void drawGraph(Graphics g, Matrix trans,
    LineGraphDataSource lds)
  {
    // The original color is put back at the end so later painting is not affected.
    Color origionalColor = g.getColor();

    int numCurvePoints = lds.getPointCount(0);

    // Point 0 is the origin of the cumulative curve; points are placed relative to the axis start
    // before being transformed.
    Pointf startPoint = new Pointf(lds.getCurveX(0, 0) -
        xAxisStart,
        lds.getCurveY(0, 0) -
        yAxisStart);

    trans.transform(startPoint);

    int x1 = Math.round(startPoint.x);
    int y1 = Math.round(startPoint.y);

    // Only curve 0 is drawn, and no marker is drawn at point 0.
    for (int n1 = 1; n1 < numCurvePoints; n1++)
    {
      Pointf endPoint = new Pointf(lds.getCurveX(0, n1) -
          xAxisStart,
          lds.getCurveY(0, n1) -
          yAxisStart);

      trans.transform(endPoint);

      int x2 = Math.round(endPoint.x);
      int y2 = Math.round(endPoint.y);

      // The color is set again on every segment because the marker below may have switched it to
      // the retain color.
      g.setColor(lds.getCurveColor(0));
      g.drawLine(x1, y1, x2, y2);

      // getAction counts from 1, so point n1 carries the action of recommendation n1 - 1 in the
      // array.
      if(((PerformanceGraphDataSource)lds).getAction(n1) == 2)
        g.setColor(((PerformanceGraphDataSource)lds).getRetainColor());

      g.fillRect(x2 - 2, y2 - 2, 4, 4);

      x1 = x2;
      y1 = y2;
    }

    g.setColor(origionalColor);
  }


  /**
   * Draw the legend for curve, retained candiate, and highlight point.
   *
   * @param g          graph graphic object.
   * @param trans      co-ordinate translation adjuster.
   * @param lds        performance graph data source.
   */
  protected void drawLegend(Graphics g, Matrix trans,
    LineGraphDataSource lds)
  {
    Font originalFont = g.getFont();

    g.setFont(new Font(originalFont.getName(), Font.PLAIN, 11));

    Pointf p = new Pointf(0.0F, 0.0F);
    trans.transform(p);

    // The legend sits below the chart origin, 40 pixels left of it and 60 pixels down, with one
    // 15-pixel row per entry.
    int legendX = Math.round(p.x) - 40;
    int legendY = Math.round(p.y) + 60;

    String curveLegend = lds.getCurveLegend(0);

    if (curveLegend != null)
    {
      Color originalColor = g.getColor();

      g.setColor(lds.getCurveColor(0));
      g.fillRect(legendX, legendY - 6, 4, 4);
      g.drawString(curveLegend, legendX + 10, legendY);
      g.setColor(originalColor);
      legendY += 15;
    }

    // Only display the retain legend when not built from a cube.
    if (!_fromCube)
    {
      // The retain entry is left out for cube-built graphs, yet points with action 2 are still
      // drawn in the retain color.
      String retainLegend = ((PerformanceGraphDataSource)lds).getRetainLegend();

      if (retainLegend != null)
      {
        Color originalColor = g.getColor();

        g.setColor(((PerformanceGraphDataSource)lds).getRetainColor());
        g.fillRect(legendX, legendY - 6, 4, 4);
        g.drawString(retainLegend, legendX + 10, legendY);
        g.setColor(originalColor);
        legendY += 15;
      }
    }

    String highlightLegend = lds.getHighlightPointLegend();

    if (highlightLegend != null)
    {
      Color originalColor = g.getColor();

      g.setColor(lds.getHighlightColor());
      drawCrossMark(g, legendX + 2, legendY - 4);
      g.drawString(highlightLegend, legendX + 10, legendY);
      g.setColor(originalColor);
    }

    g.setFont(originalFont);
  }
}
