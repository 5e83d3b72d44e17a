package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A navigator item of a database with children, fetched through its database session.
 */
public class VtaEmTreeSQLParentNode extends TreeParentNode implements VtaEmTreeSQLNode
{
  protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vta");

  private VdbIDLSession m_session;
  private String m_targetName;
  private boolean m_expandEmptyNode = true;
  private boolean m_popupError;

  public VtaEmTreeSQLParentNode(TreeDataSource source, TreeProxy proxy, String type, VdbIDLSession session)
  {
    super(source, proxy, type);
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }

  /** The name set, or else the service of the session. */
  public String getTargetName()
  {
    // The service name is kept once read, so a later setSession does not rename the node.
    if (m_targetName == null && m_session != null)
      m_targetName = m_session.getService();
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  /** Whether the node expands when its data source has no items. */
  public void setExpandEmptyNode(boolean expand)
  {
    m_expandEmptyNode = expand;
  }

  /** Marks the node as one whose database logon gave no usable connection (no children listed). */
  public void setPopupError(boolean error)
  {
    m_popupError = error;
  }

  public void setExpanded(boolean expanded)
  {
    expandHelper(expanded);
  }

  /** Expands or collapses the node at once. */
  public void expandHelper(boolean expanded)
  {
    TreeDataSource source = (TreeDataSource) getDataSource();
    // a list fetched before the node's session came is fetched again
    if (expanded && !isExpanded() && m_session != null && !source.isNodeExpandable())
      source.refreshData();
    // Applies only when empty nodes may not expand: a false from nodeExpanding(true), or an empty
    // list, leaves the node collapsed. The refresh above runs first, so the items of a new session
    // are the ones counted.
    if (expanded && !m_expandEmptyNode && !isExpanded() && (!source.nodeExpanding(true) || source.getItemCount() == 0))
      return;
    // Collapsing, and expanding a node that is already expanded, always reach this call.
    super.setExpanded(expanded);
  }
}
