package oracle.sysman.prv.prvto.prvtoi;

import java.util.Vector;

/**
 * The configuration a status job reports: its stages (grid columns) and nodes (grid rows, in the
 * order of their numbers once buildRowNodeMap has run).
 */
public class PrvtoiOPSStatus
{
  private String m_opsName;
  private String m_version;
  private String m_config;
  private Vector m_stages = new Vector();
  private Vector m_nodes = new Vector();
  /**
   * Stays empty until buildRowNodeMap, so nodes added since the last build have no row.
   */
  private PrvtoiOPSNodeState[] m_rows = new PrvtoiOPSNodeState[0];

  public PrvtoiOPSStatus(String opsName, String version, String config)
  {
    m_opsName = opsName;
    m_version = version;
    m_config = config;
  }

  public String getOPSName()
  {
    return m_opsName;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getConfig()
  {
    return m_config;
  }

  public void addStage(PrvtoiOPSStageState stage)
  {
    m_stages.addElement(stage);
  }

  public void addNode(PrvtoiOPSNodeState node)
  {
    m_nodes.addElement(node);
  }

  public int getStageCount()
  {
    return m_stages.size();
  }

  public PrvtoiOPSStageState getStage(int i)
  {
    return (PrvtoiOPSStageState) m_stages.elementAt(i);
  }

  /** The stage with this number, null if the job named none. */
  public PrvtoiOPSStageState getStageByNum(int number)
  {
    // With duplicate numbers, the first stage added wins.
    for (int i = 0; i < m_stages.size(); i++)
      if (getStage(i).getNumber() == number)
        return getStage(i);
    return null;
  }

  /** The column of the stage in the grid: its place in the stage list, -1 if absent. */
  public int getStageColumn(PrvtoiOPSStageState stage)
  {
    // indexOf uses equals, which is identity here since the stage class does not override it.
    return m_stages.indexOf(stage);
  }

  /** Orders the nodes by their numbers, one grid row each. */
  public void buildRowNodeMap()
  {
    m_rows = new PrvtoiOPSNodeState[m_nodes.size()];
    m_nodes.copyInto(m_rows);
    // The sort is stable, so nodes with equal numbers keep the order they were added in.
    java.util.Arrays.sort(m_rows, (a, b) -> a.getNumber() - b.getNumber());
  }

  public int getRowCount()
  {
    return m_rows.length;
  }

  public PrvtoiOPSNodeState getNodeAtRow(int row)
  {
    return m_rows[row];
  }
}
