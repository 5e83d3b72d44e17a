package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

/**
 * Tree node of one cache under a database: knows the source that listed it, so that a cache's
 * new state or name can be shown on the node.
 */
public class VttIcacheChildNode extends VtaEmTreeSQLChildNode
{
  private VttIcacheSource m_source;
  private String m_label = null;

  public VttIcacheChildNode(TreeProxy proxy, String type, VdbIDLSession session,
                            VttIcacheSource source)
  {
    super(proxy, type, session);
    m_source = source;
  }

  public VttIcacheSource getSource()
  {
    return m_source;
  }

  public String getLabel()
  {
    // A label set with setLabel, such as a cache's new name, shows instead of the base node's;
    // setting null goes back to the base label.
    return (m_label != null) ? m_label : super.getLabel();
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public void refreshState(int state)
  {
    // The source that listed this node decides how the new state shows on it.
    m_source.refreshState(this, state);
  }
}
