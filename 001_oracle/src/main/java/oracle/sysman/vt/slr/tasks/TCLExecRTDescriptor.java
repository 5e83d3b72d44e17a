/*
 * Fills in the task broker's descriptor for the TCL task: facility, message keys for its name and
 * description, display and task class names, and help id.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class TCLExecRTDescriptor extends BaseTaskDescriptor
{
  public TCLExecRTDescriptor()
  {
    this.facility         = "VtSlr";
    this.displayName      = "6030";
    this.description      = "6031";
    this.className        = "oracle.sysman.vt.slr.tasks.TCLExecRTDisplay";
    this.taskClassName    = "oracle.sysman.vt.slr.tasks.TCLExecRT";
    this.helpId           = "VtSlrTCLExecRT";
  }
}
