/*
 * Tree node that lists every trigger in the Oracle Model. getAllChildren asks for object
 * information of kind "TRI" and builds one OracleModelTrigger per entry, passing the om_trigger
 * help key, the entry's id, name and owner, and this node's integration access. The label comes
 * from the plugin UI bundle and the accessibility text from the Oracle Model UI bundle.
 */
package oracle.mtg.oracleModel.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * A tree node that displays all Triggers in the Oracle Model.
 */

public class OracleModelTriggers extends OracleModelAllTreeNode implements ResConsts, MTGAccessibility
{
  public OracleModelTriggers() {
    super( OracleModel.TRIGGER );

    addHelpButton( MigrationUI.ACTIVE_PLUGIN, "om_triggers" );

    // Accessibility strings are read through _accessibilityRes into static fields that every
    // instance shares.
    m_accessibleName =
      _accessibilityRes.getString( ResConsts.ACCESSIBILITY_TRIGGERS_NAME );
    m_accessibleDescription =
      _accessibilityRes.getString( ResConsts.ACCESSIBILITY_TRIGGERS_DESCRIPTION );
  }

  public String getAllLabel() {

    // The label is the plugin-wide TRIGGERS string, read through m_puiRes.
    return m_puiRes.getString( oracle.mtg.plugin.ui.ResConsts.TRIGGERS );
  }

  /**
   * Returns the accessible name of this component.
   */
  public String getAccessibleName() {
    return m_accessibleName;
  }


  /**
   * Returns the accessible description of this component.
   */
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() {
    return false;
  }

  protected void getAllChildren() {

    ObjectInfo[] ots =
      getObjectInformation( "TRI" );

    // The child array is replaced at the full length of the lookup on each load, so three triggers
    // give a three-element array.
    m_children = new OracleModelTrigger[ ots.length];

    for( int i = 0; i < ots.length; i++ ) {

      WorkbenchTreeNode node = new OracleModelTrigger(
          "om_trigger",
          ots[i].id,
          ots[i].name,
          ots[i].owner);

      // Propagate integration access into node
      node.setIntegrationAccess( getIntegrationAccess() );

      m_children[i] = node;
    }
  }

  static String m_accessibleName;
  static String m_accessibleDescription;

  private static ResourceBundle _res =
    ResourceBundle.getBundle( "oracle.mtg.migrationServer.MigrationServerRes" );
  static ResourceBundle _accessibilityRes =
    ResourceBundle.getBundle( "oracle.mtg.oracleModel.ui.OracleModelUIRes" );
}
