/*
 * Snapshots one stage's per-node states in the row order of a PrvtoiOPSStatus, together with the
 * stage's grid column and abbreviation, for PrvtoiStatusGrid.setStageState to paint.
 */
package oracle.sysman.prv.prvto.prvtoi;

/** The states of one stage for every grid row, as the grid shows them. */
public class PrvtoiStatusColumn
{
  private int m_column;
  private int[] m_states;
  private String m_abbrev;

  public PrvtoiStatusColumn(PrvtoiOPSStageState stage, PrvtoiOPSStatus conf)
  {
    m_column = conf.getStageColumn(stage);
    m_abbrev = stage.getAbbrev();
    m_states = new int[conf.getRowCount()];
    // Row r holds the state of the node shown at row r, looked up by that node's number.
    for (int row = 0; row < m_states.length; row++)
      m_states[row] = stage.getNodeState(conf.getNodeAtRow(row).getNumber());
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getRowCount()
  {
    return m_states.length;
  }

  public int getState(int row)
  {
    return m_states[row];
  }

  /**
   * Example: abbreviation "ST" with states 1, 0 and 3 gives "ST [1 0 3]".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(m_abbrev).append(" [");
    for (int row = 0; row < m_states.length; row++)
      sb.append(row == 0 ? "" : " ").append(m_states[row]);
    return sb.append(']').toString();
  }
}
