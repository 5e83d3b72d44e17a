/*
 * Holds a two-dimensional array data source together with a TableHelper whose border width is set
 * to 0 at construction, and delegates toString to the helper's saveTable, passing this data source
 * itself.
 */
package oracle.sysman.vt.reporting;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

public class TableTwoDDataSource extends ArrayTwoDDataSource
{
  private TableHelper m_tableHelper = null; 

  public TableTwoDDataSource(int dataBlockRowCount, 
                             int dataBlockColumnCount)
  {
    super(dataBlockRowCount, dataBlockColumnCount);
    m_tableHelper = new TableHelper();
    m_tableHelper.setBorderWidth(0);
  }

  
  protected void finalize() throws Throwable
  {
    m_tableHelper = null;
    super.finalize();
  }
  
  /**
   * Returns the helper created in the constructor, so settings changed on it apply to later
   * toString calls.
   */
  public TableHelper getTableHelper()
  {
    return m_tableHelper;
  }

  public String toString()
  {
    return (m_tableHelper.saveTable(this));
  }
}
