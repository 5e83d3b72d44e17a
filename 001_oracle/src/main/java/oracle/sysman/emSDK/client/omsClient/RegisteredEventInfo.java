package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/** An event registered on one target, and the agent's status of that registration. */
public class RegisteredEventInfo
{
  private ObjectID m_id;
  private String m_name;
  private Target m_target;
  private int m_status;

  /**
   * Built only within this package, from a row of the registered-event summary.
   */
  RegisteredEventInfo(ObjectID id, String name, Target target, int status)
  {
    m_id = id;
    m_name = name;
    m_target = target;
    m_status = status;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    // The owner is taken from the ID, so the two always agree.
    return m_id.getOwner();
  }

  public Target getTarget()
  {
    return m_target;
  }

  public int getStatus()
  {
    return m_status;
  }

  /** The agent status as the server codes it (the tree holds no texts for the codes). */
  public String getAgentStatusDescription()
  {
    return String.valueOf(m_status);
  }
}
