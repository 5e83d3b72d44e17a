package oracle.sysman.charts;

/** Told when the user picks a point (x, y) of a curve of a LineGraph. */
public interface LineGraphInputListener
{
  /**
   * curve is an index into the data source's curves.
   */
  void lineGraphPointSelected(int curve, float x, float y);
}
