package oracle.ewt.lwAWT.lwText;

import oracle.ewt.timer.Timer;

/**
 * Keeps track of automatic scrolling during click+drag selection.
 */

final class
  AutoScroller
    implements Runnable
{
  private static final int _INITIAL_SCROLLING_DELAY = 100;
  private static final int _REPEAT_SCROLLING_DELAY = 50;

  /**
   * One shared instance serves every field, so only one scrollee is tracked at a time.
   */
  private static AutoScroller _sAutoScroller;

  private LWTextField _scrollee;
  private Timer       _timer = new Timer(this, "AutoScroller");
  private int         _scrollAmount;

  private
    AutoScroller()
  {
  }

  public void
    cancel()
  {
    _timer.cancel();
  }

  public void
    cancel(
      LWTextComponent component
      )
  {
    // Stops only if component is the current scrollee, so another field's scrolling goes on.
    if (_scrollee == component)
      cancel();
  }

  public static AutoScroller
    getAutoScroller()
  {
    if (_sAutoScroller == null)
      _sAutoScroller = new AutoScroller();

    return _sAutoScroller;
  }

  /**
   * Performs the auto-scrolling.
   */

  public void
    run()
  {
    int selectionIndex;

    // Negative amounts scroll from the index under the left canvas edge and stop once it reaches
    // 0.
    if (_scrollAmount < 0)
    {
      selectionIndex = _scrollee.canvasPixelToSelectionIndex(0);

      if (selectionIndex <= 0)
        return;

      selectionIndex += _scrollAmount;

      if (selectionIndex < 0)
        selectionIndex = 0;
    }
    else
    {
      // Positive amounts scroll from the index under the right inner edge, clamped to the text
      // length.
      int caretMax = _scrollee.getText().length();

      selectionIndex = _scrollee.canvasPixelToSelectionIndex(
                         _scrollee.getInnerSize().width);
      if (selectionIndex >= caretMax)
        return;

      selectionIndex += _scrollAmount;

      if (selectionIndex > caretMax)
        selectionIndex = caretMax;
    }

    TextPosition position = _scrollee.getPosition(selectionIndex);

    _scrollee.scrollSelectionIntoView(position);
    _scrollee.growSelection(position);

    /* after the initial delay the scrolling repeats at a shorter interval */
    _timer.schedule(_REPEAT_SCROLLING_DELAY);
  }

  /**
   * Schedules the updating of the specified TextField.
   *
   * @param scrollee TextField to be scrolled
   * @param scrollAmount number of characters to scroll by; negative
   *        values scroll towards the start of the text
   */

  public void
    schedule(
      LWTextField scrollee,
      int         scrollAmount
      )
  {
    _scrollee      = scrollee;
    _scrollAmount = scrollAmount;

    // This replaces any earlier scrollee and amount. The first step runs after 100 ms. run() then
    // repeats every 50 ms until an edge is reached or cancel() is called.
    _timer.schedule(_INITIAL_SCROLLING_DELAY);
  }
}
