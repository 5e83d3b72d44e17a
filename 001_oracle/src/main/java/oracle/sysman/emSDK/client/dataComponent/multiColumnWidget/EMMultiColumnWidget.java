package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.printComponent.UnsupportedLayoutException;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * This is the EM implementation of the generic MultiColumnWindget . It fits
 * seamlessly with the EM<br>
 * functionality.<br>
 */

public class EMMultiColumnWidget extends MultiColumnWidget implements EMSelectionComponent, MouseListener, ActionListener, KeyListener, Printable, FocusListener, Saveable
{
  /**
   * Properties defining the EM MCW . The properties object <b>must</b> be
   * populated prior to using<br>
   * the MCW.<br>
   */
  private EMMCWProperty m_property;
  /**
   * The context menu factory implementation class
   */
  private VtaMenuFactory m_menuFactory;

  /**
   * A interface used for communication the results of an action.
   */
  private ApplicationAdapter m_commandAdapter;

  private boolean m_doModalEdits;

  private final int PADDING = 6;

  private static String extractIntoDirectory;

  /**
   * Creates a new EMMultiColumnWidget object with the given sql statement and an IDL session to the repository<br>
   * 
   */


  public EMMultiColumnWidget(String sql, VdbIDLSession session, Container panel)
  {

    this(sql, null, session, panel);
  }

  /**
   * Creates a new EMMultiColumnWidget object with the given sql statement, an IDL session to the repository and the
   * column headers.<br>
   * 
   */

  public EMMultiColumnWidget(String sql, String[] columnHeaders, VdbIDLSession session, Container panel)
  {

    this(sql, columnHeaders, session, panel, false);

  }

  public EMMultiColumnWidget(String sql, String[] columnHeaders, VdbIDLSession idlSession, Container panel,
      boolean useTimestampFormat)

  {
    m_property = null;
    m_menuFactory = null;
    m_commandAdapter = null;
    m_doModalEdits = false;
    EMDataSource dataSource = new EMDataSource(sql, idlSession);
    dataSource.setUseTimestampFormat(useTimestampFormat);

    super.m_2Dds = (TwoDDataSource) dataSource;
    super.m_dataSource = (EMDataSource) super.m_2Dds;
    super.m_dataSource.reset();
    super.m_dataSource.setPanel(panel);
    // Without explicit headers, the EM data source also serves as the column header source.
    if (columnHeaders == null)
    {
      super.m_1Dds1 = (OneDDataSource) super.m_2Dds;
    }
    else
    {
      super.m_1Dds1 = new ArrayOneDDataSource(columnHeaders);
    }
    super.m_panel = panel;

    // The listeners and settings below are applied after doConstruct because they act on the grid
    // that doConstruct creates.
    doConstruct();

    getGrid().addMouseListener(this);
    getGrid().addFocusListener(this);
    addFocusListener(this);
    getGrid().addKeyListener(this);
    getGrid().setGridSelection(new SingleRowSelection());
    getGrid().setDefaultPainter(new TruncatingTextPainter());

  }

  /**
   * Creates a new EMMultiColumnWidget from the vxx and column header data source's.<br>
   * 
   * 
   */
  public EMMultiColumnWidget(TwoDDataSource dataSource, OneDDataSource rowDataSource, OneDDataSource columnDataSource,
      Container panel)
  {
    super(dataSource, rowDataSource, columnDataSource, panel);
    getGrid().addKeyListener(this);
    getGrid().addMouseListener(this);
    getGrid().addFocusListener(this);
    addFocusListener(this);
  }

  /**
   * Creates a new EMMultiColumnWidget from the vxx and column header data source's.<br>
   * 

   */


  public EMMultiColumnWidget(EMDataSource em_dataSource, Container panel)
  {

    super(em_dataSource, panel);
    getGrid().addKeyListener(this);
    getGrid().addMouseListener(this);
    getGrid().addFocusListener(this);
    addFocusListener(this);
    getGrid().setGridSelection(new SingleRowSelection());
  }

