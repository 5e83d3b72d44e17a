/*
 * Connects a listener Startup task to VtcjtStartupListenerPanel in the same shape as the database
 * display, but no settings move between them, because init and synchState are empty. doValidation,
 * getState and setState call synchState and then delegate to the panel. The panel returns no
 * validation problems, returns an empty byte array as its state, and reports every restore as
 * successful.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.listener.Startup;

public class VtcjtStartupListenerDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  public VtcjtStartupListenerDisplay()
  {
    super(new Startup());
    display = new VtcjtStartupListenerPanel(this);
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();
    super.doValidation();
    return ((VtcjtStartupListenerPanel) display).doValidation();
  }

  public Object getState()
  {
    synchState();
    return ((VtcjtStartupListenerPanel) display).getState();
  }

  public void handleValidationProblem(Component component)
  {
    ((VtcjtStartupListenerPanel) display).handleValidationProblem(component);
  }

  public void init()
  {
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void setEnabled(boolean enabled)
  {
    ((VtcjtStartupListenerPanel) display).setEnabled(enabled);
  }

  public boolean setState(Object obj)
  {
    // The result always comes from the panel; the following sync has no effect.
    boolean result = ((VtcjtStartupListenerPanel) display).setState(obj);
    synchState();
    return result;
  }

  private void synchState()
  {
  }
}
