/*
 * Kill-session task built on VicTaskCMBase, so its backend script receives the credentials plus
 * the target's connect string.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VicTaskKillSessionN extends VicTaskCMBase
{

  public VicTaskKillSessionN()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "killsessn"));
    }
    catch (InvalidTaskNameException iex)
    {
      iex.printStackTrace();
    }
  }

  public String[] getV1TaskParameters()
  {
    String[] paramList = super.getV1TaskParameters();
    String[] params = new String[7];
    params[0] = paramList[0];
    params[1] = paramList[1];
    params[2] = paramList[2];
    params[3] = paramList[3];
    params[4] = paramList[4];
    params[5] = paramList[5];
    // The six base arguments are copied unchanged, and a fixed "Placeholder" string fills the
    // seventh slot.
    params[6] = "Placeholder";
    return params;
  }
}
