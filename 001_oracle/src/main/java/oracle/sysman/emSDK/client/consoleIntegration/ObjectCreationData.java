package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * An entry of the create dialog: an object type the user can create, whether with the standard
 * property sheet or wizard, and the data source of its sub-entries when it is a folder of types.
 */
public class ObjectCreationData extends TreeItemData
{
  /**
   * Public fields set directly by whoever builds the entry; nothing here checks how they combine.
   */
  public boolean useSYSCreate;
  public boolean useSYSCreateWithWizard;
  public String datasourceClassName;
}
