/*
 * Asks whether to relaunch, relabelling buttons 1 and 2 with bundle texts. runAlert blocks for the
 * answer, sends command 1427 to the adapter when button 1 is chosen and 1428 for any other result,
 * then disposes the dialog and returns the button value.
 */
package oracle.sysman.vt.console.util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class RelaunchAlert extends AppAlert
{
  MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");
  SystemCommandAdapter commandAdapter = null;

  public RelaunchAlert(BufferedFrame owner, String messageStr, SystemCommandAdapter adapter)
  {
    super(owner, messageStr, 0, 3);
    commandAdapter = adapter;
    setButtonLabel(1, vtcMsg.getMessage("3905"));
    setButtonLabel(2, vtcMsg.getMessage("3904"));
    addWindowListener(new WindowAdapter()
    {
      public void WindowClosed(WindowEvent e)
      {
        commandAdapter.commandIssued(new CommandEvent(this, 1428));
      }
    });

  }
  /**
   * The adapter must be non-null, since every path issues a command on it; dispose runs only after
   * the command is issued, so the adapter handles it while the dialog still exists.
   */
  public int runAlert()
  {
    int returnVal=super.runAlert();
    switch(returnVal)
    {
      case 1:
        commandAdapter.commandIssued(new CommandEvent(this, 1427));
        break;
      default:
        commandAdapter.commandIssued(new CommandEvent(this, 1428)); 	 
        break;
    }
    this.dispose();
    return returnVal;
  }
  
}
