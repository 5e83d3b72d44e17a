package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;

/**
 * Table version of the wizard pane; only column 0 of the data source holds each item's value.
 */
public class IterativeWizardPaneMultiColumnTable extends IterativeWizardPaneTable
{
  private SpreadTable          _multiColumnTable;
  private ArrayTwoDDataSource  _gridDataSource;
  private SingleRowSelection   _rowSelection;
  private int _columnNumber; // number of columns the multicolumntable contains
  private int _columnWidth; // width of the column

  private final static int _VGAP = 5;
  private final static int _MIN_WIDTH = 150;

/* * *
 *
 * Constructor
 *
 * * */

  /* Constructor **/

  public IterativeWizardPaneMultiColumnTable(int columnNumber, String[] header, ArrayTwoDDataSource dataSource)
  {
    _gridDataSource = dataSource;

    _columnNumber = columnNumber;

    ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(header);
    _multiColumnTable = new SpreadTable(dataSource, headerDataSource, null);
    _rowSelection = new SingleRowSelection();
    _multiColumnTable.getGrid().setGridSelection(_rowSelection);
    setLayout(new BorderLayout(0, _VGAP));
    TableScrollBox tableScrollBox = new TableScrollBox((Component)_multiColumnTable,
                                                       0,
                                                       0);
    add("Center", tableScrollBox);

    // At construction the table usually has zero width, which gives every column a width of -1
    // until the first resize.
    layoutColumns();
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  } /* Constructor **/

   /**
    * Add an item to the table.
    */

  public void add(String labelText, Object value, int index)
  {
    // Stores the value, not the label, so getItem returns the value cast to String; a value that
    // is not a String fails there.
    _gridDataSource.addRows(index, 1);
    _gridDataSource.setData(0, index, value);
  }

  /* Add Row Select Listener **/
  public void addRowSelectListener(TableRowSelectListener aListener)
  {
    _multiColumnTable.addRowSelectListener(aListener);
  } /* Add Row Select Listener **/

  /**
   * Deselect a row.
   *
   * @param rowNumber the row index to deselect.
   */
  public void deselect(int rowNumber)
  {
    _rowSelection.setRowSelected(rowNumber, false);
  } /* Deselect **/

  /* Get Item **/
  public String getItem(int index)
  {
    return (String)_gridDataSource.getData(0, index);
  } /* Get Item **/

  /* Get Item Count **/
  public int getItemCount()
  {
    return _multiColumnTable.getGrid().getRowCount();
  } /* Get Item Count **/

  /* Get Preferred Size **/
  public Dimension getPreferredSize()
  {
    Dimension prefSize = super.getPreferredSize();

    if (prefSize.width < _MIN_WIDTH)
      prefSize.width = _MIN_WIDTH;

    return prefSize;
  } /* Get Preferred Size **/

  /**
   * Returns the index of the selected row, -1 if none selected.
   *
   * @return the selected row's index.
   */
  public int getSelectedIndex()
  {
    int[] selectedRows = _rowSelection.getSelectedRows();

    if (selectedRows != null && selectedRows.length > 0)
    {
        return selectedRows[0];
    }

    return -1;
  }

  /* Return whether an index is selected **/
  public boolean isIndexSelected(int row)
  {
    return _rowSelection.isRowSelected(row);
  } /* Is Index Selected **/

  public void layoutColumns()
  {
    int tableWidth = _multiColumnTable.getSize().width;
    // Splits the width evenly with one pixel off per column. For example, 300 pixels over 3
    // columns gives 99 each.
    _columnWidth = tableWidth/(_columnNumber) - 1;

    for (int i = 0; i < _columnNumber; i++)
    {
      _multiColumnTable.setColumnWidth(i, _columnWidth);
    }
  }

  /* Paint a row **/
  public void paintRow(int row)
  {
    _multiColumnTable.getGrid().paintRow(row);
  } /* Paint Row **/

  /**
   * Processes component events occurring on this component
   *
   * @param evt the component event
   * @see java.awt.Component
   */
  protected void processComponentEvent(ComponentEvent evt)
  {
    super.processComponentEvent(evt);

    switch (evt.getID())
    {
    case ComponentEvent.COMPONENT_RESIZED:

      Dimension dimension = _multiColumnTable.getSize();
      // Uses the same formula as layoutColumns so an unchanged width skips the relayout.
      int columnWidth = dimension.width/_columnNumber - 1;

      if (columnWidth != _columnWidth)
      {
        layoutColumns();
      }
    }
  }

  public void remove(String value)
  {
    int count = getItemCount();

    for (int i = 0; i < count; i++)
    {
      // Compares with equals against column 0 and removes only the first match; a null value
      // throws.
      if (value.equals((String)_gridDataSource.getData(0, i)))
      {
        _gridDataSource.removeRows(i, 1);

        return;
      }
    }
  }

  public void removeAll()
  {
    // Also clears the selection so no row index survives on the emptied table.
    _gridDataSource.removeRows(0, getItemCount());
    _rowSelection.deselectAll();
  }

  public void replaceItem(String newLabel, Object newValue, int index)
  {
    // The label is ignored; only the value in column 0 changes.
    _gridDataSource.setData(0, index, newValue);
  }

  public void select(int rowNumber)
  {
    _rowSelection.setRowSelected(rowNumber, true);
  } /* Select **/
}
