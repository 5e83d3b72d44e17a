/*
 * Lists the users of one policy as leaf nodes, fetched on demand through the LbacUserObjectFactory
 * of the tree's LbacClientComponent. populateData calls _populate to select the connection from
 * the node's type, read the user names into m_items and build one icon per name, then adds a
 * TreeItemData for each. createItem turns the name at an index into a UserProxy for the same
 * policy inside a TreeChildNode.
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
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;

public class PolicyUsersDataSource extends TreeDataSource
{
  /**
   * User names for m_policy from the last successful fetch; null before that.
   */
  private String[] m_items = null;
  private Vector m_icons = new Vector();
  private String m_policy;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private LbacUserObjectFactory m_factory;

  public PolicyUsersDataSource(DataDrivenTree tree, String policy)
  {
    super(tree);
    m_policy = policy;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    
    Object client = tree.getAppComponent();
    if (client instanceof LbacClientComponent)
    {
      m_factory = ((LbacClientComponent) client).getLbacUserObjectFactory();
    }
  }

  /**
   * Loads icons from ImageLoader, puts them into the container
   */
  private void _loadIcons()
  {
    
    // Emptied first; when m_items is null the vector stays empty and populateData skips its loop.
    m_icons.removeAllElements();
    if (m_items != null)
    {
      ImageLoader imgLoader = (ImageLoader)((TreeDataSource)this).getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imageBundle = new ImageBundle(imgLoader,"Lbac");
      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      Image icon = imageBundle.getImage("1030");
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
	  // An LbacException here leaves m_items and the icons as they were and skips _loadIcons.
	  m_items = m_factory.getUserList(m_policy);
	  _loadIcons();
    }
    catch(LbacException e)
    {
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("2050",false));
      alert.setVisible(true);
    }
  }


  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // index must be below m_items.length from the most recent populateData.
    String itemName = m_items[index];
 	UserProxy userProxy = new UserProxy(((TreeDataSource) this).getTree(), m_policy, itemName);		
    return new TreeChildNode(userProxy, ((TreeDataSource) this).getNode().getType());
  }

  protected void populateData()
  {
    //Get all users for the policy
    _populate();
    if (m_items != null)
    {
      Image[] icons = new Image[m_items.length];
      m_icons.copyInto(icons);

      for (int i = 0; i < m_items.length; i++)
      {
        // Each name is both the second and third TreeItemData value; the node's type is passed as
        // the item type.
        TreeItemData data = new TreeItemData(((TreeDataSource) this).getNode().getType(), m_items[i], m_items[i], icons[i]);
        addData(data);
      }
    }
  }
}
