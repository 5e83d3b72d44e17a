package oracle.ewt.button;

import java.util.EventObject;

/**
 * Sent when a ContinuousButton starts or stops pulsing; the source is the button.
 */
public class PulsingButtonEvent extends EventObject
{
  /**
   * Only a ContinuousButton can be the source.
   */
  public PulsingButtonEvent(ContinuousButton source)
  {
    super(source);
  }
}
