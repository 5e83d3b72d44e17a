/*
 * A task that, when run, asks the session manager given at construction to cancel connecting to
 * the target named at construction.
 */
package oracle.sysman.vth;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;

class CancelConnectDB
    implements Task
{
  private String _targetName;
  private final VthSessionManager sessionManager;

  public CancelConnectDB(VthSessionManager manager,
                         String targetName)
  {
    this.sessionManager = manager;
    this._targetName = targetName;
  }

  public void runTask(TaskEvent event)
  {
    this.sessionManager.cancelConnectingToDB(this._targetName);
  }
}
