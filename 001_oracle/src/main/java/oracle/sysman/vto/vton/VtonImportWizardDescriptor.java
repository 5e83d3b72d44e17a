/*
 * Sets console task metadata: the Vton facility, message keys for name and description, a help id,
 * and the display and task class names.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtonImportWizardDescriptor extends BaseTaskDescriptor
{
  public VtonImportWizardDescriptor()
  {
    facility = "Vton";

    displayName = "3600";
    description = "3601";

    helpId = "VtonImportWizard";

    className = "oracle.sysman.vto.vton.VtonImportWizardDisplay";
    taskClassName = "oracle.sysman.vto.vton.VtonImportWizardTask";
  }
}
