package oracle.sysman.charts;

/** A point of a chart, in data or in screen coordinates. */
public class Pointf
{
  /**
   * Public and mutable; Matrix changes them in place.
   */
  public float x;
  public float y;

  public Pointf(float x, float y)
  {
    this.x = x;
    this.y = y;
  }
}
