package oracle.sysman.prv.prvto.prvtoi;

/** A node of the cluster database, by the number the status job gives it. */
public class PrvtoiOPSNodeState
{
  private int m_number;
  private String m_name;

  /**
   * The number keys this node's state in each stage and orders it among the grid rows.
   */
  public PrvtoiOPSNodeState(int number, String name)
  {
    m_number = number;
    m_name = name;
  }

  public int getNumber()
  {
    return m_number;
  }

  public String getName()
  {
    return m_name;
  }
}
