/*
 * Lists every policy name under a tree node, loaded lazily through the LbacPolicyObjectFactory of
 * the tree's LbacClientComponent. populateData runs _populate, which selects the connection named
 * by the node's type, stores the names in m_items with one icon each, and then adds a TreeItemData
 * per name. Unlike the table and user sources, createItem builds an expandable TreeParentNode
 * whose children come from an AttributesDataSource for that policy, with a PolicyProxy handling
 * the node.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;

public class PolicyTreeDataSource extends TreeDataSource
{
  /**
   * Policy names indexed by createItem; stays null if no fetch has succeeded.
   */
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private LbacPolicyObjectFactory m_factory;

  public PolicyTreeDataSource(DataDrivenTree tree)
  {
    super(tree);
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    
    Object client = tree.getAppComponent();
    // m_factory is assigned only here; _populate relies on it.
    if (client instanceof LbacClientComponent)
    {
      m_factory = ((LbacClientComponent) client).getLbacPolicyObjectFactory();
    }
  }

  /**
   * Loads icons from ImageBundle, puts them into the container
   */
  private void _loadIcons()
  {
    
    // Reset before refilling so the vector matches the current list; for 5 policies it holds 5
    // references to one image.
    m_icons.removeAllElements();
    if (m_items != null)
    {
      ImageLoader imgLoader = (ImageLoader)((TreeDataSource)this).getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imageBundle = new ImageBundle(imgLoader,"Lbac");
      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      Image icon = imageBundle.getImage("1010");
      for (int i = 0; i < m_items.length; i++)
      {
        m_icons.addElement(icon);
      }
    }
  }

  private void _populate()
  {
    // Called outside the try, so only a failure of getPolicyList is reported through the alert.
    m_factory.setConnection(((TreeDataSource) this).getNode().getType());
    try
    {
      m_items = m_factory.getPolicyList();
      _loadIcons();
    }
    catch(LbacException e)
    {
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);
    }
  }

  /**
   * Factory method for the TreeDataSource. It is invoked by the DTree when necessary.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    PolicyProxy policyProxy = new PolicyProxy(((TreeDataSource) this).getTree(), m_items[index]);
    // The TreeItemData here carries no icon, unlike the one added in populateData for the same
    // index.
    return (new TreeParentNode(
      new AttributesDataSource(((TreeDataSource) this).getTree(), m_items[index]),
      policyProxy,
      new TreeItemData(((TreeDataSource) this).getNode().getType(), m_items[index], m_items[index], null)));
  }

  /**
   * This fuction creates data for the tree. It is invoked lazily when
   * the tree needs the data
   */
  protected void populateData()
  {
    //Get all policy names
    _populate();
    if (m_items != null)
    {
      Image[] icons = new Image[m_items.length];
      // The array length equals the vector size because _loadIcons added one entry per item.
      m_icons.copyInto(icons);

      for (int i = 0; i < m_items.length; i++)
      {
        TreeItemData data = new TreeItemData(((TreeDataSource) this).getNode().getType(), m_items[i], m_items[i], icons[i]);
        addData(data);
      }
    }
  }
}
