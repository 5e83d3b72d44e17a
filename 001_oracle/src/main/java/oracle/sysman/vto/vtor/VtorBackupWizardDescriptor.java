/*
 * Registers the backup wizard as a console task: message keys for its name and description, a help
 * id, and the display and task classes named as strings.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtorBackupWizardDescriptor extends BaseTaskDescriptor
  {
  public VtorBackupWizardDescriptor()
   {
    facility = "Vtor";
    displayName = "3090";
    description = "3091";
    helpId = "VtorBackupWizard";
    className = "oracle.sysman.vto.vtor.VtorBackupWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtor.VtorBackupWizardTask";
   }
 }
