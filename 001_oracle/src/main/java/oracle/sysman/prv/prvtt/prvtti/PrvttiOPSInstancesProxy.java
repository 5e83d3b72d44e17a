package oracle.sysman.prv.prvtt.prvtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Proxy of the parallel server instances folder of an instance: its detail
 * view lists the active instances of the parallel server.
 */
public class PrvttiOPSInstancesProxy extends VttGridProxy
{
  /**
   * The same query serves both the grid property and getSQLforMCW, so the two always agree.
   */
  private static final String INSTANCES_SQL = "SELECT inst_number, inst_name FROM v$active_instances";

  private VdbIDLSession m_session;
  private String m_instId;

  public PrvttiOPSInstancesProxy(DataDrivenTree tree, VdbIDLSession session, String instId)
  {
    super(tree);
    m_session = session;
    m_instId = instId;
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(INSTANCES_SQL, m_session);
    // Row ids come from column 1 with the instance id as a prefix, so matching rows under two
    // instances get different ids.
    property.idColumns = new int[] { 1 };
    property.idPrefix = m_instId;
    return property;
  }

  protected String getSQLforMCW()
  {
    return INSTANCES_SQL;
  }
}
