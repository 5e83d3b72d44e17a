/*
 * Grid picker that moves dropped or shuttled measure items into its grid. addSelectedItems first
 * checks that every transferable offers a flavor the picker accepts. It then inserts rows at the
 * top of the grid, from either a two-dimensional array source or plain strings. After that it
 * optionally sorts, warns if duplicates were dropped, and widens column 1 to fit the longest item
 * copied from an array source. The wait cursor shown during the copy is reset to the default on
 * every return path after it was set.
 */
package oracle.sysman.vto.olap;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class MeasureGridPicker extends VtoGridPicker {

    /**
     * Longest column-1 string seen so far and its length. Both persist across calls, so the column
     * width only ever follows the longest item added since this picker was created.
     */
    private String m_maxLengthItem = "";
    private int    m_maxLength  = 0;

    public MeasureGridPicker(final Grid grid)
    {
        super(grid);
    }

    public MeasureGridPicker(final Grid grid, final Component component)
    {
        super(grid, component);
    }

    public MeasureGridPicker(final Grid grid, final Component component, final boolean dragOnly)
    {
        super(grid, component, dragOnly);
    }

    /**
     * Returns false for a null array. Null entries are skipped, and a single entry with
     * unacceptable flavors rejects the whole batch.
     */
    private boolean _checkFlavorCompatibility(final Transferable[] transferables)
    {
        if (transferables == null)
            return false;

        final int numFlavors = transferables.length;
        for (int i=0; i < numFlavors; i++) {
            final Transferable tx = transferables[i];
            if (tx != null &&
                !canAcceptFlavors(tx.getTransferDataFlavors())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Index of the last grid row, clamped to 0 for an empty grid. For example, 5 rows give 4 and 0
     * rows give 0.
     */
    private int _getLastVisibleIndex(final ArrayTwoDDataSource dataSource)
    {
        final int lastRow = dataSource.getRowCount()-1;
        return lastRow < 0 ? 0 : lastRow;
    }

    /**
     * Returns true without changes for a null or empty array. Returns false when a flavor check
     * fails or the transfer data can't be read.
     */
    public boolean addSelectedItems(final Transferable[] transferables)
    {
        final int txLength = transferables == null ? 0 : transferables.length;
        if (txLength == 0)
            return true;

        if (!_checkFlavorCompatibility(transferables))
	   return false;

        final BufferedDialog dialog = getDialog(_grid);

        // Set cursor to wait.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, dialog);

        final ArrayTwoDDataSource dataSource =
            (ArrayTwoDDataSource)_grid.getDataSource();

        int    selectedRow;
        int    selectedIndex;
        int    numSelected;
        int[]  selectedIndices = _grid.getGridSelection().getSelectedRows();

        selectedRow = 0;
        numSelected = selectedIndices == null ? 0 : selectedIndices.length;
	if (numSelected == 0) {
           selectedIndices =
              new int[numSelected=1];
           selectedIndices[0] = _getLastVisibleIndex(dataSource);
        }

        // The transferred items are added once, whatever the selection,
        // always inserted at the top of the grid.
        for(selectedIndex=0; selectedIndex < 1;selectedIndex++)
        {
          for (int i=0; i < txLength; i++) {
            Transferable tx = transferables[i];
            try {
               if (tx.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor)) {
                  ArrayTwoDDataSource data = (ArrayTwoDDataSource)tx.getTransferData(
                      VtoGridTransfer.arraySourceFlavor);

                  // call this to remove items that should not be added.
                  processDuplicates(data, /*functionalityColumn*/ 1);

                  int numRows = data.getRowCount();
                  // Copies only the columns both sources have. For example, a 4-column transfer
                  // into a 3-column grid copies columns 0 to 2.
                  int numCols = data.getColumnCount() < dataSource.getColumnCount()
                     ? data.getColumnCount() : dataSource.getColumnCount();
                  int startRow = 0;

                  // All rows are inserted at row 0, so each array batch lands above whatever the
                  // grid already held.
                  dataSource.addRows(selectedRow, numRows);
                  for (int j=0; j < numRows ; j++) {
                     dataSource.setData(0, j+startRow, data.getData(0, j));
                     for (int k=1; k < numCols; k++) {
                        String colValue = (String)data.getData(k, j+startRow);
                        if (k == 1) {
                          // Only column 1 is measured, because that is the column resized at the
                          // end.
                          if (m_maxLength < colValue.length()) {
                             m_maxLength = colValue.length();
                             m_maxLengthItem = colValue;
                          }
                        }
                        dataSource.setData(k, j+startRow, data.getData(k, j+startRow));
                     }
                  }
               }
               else if (tx.isDataFlavorSupported(DataFlavor.stringFlavor)) {
		  Object transferData = null;
		  String[] transferArray = null;

		  // A tx item can contain either a String[] or a String
		  // as the data to be sent in the transfer.

		  try {
                    transferData = tx.getTransferData(DataFlavor.stringFlavor);
                    transferArray = (String[])transferData;

		  } catch (ClassCastException cce) {
		    // A single String is wrapped into a one-element array. Any other payload aborts the
		    // whole call.
		    if (transferData instanceof String) {
			// Put String into array
			transferArray = new String[1];
			transferArray[0] = (String)transferData;
		    } else {
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, dialog);
			return false;
		    }
		  }

                  for (int j=0; j<transferArray.length; j++) {
                    String transferString = transferArray[j];

                    dataSource.addRows(selectedRow, 1);
                    dataSource.setData(1, selectedRow, transferString);
                   } //for

               } // if
            }
            catch (UnsupportedFlavorException e) {
               VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, dialog);
               return false;
            }
            catch (IOException e) {
               VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, dialog);
               return false;
            }
          } // for i
        }

	// Sort items if sorting is enabled
	if (getItemsSorted()) {
	  sortItems();
	}

      // _itemRemoved belongs to the base picker. A non-empty list means some transferred items
      // were left out, so the user is warned.
      if (_itemRemoved.size() > 0) {
        showDuplicatePartitionWarning();
      }

      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, dialog);


      FontMetrics grid_fmt =
                 VtoImgGridShuttlePanel.getGridFontMetrics(_grid, 1);
      // The width is changed only when the grid's font metrics for column 1 are available.
      // Otherwise the current width is kept.
      if (grid_fmt != null) {
         int width = VtoImgGridShuttlePanel.getMaxPixelForItem(
                                            _grid, m_maxLengthItem, 1);
         _grid.setColumnWidth(1, width);
      }
      return true;
    }

}
