package oracle.ewt.button;

import java.util.Vector;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * A button that, while held down, runs its action again and again: once on the press, then
 * after the delay (which the listeners may change when pulsing starts) and every repeat delay
 * after that, until it is released.
 */
public class ContinuousButton extends PushButton
{
  public ContinuousButton(Runnable action)
  {
    _action = action;
  }

  /**
   * A listener already present is not added twice.
   */
  public synchronized void addPulsingButtonListener(PulsingButtonListener l)
  {
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public synchronized void removePulsingButtonListener(PulsingButtonListener l)
  {
    _listeners.removeElement(l);
  }

  /**
   * Milliseconds until the next pulse.
   */
  public void setDelay(int delay)
  {
    _delay = delay;
  }

  public int getDelay()
  {
    return _delay;
  }

  protected void activate()
  {
    // a push is handled by pulsing, not by an action event
  }

  /**
   * Runs the action once, without pulsing. Nothing runs when the button is disabled or has no
   * action.
   */
  public void simulatePush()
  {
    if (isEnabled() && _action != null)
      _action.run();
  }

  protected void setArmed(boolean armed)
  {
    // The old state is read before super changes it, so only a real change starts or stops
    // pulsing. Setting the same value twice does nothing.
    boolean was = isArmed();
    super.setArmed(armed);
    if (armed && !was)
      _start();
    else if (!armed && was)
      _stop();
  }

  private void _start()
  {
    // Reset before the listeners hear of it, so a listener's setDelay sets only the first wait.
    _delay = _REPEAT_DELAY;
    PulsingButtonEvent e = new PulsingButtonEvent(this);
    // Copied so that a listener may add or remove listeners while being told.
    Vector v = (Vector) _listeners.clone();
    for (int i = 0; i < v.size(); i++)
      ((PulsingButtonListener) v.elementAt(i)).pulseStartPulsing(e);
    if (_action != null)
      _action.run();
    // Scheduled after the first run, so the wait counts from its end.
    TaskScheduler.getDefaultTaskScheduler().schedule(_pulser, _delay);
  }

  private void _stop()
  {
    // Drops the waiting pulse. A pulse already running stops itself, since the button is no longer
    // armed.
    TaskScheduler.getDefaultTaskScheduler().cancel(_pulser);
    PulsingButtonEvent e = new PulsingButtonEvent(this);
    Vector v = (Vector) _listeners.clone();
    for (int i = 0; i < v.size(); i++)
      ((PulsingButtonListener) v.elementAt(i)).pulseEndPulsing(e);
  }

  private class Pulser implements Task
  {
    public void runTask(TaskEvent event)
    {
      // Not rescheduling here ends the chain once the button is released or disabled.
      if (!isArmed() || !isEnabled())
        return;
      // Reset before the action runs, so the action may call setDelay to change the next wait
      // only.
      _delay = _REPEAT_DELAY;
      if (_action != null)
        _action.run();
      TaskScheduler.getDefaultTaskScheduler().schedule(this, _delay);
    }
  }

  private Runnable _action;
  private int _delay = _REPEAT_DELAY;
  private final Vector _listeners = new Vector();
  private final Pulser _pulser = new Pulser();

  /**
   * 50 ms between pulses, which is 20 runs a second.
   */
  private static final int _REPEAT_DELAY = 50;
}