  /**
   * Creates a new EMMultiColumnWidget using the supplied EMMCWProperty.
   * 
   * @param property
   */
  public EMMultiColumnWidget(EMMCWProperty property, Container panel)
  {

    this(property.dataSourceSQL, property.getColumnHeaders(), property.idlSession, panel, property.useTimestampFormat);
    this.m_property = property;

    SpreadTable spreadTable = this.getTable();
    //set the default column width
    if (m_property.defaultColumnWidths != null)
    {
      int colcnt = spreadTable.getGrid().getColumnCount();
      // Only columns that exist and have a positive configured width are changed; the others keep
      // the table default.
      for (int i = 0; i < colcnt && i < m_property.defaultColumnWidths.length; i++)
      {
        if (m_property.defaultColumnWidths[i] > 0)
        {
          spreadTable.setColumnWidth(i, m_property.defaultColumnWidths[i]);
        }
      }
    }

    if (m_property.getColumnPainterList() != null)
    {
      int painterlen = m_property.getColumnPainterNumElements();

      // Column painters are installed only when the data source has at least as many columns as
      // there are painter entries. Otherwise none are set.
      if (super.m_dataSource != null && super.m_dataSource.getColumnCount() >= painterlen)
      {
        for (int x = 0; x < painterlen; x++)
        {
          int columnPainterCol = m_property.getColumnPainterColumnIndex(x);
          spreadTable.getGrid().setColumnPainter(columnPainterCol, m_property.getColumnPainter(x));
        }
      }
    }

    int colcnt = spreadTable.getGrid().getColumnCount();
    for (int i = 0; i < colcnt; i++)
    {
      // Visibility is taken from the property for every column, so the property decides which
      // columns the print and save routines later skip.
      spreadTable.setColumnVisible(i, m_property.isColumnVisible(i));
    }

    if (m_property.getToolTipClient() != null)
    {
      spreadTable.getGrid().setToolTipValue(m_property.getToolTipClient());
    }
  }

  /**
   * Creates a static EMMultiColumnWidget from arrays of strings. (Do not want to use this for large data sets)
   * <br>
   * <br>
   * 
   */
  public EMMultiColumnWidget(String[] columnHeaders, String[][] rows, Container panel)
  {
    super(columnHeaders, rows, panel);
  }

  /**
   * Callback executed from the popup menu command items, responsible for invoking the EM ADK
   * CommandAdapter commandIssued() method.<br>
   * 
   */

  public void actionPerformed(ActionEvent evt)
  {

    Object source = evt.getSource();
    if ((source instanceof PopupMenuCommandItem))
    {
      PopupMenuCommandItem mci = (PopupMenuCommandItem) source;
      mci.getCommand();
      ApplicationAdapter commandAdapter = getCommandAdapter();
      if (commandAdapter != null)
      {
        commandAdapter.commandIssued(new CommandEvent(evt));
      }
    }

  }

  /**
   * @see oracle.sysman.emSDK.client.util.printComponent.Printable#cancelPrint()
   */
  public boolean cancelPrint()
  {
    return true;
  }

  /**
   * Inspects if the mouse click is a popup trigger and if so invokes the context menu factory<br>
   * 
   */

  private void checkForPopup(MouseEvent e)
  {

    if ((this.m_property == null) || (e.getComponent() != this.getGrid()) || (!(e.isPopupTrigger())))
    {
      return;
    }
    this.requestFocus();

    // The mouse y is relative to the visible area. Adding the position of the first row on screen
    // turns it into a grid coordinate, so getRowAt finds the row actually under the pointer when
    // the table is scrolled.
    int row = e.getY() + getGrid().getRowPosition(((SpreadTable) getTable()).getFirstRowOnScreen());

    int rowOver = getGrid().getRowAt(row);
    invokeContextMenu(e.getX(), e.getY(), rowOver);
  }


  public void doCleanup()
  {

    if ((super.m_2Dds instanceof EMDataSource))
    {
      ((EMDataSource) super.m_2Dds).clearData();
      // After cleanup m_2Dds is null, so refreshData no longer requeries.
      super.m_2Dds = null;
    }

  }


