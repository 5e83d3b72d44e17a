/*
 * Shows migration log entries in a spread table inside a scroll box, with data coming from the
 * application's logging service. The constructor only stores the app, and init() must run next so
 * that m_loggingService is set before setupLogTable or logChanged use it. setupLogTable builds the
 * table on its first call or on a rebuild; otherwise it swaps the data in place. logChanged adds
 * live entries and scrolls to the newest one. Mouse clicks either pass the selected row's log id
 * back to the service or re-sort the table by a header column. m_logIDs maps table rows to log
 * ids, and m_messageTypes is read by row index for tooltips and accessible names.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.LogChangeImpl;
import oracle.mtg.migration.LogColumnDescription;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migration.LogListener;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;

public class LoggingPane extends EwtContainer implements
  LogListener, LogViewer, PreferenceListener,
  MouseListener, ResConsts {
  /**
   * m_oldSortIndex starts at -1 so the first header sort only sets a marker and has no old marker
   * to clear; m_logTable stays null until setupLogTable builds it.
   */
  public LoggingPane(MigrationApp app) {
    super(new BorderLayout());
    this.m_app = app;
    m_oldSortIndex = -1;
  }

  /**
   * Fetches the logging service first, because the registrations below and every later
   * setupLogTable call depend on it. The pane is wrapped in a LogChangeImpl for the listener
   * registration and is registered directly as the viewer.
   */
  public void init() {
    m_loggingService = m_app.getLoggingService();
    LogChangeImpl listener = new LogChangeImpl(this);
    m_loggingService.registerLogListener(listener);
    m_loggingService.registerLogViewer(LoggingImpl.LOGGINGSERVICE,
			this);
    LogDisplayUtility.initFromPreferences();
    PreferenceWindow.register("oracle.mtg.migrationUI.LoggingPrefHandler",
			this);
  }

  /**
   * A double-click that is not a popup trigger, made on the grid, reports the first selected row's
   * log id. Any other click on the column header, when sorting is allowed, reloads the rows sorted
   * by the clicked column.
   */
  public void mouseClicked(MouseEvent event) {
    if (!event.isPopupTrigger() && (event.getClickCount() == 2)) {
      if (event.getComponent() == m_logTable.getGrid()) {
        int[] selectedRows = m_logTable.getGrid().getGridSelection()
        .getSelectedRows();
        if (selectedRows != null && selectedRows.length > 0)
          if (selectedRows[0] != -1 && selectedRows[0] < m_logIDs.size()) {
            String logId = m_logIDs.elementAt(selectedRows[0]).
                    toString();
            m_loggingService.logSelected(logId);
          }
      }
    } else if (event.getComponent() == m_logTable.getColumnHeader()) {
// Need a header selection to make a selected item appear.
      if (m_allowSort) {
        int[] selectedItems = m_logTable.getColumnHeader().
                getHeaderSelection().getSelectedItems();
        if (selectedItems != null && selectedItems.length > 0)
          if (selectedItems[0] != -1) {
            String sortOn = LogDisplayUtility.getSortOnString(
                    selectedItems[0]);
            // An empty sort string means the column cannot be sorted on, so the table and the
            // markers stay unchanged.
            if (sortOn.length() > 0) {
              int sortIndex = selectedItems[0];
              // No rebuild is requested, so this takes the in-place refresh branch and keeps the
              // existing table and column widths.
              setupLogTable(m_currentProjectID, sortOn, false);
              m_logTable.getGrid().getGridSelection().
                      deselectAll();
              Header header = m_logTable.getColumnHeader();
              OneDDataSource ds = header.getDataSource();
              ImageAndLabel headerItem = null;
              // Example: the first sort on column 2 only marks column 2. A later click on column 3
              // clears and repaints column 2, then marks column 3. Clicking column 3 again reloads
              // the data but leaves the markers as they are.
              if ((-1) == m_oldSortIndex) {
                headerItem = (ImageAndLabel) ds.getData(sortIndex);
                headerItem.image = Images.SELECTED;
                header.paintItem(sortIndex);
              } else if (m_oldSortIndex != sortIndex) {
                headerItem = (ImageAndLabel)
                        ds.getData(m_oldSortIndex);
                headerItem.image = null; //clear the previous column's image
                header.paintItem(m_oldSortIndex);
                headerItem = (ImageAndLabel) ds.getData(sortIndex);
                headerItem.image = Images.SELECTED;
                header.paintItem(sortIndex);
              }
              m_oldSortIndex = sortIndex;
            }
          }
      }
    }
  }

  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  //access methods
  public Logging getLoggingService() {
    return m_loggingService;
  }

  public boolean getSortAllowed() {
    return m_allowSort;
  }

  public synchronized LogTableData getLogData() {
    return m_logTableData;
  }

  public void enableSorting(boolean bEnable) {
    m_allowSort = bEnable;
  }

  public SpreadTable getTable() {
    return m_logTable;
  }

  /**
   * Passes rebuild as false, so once a table exists this only refreshes its data.
   */
  public synchronized void setupLogTable(int projectID, String sort, boolean clearData) {
/* Set up the log file spread table.
	*/
    setupLogTable(projectID, sort, false, clearData);
  }

  /**
   * The service returns a Hashtable of per-column data for the project in the given sort order;
   * its "LOG_ID" entry becomes m_logIDs at the end.
   */
  public synchronized void setupLogTable(int projectID, String sort,
                                        boolean rebuild, boolean clearData) {
    Utils.setCursor(Cursor.WAIT_CURSOR, m_logTable);
    m_currentProjectID = projectID;
    Hashtable logs = m_loggingService.getLogs(projectID, sort);
    Object[][] logStrings = null;
    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_logTable);
    // Builds a new table when none exists yet or when a rebuild is requested; the old scroll box
    // is removed first so two are never added.
    if (m_logTable == null || rebuild) {
      if (m_logTable != null) {
        remove(m_logSB);
      }
      logStrings = LogDisplayUtility.makeLogDisplayStringsTable(logs,
				m_messageTypes);
      // If there is nothing to display, the method returns before building a table or updating
      // m_logIDs.
      if (logStrings == null || logStrings.length == 0) {
        return;
      }
      Utils.setCursor(Cursor.WAIT_CURSOR, m_logTable);
      m_logTableData = new LogTableData(logStrings);
      // The data source is built from the fetched rows and then emptied, so the table takes its
      // shape from the data but starts with no rows.
      if (clearData) {
        _clearLogTableData();
      }
      ArrayOneDDataSource header =
              new ArrayOneDDataSource(LogDisplayUtility.getLogHeaderStrings());
      m_logTable = new SpreadTable(m_logTableData, header, null);
      Grid grid = m_logTable.getGrid();
      ((LWComponent) grid).setToolTipValue(new LogGridToolTipClient(this));
      new LogAccessibleGrid(this, grid);
      Header tblHeader = m_logTable.getColumnHeader();
      // Joins an image painter and a text painter for header items, which lets a column show the
      // sort marker image next to its label.
      PainterJoiner pj = new PainterJoiner(new JointImagePainter(),
            new JointTextPainter(), 13);
      tblHeader.setDefaultPainter(pj);
      grid.setGridSelection(new SingleRowSelection());
      m_logTable.getColumnHeader().setHeaderSelection(new SingleItemSelection());
      m_logTable.getGrid().addMouseListener(this);
      m_logTable.getColumnHeader().addMouseListener(this);
      m_logTable.setVerticalSeparatorsVisible(false);
      m_logTable.setHorizontalSeparatorsVisible(false);
      m_logTable.setScrollByRow(true);
      int[] widths = LogDisplayUtility.getLogHeaderWidths();
      for (int i = 0; i < widths.length; i++) {
        m_logTable.setColumnWidth(i, widths[i]);
      }
      // Column 0 is drawn as an image; the tooltip and accessible-name classes describe that
      // column through m_messageTypes.
      grid.setColumnPainter(0, new ImagePainter());
      tblHeader.setCanMoveItems(false);
      m_logSB = new TableScrollBox(m_logTable,
              0,
              0);
      add(m_logSB);
    } else {
      // The current column widths are read before the data is replaced and set again afterwards,
      // so the widths in use before the refresh are kept.
      int[] cols = new int[m_logTable.getGrid().getColumnCount()];
      for (int i = 0; i < cols.length; i++) {
        cols[i] = m_logTable.getColumnWidth(i);
      }
      m_logTableData.setData(LogDisplayUtility.
              makeLogDisplayStringsTable(logs, m_messageTypes));
      for (int i = 0; i < cols.length; i++) {
        m_logTable.setColumnWidth(i, cols[i]);
      }

      m_logTable.fireColumnEvent(2024, 0);
    }
    // The index of each id in m_logIDs matches the table row, which mouseClicked relies on when it
    // looks up a log id by row.
    m_logIDs = (Vector) logs.get("LOG_ID");
    validate();
    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_logTable);
  }

  /**
   * Any preference change forces a full rebuild for the current project with no sort order and
   * without clearing data.
   */
  public void preferenceChanged(PreferenceHandler ph, String action) {
    setupLogTable(m_currentProjectID, null, true, false);
  }

  /**
   * Removes every row through the ArrayTwoDDataSource view of the table data.
   */
  private void _clearLogTableData() {
    int nRowCount = ((ArrayTwoDDataSource) m_logTableData).getRowCount();
    ((ArrayTwoDDataSource) m_logTableData).removeRows(0, nRowCount);
  }

  /**
   * A null entry triggers a full reload. Otherwise the entry is appended or replaces the last row,
   * depending on m_reachedLastDisplayRow. Example: entries with ids 5, 0, 0, 6 give a row for 5,
   * then a row for the first 0 entry, which the second 0 entry overwrites and entry 6 overwrites
   * again. The table ends with two rows, and m_logIDs holds 5 and 6.
   */
  public synchronized
          void logChanged(Hashtable logEntry) {
    if (m_bSuspended) return;
    try {
      if (logEntry != null) {
        // A current project of 0 turns off the project filter, so entries from every project are
        // shown.
        if (m_currentProjectID != 0) {
/* Skip if the project association does not match. */
          if (((Integer) logEntry.get("PROJECT_ID")).intValue() !=
                  m_currentProjectID) {
            return;
          }
        }
        if (((Integer) logEntry.get("LOG_ID")).intValue() == 0) {
          if (m_reachedLastDisplayRow) {
            m_logTableData.setLastRowFromArray(LogDisplayUtility
                    .makeLogDisplayStrings(logEntry));
          } else {
            m_logTableData.addRowFromArray(LogDisplayUtility
                    .makeLogDisplayStrings(logEntry));
          }
          m_reachedLastDisplayRow = true;
        } else {
          m_logIDs.addElement(logEntry.get("LOG_ID"));
          if (m_reachedLastDisplayRow) {
            m_logTableData.setLastRowFromArray(LogDisplayUtility
                    .makeLogDisplayStrings(logEntry));
          } else {
            m_logTableData.addRowFromArray(LogDisplayUtility
                    .makeLogDisplayStrings(logEntry));
          }
          m_reachedLastDisplayRow = false;
        }
        // Scrolls so the last row sits at the bottom of the view. Example: 50 rows with 20 visible
        // sets row 30 as the first row shown. With only 10 rows the result is negative and no
        // scrolling happens. A visible count of 0 is counted as 1.
        int rowCount = ((ArrayTwoDDataSource) m_logTableData).getRowCount();
        int onScreenRowCnt = m_logTable.getOnScreenRowCount();
        if (onScreenRowCnt == 0) {
          onScreenRowCnt = 1;
        }
        int row = rowCount - onScreenRowCnt;
        if (row >= 0 && row < rowCount) {
          m_logTable.setFirstRowOnScreen(row);
        }
      } else {
        setupLogTable(m_currentProjectID, null, true);
      }
    } catch (Exception e) {
      System.out.println("Exception(logChanged): " + e.toString());
    }
  }

  /**
   * While suspended, logChanged drops incoming entries without queuing them, so resume does not
   * replay missed entries.
   */
  public void suspend() {
    m_bSuspended = true;
  }

  public void resume() {
    m_bSuspended = false;
  }

  public void viewLogEntry(
          int logId,
          int projectId,
          int messageType,
          String logDate,
          String logMessage,
          int phase,
          int subphase,
          String objectType,
          int objectId,
          Object contextData) {
  }

  MigrationApp m_app;
  Logging m_loggingService;
  LogViewer m_logViewer;
  SpreadTable m_logTable;
  LogTableData m_logTableData;
  TableScrollBox m_logSB;
  /**
   * Filters live entries in logChanged; 0 means entries are not filtered by project.
   */
  int m_currentProjectID;
  Vector m_logIDs;
  private boolean m_bSuspended;
  private boolean m_allowSort = true;
  /**
   * True while the table's last row holds a LOG_ID 0 entry, which the next incoming entry
   * overwrites instead of appending a row.
   */
  private boolean m_reachedLastDisplayRow = false;
