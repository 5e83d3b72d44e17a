package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/** The event state of a target: the code of its most severe outstanding event severity. */
public class TargetState extends Target
{
  private int m_state;

  /**
   * The state code is stored as given; no range is checked here.
   */
  public TargetState(String name, String type, int state)
  {
    super(name, type);
    m_state = state;
  }

  public int getState()
  {
    return m_state;
  }
}
