/*
 * Links a RunRman task object to its VtcjtRunRmanPanel. init copies each task field into the
 * panel, and synchState copies the same fields back into the task. doValidation, getState and
 * setState all call synchState, so the task matches the panel at those points. getState and
 * setState pass the state object itself through to the panel. The EM client is fetched from the
 * client runtime at construction and handed out through getClient.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunRman;

public class VtcjtRunRmanDisplay extends VtkBaseTaskDisplay {

  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  private EMClient client;


  public VtcjtRunRmanDisplay()  {
    super(new RunRman());
    // display is inherited from the base class; every method below casts it back to
    // VtcjtRunRmanPanel.
    display = new VtcjtRunRmanPanel(this);
    // The cast requires the runtime to hold an EMClient under this key; any other type throws
    // ClassCastException here.
    client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }


  public void destroy() {};


  /**
   * Syncs the task first so the base validation sees current panel values. The base call's return
   * value is not used; the panel's own validation result is returned.
   */
  public ValidationObject doValidation() {
    synchState();
    super.doValidation();
    return (((VtcjtRunRmanPanel)display).doValidation());
  }


  public Client getClient() {
    return client;
  }


  /**
   * The task is synced as a side effect before the panel's state is returned.
   */
  public Object getState() {
    synchState();
    return ((VtcjtRunRmanPanel)display).getState();
  }


  public void handleValidationProblem(Component comp) {
    ((VtcjtRunRmanPanel)display).handleValidationProblem(comp);
  }


  /**
   * The field list here must stay matched with synchState; a value loaded only here is never
   * written back to the task, and one written only there is never shown.
   */
  public void init() {
    RunRman task = (RunRman)(super.getTask());
    ((VtcjtRunRmanPanel)display).setParametersEntry(task.getParameters());
    ((VtcjtRunRmanPanel)display).setOverrideEntry(task.getOverride());
    ((VtcjtRunRmanPanel)display).setUsernameEntry(task.getUsername());
    ((VtcjtRunRmanPanel)display).setPasswordEntry(task.getPassword());
    ((VtcjtRunRmanPanel)display).setUseRC(task.getUseRC());
    ((VtcjtRunRmanPanel)display).setRCUsername(task.getRCUsername());
    ((VtcjtRunRmanPanel)display).setRCPassword(task.getRCPassword());
    ((VtcjtRunRmanPanel)display).setRCService(task.getRCService());
    ((VtcjtRunRmanPanel)display).setRCDescriptor(task.getRCDescriptor());
    ((VtcjtRunRmanPanel)display).setUseAux(task.getUseAux());
    ((VtcjtRunRmanPanel)display).setAuxUsername(task.getAuxUsername());
    ((VtcjtRunRmanPanel)display).setAuxPassword(task.getAuxPassword());
    ((VtcjtRunRmanPanel)display).setAuxService(task.getAuxService());
    ((VtcjtRunRmanPanel)display).setAuxDescriptor(task.getAuxDescriptor());
    ((VtcjtRunRmanPanel)display).setScriptEntry(task.getScript());
  }


  public boolean isExitAllowed() {
    return true;
  }


  public void setEnabled(boolean enabled)   {
    ((VtcjtRunRmanPanel)display).setEnabled(enabled);
  }


  /**
   * The panel applies the state first, then synchState pushes it into the task. The panel's
   * success flag is returned, though synchState runs either way.
   */
  public boolean setState(Object state) {
    boolean success = ((VtcjtRunRmanPanel)display).setState(state);
    synchState();
    return success;
  }


  /**
   * Overwrites each listed task field from the panel, credentials and both descriptors included,
   * with no checks. It is the only place in this class that writes to the task.
   */
  private void synchState() {
    RunRman task = (RunRman)(super.getTask());
    task.setParameters(((VtcjtRunRmanPanel)display).getParametersEntry());
    task.setOverride(((VtcjtRunRmanPanel)display).getOverrideEntry());
    task.setUsername(((VtcjtRunRmanPanel)display).getUsernameEntry());
    task.setPassword(((VtcjtRunRmanPanel)display).getPasswordEntry());
    task.setUseRC(((VtcjtRunRmanPanel)display).getUseRC());
    task.setRCUsername(((VtcjtRunRmanPanel)display).getRCUsername());
    task.setRCPassword(((VtcjtRunRmanPanel)display).getRCPassword());
    task.setRCService(((VtcjtRunRmanPanel)display).getRCService());
    task.setRCDescriptor(((VtcjtRunRmanPanel)display).getRCDescriptor());
    task.setUseAux(((VtcjtRunRmanPanel)display).getUseAux());
    task.setAuxUsername(((VtcjtRunRmanPanel)display).getAuxUsername());
    task.setAuxPassword(((VtcjtRunRmanPanel)display).getAuxPassword());
    task.setAuxService(((VtcjtRunRmanPanel)display).getAuxService());
    task.setAuxDescriptor(((VtcjtRunRmanPanel)display).getAuxDescriptor());
    task.setScript(((VtcjtRunRmanPanel)display).getScriptEntry());
  }

}
