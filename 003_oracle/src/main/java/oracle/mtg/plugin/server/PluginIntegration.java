/*
 * Contract that a migration plug-in fills in so the server can learn its version, capture and
 * data-move classes, tree and mapping metadata, menus, and the SQL that creates, drops, upgrades
 * and seeds its repository tables.
 */
package oracle.mtg.plugin.server;

/**
 * Any new plugin should implement the PluginIntegration Interface
 *
 */
public interface PluginIntegration {
  public int getVersion();
  public String getDisplayableVersion();
  public String getLabel();
  public String getDescription();
  public String getCaptureClass();
  public String getDataMoveScriptClass();
  public String getWorkbenchEventListenerClass();
  public TreeModel[] getTreeModels();
  public TableMapping[] getDataDictionaryMappingDetails();
  public DataTypeMapping[] getDataTypeMappings();
  public String[] getPrefHandlerClasses();
  public String[] getSourceModelTableList();
  public String[] getCreateStatements();
  public String[] getDropStatements();
  /**
   * Given an installed version number, returns the SQL that upgrades it, or throws when no upgrade
   * path exists.
   */
  public String[] getUpgradeStatements(int version) throws PluginNotBackwardCompatibleException;
  public String[] getInsertStatements();
  public MenuItemInfo[] getMenuInformation();
 }
