/*
 * Holds the rows in a five-column data source, with a row-header source kept at the same length.
 * Its last column, which getNumColumns leaves out, keeps each row's VtoDataFile. cellEditing
 * allows only the size to be edited on an existing file and every column on a new one, and
 * remembers the old size. cellEdited restores a rejected size, appends a fresh blank row once the
 * last row is edited, and tells the dialog the new total. Sizes are whole MB, obtained from KB by
 * integer division.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The data files of a cache in the Change Disk Space dialog: name, directory, size (MB), use and
 * the VtoDataFile behind the row (null for a row typed in). The last row stays blank for a new file.
 */
public class VtoDataFilesGrid extends VtoSpreadTable implements TableEditListener
{
  public static final int FILENAME_COLUMN = 0;
  public static final int DIRECTORY_COLUMN = 1;
  public static final int SIZE_COLUMN = 2;
  public static final int USED_COLUMN = 3;
  public static final int DATAFILE_COLUMN = 4;
  public static final int NUM_COLUMNS = 5;

  private static final long KB_PER_MB = 1024;

  private SortableTwoDDataSource m_ds;
  private NullOneDDataSource m_rowDs;
  private VtoChangeDiskSpaceDialog m_dialog;
  /**
   * The size before the current edit, restored by cellEdited when the new value is rejected.
   */
  private Object m_origSize;

  public VtoDataFilesGrid()
  {
    String[] colNames = { VtoMessage.getMessage("2800"), VtoMessage.getMessage("2801"),
                          VtoMessage.getMessage("2802"), VtoMessage.getMessage("2803") };
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    m_rowDs = new NullOneDDataSource(0);
    setDataSources(m_ds, new ArrayOneDDataSource(colNames), m_rowDs);

    setColumnWidth(FILENAME_COLUMN, 120);
    setColumnWidth(DIRECTORY_COLUMN, 180);
    setColumnWidth(SIZE_COLUMN, 70);
    setColumnWidth(USED_COLUMN, 110);
    setHorizontalJustify(SIZE_COLUMN);

    m_grid.setGridSelection(new SingleRowSelection());
    m_grid.setColumnCellInputHandler(FILENAME_COLUMN, TextFieldInputHandler.getCellInputHandler());
    m_grid.setColumnCellInputHandler(DIRECTORY_COLUMN, TextFieldInputHandler.getCellInputHandler());
    m_grid.setColumnCellInputHandler(SIZE_COLUMN, new NumberInputHandler());
    addResizeListener(this);
    addEditListener(this);
  }

  public static long kbToMb(long kb)
  {
    // Integer division drops the remainder: 1536 KB gives 1 MB, and anything under 1024 KB gives
    // 0.
    return kb / KB_PER_MB;
  }

  public int getNumColumns()
  {
    // One fewer than NUM_COLUMNS, so the DATAFILE_COLUMN holding the VtoDataFile is not counted.
    return NUM_COLUMNS - 1;
  }

  public void setDialog(VtoChangeDiskSpaceDialog dialog)
  {
    m_dialog = dialog;
  }

  /** Adds a row for a data file; null adds the blank row for a new file. */
  public void addFile(VtoDataFile dataFile)
  {
    int row = getRowCount();
    // Rows are added to the data source and the row-header source together, so both keep the same
    // length.
    m_ds.addRows(row, 1);
    m_rowDs.addItems(row, 1);
    if (dataFile == null)
      return;
    m_ds.setData(FILENAME_COLUMN, row, dataFile.getFileName());
    m_ds.setData(DIRECTORY_COLUMN, row, dataFile.getDirectory());
    m_ds.setData(SIZE_COLUMN, row, new Long(kbToMb(dataFile.getAllocated())));
    m_ds.setData(USED_COLUMN, row, usedText(dataFile));
    m_ds.setData(DATAFILE_COLUMN, row, dataFile);
  }

  private static String usedText(VtoDataFile dataFile)
  {
    if (dataFile.isNew() || dataFile.getAllocated() <= 0)
      return VtoMessage.getMessage("2807");
    // Percent used as a whole number: 300 KB used of 1200 allocated gives 25. The check above
    // keeps a zero allocation out of the division.
    return VtoMessage.getMessage("2804",
      new Object[] { new Long(dataFile.getUsed() * 100 / dataFile.getAllocated()) });
  }

