/*
 * Registers the load wizard as a console task in the "Vton" facility, naming its display and task
 * classes by string; display name and description are message keys.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtonLoadWizardDescriptor extends BaseTaskDescriptor
{
    public VtonLoadWizardDescriptor()
    {
      facility                  = "Vton";
      displayName               = "3850";
      description               = "3852";
      helpId                    = "VtonLoadWizard";
      className                 =  "oracle.sysman.vto.vton.VtonLoadWizardDisplay";
      taskClassName             =  "oracle.sysman.vto.vton.VtonLoadWizardTask";
    }
}
