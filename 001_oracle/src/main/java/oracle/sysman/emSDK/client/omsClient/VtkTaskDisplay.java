package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

/** A task display that gives and takes its task as the agent runs it. */
public interface VtkTaskDisplay extends TaskDisplayInterface
{
  /**
   * The task itself moves between display and caller through these methods.
   */
  public VniTaskInfo getTaskInfo();

  public void setTaskInfo(VniTaskInfo info);

  public void initTask(Task task);

  public void refreshDisplay();

  public void removeAllParameters();
}
