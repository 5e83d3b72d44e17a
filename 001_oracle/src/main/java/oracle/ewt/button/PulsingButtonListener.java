package oracle.ewt.button;

import java.util.EventListener;

/**
 * Listener interface for PulsingButton
 **/
public interface PulsingButtonListener extends EventListener 
{
  /**
   * Signals the end of pulsing.
   **/
  public void pulseEndPulsing(PulsingButtonEvent e);

  /**
   * Signals the start of pulsing.
   **/
  public void pulseStartPulsing(PulsingButtonEvent e);
}
