/*
 * Table data source that stores its data column by column: each inner array is one column, so
 * data[c][r] is row r of column c.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

public class LogTableData extends ArrayTwoDDataSource
{
  public LogTableData(Object data[][])
  {
    // An empty outer array throws ArrayIndexOutOfBoundsException here; each data[i] is then
    // appended as one column.
    super(0, data[0].length);
    for (int i = 0; i < data.length ; i++) 
      addColumnFromArray(data[i]); 
  }
  
  public void setData(Object[][] images)
  {
    int cols = images[0].length;
    int imgs = images.length;

    // Clears all rows, then adds images[0].length rows; existing columns are reused and none are
    // added.
    removeRows(0,getRowCount());
    addRows(0,cols);
    for (int idx = 0; idx < imgs ; idx++) 
    { 
      for(int idy=0;idy<cols;idy++)
      {
        setData(idx,idy,images[idx][idy]);
      }
    }
  }
  
  public void addRowFromArray(Object[] images)
  {
    // Grows by one row, then writes images[c] into column c.
    addRows(getRowCount(),1);
    for (int idx = 0; idx < images.length ; idx++) 
      setData(idx, (getRowCount()-1) , images[idx]); 
  }

  public void setLastRowFromArray(Object[] images)
  {
    for (int idx = 0; idx < images.length ; idx++) 
      setData(idx, (getRowCount()-1) , images[idx]); 
  }
 
  public void addColumnFromArray(Object[] cxs)
  {
    addColumns(getColumnCount(),1);
    for (int idx = 0; idx < cxs.length ; idx++) 
      setData((getColumnCount()-1), idx, cxs[idx]); 
  }
}
