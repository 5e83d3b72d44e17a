package oracle.mtg.migration;

/**
 * A description used to define the attributes of a column in the log table
 */

public class LogColumnDescription
{
  private String m_name;
  private String m_label;
  private int m_width;
  private boolean m_isVisible;
  private boolean m_sortAscending;
  private boolean m_isCharacter;
  
  public LogColumnDescription(String name, String label, int width, boolean isVisible, boolean sortAscending, boolean isCharacter)
  {
    m_name = name;
    m_label = label;
    m_width = width;
    m_isVisible = isVisible;
    m_sortAscending = sortAscending;
    m_isCharacter = isCharacter;
  }
  
  public String getName() {
    return m_name;
  }

  public String getLabel() {
    return m_label;
  }
  
  public int getWidth() {
    return m_width;
  }
  
  public boolean isVisible() {
    return m_isVisible;
  }
  
  /**
   * Holds the direction the next getSortOnString() call will use, not the current sort.
   */
  public boolean isSortAscending()
  {
    return m_sortAscending;
  }
  
  public boolean isCharacter() {
    return m_isCharacter;
  }

  
 /**
   * get the string to use in the order by clause of a sql statement to sort on this column.
   * the string consists of the column name followed by either 'ASC' or 'DESC'
   */
  public String getSortOnString()
  {
    String sortOnString = "";
    String ascDesc = " DESC ";
    if (m_sortAscending) {
      ascDesc = " ASC ";
    }
    // The toggle is a side effect; calling this only to inspect the string still changes the next
    // result.
    m_sortAscending = !m_sortAscending;
    // should the sort on be a case insensitive sort or not?
    if (m_isCharacter) {
      // Character columns sort on UPPER(name), so the order ignores case; for example
      // "UPPER(LOG_MESSAGE)  ASC ".
      sortOnString = "UPPER(" + m_name + ") " + ascDesc;
    } else {
      sortOnString = m_name + ascDesc;
    }
    return sortOnString;
  }
  
  /**
   * set whether this column is visible
   */
  public void setVisible(boolean visible) {
    m_isVisible = visible;
  }
}
