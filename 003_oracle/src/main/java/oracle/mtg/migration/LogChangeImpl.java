package oracle.mtg.migration;

import java.util.Hashtable;

/**
 * passes changes to the log database on to a log listener
 */

public class LogChangeImpl implements LogChange
{
  private LogListener m_logListener;
  
  public LogChangeImpl(LogListener logListener) {
    m_logListener = logListener;
  }

  /**
   * announce a change to the log database
   */
  public void logChange(byte[] data) {
    // A null or unreadable payload deserializes to null and is passed to the listener as null.
    Hashtable htable = (Hashtable) DataUtilities.deserialize(data);
    m_logListener.logChanged(htable);
  }

}
