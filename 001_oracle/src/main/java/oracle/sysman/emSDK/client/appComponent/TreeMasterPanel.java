package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;

/**
 * The left side of a TreeDetailAppComponent: its navigator tree, whose items come from the data
 * source set as the tree's root.
 */
public class TreeMasterPanel extends EwtContainer
{
  private DataDrivenTree m_tree;

  public TreeMasterPanel(DataDrivenTree tree)
  {
    m_tree = tree;
    setLayout(new BorderLayout());
    add(tree, BorderLayout.CENTER);
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  /** Shows the items of source as the tree's top level (under a root that is not shown). */
  public void setTreeRoot(TreeDataSource source)
  {
    // The source is tied to this panel's tree before any root holding it is set.
    source.setTree(m_tree);
    // Each call replaces the whole tree contents with a new root.
    m_tree.setRoot(new TreeRootNode("", null, source, null, null));
  }
}
