package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;

/**
 * The root item of a DataDrivenTree; its children come from its data source.
 */
public class TreeRootNode extends DTreeDeferringRoot implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;

  public TreeRootNode(String label, Image icon, TreeDataSource source, TreeProxy proxy, String type)
  {
    // The source serves both as the children's data and as their item factory.
    super(label, icon, source, source);
    m_proxy = proxy;
    m_type = type;
    source.setNode(this);
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    return getLabel();
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  /** The "type=label" path of this root, which leads the context of the items below it. */
  public String getContext()
  {
    // Not built by the tree: the root's context is its own "type=label", which leads those below
    // it.
    return getType() + "=" + getLabel();
  }
}
