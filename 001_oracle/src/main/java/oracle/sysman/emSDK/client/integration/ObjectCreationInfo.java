package oracle.sysman.emSDK.client.integration;

/**
 * An object type the user can create from the console: how it is shown in the create dialog
 * and whether it is created with the standard property sheet or wizard.
 */
public class ObjectCreationInfo
{
  public String type;
  public int displayPolicy;
  public String displayDriverClassName;
  public String datasourceClassName;
  /**
   * Standard creation is on unless turned off; the wizard is off unless turned on.
   */
  public boolean useSYSCreate = true;
  public boolean useSYSCreateWithWizard;
  public String folderType;

  public ObjectCreationInfo()
  {
  }
}
