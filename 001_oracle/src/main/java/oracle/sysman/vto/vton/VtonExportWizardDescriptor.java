/*
 * Describes the export wizard task to the console through fields of BaseTaskDescriptor: facility,
 * message ids for name and description, help id, and the display and task class names as strings.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Database Export Wizard Descriptor
 */
public class VtonExportWizardDescriptor extends BaseTaskDescriptor {

	public VtonExportWizardDescriptor() {
	    super();
	    facility = "Vton";
	    displayName = "3350";
	    description = "3351";
	    helpId = "VtonExportWizard";
	    className = "oracle.sysman.vto.vton.VtonExportWizardDisplay";
	    taskClassName = "oracle.sysman.vto.vton.VtonExportWizardTask";
    }
}
