/*
 * Lists the tables of one policy and schema as leaf children of a tree node, fetched lazily
 * through the LbacTableObjectFactory of the tree's LbacClientComponent. populateData calls
 * _populate, which selects the connection named by the node's type, stores the table names in
 * m_items and builds a matching icon list, then adds one TreeItemData per name. createItem later
 * wraps the name at an index in a TableProxy inside a TreeChildNode, so it needs m_items filled
 * first.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;

public class PolicyTablesDataSource extends TreeDataSource
{
  /**
   * Names from the last successful fetch; null until one succeeds.
   */
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private String m_policy;
  private String m_schema;
  /**
   * Static, so every instance shares one bundle; each constructor sets its package again.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private LbacTableObjectFactory m_factory;

  public PolicyTablesDataSource(DataDrivenTree tree, String policy, String schema)
  {
    super(tree);
    m_policy = policy;
    m_schema = schema;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    
    Object client = tree.getAppComponent();
    // m_factory is set only in this branch, and _populate needs it.
    if (client instanceof LbacClientComponent)
    {
      m_factory = ((LbacClientComponent) client).getLbacTableObjectFactory();
    }
  }

  /**
   * Loads icons from ImageLoader, puts them into the container
   */
  private void _loadIcons()
  {
    // Cleared first so a second population starts from zero; 3 tables give exactly 3 entries, all
    // the same image.
    m_icons.removeAllElements();
    if (m_items != null)
    {
      ImageLoader imgLoader = (ImageLoader)((TreeDataSource)this).getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imageBundle = new ImageBundle(imgLoader,"Lbac");
      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      Image icon = imageBundle.getImage("1050");
      for (int i = 0; i < m_items.length; i++)
      {
        m_icons.addElement(icon);
      }
    }
  }

  private void _populate()
  {
    m_factory.setConnection(((TreeDataSource) this).getNode().getType());
    try
    {
      m_items = m_factory.getTableList(m_policy, m_schema);
      _loadIcons();
    }
    catch(LbacException e)
    {
      // On failure m_items keeps its previous value, which is null on a first call, so
      // populateData then adds nothing.
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050",false));
      alert.setVisible(true);
    }
  }

  /**
   * Factory method for the TreeDataSource. It is invoked by the DTree when necessary.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TableProxy tableProxy = new TableProxy(((TreeDataSource) this).getTree(), m_policy, m_schema, m_items[index]); 	
    return new TreeChildNode(tableProxy,((TreeDataSource) this).getNode().getType());
  }

  /**
   * This fuction creates data for the tree. It is invoked lazily when
   * the tree needs the data
   */
  protected void populateData()
  {
    //Get all tables
    _populate();
    if (m_items != null)
    {
      Image[] icons = new Image[m_items.length];
      // Works because _loadIcons added exactly m_items.length entries in the same order.
      m_icons.copyInto(icons);

      for (int i = 0; i < m_items.length; i++)
      {
        TreeItemData data = new TreeItemData(((TreeDataSource) this).getNode().getType(), m_items[i], m_items[i], icons[i]);
        addData(data);
      }
    }
  }
}
