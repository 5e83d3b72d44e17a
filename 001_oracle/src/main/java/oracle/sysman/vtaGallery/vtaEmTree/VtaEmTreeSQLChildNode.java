/*
 * Carries a childless navigator node's database session and target name, both changeable through
 * setters. When no name has been set, the name is taken from the session's service on first read.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A navigator item of a database without children.
 */
public class VtaEmTreeSQLChildNode extends TreeChildNode implements VtaEmTreeSQLNode
{
  private VdbIDLSession m_session;
  private String m_targetName;

  /**
   * The target name starts unset and is filled lazily by getTargetName.
   */
  public VtaEmTreeSQLChildNode(TreeProxy proxy, String type, VdbIDLSession session)
  {
    super(proxy, type);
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

  /**
   * The fallback is cached: a later setSession does not change the name, but setTargetName(null)
   * lets the next read fetch it from the session again.
   */
  public String getTargetName()
  {
    if (m_targetName == null && m_session != null)
      m_targetName = m_session.getService();
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }
}
