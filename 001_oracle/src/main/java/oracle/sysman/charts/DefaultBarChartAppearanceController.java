package oracle.sysman.charts;

/** Scales the bars to the largest value of the chart's data and marks; square 3D bars. */
public class DefaultBarChartAppearanceController extends BarChartAppearanceController
{
  public DefaultBarChartAppearanceController(BarChart chart)
  {
    super(chart);
  }

  public int getMaximumDisplayedValue()
  {
    // Starting at 0 means all-negative data gives 0, which BarChart raises to 1.
    double max = 0;
    ChartData[] sets = { chart.getData(), chart.getMarkData() };
    for (int k = 0; k < sets.length; k++)
      for (int i = 0; sets[k] != null && i < sets[k].getDatumCount(); i++)
        max = Math.max(max, sets[k].getDatum(i).getValue());
    // Rounded up so the largest bar fits: 7.2 becomes 8.
    return (int) Math.ceil(max);
  }

  public int getBarDepth()
  {
    return 10;
  }

  protected int getEmptyLabelSpaces()
  {
    return 2;
  }

  protected boolean areBarsSquare()
  {
    // So BarChart takes the depth from the bar width and never uses getBarDepth's 10.
    return true;
  }
}
