package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.WrappingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmHeader;
import oracle.sysman.vtm.table.VtmSortableMouseClickTable;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmChartTable extends VtmChart implements VtmChartInterface {
  // ---------------------------------------------------------------------------

  /*
   * Constants
   */
  protected static final int NOT_IN_GRID = -1;
  /**
   * Column 0 holds instance names, column 1 the hidden original row index, and resource columns
   * start at 2.
   */
  protected static final int INSTNAME_COL = 0;
  protected static final int ROWNUM_COL = 1;
  protected static final int CHART_COL_START = 2;
  protected static final int MAX_COL_WIDTH = 400;

  // ---------------------------------------------------------------------------

  /*
   * Instance Variables
   */
  protected VtmSortableMouseClickTable m_table;
  protected TableScrollBox m_scrollBox;
  protected SortableTwoDDataSource m_dataSource = null;
  protected boolean m_needColumnComparators = true;
  private Painter m_floatPainter = null;
  private int[] m_dataTypes = null;
  private MouseHandler m_mouseHandler = null;
  private boolean m_hideGrid = false, m_isHorizontal = false, m_isScreenReader = false;
  public static Font s_font;

  // ---------------------------------------------------------------------------

  /*
   * Class Variables
   */
  private static NumberFormat s_defFloatFormat;
  private static Painter s_textPainter;
  public static FixedAlignmentPainter s_floatPainter;
  private static FixedAlignmentPainter s_intPainter;
  private static Painter s_textPainterLF;
  private static FormatPainter s_datePainter;

  // ---------------------------------------------------------------------------

  static {
    s_font = null;
    // Get and cache the font
    try {
      // The font name and size come from message resources; a failure leaves s_font null and shows
      // an error naming both values.
      s_font = new Font(VtmMessage.getMessage("7008"), Font.PLAIN,
                        Integer.parseInt(VtmMessage.getMessage("7009")));
    } catch (Throwable throwable) {
      VtdUtil.displayErrorBox(throwable, VtmMessage
                              .formatMessage("0060",
                                             new Object[] { VtmMessage.getMessage("7008"),
                                             VtmMessage.getMessage("7009") }));
    }

    // Create the default float format
    s_defFloatFormat = null;
    // Shared format for float cells with exactly two fraction digits, e.g. 3 shows as "3.00".
    s_defFloatFormat = NumberFormat.getInstance();
    s_defFloatFormat.setMaximumFractionDigits(2);
    s_defFloatFormat.setMinimumFractionDigits(2);

    s_textPainter = new WrappingTextPainter();

    // Create painters for numbers and strings
    s_floatPainter = new FixedAlignmentPainter(new FormatPainter(s_defFloatFormat),
      1.0F, 0.0F);

    s_intPainter = new FixedAlignmentPainter(new TextPainter(),
                                             1.0F,
                                             0.0F);

    s_textPainterLF = new FixedAlignmentPainter(new WrappingTextPainter(),
      0.0F, 0.0F);

    s_datePainter = new FormatPainter(DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                                     DateFormat.SHORT));

  }

  // ---------------------------------------------------------------------------

  /**
   * Creates the table chart.
   *
   */
  public VtmChartTable() {
    super();
    m_table = null;
    m_scrollBox = null;
    m_dataSource = null;
    m_needColumnComparators = true; // Needs them until proven not to
    m_floatPainter = null;
    m_dataTypes = null;
    m_mouseHandler = new MouseHandler(this, this);
    m_hideGrid = false;
    m_isHorizontal = false;
    // Screen-reader mode is read once per chart; it later turns off header sorting and
    // auto-selects the first visible cell after each data load.
    m_isScreenReader = VtdRegistry.isScreenReader();
  }

  // ---------------------------------------------------------------------------

  public void deselect() {
    ((SpreadTable)m_table).getGrid().getGridSelection().deselectAll();
  }

  // ---------------------------------------------------------------------------

  public void destroyChart() {
    if (m_table != null) {
      m_table.dispose();
    }
    m_table = null;
    m_scrollBox = null;
    m_dataSource = null;
    super.destroyChart();
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param v               Vector
   * @param dataTypes       int[]
   * @param checkAll
   * @return int[]
   */
  public static int[] getDataTypes(Vector v, int[] dataTypes, boolean checkAll) {
    // Get the number of columns of resources
    int nResources = ((VtdDataRow)v.elementAt(0)).getResources().size();
    int[] types = dataTypes;
    // A passed-in array is reused and only its -1 entries are filled, unless checkAll forces a
    // fresh all-unknown array.
    if ((types == null) || checkAll) {
      // Create the array if necessary
      types = new int[nResources];

      for (int i = 0; i < nResources; i++) {
        types[i] = -1;
      }
    }

    // Cycle through the rows until all types are known
    int nRows = v.size();
    boolean tryData = true;
    // Scanning stops at the first row that fills no remaining unknown (-1) slot; types already
    // known are kept, so only the first non-unknown value per column counts.
    for (int i = 0; ((i < nRows) && tryData); i++) {
      Vector resVector = ((VtdDataRow)v.elementAt(i)).getResources();
      tryData = false;
      for (int j = 0; j < nResources; j++) {
        if (types[j] == -1) {
          tryData = true;
          types[j] = ((VtdDataItem)resVector.elementAt(j)).getType();
        }
      }
    }
    return types;
  }

  // ---------------------------------------------------------------------------

  /**
   * Returns the cell painter for float columns based on the precision.
   *
   * @param chartParams     VtmChartParams
   * @return Painter
   */
  public static Painter getFloatPainter(VtmChartParams chartParams) {
    Painter painter = null;
    int precision = chartParams.getPrecision();
    // Precision 2 reuses the shared painter whose format has both minimum and maximum fraction
    // digits of 2; other precisions set only the maximum, so 1.5 shows as "1.5" rather than
    // "1.500" at precision 3.
    if (precision == 2) {
      // The globals are already configured for 2 digits
      painter = s_floatPainter;
    } else {
      // Create a new painter based on the number of digits
      NumberFormat format = NumberFormat.getInstance();
      format.setMaximumFractionDigits(precision);
      painter = new FixedAlignmentPainter(new FormatPainter(format),
        1.0F,
        0.0F);
    }

    return painter;
  }

  // ---------------------------------------------------------------------------

  public int getOrientation() {
    return m_chartAttrs.m_tableOrientation;
  }

  // ---------------------------------------------------------------------------

  /**
   * Returns the cell painter for the given data type.
   *
   * @param type            int
   * @param hideLines       boolean
   * @param horizontal      boolean
   * @return Painter
   */
  public static Painter getPainterForType(int type, boolean hideLines, boolean horizontal) {
    Painter painter = null;
    // Type 7 uses the date painter, 1 the float painter, 0 the right-aligned int painter; every
    // other type, including -1, falls through to a text painter.
    if (type == 7) {
      painter = s_datePainter;
    } else if (type == 1) {
      painter = s_floatPainter;
    } else if (type == 0) {
      painter = s_intPainter;
    } else {
      // The left- and top-aligned wrapping painter is used only when grid lines are hidden in
      // vertical orientation.
      if (hideLines && !horizontal) {
        painter = s_textPainterLF;
      } else {
        painter = s_textPainter;
      }
    }

    return painter;
  }

  // ---------------------------------------------------------------------------

  public static Font getTableFont() {
    return s_font;
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param rt              VtmChartRuntimeData
   * @throws Exception
   */
  public void initChart(VtmChartRuntimeData rt) throws Exception {
    super.initChart(rt);
    VtmChartParams chartParams = rt.getChartParams();
    m_hideGrid = chartParams.getSupported(6);
    m_isHorizontal = m_chartAttrs.m_tableOrientation == 6;
    m_floatPainter = getFloatPainter(chartParams);
    updateConfiguration();
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param dataset         Vector
   * @throws Exception
   */
  public void processNewData(Vector dataset) throws Exception {
    ((LWComponent)m_table).freezeRepaints();
    // Repaints stay frozen until the finally block so the table is not redrawn half-filled, and
    // are always unfrozen even if filling throws.
    try {
      super.processNewData(dataset);

      // The selected row (or column when horizontal) is captured before refilling, and the value
      // in the instance column of its first entry is passed to sort so that selection can be
      // restored.
      int[] rows = null;
      if (!((VtmSpreadTable)m_table).getIsHorizontal()) {
        rows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
      } else {
        rows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedColumns();
      }
      Object rowValue = null;
      if (rows != null) {
        rowValue = ((VtmSpreadTable)m_table).getVtmData(0, rows[0]);
      }

      int nRows = dataset.size();
      ((VtmSpreadTable)m_table).configureTableRows(nRows);

      // This first pass recomputes all types from scratch so painters and comparators are in place
      // before cells are filled.
      if (m_needColumnComparators) {
        setColumnComparators(dataset, true);
      }

      // Get the instance names
      Vector instNames = getInstanceNames();

      // Fill the data table
      for (int i = 0; i < nRows; i++) {
        // Get all the data for this row
        VtdDataRow dataRow = (VtdDataRow)dataset.elementAt(i);
        ((VtmSpreadTable)m_table).setVtmData(INSTNAME_COL, i, instNames.elementAt(i));
        ((VtmSpreadTable)m_table).setVtmData(ROWNUM_COL, i, new Integer(i));
        Vector dataItems = dataRow.getResources();
        int nItems = dataItems.size();
        for (int j = 0; j < nItems; j++) {
          VtdDataItem dataItem = (VtdDataItem)dataItems.elementAt(j);
          switch (dataItem.getType()) {
          case -1:
          case 2:
          case 6:
            ((VtmSpreadTable)m_table).setVtmData(j + CHART_COL_START, i, dataItem.toString());
            break;

          case 0:
            ((VtmSpreadTable)m_table).setVtmData(j + CHART_COL_START, i, dataItem.getInt());
            break;

          case 1:
            ((VtmSpreadTable)m_table).setVtmData(j + CHART_COL_START, i, dataItem.getFloat());
            break;

          case 7:
            ((VtmSpreadTable)m_table).setVtmData(j + CHART_COL_START, i, dataItem.getDate());
            break;

          default:
            VtdUtil.displayErrorBox(this, VtmMessage
                                    .formatMessage("0036",
                                                   new Object[] { new Integer(dataItem.getType()) }));
          }
        }
      }

      if (m_needColumnComparators) {
        // The second pass reads types from the freshly filled rows; comparators stay pending until
        // every column type is known, so later loads keep retrying.
        m_needColumnComparators = !setColumnComparators(dataset, false);
      }

      // Horizontal tables are not sorted, only resized; vertical tables are re-sorted around the
      // remembered selection.
      if (((VtmSpreadTable)m_table).getIsHorizontal()) {
        ((VtmSpreadTable)m_table).sizeColumns(true);
      } else {
        m_table.sort(rowValue);
      }

      if (m_isScreenReader && nRows > 0) {
        Grid grid = ((SpreadTable)m_table).getGrid();
        ((SpreadTable)m_table).getGrid().getGridSelection().setCellSelected(grid
          .getNextVisibleColumn(-1), grid.getNextVisibleRow(-1), true);
      }
    } finally {
      ((LWComponent)m_table).unfreezeRepaints();
    }

    showEmptySampleLabel(dataset.size());
    // Set the m_dataRow in the superclass to be the selected row
    if ((m_table.getSelectedRow() >= 0) && (dataset.size() > 0)) {
      // Handle the case where the chart selects a row before the data arrival
      if (m_table.getSelectedRow() < dataset.size()) {
        m_dataRow = (VtdDataRow)dataset.elementAt(m_table.getSelectedRow());
      }
    }
  }

  // ---------------------------------------------------------------------------

  public boolean selectionKept() {
    return m_table.selectionKept();
  }

  // ---------------------------------------------------------------------------

  /**
   * Called from setColumnComparators to set the cell painter on a column grid
   * based on data type.
   *
   * @param grid      Grid
   * @param col       int
   * @param type      int
   */
  private void setCellPainter(Grid grid, int col, int type) {
    grid.setColumnPainter(col + CHART_COL_START, getPainterForType(type, m_hideGrid,
      m_isHorizontal));
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param nCols
   * @return boolean
   */
  private boolean setCellPaintersHorizontal(int nCols) {
    // First, since we don't know the instance names yet, we need
    // to know if all the data types are in so we can make an intelligent
    // guess for the default cell painter.
    boolean noUnknowns = true;
    for (int i = 0; i < nCols; i++) {
      if (m_dataTypes[i] == -1) {
        noUnknowns = false;
        break;
      }
    }

    // Second,iterate through the data types and set the painter that
    // would most likely be used for the most types in the row
    Painter defPainter = null;

    // The grid allows one default painter for all cells, so a type-specific painter is chosen only
    // when instance names are hidden and cannot clash with it.
    if (noUnknowns) {
      // The hard part.  It is possible (probable) that the instance names
      // are longer than the values.  Since we can't have 2 painters, choose an
      // intelligent painter.
      if (m_chartAttrs.m_hideInstName) {
        // Set the painter to be this type
        defPainter = getPainterForType(m_dataTypes[0], m_hideGrid, m_isHorizontal);

        // Iterate through the types. At the first type with a different painter,
        // use the float painter for an int/float mix, otherwise none.
        for (int i = 1; i < nCols; i++) {
          Painter p = getPainterForType(m_dataTypes[i], m_hideGrid, m_isHorizontal);
          if (p != defPainter) {
            // A mix of int and float painters is shown with the float painter; the comparison is
            // by identity, so it matches only when the chart's float painter is the shared
            // s_floatPainter.
            if (((p == s_intPainter) || (defPainter == s_intPainter)) &&
                ((p == m_floatPainter) || (defPainter == m_floatPainter))) {
              defPainter = m_floatPainter;
            } else {
              defPainter = null;
            }
            break;
          }
        }
      }
    }

    // Fall back to the text painter
    if (defPainter == null) {
      // Type 2 always yields a text painter, used when types are mixed or instance names are
      // visible.
      defPainter = getPainterForType(2, m_hideGrid, m_isHorizontal);
    }

    ((SpreadTable)m_table).getGrid().setDefaultPainter(defPainter);
    return noUnknowns;
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param dataset         Vector
   * @param checkAll
   * @return boolean
   */
  protected boolean setColumnComparators(Vector dataset, boolean checkAll) {
    boolean noUnknowns = false;
    // An empty dataset sets nothing and reports unknowns, so comparators are requested again on
    // the next load.
    if (dataset.size() > 0) {
      int nCols = ((VtdDataRow)dataset.firstElement()).getResources().size();
      m_dataTypes = getDataTypes(dataset, m_dataTypes, checkAll);

      // Loop through the data types and set the column comparators and
      // the cell painters
      if (((VtmSpreadTable)m_table).getIsHorizontal()) {
        noUnknowns = setCellPaintersHorizontal(nCols);
      } else {
        noUnknowns = setColumnComparatorsVertical(nCols);
      }
    }
    return noUnknowns;
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @param nCols
   * @return boolean
   */
  private boolean setColumnComparatorsVertical(int nCols) {
    boolean noUnknowns = true;

    // Instance name column
    Grid grid = ((SpreadTable)m_table).getGrid();
    grid.setColumnPainter(INSTNAME_COL, m_hideGrid && !m_isHorizontal ? s_textPainterLF :
                          s_textPainter);

    // The resource columns
    for (int i = 0; i < nCols; i++) {
      switch (m_dataTypes[i]) {
      case 0:
      case 1:
        m_dataSource.setColumnComparator(i + CHART_COL_START, NumberComparator.getComparator());
        break;

      case 7:
        m_dataSource.setColumnComparator(i + CHART_COL_START, DateComparator.getComparator());
        break;

      case 2:
      case 6:
        m_dataSource.setColumnComparator(i + CHART_COL_START, getStringComparator());
        break;

      // Unknown columns still get a string comparator so sorting works, but the column is reported
      // as unresolved.
      case -1:
        noUnknowns = false;
        m_dataSource.setColumnComparator(i + CHART_COL_START, getStringComparator());
        break;
      }
      setCellPainter(grid, i, m_dataTypes[i]);
    }
    return noUnknowns;
  }

  // ---------------------------------------------------------------------------

  /**
   * Sets the table orientation
   *
   * @param orientation     int
   * @throws Exception
   */
  public void setOrientation(int orientation) throws Exception {
    m_chartAttrs.m_tableOrientation = orientation;
    updateConfiguration();
  }

  // ---------------------------------------------------------------------------

  public void setSortResourceId() {
    int sortIndex = super.m_chartRT.getSortPosition();
    int sortCol = 0;
    if (sortIndex == -1) {
      sortCol = INSTNAME_COL;
    } else if (sortIndex == -2) {
      // Try to set it to the first resource
      if (m_dataSource.getColumnCount() > CHART_COL_START) {
        sortCol = CHART_COL_START;
      } else {
        sortCol = INSTNAME_COL;
      }
    } else {
      sortCol = sortIndex + CHART_COL_START;
    }
    // Sort column and indicator are set only in vertical orientation because horizontal tables are
    // not sorted.
    if (!((VtmSpreadTable)m_table).getIsHorizontal()) {
      m_table.setSortColumn(sortCol);
      m_table.addSortIndicator(null, sortCol, false);
    }
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @return boolean
   */
  public boolean supportsOrientation() {
    return true;
  }

  // ---------------------------------------------------------------------------

  /**
   *
   * @throws Exception
   */
  public void updateConfiguration() throws Exception {
    super.updateConfiguration();

    // The global mouse listener is detached from the old scroll box before the components are
    // rebuilt, so a handler is never registered twice.
    if (m_scrollBox != null) {
      VtdUtil.removeGlobalMouseListener(m_scrollBox, m_mouseHandler);
    }

    removeAll();
    m_emptyLabelVisible = false;
    // Clearing cached types forces a full recompute for the new table layout.
    m_dataTypes = null;

    // Set up the column labels
    int nResources = m_chartAttrs.m_resources.size();
    // Two extra leading columns hold the instance name and the hidden row number, so resource i
    // sits at column i + 2.
    String[] colLabels = new String[m_chartAttrs.m_resources.size() +
                                    2];

    // Set up the first column if we're not hiding instance names
    if (m_chartAttrs.m_hideInstName) {
      colLabels[INSTNAME_COL] = "";
    } else {
      colLabels[INSTNAME_COL] = getInstanceColLabel();
    }

    boolean horiz = m_chartAttrs.m_tableOrientation == 6;
    int nCols = nResources + 2;
    // The data source axes swap with orientation: horizontal places the columns as rows.
    if (horiz) {
      m_dataSource = new SortableTwoDDataSource(0, nCols);
    } else {
      m_dataSource = new SortableTwoDDataSource(nCols, 0);
    }

    // Now set the headers
    for (int i = 0; i < nResources; i++) {
      colLabels[CHART_COL_START + i] =
        (String)m_chartAttrs.m_resourceNames.elementAt(i);
    }

    Component parent;
    // When a console frame exists, its font replaces the shared table font for every chart table.
    parent = (Component)super.m_appContext.getConsoleFrame();
    if (parent != null) {
      s_font = parent.getFont();
    }
    boolean sortable = true;
    if (m_isScreenReader) {
      sortable = false;
    }
    m_table = new VtmSortableMouseClickTable(m_dataSource, colLabels, sortable, MAX_COL_WIDTH,
                                             horiz,
                                             m_chartAttrs.m_hideGridSeparators,
                                             m_chartAttrs.m_hideHeaderGridSeparators,
                                             m_chartAttrs.m_noSelection, s_font, m_appContext);

    ((VtmSpreadTable)m_table).setVtmColumnVisible(INSTNAME_COL, !m_chartAttrs.m_hideInstName);

    // The rowNum column is always hidden
    ((VtmSpreadTable)m_table).setVtmColumnVisible(ROWNUM_COL, false);

    // Hide the columns that the user selected not to display
    Vector hiddenResources =  super.m_chartRT.getHiddenResources();
    if (hiddenResources != null) {
      int nHidden = hiddenResources.size();
      for (int i = 0; i < nHidden; i++) {
        int resId = ((Integer)hiddenResources.elementAt(i)).intValue();
        boolean found = false;
        // Look through resources to find list of resources to hide
        for (int j = 0; (i < nResources) && !found && (j < nResources); j++) {
          if (((VtdResource)m_chartAttrs.m_resources.elementAt(j))
              .getId() == resId) {
            ((VtmSpreadTable)m_table).setVtmColumnVisible(CHART_COL_START + j, false);
            found = true;
          }
        }
      }
    }

    m_needColumnComparators = true;
    // The sort column is set before data is loaded so the initial processNewData sorts on it.
    setSortResourceId();

    m_scrollBox = new TableScrollBox((Component)m_table, 0, 0);
    add("Center", m_scrollBox);
    // The stored dataset is reloaded into the new table so a configuration change does not leave
    // it empty.
    processNewData(m_chartAttrs.m_dataset);

    if (isVisible()) {
      invalidateCanvas();
    }
    VtdUtil.addGlobalMouseListener(m_scrollBox, m_mouseHandler);
  }

  // ---------------------------------------------------------------------------

  /**
   * MouseHandler is called to notify any VtmChartEventListener interfaces that
   * a mouse press has occured in the chart.
   */
  private static class MouseHandler extends MouseAdapter {
    // ----------------------------------------------------------------------

    /**
     * The constructor.
     */
    public MouseHandler(VtmChartTable parent, VtmChartTable realParent) {
      chartTable = parent;
      m_resource = null;
      m_dataRow = null;
      m_instName = null;
      last_resource = null;
      last_dataRow = null;
      last_instName = null;
      m_parent = null;
      m_parent = realParent;
    }

    // ----------------------------------------------------------------------

    /**
     * Determines the instance, resource and data row under the click, updates
     * the chart context when it changed and notifies the registered
     * VtmChartEventListeners of left, double and right clicks.
     *
     * @param mouseEvent
     *          The mouse event.
     */
    public void mouseClicked(MouseEvent mouseEvent) {
      try {
        // Get any listeners registered
        Vector listeners = chartTable.getChartEventListener();

        // Determine the resource, instance and data row associated with the
        // clicked point (if any)
        if ((listeners != null) && !listeners.isEmpty()) {

          // The previous context is saved and the current one cleared before hit testing, so a
          // click outside any cell leaves resource, row and instance null.
          last_instName = m_instName;
          last_resource = m_resource;
          last_dataRow = m_dataRow;
          m_instName = null;
          m_resource = null;
          m_dataRow = null;
          boolean inGrid = false;
          int oldCursor = 0;

          // Determine what object was clicked on
          if (mouseEvent.getSource() instanceof Grid) {
            inGrid = setContext((Grid)mouseEvent.getSource(), mouseEvent.getX(),
                                mouseEvent.getY());
          } else if (mouseEvent.getSource() instanceof VtmHeader) {
            inGrid = setContext((VtmHeader)mouseEvent.getSource(), mouseEvent
                                .getX(), mouseEvent.getY());
          }
          // Context counts as changed only for a click on a grid cell whose instance, resource or
          // data row differs by reference from the previous click; header clicks never count
          // because their setContext returns false.
          boolean contextChanged = (inGrid && (((last_instName != m_instName) ||
                                                (last_resource != m_resource)) || (last_dataRow !=
                                                                                   m_dataRow)))
            ? true : false;
          if (contextChanged) {
            m_parent.setInstanceContext(m_instName);
            m_parent.setResourceContext(m_resource);
            m_parent.setDataRowContext(m_dataRow);
          }

          // Without the button-3 modifier the click goes to left and double click handling; a
          // right click also sends leftClick first so the cell is selected before menus.
          if ((mouseEvent.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) {
            // Notify all listeners about the left-click event (button 1)
            for (Enumeration anEnum = listeners.elements();
                 anEnum.hasMoreElements(); ) {
              // Each listener is consumed inside the branch, and exactly one branch runs per
              // listener, so every listener gets one notification.
              if (mouseEvent.getClickCount() == 1) {
                if (contextChanged) {
                  ((VtmChartEventListener)anEnum.nextElement()).
                    leftClick(mouseEvent.getX(), mouseEvent.getY(),
                              (Component)mouseEvent.getSource(), m_resource,
                              m_instName, m_dataRow);
                } else {
                  ((VtmChartEventListener)anEnum.nextElement()).leftClick();
                }
              } else if (mouseEvent.getClickCount() >= 2) {
                // A double click outside a cell is sent as a plain left click.
                if (inGrid) {
                  ((VtmChartEventListener)anEnum.nextElement()).
                    doubleClick(mouseEvent.getX(), mouseEvent.getY(),
                                (Component)mouseEvent.getSource(), m_resource,
                                m_instName, m_dataRow);
                } else {
                  ((VtmChartEventListener)anEnum.nextElement()).leftClick();
                }
              }
            }
          } else {
            // Notify all listeners about the right-click event (button 3)
            for (Enumeration anEnum = listeners.elements();
                 anEnum.hasMoreElements(); ) {
              VtmChartEventListener chartListener =
                (VtmChartEventListener)anEnum.nextElement();

              // Left is for selection, right is for menus
              chartListener.leftClick(mouseEvent.getX(), mouseEvent.getY(),
                                      (Component)mouseEvent.getSource(),
                                      m_resource, m_instName, m_dataRow);
              chartListener.rightClick(mouseEvent.getX(), mouseEvent.getY(),
                                       (Component)mouseEvent.getSource(),
                                       m_resource, m_instName, m_dataRow);
            }
          }
        }
      } catch (Throwable throwable) {
        VtdUtil.displayErrorBox(chartTable, throwable, VtmMessage
                                .formatMessage("0042"));
      }
    }

    // ----------------------------------------------------------------------

    /**
     * Selects the grid cell at the given position and stores the resource,
     * data row and instance name associated with it.
     *
     * @return true if the position is on a cell
     */
    private boolean setContext(Grid grid, int x, int y) {
      // Event coordinates are relative to the visible viewport; adding the scroll offset converts
      // them to grid coordinates before the row and column lookups.
      Point pt = ((ScrollBox)chartTable.m_scrollBox).getScrollPosition();
      x = x + pt.x;
      y = y + pt.y;
      int row = grid.getRowAt(y);
      int col = grid.getColumnAt(x);
      if ((row != NOT_IN_GRID) && (col != NOT_IN_GRID)) {
        grid.getGridSelection().setCellSelected(col, row, true);
        // In horizontal orientation data rows are shown as grid columns, so the grid row and
        // column are swapped before being used as dataset row and resource column.
        if (((VtmSpreadTable)chartTable.m_table).getIsHorizontal()) {
          // The row and col are flipped
          int temp = row;
          row = col;
          col = temp;
        }

        // Find the correct data item
        if (col != INSTNAME_COL) {
          m_resource = (VtdResource)((VtmChart)chartTable).m_chartAttrs.m_resources.
            elementAt(col - CHART_COL_START);
        }
        // Get the corresponding row number
        int rowPos = ((Integer)((VtmSpreadTable)chartTable.m_table).getVtmData(
          ROWNUM_COL, row)).intValue();
        m_dataRow = (VtdDataRow)((VtmChart)this.chartTable).m_chartAttrs.
          m_dataset.elementAt(rowPos);
        m_instName = m_dataRow.getInstance();

        return true;
      } else {
        return false;
      }
    }

    // ----------------------------------------------------------------------

    /**
     * Stores the resource of the header item at the given position.
     *
     * @return always false
     */
    private boolean setContext(VtmHeader header, int x, int y) {
      // Header clicks are ignored unless the table or the header is horizontal.
      if (!((VtmSpreadTable)chartTable.m_table).getIsHorizontal() &&
          !((Header)header).isHorizontal()) {
        // Header resource setting only applies in horizontal orientation
        return false;
      }

      // Get the column
      int col = ((Header)header).getItemAt(x, y);
      if (col >= 0) {
        if (col != INSTNAME_COL) {
          m_resource = (VtdResource)((VtmChart)chartTable).m_chartAttrs.m_resources.
            elementAt(col - CHART_COL_START);
        }
      }
      return false;
    }

    // ---------------------------------------------------------------------------

    /** A reference to the enclosing chart. */
    private final VtmChartTable chartTable;
    private VtdResource m_resource;
    private VtdDataRow m_dataRow;
    private String m_instName;
    private VtdResource last_resource;
    private VtdDataRow last_dataRow;
    private String last_instName;
    private VtmChartTable m_parent = null;
  } // of MouseHandler class
}
