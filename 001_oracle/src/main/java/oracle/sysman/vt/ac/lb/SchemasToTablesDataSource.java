/*
 * Supplies one tree level listing the schemas whose tables fall under a given LBAC policy, each
 * expandable into its tables. The constructor keeps the policy and takes the table factory from
 * the tree's app component. On populateData, _populate binds the factory to the connection given
 * by the parent node's type and stores the returned schema names, and _loadIcons builds a parallel
 * icon list. Each name is then added with its icon, and createItem wraps the name at an index in a
 * node driven by PolicyTablesDataSource.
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
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;

public class SchemasToTablesDataSource extends TreeDataSource
{
  /**
   * Null until a fetch succeeds; a failed fetch leaves the previous list in place.
   */
  private String[]            m_items = null;

  /**
   * Parallel to m_items: entry i is the icon for schema i.
   */
  private Vector              m_icons = new Vector();

  private String              m_policy;

  private static MessageBundle m_msgBundle = MessageBundle
                                             .getMessageBundle("Lbac");

  private LbacTableObjectFactory m_factory;

  public SchemasToTablesDataSource(DataDrivenTree tree, String policyName)
  {
    super(tree);
    m_policy = policyName;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    Object appComponent = tree.getAppComponent();
    if (appComponent instanceof LbacClientComponent)
    {
      // Left null if the app component is not an LbacClientComponent.
      m_factory = ((LbacClientComponent) appComponent)
                  .getLbacTableObjectFactory();
    }

  }

  private void _loadIcons()
  {
    m_icons.removeAllElements();
    Image image;

    if (m_items != null)
    {
      ImageLoader resource = (ImageLoader) getTree().getClientRuntime()
                             .getResource("EMSDK_IMG_LDR_RSC");
      ImageBundle imageBundle = new ImageBundle(resource, "Lbac");

      imageBundle.setPackage("oracle.sysman.vt.ac.resources");

      image = imageBundle.getImage("1040");

      // Adds the same image once per schema so the two lists stay equal in length.
      for (int i = 0; i < m_items.length; i++)
      {
        m_icons.addElement(image);
      }
    }
  }

  private void _populate()
  {
    // Must precede getSchemaList so that the list comes from the parent node's connection.
    m_factory.setConnection(getNode().getType());

    try
    {
      m_items = m_factory.getSchemaList(m_policy);
      _loadIcons();
    }
    catch (LbacException e)
    {
      // The exception's reason becomes the alert text; the level then shows whatever m_items held
      // before, or nothing on a first load.
      Alert alert = new Alert(new BufferedFrame(), e.reason, 0,
                              1);
      alert.setTitle(m_msgBundle.getMessage("2050", false));
      alert.setVisible(true);

    }

  }

  /**
   * Create new TreeItemData with different handlers when a +/- signal is
   * pressed
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {

    // Get the actual input data item given the index & return an item with
    // your custom DataSource handler
    String schema = m_items[index];

    // Expanding this node asks PolicyTablesDataSource for the tables of this schema under the same
    // policy; the node itself carries no icon.
    DTreeItem sourceNode = new TreeParentNode(
                                                         new PolicyTablesDataSource(
                                                                                    getTree(),
                                                                                    m_policy,
                                                                                    schema),
                                                         null,
                                                         new TreeItemData(
                                                                          getNode()
                                                                          .getType(),
                                                                          m_items[index],
                                                                          m_items[index],
                                                                          null));

    return sourceNode;

  }

  /**
   * Populate the data into DTree
   */
  protected void populateData()
  {
    _populate();

    if (m_items != null)
    {
      Image[] images = new Image[m_items.length];

      // The copy relies on m_icons having exactly m_items.length entries, which _loadIcons sets up
      // after each successful fetch.
      m_icons.copyInto(images);

      for (int i = 0; i < m_items.length; i++)
      {
        addData(new TreeItemData(getNode().getType(), m_items[i],
                                 m_items[i], images[i]));
      }

    }

  }
}
