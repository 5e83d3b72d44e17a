/*
 * Builds OLAP tree nodes from one SQL query whose text and icon are chosen by the type code given
 * to the constructor. The base class runs the query, and internal_createItem then turns each
 * result row into a parent node. That node gets its own child data source and proxy, chosen by the
 * same type code. The type is stored in m_type, which both methods switch on, so both must handle
 * the same codes.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsObjectsProxy;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Supplies the OLAP tree nodes from SQL queries.
 */
public class SQLDataSource extends VttSQLDataSource
{


  /**
   * Set once in the constructor. A code other than 104, 78 or 105 leaves the query null and makes
   * internal_createItem return null.
   */
  private int m_type = -1;
  /**
   * Constructor
   * @param tree Tree using this data source
   * @param session Session to get the data for
   * @param type Type of node
   */
  public SQLDataSource(DataDrivenTree tree, VdbIDLSession session, int type)
  {
    // Initialize with the session
    super(tree, session);

    m_type = type;
    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");

    // Holds a single icon that every row node shares. For an unmatched type this slot stays null.
    Image[] imageListStatic = new Image[1];
    String query = null;
    switch(m_type)
    {
      // Selects only top-level catalogs, those whose parent_catalog_id is null. Each row carries a
      // name and an id, sorted by name.
      case 104:
        imageListStatic[0] = imageBundle.getImage("2302");
        query = 
          "SELECT catalog_name, catalog_id" +
          " FROM dba_olap_catalogs" +
          " WHERE parent_catalog_id is null" +
          " ORDER BY 1";
        break;
      // DISTINCT gives one row, and so one node, per owner even when the owner has many
      // dimensions.
      case 78:
        imageListStatic[0] = imageBundle.getImage("2100");
        query = 
          "SELECT DISTINCT owner " +
          "FROM sys.dba_dimensions " +
          "ORDER BY 1";
        break;
      case 105:
        imageListStatic[0] = imageBundle.getImage("2100");
        query = 
          "SELECT DISTINCT owner " +
          "FROM dba_olap_cubes " +
          "ORDER BY 1";
        break;
    }

    // Load the image list
    setImageList(imageListStatic);
    // Set the query
    setSQLQuery(query);
  }

  /**
   * Creates the tree item for the query result at the given index.
   * @param parent Parent of the new item
   * @param index Node index
   * @return Tree item
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int index)
  {

    // Stays null when m_type matches no case, so the caller receives null.
    VtaEmTreeSQLParentNode node = null;

    String subtype = VxxTypeConstants.typeIndextoVxxName(m_type);
    switch(m_type)
    {
      case 104:
      {
        // The catalog node's source and proxy use column 1 of the row rather than the default
        // column read by the other cases.
        CubeProxy proxy = new CubeProxy(getTree(), m_type);
        CubeSchemaDataSource ds = new CubeSchemaDataSource(getTree(), getSession(),
                                           getResultAt(index,1),
                                           m_type);
        node = new VttsSchemaParentNode(ds, proxy, subtype, getSession(),
                                        getResultAt(index,1));
        break;
      }
      case 78:
      {
        // Proxy and source receive the same owner, type, 20 and null arguments so that the list
        // and its details agree.
        VttsObjectsProxy proxy = new VttsObjectsProxy(getTree(), getResultAt(index),
                                     m_type, 20,
                                     null);
        VttsObjectsSource ds = new VttsObjectsSource(getTree(), getSession(), getResultAt(index),
                                        m_type, 20,
                                        null);
        node = new VtaEmTreeSQLParentNode(ds, proxy, subtype, getSession());
        break;
      }
      case 105:
      {
        // Unlike the other cases, the proxy also receives the row's owner and the session.
        GridProxy proxy = new GridProxy(getTree(), m_type, getSession(), getResultAt(index));
        CubeSchemaDataSource ds = new CubeSchemaDataSource(getTree(), getSession(),
                                      getResultAt(index),
                                      m_type);
        node = new VtaEmTreeSQLParentNode(ds, proxy,
                                        subtype, getSession());
        break;
      }
    }

    return node;
  }

}//class
