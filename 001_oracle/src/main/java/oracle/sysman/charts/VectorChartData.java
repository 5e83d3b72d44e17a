/*
 * Keeps datums in insertion order and links each one to this data, so its setters repaint the
 * registered charts.
 */
package oracle.sysman.charts;

import java.util.Vector;

/** Chart data held in a Vector, in the order added. */
public class VectorChartData extends ChartData
{
  private Vector data = new Vector();

  public void add(ChartDatum datum)
  {
    data.addElement(datum);
    // This link lets the datum's setters call fireChanged.
    datum.data = this;
    fireChanged();
  }

  public void remove(ChartDatum datum)
  {
    // Removing a datum that is not held changes nothing and repaints nothing.
    if (data.removeElement(datum))
    {
      datum.data = null;
      fireChanged();
    }
  }

  public ChartDatum getDatum(int index)
  {
    return (ChartDatum) data.elementAt(index);
  }

  public int getDatumCount()
  {
    return data.size();
  }
}