  public boolean doPrint(PrintGraphics pg)
      throws PrintJobException
  {

    SpreadTable st = (SpreadTable) this.getTable();
    Header ch = st.getColumnHeader();
    int chcols = ch.getItemCount();
    Painter chp = ch.getDefaultPainter();

    int colCnt = getGrid().getColumnCount();
    int rowCnt = getGrid().getRowCount();

    boolean more_pages = true;
    boolean unsupported_layout = false;
    int cur_row = 0;
    int last_row = rowCnt;

    // get grahpics context
    Graphics g = pg.getGraphics();
    FontMetrics fm = g.getFontMetrics();
    int lineheight = fm.getHeight() - fm.getLeading();

    // Set starting corner of first print area
    int col_x = pg.getOrigin().x / 2;
    int row_y = pg.getOrigin().y;
    int hdr_y = pg.getOrigin().x + col_x;

    TwoDDataSource ds = this.getGrid().getDataSource();
    // The loop lays columns out left to right across the page. Despite their names, row_y is the
    // horizontal position and hdr_y the vertical one, as the drawString(text, x, y) calls show. A
    // full pass over the columns prints the rows cur_row..last_row-1 and then the headers.
    while (more_pages)
    {
      int max_len = 0;
      for (int i = 0; i < colCnt; i++)
      {
        // Before each column is placed, a horizontal position past the page width starts a new
        // page and resets both positions. The remaining columns continue there for the same row
        // range.
        if (row_y > pg.getPageWidth())
        {
          // If at end of page width, get a new page and start at origin
          g = pg.newPage();
          hdr_y = pg.getOrigin().x + col_x;
          row_y = pg.getOrigin().y;
        }

        if (!this.getGrid().isColumnVisible(i))
        {
          continue;
        }

        // go down the columns ..
        int col_wd = 0;
        int chwd = 0;
        for (int j = cur_row; j < last_row; j++)
        {
          // When the next line would pass the page height, last_row is cut back to the current
          // row. Every later column on this pass then stops at the same row, so all columns print
          // the same rows, and the next pass resumes from there.
          if (hdr_y + (2 * pg.getOrigin().x) > pg.getPageHeight())
          {
            // Collide with bottom of page right now
            last_row = j;
            break;
          }
          col_wd = 0;
          String data = getCellForSaveToFile(ds, j, i);

          col_wd = fm.stringWidth(data);
          if (col_wd > max_len)
            max_len = col_wd;
          g.drawString(data, row_y, hdr_y);

          hdr_y += lineheight; // move down to next line
        }
        // print header now on top of the column
        String hdata = (String) ch.getDataSource().getData(i);
        g.drawString(hdata, row_y, col_x);

        // Each column advances by its widest entry plus 25 points. For example, with a widest cell
        // of 40 and a header of 60, the next column starts 85 to the right.
        chwd = fm.stringWidth(hdata);
        if (chwd > max_len)
          col_wd = chwd;
        else
          col_wd = max_len;
        col_wd += 25;
        row_y += col_wd;
        hdr_y = (pg.getOrigin().x + col_x);
        max_len = 0;

      }

      hdr_y = pg.getOrigin().x + col_x;
      row_y = pg.getOrigin().y;
      // The next pass starts at the first row not yet printed and resets last_row to the full
      // count. Printing stops once every row has been covered; otherwise the next pass begins on a
      // new page.
      cur_row = last_row;
      last_row = rowCnt;
      if (cur_row >= rowCnt)
        more_pages = false;
      else
        g = pg.newPage();
    }

    if (unsupported_layout)
      throw new UnsupportedLayoutException();

    return true;
  }


  public boolean doSaveToFile(File f)
  {
    // Any write failure returns false and closes the writer if it was opened. A partly written
    // file may remain.
    boolean success = false;
    BufferedWriter bw = null;
    try
    {
      bw = new BufferedWriter(new FileWriter(f));

      this.saveAsText(bw, null);

      bw.close();
      success = true;
    }
    catch (IOException e)
    {
      try
      {
        if (bw != null)
        {
          bw.close();
        }
      }
      catch (IOException e2)
      {
      }
    }
    return success;
  }

  /**
   * The focusGained() callback from the MCW.<br>
   * 
   */

