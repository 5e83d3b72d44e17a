package oracle.ewt.lwAWT.lwText.displayFilter;

/**
 * A run of character indexes, from start up to (not including) end.
 */
public class Range
{
  /**
   * The length is end - start, so start 2 and end 5 cover 2, 3 and 4.
   */
  public Range(int start, int end)
  {
    this.start = start;
    this.end = end;
  }

  public int start;
  public int end;
}