// Index of the column currently sorted on, -1 if none.
  private int m_oldSortIndex;
// A hack to access summary, warning, error message levels for images.
  private Vector m_messageTypes = new Vector();
  /**
   * The nested classes share this bundle to look up message-type descriptions.
   */
  private static ResourceBundle m_res =
          ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Supplies a tooltip for every cell, but only column 0 gets text, taken from the message type of
   * that row; all other columns return null.
   */
  static class LogGridToolTipClient extends GridToolTipClient {
    public LogGridToolTipClient(LoggingPane lp) {
      super();
      loggingPane = lp;
    }

    protected boolean shouldDisplay(Grid grid, int col, int row) {
      return true;
    }

    protected Object getCellToolTipValue(Grid grid, int col, int row) {
      String toolTip = null;
      if (col == 0) {
        // The row index is used directly in m_messageTypes, so a row that has no entry there makes
        // elementAt throw.
        int type = ((Integer) loggingPane.m_messageTypes.
                elementAt(row)).intValue();
        switch (type) {
          case 0:
          case 5:
            toolTip = m_res.getString(ResConsts.ACCESSIBLE_LOG_INFO_IMAGE_DESC);
            break;
          case 1:
            toolTip = m_res.getString(ResConsts.ACCESSIBLE_LOG_ERROR_IMAGE_DESC);
            break;
          case 2:
            toolTip = m_res.getString(ResConsts.ACCESSIBLE_LOG_WARNING_IMAGE_DESC);
            break;
          case 3:
            toolTip = m_res.getString(ResConsts.ACCESSIBLE_LOG_SUMMARY_IMAGE_DESC);
            break;
          case 4:
            toolTip = m_res.getString(ResConsts.ACCESSIBLE_LOG_DEBUG_IMAGE_DESC);
            break;
          default:
            toolTip = "<unknown>";
            break;
        }
      }
      return toolTip;
    }

    final LoggingPane loggingPane;
  }

  /**
   * Builds screen-reader names that start with the 1-based column and row, for example "Column 2
   * Row 1". What a column holds depends on which optional columns are visible: column 1 is the
   * date if shown, else the phase if shown, else the message. Column 2 is the phase if shown, else
   * the message, and column 3 is the message. Any other column gets an empty name.
   */
  static class LogAccessibleGrid extends AccessibleGrid {
    public LogAccessibleGrid(LoggingPane lp, Grid grid) {
      super(grid);
      loggingPane = lp;
    }

    public String getAccessibleName(int col, int row) {
      String name = "";
      String accessibleName = "Column " + (col + 1) + " Row " +
              (row + 1) + "  ";
      // The description map must contain both LOG_DATE and PHASE, since isVisible is called on
      // each lookup without a null check.
      Hashtable rowDesc = LogDisplayUtility.columnDescriptionMap();
      LogColumnDescription logDesc = null;
      boolean dateVisible =
              ((LogColumnDescription) rowDesc.
                      get("LOG_DATE")).isVisible();
      boolean phaseVisible =
              ((LogColumnDescription) rowDesc.
                      get("PHASE")).isVisible();
      if (col == 0) {
        String message = null;
        int type = ((Integer) loggingPane.m_messageTypes.
                elementAt(row)).
                intValue();
        switch (type) {
          case 0:
          case 5:
            message = m_res.getString(ResConsts.ACCESSIBLE_LOG_INFO_IMAGE_DESC);
            break;
          case 1:
            message = m_res.getString(ResConsts.ACCESSIBLE_LOG_ERROR_IMAGE_DESC);
            break;
          case 2:
            message = m_res.getString(ResConsts.ACCESSIBLE_LOG_WARNING_IMAGE_DESC);
            break;
          case 3:
            message = m_res.getString(ResConsts.ACCESSIBLE_LOG_SUMMARY_IMAGE_DESC);
            break;
          case 4:
            message = m_res.getString(ResConsts.ACCESSIBLE_LOG_DEBUG_IMAGE_DESC);
            break;
          default:
            message = "Unknown";
            break;
        }
        name = accessibleName + " " + message;
      } else if (col == 1)
        if (dateVisible) {
          String date = (String)((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
          name = accessibleName + "Time of message was " + date;
        } else if (phaseVisible) {
          String phase = (String) ((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
          name = accessibleName + phase + " phase";
        } else {
          String msg = (String) ((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
          name = accessibleName + msg;
        }
      else if (col == 2)
        if (phaseVisible) {
          String phase = (String) ((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
          name = accessibleName + phase + " phase";
        } else {
          String msg = (String) ((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
          name = accessibleName + msg;
        }
      else if (col == 3) {
        String msg = (String) ((AccessibleGrid) this).getGrid().getDataSource().getData(col, row);
        name = accessibleName + msg;
      }
      return name;
    }

    final LoggingPane loggingPane;
  }

}
