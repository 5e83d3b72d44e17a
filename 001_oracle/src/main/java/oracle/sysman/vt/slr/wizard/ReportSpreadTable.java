package oracle.sysman.vt.slr.wizard;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

// This class is merely for convenience, mainly for working with derived data sources

public class ReportSpreadTable extends SpreadTable
{

  protected void finalize() throws Throwable
  {

    super.finalize();
  }

  public ReportDataSource getDataSource()
  {

    // Assumes the grid was given a ReportDataSource; any other source makes this cast fail.
    return (ReportDataSource) getGrid().getDataSource();
  }

  // overridden to make column headers not selectable and not movable
  public void setDataSources(TwoDDataSource grid, OneDDataSource columns)
  {

    // Row headers are passed as null, so only column headers are set up here.
    super.setDataSources(grid, columns, null);
    Header headerRow = getColumnHeader();
    // Column headers cannot be selected or dragged, so column 0 always stays the image column that
    // ReportPage sets up.
    headerRow.setHeaderSelection(NullItemSelection.getHeaderSelection());
    headerRow.setCanMoveItems(false);

  }
}
