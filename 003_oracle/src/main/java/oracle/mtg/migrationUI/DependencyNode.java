package oracle.mtg.migrationUI;

import java.awt.Container;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.plugin.ui.TreeNode;

/**
 * The DependencyNode class is a tree node for an entity in the Oracle Model.
 * A dependency object describes the name of an entity and its associated
 * identifier in the Oracle Model.
 */
public class DependencyNode implements TreeNode, ResConsts {
  private String        m_label;
  private int           m_entityId;
  private int           m_parentId;
  private static Hashtable s_iconFiles;
  private String        m_iconFile;
  private ObjectInfo    m_omInfo;
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Instantiates an object representing the node in dependency chart.
   *
   * @param id  String representing the id of the Oracle Entity
   */
  public DependencyNode (String id) {
    // The id must be a decimal integer string; otherwise the Integer constructor throws
    // NumberFormatException.
    m_entityId = (new Integer(id)).intValue();

    boolean isLoose = false;

    // Any failure while asking treats the entity as not loose and falls back to the normal model
    // lookup.
    try {
      isLoose = MigrationApp.getAppInstance().getOracleModelClient().isLoose(m_entityId);
    } catch (Exception e) {
    }

    if (isLoose) {
      m_omInfo = getLooseInfo(m_entityId);
    }
    else {
      m_omInfo = getOracleModelInfo(m_entityId);
    }

    setLabel(m_omInfo.name);
  }
  
  /**
   * The map is filled lazily on first call without synchronization. Unknown type codes return the
   * localized error string instead of an image path.
   */
  public static String iconFileFor(String type) {
    if (s_iconFiles == null) {
      s_iconFiles = new Hashtable();
      s_iconFiles.put("TBL", "images/table.gif");
      s_iconFiles.put("USR", "images/user.gif");
      s_iconFiles.put("VIW", "images/view.gif");
      s_iconFiles.put("SPR", "images/procedure.gif");
      s_iconFiles.put("DDL", "images/temptable.gif");
    }

    if (s_iconFiles.containsKey(type)) {
      return (String)s_iconFiles.get(type);
    }
    else {
      return res.getString(ERROR);
    }
  }

  private ObjectInfo  getOracleModelInfo (int entityId) {
        ObjectInfo info = null;

        try {
            info = MigrationApp.getAppInstance().getOracleModelClient().getObjectInformation(entityId);
        } catch (MigrationException  e) {
            System.out.println("EXCEPTION : DependencyNode.getOracleModelInfo " + e.reason);
            // On a lookup failure a placeholder with id 0 and error text is returned, so the
            // constructor can still set a label.
            return new ObjectInfo(0, res.getString(ERROR), res.getString(ERROR), res.getString(ERROR));
        }

        return info;
  }

  private ObjectInfo  getLooseInfo (int entityId) {
        ObjectInfo info = null;

        try {
            info = MigrationApp.getAppInstance().getOracleModelClient().getLooseInfo(entityId);
        } catch (MigrationException  e) {
            // Same placeholder as getOracleModelInfo when the loose lookup fails; the logged
            // method name is getOracleModelInfo in both cases.
            System.out.println("EXCEPTION : DependencyNode.getOracleModelInfo " + e.reason);
            return new ObjectInfo(0, res.getString(ERROR), res.getString(ERROR), res.getString(ERROR));
        }

        return info;
  }

  /**
   * Gets the label to be presented as this node's name
   *
   * @return A string corresponding to the label to be displayed for this node
   */
  public String getLabel () {
    return m_label;
  }
  
  /**
   * Sets the label to be presented as this node's name
   *
   * @param label A string corresponding to the label to be displayed for this
   * node
   */
  public void setLabel (String label) {
    m_label = label;
  }

  /**
   * Gets the icon image location to be placed in a icon cell when displayed
   */
  public String getIconFile() {
    return iconFileFor(m_omInfo.type);
  } //getIconFile

  /**
   * Gets the id of the entity associated with this dependency object
   */
  public int  getId () {
    // The Integer is auto-unboxed back to the same int as m_entityId.
    return (new Integer(m_entityId));
  }

  /**
   * Gets the parent id for this node
   *
   * @return int corresponding to the identifier of this object's parent node
   */
  public int  getParentId () {
    return m_parentId;
  }
  
  /**
   * Sets the parent id for this node
   *
   * @param id  int representing the ID of the parent Oracle Entity
   */
  public void  setParentId (int id) {
    m_parentId = id;
  }

  /**
   * No child nodes provided
   */
  public TreeNode[] getChildren () {
    // Always a leaf; callers get null, not an empty array.
    return null;
  }

  /**
  * See TreeNode.java for details
  */
  public Container userInterfaceBeingShown() {
    return null;
  }

  /**
  * See TreeNode.java for details
  */
  public void refreshUserInterface() {
  }

  /**
  * See TreeNode.java for details
  */
  public boolean userInterfaceBeingHidden() {
    return true;
  }

  /**
   * See TreeNode.java for details
  */
  public void setIntegrationAccess(UIIntegration access) {
  }

  /**
   * The dependency node has no path.
   */
  public String getPath() {
      return null;
  }

  /**
   * The path is ignored for a dependency node.
   */
  public void setPath(String path) {
  }

  /**
   * The dependency node is not a dynamic node
   */
  public boolean isDynamicNode() {
    return false;
  }

  /**
   * Don't set the dependency node to be dynamic
   */
  public void setDynamicNode(boolean value) {
  }
}
