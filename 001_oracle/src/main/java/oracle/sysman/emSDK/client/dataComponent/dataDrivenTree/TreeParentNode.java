package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * A tree item with children, which its data source supplies when it is expanded. Its id, label
 * and icon are the TreeItemData its parent's data source holds for it, or the data it was made with.
 */
public class TreeParentNode extends DTreeDeferredParent implements TreeItem
{
  private TreeDataSource m_source;
  private TreeProxy m_proxy;
  private String m_type;
  private TreeItemData m_data;

  public TreeParentNode(TreeDataSource source, TreeProxy proxy, String type)
  {
    // The source is both the children's data and, through getItemFactory, their factory; it must
    // not be null.
    super(source);
    m_source = source;
    m_proxy = proxy;
    m_type = type;
    // The source learns its node; its populateData reads the node's type, and getRegistration
    // gives null without a node.
    source.setNode(this);
  }

  public TreeParentNode(TreeDataSource source, TreeProxy proxy, TreeItemData data)
  {
    this(source, proxy, data.type);
    // Kept as the fallback when the parent source holds no TreeItemData for this node; data must
    // not be null.
    m_data = data;
  }

  TreeItemData getItemData()
  {
    DTreeDeferringParent parent = getDeferringParent();
    Object data = (parent == null) ? null : parent.getChildData(getIndex());
    // The data the parent source holds wins over the data given at construction.
    return (data instanceof TreeItemData) ? (TreeItemData) data : m_data;
  }

  public DTreeItemFactory getItemFactory()
  {
    return m_source;
  }

  /** Opens only if the data source lets it, asked before the items are first fetched. */
  public void setExpanded(boolean expanded)
  {
    // Asked only when opening a closed node whose source is not yet fetched; a refusal leaves it
    // closed. Closing always passes.
    if (expanded && !isExpanded() && !m_source.m_populated && !m_source.nodeExpanding(true))
      return;
    super.setExpanded(expanded);
  }

  public boolean isExpandable()
  {
    return m_source.isNodeExpandable();
  }

  public String getType()
  {
    TreeItemData data;
    return (m_type == null && (data = getItemData()) != null) ? data.type : m_type;
  }

  public String getID()
  {
    TreeItemData data = getItemData();
    return (data == null) ? null : data.id;
  }

  public void setID(String id)
  {
    TreeItemData data = getItemData();
    if (data != null)
      data.id = id;
  }

  public String getLabel()
  {
    TreeItemData data = getItemData();
    return (data == null) ? null : data.label;
  }

  public Image getIcon()
  {
    TreeItemData data = getItemData();
    return (data == null) ? null : data.icon;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getContext()
  {
    return (getTree() instanceof DataDrivenTree) ? ((DataDrivenTree) getTree()).constructContext(this) : getType() + "=" + getLabel();
  }
}