  public void focusGained(FocusEvent e)
  {

    // Gaining focus makes this widget the source that the selection manager reads from.
    if (super.m_cltRT != null)
    {
      EMSelectionManager.getInstance(super.m_cltRT).setCurrentSelectionComponent(this);
    }
  }

  /**
   * Not implemented.<br>
   * 
   */

  public void focusLost(FocusEvent e)
  {
  }

  /**
   * Return the data associated with the specified cell in the grid.
   * 
   * @param dataSource
   * @param row
   * @param col
   * @return celldata
   */
  private String getCellForSaveToFile(TwoDDataSource dataSource, int row, int col)
  {
    if (this.getGrid().isColumnVisible(col))
    {
      // A FormatPainter's format takes priority, so saved and printed text follows the column's
      // display format. Other non-string values become "?".
      Object item = dataSource.getData(col, row);

      Painter p = this.getGrid().getColumnPainter(col);
      if (p instanceof FormatPainter)
      {
        return ((FormatPainter) p).getFormat().format(item);
      }

      if (item instanceof String)
      {
        return (String) item;
      }
      return "?";
    }
    else
    {
      return null;
    }
  }

  /**
   * 
   * Determine the column widths of the table contents, either from selected rows or entire table.
   * 
   */
  private int[] getColumnWidths(int[] rows)
  {
    Grid grid = this.getGrid();
    OneDDataSource columnNames = ((SpreadTable) this.getTable()).getColumnHeader().getDataSource();

    TwoDDataSource dataSource = grid.getDataSource();

    int totalColumns = grid.getColumnCount();
    int totalRows = this.getRowCount(dataSource, rows);

    // Widths are in characters, not pixels: the longest of the header text and every cell in the
    // saved rows. A non-string header counts as 1. Hidden columns get -1, which both writers skip.
    // For example, a header "Name" with cells "Alpha" and "Bo" gives 5.
    int[] colWidths = new int[totalColumns];
    for (int j = 0; j < totalColumns; j++)
    {
      if (this.getGrid().isColumnVisible(j))
      {
        // find the length of the column heading and save it as the max-width
        Object cObj = columnNames.getData(j);
        if (cObj instanceof String)
        {
          String columnName = (String) cObj;
          colWidths[j] = columnName.length();
        }
        else
        {
          colWidths[j] = 1;
        }
        for (int i3 = 0; i3 < totalRows; i3++)
        {
          // The cell is only fetched for visible columns, because getCellForSaveToFile returns
          // null for hidden ones and data1.length() would fail.
          String data1 = getCellForSaveToFile(dataSource, getCorrespRow(rows, i3), j);
          int rowDataWidth = data1.length();
          if (colWidths[j] < rowDataWidth)
          {
            colWidths[j] = rowDataWidth;
          }
        }
      }
      else
      {
        colWidths[j] = -1;
      }
    }
    return colWidths;
  }

  /**
   * Retrieves the command adapter associated with this EMMultiColumnWidget.<br>
   * <br>
   * 
   */

  public ApplicationAdapter getCommandAdapter()
  {

    // The adapter is looked up lazily from the runtime on first use. A value given to
    // setCommandAdapter takes precedence, because it is never replaced once non-null.
    if ((m_commandAdapter == null) && (super.m_cltRT != null))
    {
      m_commandAdapter = (ApplicationAdapter) SystemCommandAdapter.getInstance(super.m_cltRT);
    }
    return m_commandAdapter;

  }

  /**
   * Map the row to be saved to the corresponding row in the data source (straight through when no row list is given).
   * 
   */
  private int getCorrespRow(int[] rows, int num)
  {
    if (rows == null)
    {
      return num;
    }
    else
    {

      return rows[num];
    }
  }

  /**
   * Return the database ID for the specified entity.
   * 
   * @param row
   *                the row within the MCW for this entity.
   * 
   */

