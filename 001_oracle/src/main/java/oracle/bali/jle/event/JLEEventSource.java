package oracle.bali.jle.event;

/**
 * Something that delivers JLEEvents to its listeners.
 */
public interface JLEEventSource
{
  /**
   * Sources deliver the ten JLEEventListener callbacks to each added listener.
   */
  public void addJLEEventListener(JLEEventListener l);

  public void removeJLEEventListener(JLEEventListener l);
}
