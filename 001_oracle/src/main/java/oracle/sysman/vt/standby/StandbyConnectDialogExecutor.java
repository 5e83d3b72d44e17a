package oracle.sysman.vt.standby;

import java.awt.event.ActionEvent;

/**
 * Runnable that forwards a stored action event to the connect dialog's _actionPerformed when run.
 */
class StandbyConnectDialogExecutor implements Runnable
{

  StandbyConnectDialog myListener = null;
  ActionEvent event = null;

  /**
   * Keeps the dialog and the event so the call can run later.
   */
  public StandbyConnectDialogExecutor
      (StandbyConnectDialog onlyMyCaller, ActionEvent whatCameInWithIt)
  {
    myListener = onlyMyCaller;
    event = whatCameInWithIt;
  }

  public void run()
  {
    {
      myListener._actionPerformed(event);
    }
  }

}
