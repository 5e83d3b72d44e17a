package oracle.mtg.migration;

import java.util.Hashtable;

/**
 * interface used to share changes to the log database
 */

public interface LogListener
{
  /**
   * htable may be null when the received payload could not be deserialized.
   */
  public void logChanged(Hashtable htable);
}