  /** The rows as Object[NUM_COLUMNS] (size a Long, 0 when empty). */
  public Vector getFiles()
  {
    Vector rows = new Vector();
    for (int row = 0; row < getRowCount(); row++)
    {
      Object[] data = new Object[NUM_COLUMNS];
      for (int col = 0; col < NUM_COLUMNS; col++)
        data[col] = m_ds.getData(col, row);
      // An edited size may come back as another Number type, so each one is turned into a Long. An
      // empty cell, such as the blank last row, becomes 0.
      if (data[SIZE_COLUMN] == null)
        data[SIZE_COLUMN] = new Long(0);
      else if (!(data[SIZE_COLUMN] instanceof Long))
        data[SIZE_COLUMN] = new Long(((Number)data[SIZE_COLUMN]).longValue());
      rows.addElement(data);
    }
    return rows;
  }

  /** The sum of the sizes, in MB. */
  public long getTotalDiskSpace()
  {
    long total = 0;
    for (int row = 0; row < getRowCount(); row++)
    {
      Object size = m_ds.getData(SIZE_COLUMN, row);
      // Empty cells add nothing, so the blank last row does not change the total.
      if (size instanceof Number)
        total += ((Number)size).longValue();
    }
    return total;
  }

  public int getSelectedRow()
  {
    int[] rows = getSelectedRows();
    return (rows == null || rows.length == 0) ? -1 : rows[0];
  }

  /** A row typed in or a file not yet created; the blank last row counts as new. */
  public boolean isNewFile(int row)
  {
    if (row < 0 || row >= getRowCount())
      return false;
    VtoDataFile dataFile = (VtoDataFile)m_ds.getData(DATAFILE_COLUMN, row);
    return dataFile == null || dataFile.isNew();
  }

  /** Removes the selected row and returns its data file (null for a row typed in); the blank last row stays. */
  public VtoDataFile removeSelectedFile()
  {
    int row = getSelectedRow();
    // Nothing is removed when no row is selected or when the blank last row is selected.
    if (row < 0 || row == getRowCount() - 1)
      return null;
    VtoDataFile dataFile = (VtoDataFile)m_ds.getData(DATAFILE_COLUMN, row);
    removeRow(row);
    if (row >= getRowCount())
      row = getRowCount() - 1;
    // The selection stays at the same index, which now holds the row that followed.
    if (row >= 0)
      selectRow(row, false);
    return dataFile;
  }

  public void cellEditing(TableEvent e)
  {
    Cell c = e.getCell();
    if (c == null || !(e instanceof Cancelable))
      return;
    // On an existing file only the size is editable, and every other cell edit is cancelled.
    // Events that cannot be cancelled pass through untouched.
    if (c.column != SIZE_COLUMN && !isNewFile(c.row))
      ((Cancelable)e).cancel();
    else
      m_origSize = m_ds.getData(SIZE_COLUMN, c.row);
  }

  public void cellEdited(TableEvent e)
  {
    try
    {
      Cell c = e.getCell();
      if (c == null)
        return;
      int row = c.row;
      if (c.column == SIZE_COLUMN)
      {
        Object size = m_ds.getData(SIZE_COLUMN, row);
        VtoDataFile dataFile = (VtoDataFile)m_ds.getData(DATAFILE_COLUMN, row);
        // A size below the space already used is refused. Example: a file with 2048 KB used counts
        // as 2 MB, so entering 1 is rejected and the old size comes back.
        long used = (dataFile == null) ? 0 : kbToMb(dataFile.getUsed());
        if (!(size instanceof Number) || ((Number)size).longValue() <= 0
            || ((Number)size).longValue() < used)
        {
          m_ds.setData(SIZE_COLUMN, row, m_origSize);
          VxxUtil.reportError(VtoMessage.getMessage("2805"));
          return;
        }
      }
      // Editing the blank last row makes it a real row, so a new blank row is added to keep one at
      // the end.
      if (row == getRowCount() - 1)
        addFile(null);
      if (m_dialog != null)
      {
        m_dialog.updateTotalDiskSpaceLabel(getTotalDiskSpace());
        m_dialog.changeMade();
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }
}
