package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * A tree item that holds its children itself (added with addItem) rather than through a data source.
 */
public class TreeSimpleNode extends DTreeSimpleParent implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;

  public TreeSimpleNode(String label, Image icon, TreeProxy proxy, String type)
  {
    super(label, icon);
    m_proxy = proxy;
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    // The id is the label, so two nodes with the same label share an id.
    return getLabel();
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getContext()
  {
    // Outside a DataDrivenTree the context is only this item's own "type=label".
    return (getTree() instanceof DataDrivenTree) ? ((DataDrivenTree) getTree()).constructContext(this) : getType() + "=" + getLabel();
  }
}
