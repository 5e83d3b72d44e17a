package oracle.sysman.charts;

import java.awt.Component;
import java.util.Vector;

/** The values a chart shows. The charts built on it repaint when a value is added, removed or changed. */
public abstract class ChartData
{
  /**
   * The components to repaint on change. This class has no way to remove one.
   */
  private Vector charts = new Vector();

  public abstract void add(ChartDatum datum);

  public abstract void remove(ChartDatum datum);

  public abstract ChartDatum getDatum(int index);

  public abstract int getDatumCount();

  /** The sum of all values. */
  public double getTotal()
  {
    double total = 0;
    // Negative values are summed as they are; no data gives 0.
    for (int i = 0; i < getDatumCount(); i++)
      total += getDatum(i).getValue();
    return total;
  }

  void addChart(Component chart)
  {
    charts.addElement(chart);
  }

  protected void fireChanged()
  {
    for (int i = 0; i < charts.size(); i++)
      ((Component) charts.elementAt(i)).repaint();
  }
}
