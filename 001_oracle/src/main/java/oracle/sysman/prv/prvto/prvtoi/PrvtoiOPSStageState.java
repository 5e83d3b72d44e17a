package oracle.sysman.prv.prvto.prvtoi;

import java.util.Hashtable;

/** One stage of the cluster database start-up and the state of each node in it. */
public class PrvtoiOPSStageState
{
  private int m_number;
  private String m_abbrev;
  private String m_desc;
  /**
   * Maps node number to state, both as Integer.
   */
  private Hashtable m_nodeStates = new Hashtable();

  public PrvtoiOPSStageState(int number, String abbrev, String desc)
  {
    m_number = number;
    m_abbrev = abbrev;
    m_desc = desc;
  }

  public int getNumber()
  {
    return m_number;
  }

  public String getAbbrev()
  {
    return m_abbrev;
  }

  public String getDesc()
  {
    return m_desc;
  }

  /**
   * Overwrites the earlier state of the listed nodes; unlisted nodes keep theirs.
   */
  public void setMultiNodeState(int[] nodes, int state)
  {
    for (int i = 0; i < nodes.length; i++)
      m_nodeStates.put(Integer.valueOf(nodes[i]), Integer.valueOf(state));
  }

  /** The state of the node with this number, 0 while the job has not reported it. */
  public int getNodeState(int node)
  {
    Integer state = (Integer) m_nodeStates.get(Integer.valueOf(node));
    return state == null ? 0 : state.intValue();
  }
}
