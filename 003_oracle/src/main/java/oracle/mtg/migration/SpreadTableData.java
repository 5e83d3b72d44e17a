/*
 * Adapts string grids to an ArrayTwoDDataSource, growing the table one row or one column at a time
 * and writing each cell by its index.
 */
package oracle.mtg.migration;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

public class SpreadTableData extends ArrayTwoDDataSource {
  
  public SpreadTableData(String[][] data) {
    // data[0] is read first, so an empty outer array throws; each inner array is then appended as
    // one column.
    super(0,data[0].length);
    for (int x=0; x<data.length; x++)
      addColumnFromArray(data[x]);
  }
  
  public void setData(String[][] data) {
    int cols = data[0].length;
    int rows = data.length;
    removeRows(0, getRowCount());
    addRows(0, cols);
    for (int row=0; row<rows; row++)
      for (int col=0; col<cols; col++)
        setData(row,col,data[row][col]);
  }
  
  public void addRowFromArray(Object[] objects) {
    addRows(getRowCount(), 1);
    // getRowCount() is read after addRows, so the index refers to the row just added.
    for (int x=0; x<objects.length; x++)
      setData(x,getRowCount()-1,objects[x]);
  }
  
  public void setLastRowFromArray(Object[] objects) {
    for (int x=0; x<objects.length; x++)
      setData(x,getRowCount()-1,objects[x]);
  }
  
  
  public void addColumnFromArray(Object[] objects) {
    addColumns(getColumnCount(), 1);
    for (int x=0; x<objects.length; x++)
      setData(getColumnCount()-1,x,objects[x]);
  }
}
