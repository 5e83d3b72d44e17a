package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;

/** One run of a job, or one occurrence of an event, on one target: an instance plus its run number. */
public class ExecutionID extends InstanceID
{
  private int m_execNum;

  public ExecutionID(ObjectID id, Target target, int execNum)
  {
    super(id, target);
    m_execNum = execNum;
  }

  public int getExecutionNumber()
  {
    return m_execNum;
  }

  /**
   * The instance and its execution number are combined into the server's execution id, with the
   * target converted by toVdn.
   */
  VdiObjectExecID toVdiExec()
  {
    return new VdiObjectExecID(getID().getID(), getID().getOwner(), getTarget().toVdn(), m_execNum);
  }
}
