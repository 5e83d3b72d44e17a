/*
 * Describes the analyze wizard as a console task: facility, message keys for name and description,
 * help id, and display and task class names.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtosAnalyzeWizardDescriptor extends BaseTaskDescriptor
{
  public VtosAnalyzeWizardDescriptor()
  {
    facility = "Vtos";
    displayName = "5436";
    description = "5437";
    helpId = "VtosAnalyzeWizardObject";
    className = "oracle.sysman.vto.vtos.VtosAnalyzeWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtos.VtosAnalyzeWizardTask";
  }
}