  public String getID(int row)
  {

    // The ID is idPrefix followed by the id column values, with "." between them and a null value
    // skipped. For example, prefix "P" with values "A" and "B" gives "PA.B". A null first column
    // followed by "B" still gets the dot, giving "P.B". With special parsing each value is
    // double-quoted: "P\"A\".\"B\"".
    String DBId = "";
    if (m_property != null)
    {
      if (m_property.idPrefix != null)
      {
        DBId = (DBId + m_property.idPrefix);
      }
      if (m_property.idColumns != null)
      {
        TwoDDataSource ds = getGrid().getDataSource();
        for (int x = 0; x < m_property.idColumns.length; x++)
        {
          String data = (String) ds.getData(m_property.idColumns[x], row);
          if (data != null)
          {
            if (x > 0)
            {
              DBId = (DBId + ".");
            }
            if (m_property.isSpecialParsing())
            {
              data = "\"" + data + "\"";
            }
            DBId = (DBId + data);
          }
        }
      }

    }
    return DBId;
  }

  /**
   * Returns the number of rows to be saved.
   * 
   */

  private int getRowCount(TwoDDataSource dataSource, int[] rows)
  {
    if (rows == null)
    {
      return dataSource.getRowCount();
    }
    else
    {
      return rows.length;
    }

  }

  /**
   * @see oracle.sysman.emSDK.client.util.saveComponent.Saveable#getSaveDialogTitle()
   */

  public String getSaveDialogTitle()
  {
    return new String(" ");
  }

  /**
   * Returns an EMSelection[] corresponding to the seleccted rows in the MCW.<br>
   * 
   */

  public EMSelection[] getSelectedItems()
  {

    EMSelection selection[] = null;

    // With no selected rows, an empty array is returned rather than null.
    int selectedRows[] = super.m_grid.getGridSelection().getSelectedRows();
    if (selectedRows != null)
    {
      selection = new EMSelection[selectedRows.length];
      for (int x = 0; x < selectedRows.length; x++)
      {
        String selectionType = getType(selectedRows[x]);
        selection[x] = new EMSelection(selectionType, getID(selectedRows[x]));
        selection[x].setNodeTypeInstance();
        selection[x].setTargetType("oracle_sysman_database");
        // The VXX type index, VTO class and display type are all derived from the row's EM type
        // string. The display type is replaced only when a name is found.
        int vxxType = VxxTypeConstants.typeNameToIndex(selectionType);
        selection[x].setVxxType(vxxType);
        String vtoClassName = VxxTypeConstants.typeIndextoVtoClassName(vxxType);
        selection[x].setVtoType(vtoClassName);
        String name = VxxTypeConstants.typeIndextoVxxName(vxxType);
        if (name != null)
        {
          selection[x].setType(name);
        }
        if (m_property != null)
        {
          // A separate selection session, when present, takes priority over the IDL session used
          // for the query.
          if (m_property.m_selectionSession != null)
          {
            selection[x].setTargetSession(m_property.m_selectionSession);
            selection[x].setTargetName(m_property.m_selectionSession.getService());
          }
          else
          {
            selection[x].setTargetSession(m_property.idlSession);
            if (m_property.idlSession != null)
            {
              selection[x].setTargetName(m_property.idlSession.getService());
            }
          }
          selection[x].setData(m_property.selectionData);
        }
      }
    }
    else
    {
      selection = new EMSelection[0];
    }
    return selection;
  }

  /**
   * @see oracle.sysman.emSDK.client.util.printComponent.Printable#getTitle()
   */

  public String getTitle()
  {
    return new String(" ");
  }

  /**
   * Return the EM repository type for the specified entity.
   * 
   * @param row
   *                the row within the MCW for this entity
   * 
   */

  public String getType(int row)
  {

    String emType = null;
    if (m_property != null)
    {
      // A non-negative typeColumn reads the type per row; otherwise the fixed type from the
      // property applies. Without a property the type is null.
      if (m_property.typeColumn >= 0)
      {
        emType = (String) getGrid().getDataSource().getData(m_property.typeColumn, row);
      }
      else
      {
        emType = m_property.type;
      }
    }
    return emType;
  }

  /**
   * Invoke the context menu option. The menu factory may have defined by the VTA menu API or they may have provided an
   * implementation of VtaMenuFactory Interface.
   * 
   * @param x
   *                the x value (point) for popup display
   * @param y
   *                the y value (point) for popup display
   * @param selectedRow
   *                the row against which a context menu is sought
   * 
   */

