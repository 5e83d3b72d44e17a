package oracle.ewt.event.tracking;

import java.awt.event.KeyListener;

/**
 * A component that lets key filters see the key events of everything inside it.
 */
public interface KeyFilterProvider
{
  public void addKeyFilter(KeyListener listener);

  /**
   * Takes the same listener instance that was passed to addKeyFilter.
   */
  public void removeKeyFilter(KeyListener listener);
}
