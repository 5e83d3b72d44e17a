package oracle.sysman.vic;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicMCWResizeListener implements ComponentListener
{
  /**
   * Pixels added to each measured width and once to the total.
   */
  protected final static int CELL_MARGIN = 10;

  protected int m_lastWidth = 0;
  private Font m_font = null;
  private FontMetrics m_fontMetrics = null;

  /**
   * Creates a new ResizeListener object.
   */
  public VicMCWResizeListener() {

    super();
  }

  public void componentHidden(ComponentEvent event)
  {}
  public void componentMoved(ComponentEvent event)
  {}

  /**
   * Handles Component resize events and eventually causes columns to be
   * appropriately sized.
   * 
   * @param event
   *          The event.
   */
  public void componentResized(ComponentEvent event) {

    try
    {
      // Determine if this is a relevant event.
      if (event.getID() != ComponentEvent.COMPONENT_RESIZED) { return; }

      // Retrieve the SpreadTable event source.
      SpreadTable spreadTable = (SpreadTable) event.getSource();

      // Has the width changed?
      int lastWidth = m_lastWidth;
      m_lastWidth = ((Component) spreadTable).
                      getSize().width;
      if (lastWidth == m_lastWidth) { return; }

      // Size the columns accordingly.
      sizeColumns( spreadTable );
    }
    catch (Throwable t)
    {
      // errors are only traced, never passed on
      VxxtTRACE.out( "VicMultiColumnWidget: Error resizing component" );
    }
  }

  public void componentShown(ComponentEvent event)
  {}

  /**
   * Identify the string columns within the table.
   * 
   * params: spreadTable - the SpreadTable returns: boolean array - true if
   * the column type is string
   */
  private boolean[] findStringColumns(SpreadTable spreadTable) {

    // Get the data source and see if the table is empty.
    Grid grid = spreadTable.getGrid();
    TwoDDataSource tds = grid.getDataSource();
    if (tds.getRowCount() == 0) { return null; }

    // Determine the number of columns.
    int x = tds.getColumnCount();

    // Temporary array of bools indicating column types.
    // (true if its a string column)
    boolean[] colTypeString = new boolean[x];
    for (int i = 0; i < x; i++) {

      colTypeString[i] = false;
    } // end of for i loop

    // check for string data type
    for (int j = 0; j < x; j++) {

      Object ob = tds.getData( j, 0 );

      if (ob instanceof String || ob instanceof Number) {

        colTypeString[j] = true;
      }
    } // end of for j loop

    return colTypeString;
  } // end of findStringColumns method

  /*
   * Optional method that can be called to return a FontMetrics object for the
   * component implementing the SpreadTable interface.
   */
  private FontMetrics getFontMetrics(SpreadTable spreadTable) {

    // Font and metrics are cached on first success and never refreshed afterwards.
    if (m_font == null) {

      m_font = ((LWComponent) spreadTable).getFont();
    }

    if (m_font == null) { return null; }

    if (m_fontMetrics == null) {

      m_fontMetrics = ((Component) spreadTable).getFontMetrics(m_font);
    }
    return m_fontMetrics;
  } // end of getFontMetrics

  /**
   * Helper method for calculating the minimum column width.
   * 
   * @param spreadTable
   *          The spreadTable in question.
   * @param column
   *          The column index in question.
   * @return The minimum column width needed.
   */
  protected int getMinimumColumnWidth(SpreadTable spreadTable,
      int column) {

    int minWidth = 0;

    // Get the grid, data source, and painter.
    Grid grid = spreadTable.getGrid();
    Painter painter = grid.getColumnPainter( column );

    TwoDDataSource tds = spreadTable.getGrid().getDataSource();
    Object oLock = tds;

    // Locks the data source so rows do not change while visible cells are measured.
    synchronized (oLock)
    {
      // Iterate over the rows on display.
      int firstRow = spreadTable.getFirstRowOnScreen();
      int numRows = spreadTable.getOnScreenRowCount();
      for (int i = firstRow; i < firstRow + numRows; i++)
      {
        // Calculate the space required for this cell and increase the
        // min width accordingly.
        minWidth = Math.max( minWidth, painter.getPreferredSize(
            grid.getCellPaintContext( column, i ) ).width + CELL_MARGIN );
      }
    }

    // Take the header into account if possible.
    FontMetrics fontMetrics = getFontMetrics( spreadTable );
    if (fontMetrics != null)
    {
      // Get the value of this particular column header.
      Object value = spreadTable.getColumnHeader().getDataSource()
          .getData( column );

      // Determine the width of the header.
      int headerWidth = 0;
      if (value instanceof String)
        headerWidth = fontMetrics.stringWidth( (String) value );
      else if (value instanceof Image)
        headerWidth = ((Image) value).getWidth( null );

      // Update min width accordingly.
      minWidth = Math.max( minWidth, headerWidth + CELL_MARGIN );
    }

    return minWidth;
  }

  /**
   * Optional method for resizing all columns to a minimum size.
   * 
   * @param spreadTable
   *          The spreadTable for which columns will be resized.
   */
  public boolean sizeColumns(SpreadTable spreadTable) {

    // To hold the preferred width of each column.
    Grid grid = spreadTable.getGrid();
    int numColumns = grid.getColumnCount();
    int preferredWidths[] = new int[numColumns];

    // calculate the width of the widest text
    for (int i = 0; i < numColumns; i++)
    {
      preferredWidths[i] = getMinimumColumnWidth( spreadTable, i );
      // A column with no measured width falls back to the table's default width.
      if (preferredWidths[i] <= 0)
      {
        preferredWidths[i] = spreadTable.getDefaultColumnWidth();
      }
    }

    // check if that current divider position is greater than the sum of
    // the
    // widest
    // text widths and the default column margin * the number of columns

    int sumOfWidths = CELL_MARGIN;
    for (int i = 0; i < numColumns; i++)
    {
      sumOfWidths += preferredWidths[i];
    }

    int width = ((Component) spreadTable).getSize().width;
    int leftOverSpace = width - sumOfWidths;

    if (leftOverSpace > 0)
    {
      // cycle through the data to see which columns have have level 1
      // String data
      boolean[] arrOfStringColTypes = findStringColumns( spreadTable );
      if (arrOfStringColTypes != null)
      {
        // The divisor is the column count, not the number of marked columns, so marked columns
        // share only part of the spare space; e.g. 90 spare over 3 columns adds 30 to each marked
        // one.
        int numStringColumns = arrOfStringColTypes.length;

        // divide the left over space up amoung each of the string columns
        if (numStringColumns > 0)
        {
          // Integer division drops the remainder; below one pixel per column nothing is added.
          int splitLeftoverSpace = leftOverSpace / numStringColumns;

          if (splitLeftoverSpace > 0)
          {
            for (int i = 0; i < numColumns; i++)
            {

              if (arrOfStringColTypes[i] != false)
              {

                preferredWidths[i] = preferredWidths[i] + splitLeftoverSpace;
              }
            } // end of for i loop
          }
        } // end of if numStringColumns > 0
      }
    }
    // end of if leftoverSpace > 0

    // Set all of the widths accordingly.
    for (int i = 0; i < numColumns; i++) {

      spreadTable.setColumnWidth( i, preferredWidths[i] );
    }

    return true;
  }
}
