package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;

/** One run of a job, or one occurrence of an event, on one target. */
public class ExecutionID
{
  private ObjectID m_id;
  private Target m_target;
  private int m_execNum;

  public ExecutionID(ObjectID id, Target target, int execNum)
  {
    m_id = id;
    m_target = target;
    m_execNum = execNum;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public int getExecutionNumber()
  {
    return m_execNum;
  }

  VdiObjectExecID toVdi()
  {
    return new VdiObjectExecID(m_id.getID(), m_id.getOwner(), m_target.toVdn(), m_execNum);
  }
}
