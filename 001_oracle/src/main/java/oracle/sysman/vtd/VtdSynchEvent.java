/*
 * Boolean flag whose getter and setter synchronize on the instance, so a state set by one thread
 * is seen by others; it starts false by default.
 */
package oracle.sysman.vtd;

public class VtdSynchEvent
{
  boolean m_set;

  public VtdSynchEvent()
  {
    this(false);
  }

  public VtdSynchEvent(boolean state)
  {
    m_set = state;
  }

  public synchronized boolean getState()
  {
    return m_set;
  }

  public synchronized void setState(boolean state)
  {
    m_set = state;
  }
}
