package oracle.ewt.lwAWT.lwText;

import oracle.ewt.timer.Periodic;

/**
 * Schedules and blinks the text cursor of an LWTextComponent.
 */

final class
  CursorIdler
    implements Runnable
{
  private static final int _IDLE_TIME = 600;

  private static CursorIdler _sCursorIdler;

  /**
   * The constructor counts one reference and getCursorIdler adds none. When release() reaches
   * zero, the singleton is dropped and its Periodic killed, so the next call builds a fresh one.
   */
  private int              _referenceCount;
  private LWTextComponent  _idlee;
  private Periodic         _periodic;

  /**
   * Instances are constructed via calls to getCursorIdler().
   */

  private
    CursorIdler()
  {
    addRef();
  }

  private Periodic
    _getPeriodic()
  {
    // A killed Periodic is replaced, not rescheduled.
    if (_periodic == null || _periodic.isKilled())
      _periodic = new Periodic(this, "CursorIdler");

    return _periodic;
  }

  private boolean _isCursorDrawn;

  private void
    _schedule()
  {
    _getPeriodic().schedule(_IDLE_TIME);

    // The cursor is taken as shown when scheduling, so the first tick erases it.
    _isCursorDrawn = true;
  }

  /**
   * Increments the reference count for the singleton and returns the new
   * reference count.
   */

  public int
    addRef()
  {
    _referenceCount++;

    return _referenceCount;
  }

  /**
   * Cancels the timer if the idlee is 'component'.
   */

  public void
    cancel(
      LWTextComponent component
      )
  {
    if (getIdlee() == component)
      setIdlee(null);
  }

  /**
   * Returns the singleton instance. The reference count is not incremented.
   */
  static CursorIdler
    getCursorIdler()
  {
    if (_sCursorIdler == null)
      _sCursorIdler = new CursorIdler();

    return _sCursorIdler;
  }

  /**
   * Returns the textComponent whose cursor is in the process of being drawn.
   */

  public LWTextComponent
    getIdlee()
  {
    return _idlee;
  }

  public int
    release()
  {
    _referenceCount--;

    if (_referenceCount == 0)
    {
      _sCursorIdler = null;

      if (_periodic != null)
        _periodic.kill();

      _periodic = null;
    }

    return _referenceCount;
  }

  /**
   * Draws the text-cursor of the editor.
   */

  public void
    run()
  {
    LWTextComponent idlee = getIdlee();

    // The flag toggles even with no idlee, so the blink phase keeps going.
    _isCursorDrawn = !_isCursorDrawn;

    if (idlee != null)
    {
      // Only a caret blinks; a non-empty selection stays painted.
      if (idlee.getSelectionStart() == idlee.getSelectionEnd())
      {
        if (_isCursorDrawn)
          idlee.paintSelection();
        else
          idlee.eraseSelection();
      }
    }
  }

  public void
    schedule(
      LWTextComponent component
      )
  {
    LWTextComponent idlee = getIdlee();

    // While another component holds the idler this call does nothing; that component must cancel
    // it first.
    if (idlee == null || idlee == component)
    {
      if (idlee == null)
        setIdlee(component);

     _schedule();
    }
  }

  /**
   * Sets the text component to be updated.
   */

  public void
    setIdlee(
      LWTextComponent component
      )
  {
    // Only a component with an empty selection starts blinking; null or a selection stops the
    // timer.
    if (component != null &&
        component.getSelectionStart() == component.getSelectionEnd())
      _schedule();
    else
      _getPeriodic().cancel();

    _idlee = component;
  }
}
