package oracle.sysman.charts;

import java.awt.Color;
import java.text.Format;

/** The curves a LineGraph draws, with their titles, legends and the highlighted point. */
public interface LineGraphDataSource
{
  String getChartTitle();

  String getXAxisTitle();

  String getYAxisTitle();

  Format getXAxisFormat();

  Format getYAxisFormat();

  /**
   * Curves run from 0 to getCurveCount() - 1, each with its own point count.
   */
  int getCurveCount();

  int getPointCount(int curve);

  float getCurveX(int curve, int point);

  float getCurveY(int curve, int point);

  Color getCurveColor(int curve);

  String getCurveLegend(int curve);

  /** The point to highlight, or null. */
  Pointf getHighlightPoint();

  Color getHighlightColor();

  /**
   * Goes with getHighlightPoint and getHighlightColor.
   */
  String getHighlightPointLegend();

  /** The tool tip at (x, y) on the curve. */
  String getToolTip(int curve, float x, float y);
}
