/*
 * Shows one check constraint as an editable text node. It fetches the constraint text and the
 * constraint's table name from the OracleModel service, caches both, and writes edited text back
 * through updateCheckConstraintText. getTextObject wraps the cached text for the superclass.
 * bottomPanel places the table name above the editable text area. An update goes over the
 * repository connection when one is set, otherwise through the service's default call.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Connection;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.CheckConstraint;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TextObject;

// The "Constraint" tree node.  This is displayed when selecting that node
// in the tree.
public class OracleModelConstraint
  extends OracleModelSingleTextTreeNode implements MTGAccessibility
{
  /**
   * Static; only the four-argument constructor writes these fields, so the second constructor
   * leaves whatever value an earlier instance stored.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  private CheckConstraint m_constraint;
  private String _tableName;

  public OracleModelConstraint(String objectType, int id, String name,
    String schemaId)
  {
    super(objectType, id, name, schemaId);
    m_accessibleName = m_res.getString(ACCESSIBILITY_CONSTRAINT_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_CONSTRAINT_DESCRIPTION);
  }

  // Creates a node bound to an explicit repository connection.  The
  // UIIntegration is used for issuing alerts.
  public OracleModelConstraint(int id, String constraint,
    UIIntegration integration, Connection conn)
  {
    // The constraint string is passed twice to the superclass constructor.
    super(id, constraint, constraint);
    this.setIntegrationAccess(integration);
    setRepositoryConnection(conn);
    setRefreshTreeOnChange(true);
  }


  public String getIconFile()
  {
    int status = getService().getMigrationEntityStatus(getId(),
      getProjectId(), OracleModel.CONSTRAINT);
    // Status 2 and status 3 each pick their own icon; any other status uses the plain constraint
    // image.
    if (status == 2)
      return "images/constraint_c.gif";
    else if (status == 3)
      return "images/constraint_nc.gif";
    else
      return "images/constraint.gif";
  }
  
  public String getImageFile()
  {
     return "images/constraint_B.gif" ; 
  }


  public String getAccessibleName()
  {
    return m_accessibleName;
  }


  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  
   public boolean getNodeLabel()
   {
     return true;
   }
  
  // Update the OracleModel with a new text value for this check constraint.
  protected void updateOracleModel(String newValue)
  {
    // Without a repository connection the service's two-argument update is used; with one, the
    // update is sent over that connection.
    if (getRepositoryConnection() == null)
    {
      getService().updateCheckConstraintText(getId(), newValue);
    }
    else
    {
      getService().updateCheckConstraintText(getId(), newValue,
        getRepositoryConnection());
    }
  }


  private CheckConstraint getConstraint()
  {
    // Fetched once and then kept. If the lookup fails, an alert shows the message, the field stays
    // null and the next call tries again.
    if (m_constraint == null)
    {
      try
      {
        m_constraint = getService().getConstraintText(getId());
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.getMessage());
      }
    }
    return m_constraint;
  }


  protected TextObject getTextObject()
  {
    // Created on first access from the constraint's id and text; later calls return the object the
    // superclass already holds.
    if (super.getTextObject() == null)
    {
      setTextObject(
        new TextObject(getId(), getConstraint().text));
    }
    return super.getTextObject();
  }


  protected String bottomPanelLabel()
  {
    return m_res.getString(CONSTRAINT_DETAILS);
  }


  protected EwtComponent bottomPanel()
  {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gl = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();
    panel.setLayout(gl);

    // Maps each display label to its value; the single entry pairs the TABLE_NAME text plus a
    // colon with this constraint's table.
    Hashtable labels = new Hashtable();
    labels.put(m_puiRes.getString(
      oracle.mtg.plugin.ui.ResConsts.TABLE_NAME) + ":",
      getTable());

    EwtComponent textfields = textFieldPanel(labels);
    buildConstraints(gc, 0, 0, 1, 1, 0, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gl.setConstraints(textfields, gc); 

    // The text area uses BOTH fill while the fields panel uses HORIZONTAL, so the text area is the
    // part that can grow in both directions.
    EwtComponent textarea = editableTextArea();
    buildConstraints(gc, 0, 1, 2, 1, 100, 100,
      GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gl.setConstraints(textarea, gc);

    panel.add(textfields);
    panel.add(textarea);

    return panel;
  }


  private String getTable()
  {
    // Cached after the first successful lookup. On failure an alert is shown and null is returned,
    // so the next call tries again.
    if (_tableName != null)
    {
      return _tableName;
    }

    try
    {
      _tableName = getService().getConstraintTable(getId());
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.getMessage());
    }
    
    return _tableName;
  }


}
