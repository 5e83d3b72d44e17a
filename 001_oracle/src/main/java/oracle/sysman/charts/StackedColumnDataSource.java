package oracle.sysman.charts;

import java.awt.Color;

/** The columns (categories) of a StackedColumnChart, each stacked from its series' counts. */
public interface StackedColumnDataSource
{
  String getChartTitle();

  int getCategoryCount();

  /** The two lines of the label under a column. */
  String getCategoryLabelLine1(int category);

  String getCategoryLabelLine2(int category);

  /** The sum of all series of a column. */
  long getCategorySum(int category);

  int getSeriesCount();

  /** The count of one series in one column. */
  long getExecutions(int category, int series);

  Color getSeriesColor(int series);

  String getSeriesLegend(int series);
}
