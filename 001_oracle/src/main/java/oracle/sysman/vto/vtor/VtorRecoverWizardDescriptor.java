package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
  *     <B>Title:</B>         VtorRecoverWizardDescriptor <BR>
  *     <B>Description:</B>   Class which describes information for Job tasks <BR>
  */
public class VtorRecoverWizardDescriptor extends BaseTaskDescriptor
{
  /**
   * Display name, description and help use message IDs in the "Vtor" facility; the display and
   * task classes are given by name as strings.
   */
  public VtorRecoverWizardDescriptor()
  {
    //  add the facility name
    facility = "Vtor";

    //  add the message ID for the display name
    displayName = "4007";

    //  add the message ID for the description
    description = "4008";
    
    helpId = "VtorRecoverWizard";

    className = "oracle.sysman.vto.vtor.VtorRecoverWizardDisplay";
    taskClassName = "oracle.sysman.vto.vtor.VtorRecoverWizardTask";
  }
}
