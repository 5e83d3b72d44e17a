/*
 * Holds one history entry: its position, SQL text, time and row count. Only the row count can
 * change after construction; VtosDBHistoryComparator sorts entries by these fields.
 */
package oracle.sysman.vto.vtos;

public class VtosDBHistoryElement
{
  private int m_index;
  private String m_sql;
  private double m_time;
  private int m_numRows;

  public VtosDBHistoryElement(int index, String sql, double time, int numRows)
  {
    m_index = index;
    m_sql = sql;
    m_time = time;
    m_numRows = numRows;
  }

  public int getIndex()
  {
    return m_index;
  }
  
  public int getNumRows()
  {
    return m_numRows;
  }
  
  public String getSql()
  {
    return m_sql;
  }
 
  public double getTime() 
  {
    return m_time;
  }

  public void setNumRows(int numRows)
  {
    m_numRows = numRows;
  }
}
