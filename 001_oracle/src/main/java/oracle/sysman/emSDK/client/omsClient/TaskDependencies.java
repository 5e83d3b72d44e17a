package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiTaskTree;

/** The order in which the tasks of a job run. */
public class TaskDependencies
{
  private SingleTaskDependency m_single;

  /**
   * A null dependency is refused here, so getTaskTree never meets one.
   */
  public TaskDependencies(SingleTaskDependency single) throws BadParameterException
  {
    if (single == null)
      throw new BadParameterException("No task dependency");
    m_single = single;
  }

  /**
   * The tree is rebuilt from the dependency on every call.
   */
  VdiTaskTree getTaskTree(int taskCount)
  {
    return new VdiTaskTree(m_single.getNodes(taskCount), false);
  }
}
