package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.olap.SubObjectChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * Shuttle tree source listing one cube's measures; with a folder name it drops measures that
 * folder's catalog already uses.
 */
public class CubeMeasureShuttleDataSource extends VttSQLDataSource
{
  private String m_schema = null;
  /**
   * The folder name is null for the plain query; getBinds picks the bind list from whether it is
   * set.
   */
  private String m_cubeName = null;
  private String m_folderName = null;
   
  /**
  * Constructor: CubeMeasureShuttleDataSource
  *
  * @param tree    Tree that this datasource is associated with
  * 
  * @param session Reference to the <code>VdbIDLSession</code> for this
  * session.
  *
  * @param schema Schema name
  * 
  * @param cube Cube name
  * 
  **/
  public CubeMeasureShuttleDataSource(DataDrivenTree tree, VdbIDLSession session,
    String schema, String cube)
  {
    super(tree, session); // call VttSQLDataSource constructor
    m_schema = schema;
    m_cubeName = cube;

    // Get the image to display
    ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta"); 
    // One image per row, so every measure node shows the same measure icon.
    Image[] images = new Image[1];
    images[0] = bundle.getImage("2301"); // Measure 

     // Set SQL to get the measure names
    String sql = "SELECT measure_name FROM dba_olap_cube_measures "+
      "WHERE owner = ? AND cube_name = ? ORDER BY 1";
    // The image list and query are set after the fields, because getBinds reads those fields when
    // the query runs.
    setImageList(images);
    setSQLQuery(sql);
  }

  /**
  * Constructor: CubeMeasureShuttleDataSource
  *
  * @param tree    Tree that this datasource is associated with
  * 
  * @param session Reference to the <code>VdbIDLSession</code> for this
  * session.
  *
  * @param schema Schema name
  * 
  * @param cube Cube name
  * 
  * @param folderName Folder whose measures are excluded
  * 
  **/
  public CubeMeasureShuttleDataSource(DataDrivenTree tree, VdbIDLSession session,
    String schema, String cube, String folderName)
  {
    super(tree, session); // call VttSQLDataSource constructor
    m_schema = schema;
    m_cubeName = cube;
    m_folderName = folderName;

    // Get the image to display
    ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta"); 
    Image[] images = new Image[1];
    images[0] = bundle.getImage("2301"); // Measure 

     // Set SQL to get the measure names not already in the folder
    String sql = "SELECT measure_name FROM dba_olap_cube_measures WHERE "+
        "owner = ? AND cube_name = ? "+
      "MINUS SELECT e.child_entity_name "+
      "FROM dba_olap_catalogs c, dba_olap_catalog_entity_uses e "+
      "WHERE c.catalog_id = e.catalog_id AND c.catalog_name = ? "+
      "AND e.entity_owner = ? AND e.entity_name = ? "+
      "ORDER BY 1";
      
    setImageList(images);
    setSQLQuery(sql);
  }
  
  /**
  * Interface: getBinds
  * Abstract method to implement for defining bind variables.
  * @return A list of bind variables.
  */
  protected String[] getBinds ()
  {
    String[] returnValue = null;
    // The bind order must match the placeholders: owner and cube for the measure list, then
    // catalog name, entity owner and entity name for the MINUS part.
    if (m_folderName != null)
    {
      // Five binds match the five placeholders in the folder query; schema and cube appear twice
      // because both halves of the MINUS filter on them.
      returnValue = new String[5];
      returnValue[0] = m_schema;
      returnValue[1] = m_cubeName;      
      returnValue[2] = m_folderName;
      returnValue[3] = m_schema;
      returnValue[4] = m_cubeName;      
    }
    else
    {
      // Two binds match the two placeholders in the query without a folder.
      returnValue = new String[2];
      returnValue[0] = m_schema;
      returnValue[1] = m_cubeName;
    }
    return returnValue;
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
    
    SubObjectChildNode immediateChild = null;
    
    // Every row becomes a measure node of this cube; parent and index are not used and the row's
    // own name is not passed.
    immediateChild = new SubObjectChildNode(null,
      "MEASURE", getSession(), m_schema, m_cubeName);

    return immediateChild;
  }
}
