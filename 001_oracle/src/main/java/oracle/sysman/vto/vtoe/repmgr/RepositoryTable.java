/*
 * Displays repository versions in a three-column grid of username, version and type, backed by a
 * RepositoryTableDataSource created in the constructor. Rows are added and cleared through that
 * data source. The selection getters read the first selected grid row, then either fetch a cell
 * through getData or ask the data source for values kept on the matching RepositoryVersion. Column
 * widths are sized from the longest text in each column, so they reflect only the rows present
 * when setColumnWidths last ran.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Container;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;

public class RepositoryTable extends MultiColumnWidget
{
  //***************
  //* Constants *
  //***************

  private static final int NOT_FOUND = -1;

  /**
   * Column indexes, which must match the header and row order built by RepositoryTableDataSource.
   */
  private static final int USERNAME = 0;
  private static final int VERSION  = 1;
  private static final int TYPE     = 2;
  
  /**
   * Fixed pixel width assumed per character, so a column whose longest text is 7 characters gets
   * 56 pixels.
   */
  private static final int PIXELS_PER_CHAR = 8;
  
  //***************
  //* Constructor *
  //***************

  public RepositoryTable(Container rootPainter)
  {
    super(new RepositoryTableDataSource(), rootPainter);
    
    setProperties();

    addExpandingColumns(
      new int[] {USERNAME, VERSION, TYPE},
      new int[] {128, 48, 48},
      new int[] {PIXELS_PER_CHAR, PIXELS_PER_CHAR / 2, PIXELS_PER_CHAR / 2});
    // At construction the data source holds no rows, so this sizes each column from its header
    // label alone.
    setColumnWidths();

    setVisible(true);
  }

  //*****************
  //* Public Method *
  //*****************

  public void addRepository(RepositoryVersion repVersion)
  {
    RepositoryTableDataSource rtDs = getRepositoryTableDataSource();
    rtDs.addRepository(repVersion);
  }

  public void clearRepositories()
  {
    RepositoryTableDataSource rtDs = getRepositoryTableDataSource();
    rtDs.clearRepositories();
  }

  public RepositoryTableDataSource getRepositoryTableDataSource()
  {
    return (RepositoryTableDataSource) getDataSource();
  }

  /**
   * Returns 0 when no row is selected; otherwise the value comes from the RepositoryVersion stored
   * at the same index in the data source.
   */
  public int getSelectedApplicable()
  {
    int selApplicability = 0;
    int selRow = getSelectedRowIndex();
    if(selRow != NOT_FOUND)
    {
      selApplicability = getRepositoryTableDataSource().getApplicable(selRow);
    }
    return(selApplicability);
  }

  /**
   * Only the first entry of the grid selection is used; a null selection array counts as no
   * selection and yields NOT_FOUND.
   */
  private int getSelectedRowIndex()
  {
    int selectedRow = NOT_FOUND;
    int[] selectedRows = getGrid().getGridSelection().getSelectedRows();
    if(selectedRows != null)
    {
      selectedRow = selectedRows[0];
    }
    return selectedRow;
  }

  public String getSelectedUsername()
  {
    String selRepUsername = null;
    int selRow = getSelectedRowIndex();
    if(selRow != NOT_FOUND)
    {
      selRepUsername = (String) getData(USERNAME, selRow);
    }
    return selRepUsername;
  }

  public String getSelectedVersion()
  {
    String version = null;
    int selRow = getSelectedRowIndex();
    if(selRow != NOT_FOUND)
    {
      version = (String) getData(VERSION, selRow);
    }
    return version; 
  }

  public boolean isSelectedStandalone()
  {
    boolean isStandalone = false;
    int selRow = getSelectedRowIndex();
    if(selRow != NOT_FOUND)
    {
      isStandalone = getRepositoryTableDataSource().isStandalone(selRow);
    }
    return isStandalone;
  }

  public void selectRepository(int row)
  {
    getGrid().getGridSelection().setRowSelected(row, true);
  }

  /**
   * Width is the larger of the header label length and the longest non-null cell string in the
   * column, times PIXELS_PER_CHAR. For example, an 8-character header and a 12-character longest
   * cell give 96 pixels. Null cells are skipped, and a column with a null label and no strings
   * gets width 0.
   */
  public void setColumnWidth(int column)
  {
    // start with this column's header text length
    int maxLength = 0;
    final String label = (String) ((SpreadTable) getTable()).getColumnHeader().getDataSource().getData(column);
    if(label != null) maxLength = label.length();

    // search down column for longer strings
    TwoDDataSource grid_ds = getGrid().getDataSource();
    int rows = grid_ds.getRowCount();
    for (int row=0; row<rows; row++)
    {
      String str = (String) grid_ds.getData(column, row);
      if(str != null)
      {
        int length = str.length();
        if(length > maxLength)
        {
          maxLength = length;
        }
      }
    }

    // now we know how wide to set the column, set it
    SpreadTable spreadTable = (SpreadTable) getTable();
    spreadTable.setColumnWidth(column,maxLength * PIXELS_PER_CHAR);
  }

  /**
   * Recomputes every column; addRepository does not call this, so widths catch up with new rows
   * only when this runs again.
   */
  public void setColumnWidths()
  {
    for (int column = 0; column < getGrid().getColumnCount(); column++)
    {
      setColumnWidth(column);
    }
  }

  private void setProperties()
  {
    setHDisplayPolicy(0);
    setVDisplayPolicy(0);
    ((SpreadTable) getTable()).setRowHeaderVisible(false);
    getGrid().setAppearanceManager(new ComplexAppearanceManager());
    getGrid().setHorizontalSeparatorsVisible(true);
    getGrid().setVerticalSeparatorsVisible(true);
  }

  //*****************
  //* Debug Methods *
  //*****************

  public String toString()
  {
    // Builds debug text listing each header label by index, then each grid row with its cells
    // followed by " | ".
    SpreadTable myTable       = (SpreadTable) getTable();
    Header      myTableHeader = myTable.getColumnHeader();
    Grid        myTableGrid   = getGrid();

    String dataStr = "Table: " + myTable + "\n";
    dataStr += "Header: " + myTableHeader + "\n";
    for(int c=0; c<myTableHeader.getDataSource().getItemCount(); c++)
    {
      dataStr += "[" + c + "]: " + myTableHeader.getDataSource().getData(c) + "\n";
    }
    dataStr += "Grid: " + myTableGrid + "\n";
    for(int r=0; r<myTableGrid.getDataSource().getRowCount(); r++)
    {
      dataStr += "[" + r + "]: ";
      for(int c=0; c<myTableGrid.getDataSource().getColumnCount(); c++)
      {
        dataStr += myTableGrid.getDataSource().getData(c, r) + " | ";
      }
      dataStr += "\n";
    }

    return dataStr;
  }
}
