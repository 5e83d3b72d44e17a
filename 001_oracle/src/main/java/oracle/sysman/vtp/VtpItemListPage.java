/*
 * Shows a list of VtdObject items in a three-column table (icon, label, description) inside a
 * scroll box. The constructor builds the layout and table once. setContents then replaces every
 * row from a vector and reapplies column widths, single-row selection and the icon painter on each
 * call.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdObject;

class VtpItemListPage
  extends EwtComponent
{
  TableScrollBox m_itemList;
  SpreadTable m_table;
  ArrayTwoDDataSource m_tableDS;
  OneDDataSource m_colDS;

  public VtpItemListPage()
  {
    setupPage();
  }

  void createTable()
  {
    Vtd.TRACE("VtpItemListPage.createTable");
    // The source starts with 3 columns and 1 row, filled with placeholder text until setContents
    // runs; setData takes the column first, then the row.
    m_tableDS = new ArrayTwoDDataSource(3, 1);
    String colNames[] = new String[3];
    // The first header is blank because that column holds only the icon.
    colNames[0] = " ";
    colNames[1] = VtpStr.getMessage("5004");
    colNames[2] = VtpStr.getMessage("6169");
    m_colDS = new ArrayOneDDataSource(colNames);

    String sampleData = VtpStr.getMessage("5005");
    m_tableDS.setData(0, 0, sampleData);
    m_tableDS.setData(1, 0, sampleData);
    m_tableDS.setData(2, 0, sampleData);

    m_table = new SpreadTable(m_tableDS, m_colDS, null);

    // disable row headers
    m_table.setRowHeaderVisible(false);

    Grid grid = m_table.getGrid();
    grid.setDrawFocusCellHighlite(true);

    setSeparators(m_table);
  }


  //***********************************************************************************
  // Updates the table contents for the vector of VtdObject's
  void setContents(Vector objs)
  {
    Vtd.TRACE("VtpItemListPage.setContents");
    // Every old row is cleared first, so an empty vector leaves an empty table and returns before
    // widths and painters are set.
    m_tableDS.removeRows(0, m_tableDS.getRowCount());

    if (objs.size() == 0)
      return;
    int idx = 0;

    // One row is inserted per object, and idx advances with the enumeration, so row order matches
    // vector order; each element must be a VtdObject or the cast fails.
    m_tableDS.addRows(0, objs.size());
    for ( Enumeration i = objs.elements(); i.hasMoreElements(); ++idx )
    {
      VtdObject obj = (VtdObject) i.nextElement();
      m_tableDS.setData( 0, idx, obj.getIcon() );
      m_tableDS.setData( 1, idx, obj.getLabel() );
      m_tableDS.setData( 2, idx, obj.getDesc() );
    }

    Vtd.TRACE("  * m_tableDS.getColumnCount() = " + m_tableDS.getColumnCount() );
    m_table.setColumnWidth(0, 25);
    m_table.setColumnWidth(1, 130);
    m_table.setColumnWidth(2, 300);

    Grid grid = m_table.getGrid();
    grid.setGridSelection( new SingleRowSelection() );

    // Column 0 is drawn as an image from the stored icon value instead of as text.
    grid.setColumnPainter(0, new ImagePainter(0) );
  }


  private void setSeparators(SpreadTable table)
  {
    table.setVerticalSeparatorPainter(
        new ThreeDSeparatorPainter(true, false, false));
    table.setHorizontalSeparatorPainter(
        new ThreeDSeparatorPainter(true, true, false));
  }

  /**
   * createTable must run before the scroll box is built, since the scroll box wraps m_table.
   */
  void setupPage()
  {
    // Use Border layout
    setLayout( new BorderLayout() );

    // create the table
    createTable();

    // connect the table with a scroll box
    m_itemList = new TableScrollBox(m_table);
    add(BorderLayout.CENTER, m_itemList);
  }


}
