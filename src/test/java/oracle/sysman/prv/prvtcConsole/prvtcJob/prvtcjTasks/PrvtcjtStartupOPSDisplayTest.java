package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.sysman.emSDK.common.taskLibrary.database.Startup;

import org.junit.Test;

/** The cluster database startup task of a job: a saved task loads back with its mode and role. */
public class PrvtcjtStartupOPSDisplayTest
{
  @Test
  public void savedStartupTaskLoadsBack()
  {
    PrvtcjtStartupOPSDisplay saved = new PrvtcjtStartupOPSDisplay();
    saved.init();
    PrvtcjtStartupOPSPanel panel = (PrvtcjtStartupOPSPanel) saved.getDisplay();
    panel.setStartupEntry("MOUNT");
    panel.setRoleEntry("SYSDBA");

    // A second, fresh display gets only the saved state, so the mode and role on its task can only
    // have come through getState and setState, not from the panel edited above.
    PrvtcjtStartupOPSDisplay loaded = new PrvtcjtStartupOPSDisplay();
    assertTrue(loaded.setState(saved.getState()));
    Startup task = (Startup) loaded.getTask();
    assertEquals("MOUNT", task.getStartup());
    assertEquals("SYSDBA", task.getRole());
  }
}
