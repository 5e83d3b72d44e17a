package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

public class CubeSchemaShuttleDataSource extends VttSQLDataSource
{
  private String m_schema = null;
  /**
   * Type codes: 105 is a cube, 13 a table, 17 a view. Any other value leaves the query null and
   * the created item null.
   */
  private int m_type = -1;

  public static final int FOLDER_NODE = 0;
  public static final int MEASURE_NODE = 1;

  /**
   * Passed on to each cube's measure source so that measures already in this folder are left out.
   */
  private String m_folderName = null;
   
  /**
  * Constructor: CubeSchemaShuttleDataSource
  *
  * @param tree    Tree that this datasource is associated with
  * 
  * @param session Reference to the <code>VdbIDLSession</code> for this
  * session.
  *
  * @param schema Schema name
  * 
  * @param type Type of object
  * 
  **/
  CubeSchemaShuttleDataSource(DataDrivenTree tree, VdbIDLSession session,
    String schema, int type)
  {
    super(tree, session); // call VttSQLDataSource constructor
    m_schema = schema;
    m_type = type;

    initSettings();
  }

  /**
  * Constructor: CubeSchemaShuttleDataSource
  *
  * @param tree    Tree that this datasource is associated with
  * 
  * @param session Reference to the <code>VdbIDLSession</code> for this
  * session.
  *
  * @param schema Schema name
  * 
  * @param type Type of object
  * 
  * @param folderName The current folder
  * 
  **/
  CubeSchemaShuttleDataSource(DataDrivenTree tree, VdbIDLSession session,
    String schema, int type, String folderName)
  {
    // The folder is set after initSettings has run; that is fine because only the child sources
    // created later read it.
    this(tree, session, schema, type);
    m_folderName = folderName;
  }

  /**
  * Interface: getBinds
  * Abstract method to implement for defining bind variables.
  * Explicitly input schema as a bind variable for a dynamic query
  * @return A list of bind variables.
  */
  protected String[] getBinds ()
  {
    String[] returnValue = null;
      
    // Every query here has exactly one placeholder, the owner.
    returnValue = new String[1];

    returnValue[0] = m_schema;

    return returnValue;
  }


  /**
  * Interface initSettings
  * Sets the image and SQL query for the object type.
  **/
  private void initSettings()
  {
    
    // Get the image to display at the top nodes of the cube tree
    ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta"); 
    Image[] images = new Image[1];

    // Initialise sql string
    String sql = null;

    // If type is Cube
    if (m_type == 105)
    {
      images[0] = bundle.getImage("2300");
      sql = "SELECT cube_name FROM dba_olap_cubes WHERE owner = ? "+
        "ORDER BY 1";
    }

    // If type is Table then
    if (m_type == 13)
    {
      images[0] = bundle.getImage("2101");

      // Set SQL to get the table names
      sql = "SELECT table_name FROM sys.dba_tables "+
        "WHERE owner = ? ORDER BY 1";
    }

    // Else type is View
    if (m_type == 17)
    {
      images[0] = bundle.getImage("2102");

      // Set SQL to get the view names
      sql = "SELECT view_name FROM sys.dba_views "+
        "WHERE owner = ? ORDER BY 1";
    }

    setImageList(images);
    setSQLQuery(sql);
  }

  /**
  * Interface internal_createItem
  *
  * @param parent Parent DTreeDeferringParent object
  * 
  * @param index The location in the D-Tree that this node will occupy
  * @return DTreeItem that represents the data associated with this record
  **/
protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    TreeProxy itemProxy = null;
    
    DTreeDeferredChild immediateChild = null;

    // If this is a table
    if (m_type == 13)
    {
      immediateChild = new VttsSchemaChildNode(itemProxy, 
        "oracle_sysman_table", getSession(), m_schema);
    }

    // If this is a view
    if (m_type == 17)
    {
      immediateChild = new VttsSchemaChildNode(itemProxy, 
        "oracle_sysman_view", getSession(), m_schema);
    }

    // Cube rows become expandable parents; their children come from a measure source keyed by the
    // cube name in this row.
    if (m_type == 105)
    {
      // If a folder is given, only list the measures not already in it
      CubeMeasureShuttleDataSource dataSource = null;
      if (m_folderName != null)
      {
        dataSource = new CubeMeasureShuttleDataSource(getTree(), getSession(),
          m_schema, getResultAt(index), m_folderName);
      }
      else
      {
        dataSource = new CubeMeasureShuttleDataSource(getTree(), getSession(),
          m_schema, getResultAt(index));
      }

      immediateChild = new VttsSchemaParentNode(dataSource,
          itemProxy, "oracle_sysman_cube", getSession(), m_schema);
    }
      return immediateChild;
    }
}
