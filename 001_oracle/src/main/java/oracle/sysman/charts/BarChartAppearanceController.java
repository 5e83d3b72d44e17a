package oracle.sysman.charts;

/** Decides the scale and the look of a BarChart's bars. */
public abstract class BarChartAppearanceController
{
  protected BarChart chart;

  /**
   * The chart whose data and marks the controller reads.
   */
  public BarChartAppearanceController(BarChart chart)
  {
    this.chart = chart;
  }

  /** The value at the top of the chart's scale. */
  public abstract int getMaximumDisplayedValue();

  /** The depth in pixels of a bar drawn in 3D; 0 draws flat bars. */
  public abstract int getBarDepth();

  /** The empty bar-wide spaces left between two bars and at each end. */
  protected abstract int getEmptyLabelSpaces();

  /** True to draw each 3D bar as deep as it is wide, whatever getBarDepth says. */
  protected abstract boolean areBarsSquare();
}
