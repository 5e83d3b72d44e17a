/*
 * A leaf that stores only its proxy and an optional fixed type. Its id, label and icon are read on
 * each call from the parent's data at this item's index, and are null without a parent or a
 * TreeItemData.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;

/**
 * A tree item without children. Its id, label and icon are the TreeItemData its parent's data
 * source holds for it.
 */
public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;

  public TreeChildNode(TreeProxy proxy, String type)
  {
    m_proxy = proxy;
    m_type = type;
  }

  private TreeItemData getItemData()
  {
    DTreeDeferringParent parent = getDeferringParent();
    Object data = (parent == null) ? null : parent.getChildData(getIndex());
    return (data instanceof TreeItemData) ? (TreeItemData) data : null;
  }

  public String getType()
  {
    TreeItemData data;
    // A type given to the constructor wins; only a null one falls back to the data's type.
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
    // Writes into the parent's TreeItemData object itself, so the parent's source sees the new id;
    // without data it does nothing.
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
