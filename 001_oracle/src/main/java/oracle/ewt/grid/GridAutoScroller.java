/*
 * Scrolls a Grid one column and/or row at a time, growing the selection to each newly shown one.
 * schedule stores the target grid and directions and starts the timer after 200 ms unless a run is
 * already pending. run, driven by the timer, takes one step and reschedules every 100 ms until
 * neither direction finds a further visible item or cancel is called. All grids share one
 * instance, and repaints are frozen during each step.
 */
package oracle.ewt.grid;

import java.awt.Point;

import oracle.ewt.timer.Timer;

class GridAutoScroller
  implements Runnable
{
  private GridAutoScroller()
  {
  }

  /**
   * _cancel makes a run already handed to the timer return at once, and clearing _scheduled lets
   * the next schedule start the timer again.
   */
  public void cancel()
  {
    _timer.cancel();
    _scheduled = false;
    _cancel = true;
  }


  /**
   * Only stops the scroll when the given grid is the current target.
   */
  public void cancel(Grid scrollee)
  {
    if (_scrollee == scrollee)
      cancel();
  }

  public static GridAutoScroller getAutoScroller()
  {
    if (_sAutoScroller == null)
      _sAutoScroller = new GridAutoScroller();
    return _sAutoScroller;
  }

  public void run()
  {
    if (_cancel)
      return;

    boolean reScheduleH = false;
    boolean reScheduleV = false;
    Point   origin = _scrollee.getCanvasOrigin();
    int row;
    int    col;

    _scrollee.freezeRepaints();

    try
    {
      if (_horizontal)
      {
        col = -1;
        // -origin.x is the canvas x of the viewport's left edge, so the target is the visible
        // column before the one shown there; -1 ends scrolling in this direction.
        if (_hDecrease)
        {
          col = _scrollee.getColumnAt(-origin.x);

          if (col != -1)
            col = _scrollee.getPreviousVisibleColumn(col);
        }
        else
        {
          // The inner width minus origin.x gives the canvas x of the viewport's right edge.
          col = _scrollee.getInnerSize().width;
          col = _scrollee.getColumnAt(col - origin.x);
          if (col != -1)
            col = _scrollee.getNextVisibleColumn(col);
        }

        if (col != -1)
        {
          // Scrolling and growing the selection are done together while holding the grid's paint
          // lock.
          synchronized(_scrollee.__paintLock)
          {
            _scrollee.scrollColumnIntoView(col);

            _scrollee.growSelection(true, col);
            reScheduleH = true;
          }
        }
      }

      if (_vertical)
      {
        row = -1;
        if (_vDecrease)
        {
          row = _scrollee.getRowAt(-origin.y);
          
          if (row != -1)
            row = _scrollee.getPreviousVisibleRow(row);
        }
        else
        {
          row = _scrollee.getInnerSize().height;
          row = _scrollee.getRowAt(row - origin.y);
          if (row != -1)
            row = _scrollee.getNextVisibleRow(row);
        }

        if (row != -1)
        {
          synchronized(_scrollee.__paintLock)
          {
            _scrollee.scrollRowIntoView(row);
            _scrollee.growSelection(false, row);
            reScheduleV = true;
          }
        }
      }
    }
    finally
    {
      // The finally block unfreezes repaints even if a step throws.
      _scrollee.unfreezeRepaints();
    }

    // With no movement, clearing _scheduled lets a later schedule restart the loop.
    if ((!reScheduleH) && (!reScheduleV))
       _scheduled = false;
    else
       _timer.schedule(_REPEAT_SCROLLING_DELAY);
  }

  /**
   * The directions update even while a run is pending, so the running loop picks them up; only the
   * first call starts the timer.
   */
  public void schedule(Grid scrollee, boolean horizontal, boolean isHDecrease, boolean vertical, boolean isVDecrease)
  {
    _scrollee = scrollee;
    _horizontal = horizontal;
    _vertical = vertical;
    _hDecrease = isHDecrease;
    _vDecrease = isVDecrease;
    _cancel = false;
    
    if (_scheduled)
      return;

    _scheduled = true;
    
    _timer.schedule(_INITIAL_SCROLLING_DELAY);
  }

  private Timer _timer = new Timer(this, "GridAutoScroller");
  private Grid _scrollee;
  private boolean _hDecrease;
  private boolean _vDecrease;
  private boolean _horizontal;
  private boolean _vertical;
  private boolean _cancel;
  private boolean _scheduled;

  private static GridAutoScroller _sAutoScroller;
  private static final int _INITIAL_SCROLLING_DELAY = 200;
  private static final int _REPEAT_SCROLLING_DELAY = 100;
}
