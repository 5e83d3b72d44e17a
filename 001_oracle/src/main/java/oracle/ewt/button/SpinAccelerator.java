package oracle.ewt.button;

/**
 * Class for use by spin controls that wish to be able to accelerate
 * at certain trigger points as a button is held down.
 * <p>
 * The accelerator holds a table of segments, each with an interval
 * in ms and an increment.  Call advance() each time a step is
 * performed, and use getInterval() and getIncrement() for the
 * current delay and step size.
 **/
public class SpinAccelerator
{
  /** 
   * Constructs a spin accelerator using the default interval value
   * of 100 ms.  It does not accelerate.
   **/
  public SpinAccelerator()
  {
    this(_DEFAULT_INTERVAL);
  }

  /**
   * Constructs a spin accelerator using the indicated value as a
   * constant interval in ms.
   **/
  public SpinAccelerator(int interval)
  {
    _intervals = new int[1];
    // There is a single segment, so advance never changes state and _counts is never read.
    _intervals[0] = interval;
  }

  /**
   * Constructs a spin accelerator using the indicated parameters
   * to describe the accerator's initial interval, final interval,
   * the number of advances to spend at the initial interval,
   * and the increment used at the final interval.  For example, if
   * the parameters given are: (200, 100, 10, 1), then the interval
   * value will start at 200, and after 10 advances will be 100.
   * The increment is 1 at the initial interval.
   **/
  public SpinAccelerator(int firstInterval, int finalInterval,
                         int accelTime, int finalIncrement)
  {
    _intervals = new int[] { firstInterval, finalInterval };
    _counts = new int[1];
    _counts[0] = accelTime;

    // A null increments table makes getIncrement always return 1.
    if(finalIncrement == 1)
      _increments = null;
    else
      _increments = new int[] { 1, finalIncrement };
  }

  /**
   * Constructs a spin accelerator using the indicated arrays as the
   * source for a set of index-matched paramters for items describing
   * the spin action at various tabulated segments.  counts holds the
   * number of advances spent in each segment but the last.  See
   * the alternate constructor and the advance() method for details,
   * if necessary.  The arrays passed are not modified.
   **/
  public SpinAccelerator(int intervals[], int counts[], int increments[])
  {
    // An empty intervals array is always rejected: with null counts its length must be 1, and
    // otherwise counts would need a length of -1.
    if(intervals == null)
      throw new NullPointerException();

    // Note, increments can be null
    if(increments != null && increments.length != intervals.length)
      throw new IllegalArgumentException();

    if(counts == null)
    {
      if(intervals.length != 1)
        throw new IllegalArgumentException();
    }
    else
    {
      if(counts.length != intervals.length - 1)
        throw new IllegalArgumentException();
    }

    // The arrays are kept by reference, so later changes made by the caller affect this
    // accelerator.
    _intervals = intervals;
    _counts = counts;
    _increments = increments;
  }

  /**
   * Advances state by one step.  Once the number of advances given
   * for the current segment is reached, the next segment is used.
   * Nothing changes once the last segment is reached.
   **/
  public void advance() 
  {
    // Once on the last segment nothing changes, which is why a single-interval table may have null
    // counts.
    if(_series != _intervals.length - 1)
    {
      ++_index;

      // With counts {10, 10}, the 10th advance moves to segment 1 and the 20th to segment 2. A
      // count of zero or less is never matched, so the accelerator stays in that segment.
      if(_index == _counts[_series])
      {
        ++_series;
        _index = 0;
      }
    }
  }
  
  /**
   * Generates an accelerator suited to the given maximum count.
   * Below 10 the interval stays at 200 milliseconds.  Below 60 the
   * interval changes from 200 to 40 milliseconds after 10 advances.
   * Otherwise the interval goes from 200 to 100 to 40 milliseconds,
   * each after 10 advances, and the increment at the last level is
   * maxcount/30.
   * @param  maxcount Maximum number of clicks the user would expect to
   *         press to acheive maximum result.
   * @return new SpinAccelerator
   **/
  static public SpinAccelerator createDefaultAccelerator(int maxcount)
  {
    //
    // For model with less than 10 values: start interval of 200 and 
    // maintain the interval.
    //
    if (maxcount < 10)
      return new SpinAccelerator(200);
    //
    // For moderate maxcounts just have a step of one and have the duration
    // of two levels.
    //
    if (maxcount < 60)
      return new SpinAccelerator(200, 40, 10, 1);
    //
    // For the larger maxcounts have 3 levels for 2 transitions.  
    // The transition counts are 10, starting with an increment
    // of 1 and ending with maxcount/30.
    //
    int[] intervals     = { 200, 100, 40};
    int[] counts        = { 10, 10};
    // Integer division: maxcount 60 gives an increment of 2, and 89 gives 2. Because maxcount is
    // at least 60 here, the increment is at least 2.
    int[] increments    = { 1, 1, maxcount/ 30 };

    return new SpinAccelerator( intervals, counts, increments);
  }

  /**
   * Returns the current increment.  This value will be changing
   * at tabulated segments as advance() is called.
   **/
  public int getIncrement()
  {
    if(_increments == null)
      return 1;

    // _series never exceeds intervals.length - 1, and increments has the same length as intervals.
    return _increments[_series];
  }

  /**
   * Returns the current delay (sleep) time in milliseconds.  This
   * value will be changing at tabulated segments as advance()
   * is called.
   **/
  public int getInterval()
  {
    return _intervals[_series];
  }

  /**
   * Returns the accelerator to its first step in the
   * tabulation array.
   **/
  public void reset()
  {
    // Only the position is reset. The tables are kept.
    _series = _index = 0;
  }

  /** Series controller */
  private int _series = 0;
  /** Index controller */
  private int _index = 0;
  /** Interval change */
  private int  _intervals[];
  /** Tabulation counter */
  private int  _counts[];
  /** Increments tabulations */
  private int _increments[];
  /** Default number of milliseconds between operations */
  private static final int  _DEFAULT_INTERVAL = 100;
}
