package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.VxxTypes;

/**
 * Supplies the static folder items of the OLAP and cube nodes.
 */
public class TreeItemSource extends VttDbStaticItemSource
{
   /** Resource bundle for translatable strings */
  static MessageBundle s_msgBundle =
                          MessageBundle.getMessageBundle("VtOlap");

  /**
   * Node kinds deciding which static folders are listed and which data sources back them.
   */
  public static final int OLAP_NODE = 0;

  public static final int CUBE_NODE = 1;

  private String m_targetName = null;
  private int   m_nodeType    = OLAP_NODE;
  private String m_schema = null;
  private String m_cubeName = null;

  /**
   * Constructor
   * @param tree Tree
   * @param targetName Name of the Target Database
   */
  public TreeItemSource(DataDrivenTree tree, String targetName)
  {
    // Initialize with the tree
    super(tree, null);
    m_targetName = targetName;
    // Items stay in the order populateItemList adds them.
    setSorted(false);
  }

  /**
   * Constructor
   * @param tree Tree
   * @param session Session
   * @param nodeType OLAP_NODE or CUBE_NODE
   * @param schema Schema
   * @param cubeName Cube Name
   */
  public TreeItemSource(DataDrivenTree tree, VdbIDLSession session,
                        int nodeType, String schema, String cubeName)
  {
    // Initialize with the tree and session
    super(tree, session);
    setSorted(false);
    m_nodeType  = nodeType;
    m_schema = schema;
    m_cubeName = cubeName;
  }

  public VdbIDLSession getSession()
  {
    VdbIDLSession session =
       ((VtaEmTreeSQLNode)getNode()).getSession();;
    if (session == null)
    {
      DataDrivenTree tree = getTree();
      if (tree instanceof VtaEmTree)
      {
        // The session is looked up by target name when the node has none, then cached on both node
        // and source so the lookup runs only once.
        session = ((VtaEmTree)tree).getTargetSession(m_targetName);
      }
      if (session != null)
      {
        ((VtaEmTreeSQLNode)getNode()).setSession(session);
        setSession(session);
      }
    }
    return session;
  }


  /**
   * Maps a container type to its Vxx type index, or -1 for an unknown type.
   */
  public int getTypeId(String type)
  {
     int typeId = -1;
     if (type.equals(VxxTypes.getContainerType("oracle_sysman_folder")))
     {
         typeId = 104;
     }
     else if (type.equals(VxxTypes.getContainerType("oracle_sysman_cube")))
     {
         typeId = 105;
     }
     else if (type.equals(VxxTypes.getContainerType("oracle_sysman_dimension")))
     {
         typeId = 78;
     }
     else if (type.equals(VxxTypes.getContainerType("oracle_sysman_measure")))
     {
         typeId = 106;
     }
     else if (type.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
     {
         typeId = 32;
     }
     return typeId;
  }

  /**
   * Creates the tree item for the static item of the given type.
   * @param label Label of the item
   * @param type Container type of the item
   * @return Tree item
   */
  protected DTreeItem internal_createStaticItem(String label, String type)
  {
    int typeId = getTypeId(type);
    VtaEmTreeSQLParentNode node = null;
    if (m_nodeType == OLAP_NODE)
    {
      // OLAP folders list objects across all schemas, so no schema or cube name is passed.
      SQLDataSource ds    = new SQLDataSource(getTree(), getSession(), typeId);
      GridProxy proxy = new GridProxy(getTree(), typeId, getSession());
      node  = new VtaEmTreeSQLParentNode(ds, proxy, type, getSession());
    }
    if (m_nodeType == CUBE_NODE)
    {
      CubeSQLDataSource ds    = new CubeSQLDataSource(getTree(), getSession(), typeId, m_schema, m_cubeName);
      CubeGridProxy proxy = new CubeGridProxy(getTree(), typeId, getSession(), m_schema, m_cubeName);
      // A dimension folder under a cube with a known schema gets a schema parent node so its
      // children are scoped to that schema.
      if ((m_schema != null) && type.equals(VxxTypes.getContainerType("oracle_sysman_dimension")))
      {
        node  = new VttsSchemaParentNode(ds, proxy, type, getSession(), m_schema);
      }
      else
      {
        node  = new VtaEmTreeSQLParentNode(ds, proxy, type, getSession());
      }
    }
    // Null when m_nodeType is neither OLAP_NODE nor CUBE_NODE.
    return node    ;
  }


  /**
   * Populate the list of static items shown under this node.
   */
  protected void populateItemList()
  {
    // The dimension folder is shown under both node kinds; folders and cubes only at the OLAP
    // level, measures and snapshots only under a cube.
    if (m_nodeType != CUBE_NODE)
    {
      addItem(s_msgBundle.getMessage("3000",false),
              VxxTypes.getContainerType("oracle_sysman_folder"));
      addItem(s_msgBundle.getMessage("3001",false),
              VxxTypes.getContainerType("oracle_sysman_cube"));
      addItem(s_msgBundle.getMessage("3002",false),
              VxxTypes.getContainerType("oracle_sysman_dimension"));
    }
    else
    {
      addItem(s_msgBundle.getMessage("3002",false),
              VxxTypes.getContainerType("oracle_sysman_dimension"));
      addItem(s_msgBundle.getMessage("3004",false),
              VxxTypes.getContainerType("oracle_sysman_measure"));
      addItem(s_msgBundle.getMessage("3005",false),
              VxxTypes.getContainerType("oracle_sysman_snapshot"));
    }
  }
}