  private void invokeContextMenu(int x, int y, int selectedRow)
  {

    Grid grid = this.getGrid();

    // At least one menu source is required. If m_menuFactory is null, m_cltRT is then non-null, so
    // menuAdapter is set before the else branch uses it.
    if ((m_menuFactory == null) && (super.m_cltRT == null))
    {
      return;
    }
    MenuFactoryAdapter menuAdapter = null;
    if (super.m_cltRT != null)
    {
      menuAdapter = MenuFactoryAdapter.getInstance(super.m_cltRT);
    }

    PopupCommandMenu popup = null;
    if (selectedRow >= 0)
    {
      // Right-clicking an unselected row replaces the selection with that row alone. The menu is
      // then built for what the user clicked, not for an older selection.
      if (!grid.getGridSelection().isRowSelected(selectedRow))
      {
        grid.getGridSelection().deselectAll();
        grid.getGridSelection().setRowSelected(selectedRow, true);
      }

      Vector menuItems = null;
      popup = new PopupCommandMenu();
      String type = getType(selectedRow);
      String dbid = getID(selectedRow);
      Selection selection[] = null;
      int selectedRows[] = grid.getGridSelection().getSelectedRows();
      if (selectedRows != null)
      {
        selection = getSelectedItems();
      }
      else
      {
        selection = new Selection[0];
      }
      if (m_menuFactory != null)
      {
        menuItems = m_menuFactory.getMenuCommandItems(selection);
        // An empty factory result shows no menu at all.
        if (menuItems == null || menuItems.size() == 0)
          return;
        int size = menuItems.size();

        for (int i = 0; i < size; i++)
        {
          Object object = menuItems.elementAt(i);
          if (object instanceof MenuItem)
          {
            MenuItem menuItem = ((MenuItem) object);
            if (menuItem.getName().equals("SEPARATOR"))
            {
              popup.addSeparator();
            }
            else
            {
              registerMenuItemListener(menuItem);
              popup.add(menuItem);
            }
          }
        }
      }
      else
      {
        popup = menuAdapter.getMenu(selection);
        int size = popup.getItemCount();
        for (int i = 0; i < size; i++)
        {
          MenuItem menuItem = popup.getItem(i);
          // Unnamed items and "-" separators get no listener. Only command items, including those
          // nested in submenus, are routed to actionPerformed.
          if (menuItem.getName() != null && !(menuItem.getName()).equals("-"))
          {
            registerMenuItemListener(menuItem);
          }
        }
      }
      if (popup.getItemCount() > 0)
      {
        if (m_menuFactory != null)
        {
          if (selection.length == 1)
            m_menuFactory.updateMenu(selection[0].getType(), selection[0].getID(), selection[0].getData(), popup);
        }
        grid.add(popup);
        popup.show((Component) grid, x, y);
      }
    }
  }


  /**
   * The Delete key issues a delete command to the command adapter; Shift+F10 opens the context menu for the focused
   * cell.
   * 
   */

