package oracle.ewt.meter;

import java.awt.Graphics;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MeterUI;
import oracle.ewt.timer.Periodic;

/**
 * A busy bar to indicate that the application is busy with some task. 
 * The application can configure the speed of the busy bar.
 */
public class BusyBar extends AbstractPainterComponent
{

  /**
   * An indeterminate animation: each timer tick bumps _state and repaints while the bar is
   * showing.
   */
  public BusyBar()
  {
    setAlignment(3);
  }

  private void _fireAccessibleBusy(boolean isOn)
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
    {
      // BUSY is the new value when turned on and the old value when turned off, with null on the
      // other side.
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                            (isOn)
                            ? null
                            : AccessibleState.BUSY,
                            (isOn)
                            ? AccessibleState.BUSY
                            : null);
    }
  }

  /**
   * Returns early unless start() has run and stop() has not, so a paint alone never starts the
   * animation.
   */
  private synchronized void _start()
  {
    // If stop has been called, bail here.
    if (_running == false)
      return;

    if (_timer == null)
    {
      _timer = new Periodic(new _RunnableImpl());
      _timer.setName("BusyBar");
      _timer.setDaemon(true);
    }

    // Reuses one Periodic per bar; the daemon flag keeps it from holding the JVM open.
    _timer.schedule(_timerSpeed);

  }
  /**
   * Clears _timer so a later paint or start() can create a new one.
   */
  synchronized void _stop()
  {
      if (_timer != null)
      {
          _timer.kill();
          _timer = null;
      }
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }
 
  /**
   * Returns the label for the busy bar.
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * A null key is treated as "State", so the painter gets the tick counter by default; an empty
   * label is passed as null.
   */
  protected Object getPaintData(Object key)
  {
    Object data = null;
    // override paint data for "State" and "Label" keys
    if ((key == null) || (key == "State"))
    {
      data = IntegerUtils.getInteger(_state);
    }
    else if (key == "Label")
    {
      String label = getLabel();
      if ((label != null) && (label.length() > 0))
        data = label;
    }
    // check super
    else
    {
      data = super.getPaintData(key);
    }

    return data;
  }

  public Painter getPainter()
  {
    return ((MeterUI)getUI()).getPainter(this);
  }

  /**
   * @return The timer interval of the busy bar animation.
   */
  public int getSpeed()
  {
    return _timerSpeed;
  }

  public Object getUIClassID()
  {
    return "BusyBarUI";
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);

    // Lazy start on first paint covers start() being called before the bar was showing.
    if (_timer == null)
    {
      // During an initial paint, we start the timer.
      _start();
    }
  }


  /**
   * Kills the timer once the bar leaves its hierarchy; _running stays set, so the next paint
   * restarts it.
   */
  public void removeNotify()
  {
    super.removeNotify();

    // Clean this up, so its not just sitting around slurping cpu and memory.
    _stop();
  }

  public void setLabel(String newLabel)
  {
    // Compares by reference, so an equal but distinct string still repaints.
    if (newLabel != _label)
    {
      _label = newLabel;
      repaint();
    }

  }

  /**
   * Configures the speed of the busy bar animation.
   * @param value The speed (smaller numbers == faster animation).
   */
  public synchronized void setSpeed(int value)
  {
    // Reschedules a live timer so the new interval applies at once.
    _timerSpeed = value;
    if (_timer != null)
      _timer.schedule(_timerSpeed);
  }

  /**
   * Begins the animation of the busy bar.
   */
  public synchronized void start()
  {
    _running = true;
    if (isShowing())
      _start();

    _fireAccessibleBusy(true);
  }

  /**
   * Stops the animation of the busy bar. Note that the application must
   * call this method to stop the animation of the busy bar.  
   */
  public synchronized void stop()
  {
    _running = false;
    _stop();

    _fireAccessibleBusy(false);
  }

  /**
   * Stops itself when the bar is no longer showing; the next paint restarts it while _running is
   * set.
   */
  private class _RunnableImpl implements Runnable
  {
    public void run()
    {
        if (isShowing())
        {
            _state++;
            repaint();
        }
        else
        {              
          _stop();
        }
    }
  }

  private static class Access extends AccessibleLWComponent
  {
    private final BusyBar busyBar;

    public Access(BusyBar busyBar)
    {
        super(busyBar);
        this.busyBar = busyBar;
    }

    public AccessibleRole getAccessibleRole()
    {
        return AccessibleRole.PROGRESS_BAR;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
        AccessibleStateSet result = super.getAccessibleStateSet();
        // BUSY follows _running, not whether the timer is actually ticking.
        if(busyBar._running)
            result.add(AccessibleState.BUSY);
        return result;
    }
  }

  private         int      _state = 0;
  boolean _running;
  private         Periodic   _timer;
  /**
   * Default tick interval is 50; smaller numbers animate faster.
   */
  private         int      _timerSpeed = 50;
  private         String   _label;

}