  public void keyPressed(KeyEvent e)
  {
    if (e.isConsumed())
    {
      return;
    }
    int keyCode = e.getKeyCode();


    if (keyCode == KeyEvent.VK_DELETE)
    {
      ApplicationAdapter commandAdapter = getCommandAdapter();
      if (commandAdapter != null)
      {
        // The event is consumed only when an adapter took the command, so other listeners still
        // see Delete when no adapter exists.
        commandAdapter.commandIssued(new SystemEvent(e.getSource(), 911));
        e.consume();
      }
    }

    else if ((keyCode == KeyEvent.VK_F10) && (e.isShiftDown()))
    {
      // Only the press is handled, so the menu is not opened a second time.
      if (e.getID() != KeyEvent.KEY_PRESSED)
      {
        return;
      }
      Grid grid = this.getGrid();

      Cell focusCell = grid.getFocusCell();
      if (focusCell != null)
      {
        // The row is scrolled into view first, so that the first-row and first-column values read
        // below describe where the cell is now shown.
        grid.scrollRowIntoView(focusCell.row);
        int row = focusCell.row;

        int firstRow = ((SpreadTable) this.getTable()).getFirstRowOnScreen();
        int firstCol = ((SpreadTable) this.getTable()).getFirstColumnOnScreen();
        // The menu is anchored at the centre of the focused cell. The cell's grid position is
        // converted to the visible area by subtracting the position of the first column and row on
        // screen.
        invokeContextMenu(grid.getColumnWidth(focusCell.column) / 2 + grid.getColumnPosition(focusCell.column)
            - grid.getColumnPosition(firstCol), grid.getRowHeight(row) / 2 + grid.getRowPosition(row)
            - grid.getRowPosition(firstRow), row);
      }

      e.consume();

    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Pass out an edit command to the command adapter on a plain mouse double click (no popup trigger, Shift or
   * Control).
   * 
   */

  public void mouseClicked(MouseEvent event)
  {

    Grid grid = getGrid();
    ApplicationAdapter commandAdapter = getCommandAdapter();
    if (event.getComponent() == grid && commandAdapter != null)
    {
      if (event.getClickCount() == 2 && !event.isPopupTrigger() && !event.isShiftDown() && !event.isControlDown())
      {
        // A double click sends command 912 when modal edits are on and 910 otherwise. Shift or
        // Control clicks are left to the grid's selection handling.
        int commandId = (m_doModalEdits) ? 912 : 910;
        commandAdapter.commandIssued(new CommandEvent(this, commandId));
      }
    }
  }

  /**
   * Not implemented.<br>
   * 
   */

  public void mouseEntered(MouseEvent e)
  {
  }

  /**
   * Not Implemented.<br>
   * 
   */
  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * Callback (from the MouseListener interface) to handle a popup.<br>
   * 
   */
  public void mousePressed(MouseEvent e)
  {
    checkForPopup(e);
  }

  /**
   * Call back (from the Mouse listener interface) to handle a popup.<br>
   * 
   */

  public void mouseReleased(MouseEvent e)
  {
    checkForPopup(e);
  }

  /**
   * Requery the data source SQL to get fresh MCW data.<br>
   */
  public void refreshData()
  {
    if (super.m_2Dds instanceof EMDataSource)
    {
      ((EMDataSource) super.m_2Dds).refreshData();
    }
  }

  /**
   * Submenus are walked recursively, so command items at any depth report to actionPerformed.
   */
  protected void registerMenuItemListener(MenuItem menuItem)
  {
    if (menuItem instanceof PopupMenuCommandItem)
    {
      // For each of the menu command items, it redirects any action
      // associated with that item to actionPerformed method.
      menuItem.addActionListener(this);
    }
    else if (menuItem instanceof Menu)
    {
      Menu menu = (Menu) menuItem;
      for (int k = 0; k < menu.getItemCount(); k++)
      {
        registerMenuItemListener(menu.getItem(k));
      }
    }
  }

  /**
   * Notifies the current component that a row has been deselected.<br>
   * 
   */

  public void rowDeselected(GridEvent gridEvent)
  {

    // The selection manager is told only when this widget is the current selection component,
    // which focusGained sets. Changes in an unfocused widget do not replace the global selection.
    if (super.m_cltRT != null &&
        EMSelectionManager.getInstance(super.m_cltRT).getCurrentSelectionComponent() == (EMSelectionComponent) this)
    {

      SelectionManager selectionManager = SelectionManager.getInstance(super.m_cltRT);
      if (selectionManager != null)
      {
        selectionManager.selectionChanged();
      }
    }
  }

  /**
   * Notifies the current component that a row has been selected.<br>
   * <br>
   * 
   */

  public void rowSelected(GridEvent gridEvent)
  {

    if (super.m_cltRT != null &&
        EMSelectionManager.getInstance(super.m_cltRT).getCurrentSelectionComponent() == (EMSelectionComponent) this)
    {

      SelectionManager selectionManager = SelectionManager.getInstance(super.m_cltRT);
      if (selectionManager != null)
      {
        selectionManager.selectionChanged();
      }
    }
  }

  /**
   * Saves the table contents, either from selected rows or entire table, to the specified file.
   * 
   */
  private void saveAsText(BufferedWriter bw, int selrows[])
      throws IOException
  {
    int[] colWidths = getColumnWidths(selrows);

    // Write column header to the file
    saveHeaderToFile(bw, colWidths);
    // Write MCW contents to the file
    saveMCWContentsToFile(selrows, bw, colWidths);
  }

  /**
   * Save header to the file.
   * 
   */
  private void saveHeaderToFile(BufferedWriter bw, int colWidths[])
      throws IOException
  {
    OneDDataSource columnNames = ((SpreadTable) this.getTable()).getColumnHeader().getDataSource();
    StringBuffer saveString = new StringBuffer();
    StringBuffer separators = new StringBuffer();
    for (int i = 0; i < colWidths.length; i++)
    {
      if (!(((SpreadTable) this.getTable()).isColumnVisible(i)))
      {
        continue;
      }
      if (colWidths[i] <= 0)
        continue;
      Object cObj = columnNames.getData(i);
      String columnName;
      if (cObj instanceof String)
      {
        columnName = (String) cObj;
      }
      else
      {
        columnName = new String("?");
      }
      saveString.append(columnName);
      // Each header cell is padded to the column width plus PADDING. For example, "Name" in a
      // width-5 column gets 5-4+6 = 7 spaces, and the separator under it is 11 dashes, so the rows
      // below line up.
      int paddingLen = colWidths[i] - columnName.length() + PADDING;
      if (paddingLen > 0)
      {
        for (int j = 0; j < paddingLen; j++)
        {
          saveString.append(" ");
        }
      }

      for (int k = 0; k < (colWidths[i] + PADDING); k++)
      {
        separators.append("-");
      }
    }
    bw.write(saveString.toString());
    bw.newLine();
    bw.write(separators.toString());
    bw.newLine();
  }

  /**
   * Save MCW contents to file.
   * 
   */
  private void saveMCWContentsToFile(int[] saveRows, BufferedWriter bw, int colWidths[])
      throws IOException
  {
    int totalColumns1 = colWidths.length;
    TwoDDataSource dataSource1 = this.getGrid().getDataSource();

    int totalRows = getRowCount(dataSource1, saveRows);
    for (int j = 0; j < totalRows; j++)
    {
      StringBuffer dataRowBuffer = new StringBuffer();
      for (int j2 = 0; j2 < totalColumns1; j2++)
      {

        if (!(((SpreadTable) this.getTable()).isColumnVisible(j2)))
        {
          continue;
        }
        if (colWidths[j2] <= 0)
        {
          continue;
        }

        String data1 = getCellForSaveToFile(dataSource1, getCorrespRow(saveRows, j), j2);
        // Cells longer than the computed width are cut to that width. This only happens when the
        // data changes between measuring and writing, because the widths were taken from these
        // same rows.
        if (data1.length() > colWidths[j2])
        {
          data1 = data1.substring(0, colWidths[j2]);
        }
        dataRowBuffer.append(data1);
        int paddingLen = colWidths[j2] - data1.length() + PADDING;
        if (paddingLen > 0)
        {
          for (int jj = 0; jj < paddingLen; jj++)
          {
            dataRowBuffer.append(" ");
          }
        }
      }
      bw.write(dataRowBuffer.toString());
      bw.newLine();
    }
  }

  public void setCommandAdapter(ApplicationAdapter commandAdapter)
  {
    this.m_commandAdapter = commandAdapter;
  }

  public void setDoModalEdits(boolean doModalEdits)
  {
    m_doModalEdits = doModalEdits;
  }

  /**
   * @see oracle.sysman.emSDK.client.util.printComponent.Printable#setException(oracle.sysman.emSDK.client.util.printComponent.PrintJobException)
   */
  public void setException(PrintJobException pe)
  {
    pe.printStackTrace();
  }

  /**
   * Sets the context menu object associated with this EMMultiColumnWidget.<br>
   * 
   */

  public void setMenuFactory(VtaMenuFactory menuFactory)
  {

    this.m_menuFactory = menuFactory;
  }

  /**
   * Set the EMMCWProperty for this EMMultiColumnWidget.
   * 
   * @param prop
   */

  public void setProperty(EMMCWProperty prop)
  {
    this.m_property = prop;
  }

}
