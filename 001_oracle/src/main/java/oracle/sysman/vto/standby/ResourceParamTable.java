package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class extending StandbyParamTable in order to provide the capabilities for
 * both a read-only table and an editable table.
 *
 * This base class supports both table layouts by providing a uniform
 * interface.  Child classes implement the non-common functionality,
 * such as which rows are shown and the state menu.
 *
 * @see        SpreadTable
 */

public abstract class ResourceParamTable extends StandbyParamTable
{
  private ImageBundle imgBundle = new ImageBundle("StandbyVto");

  /**
   * The column indices in the GUI table
   */
  public static final int STATUS_COLUMN       = 0;  // Status icon
  public static final int DISPLAY_NAME_COLUMN = 1;  // Display name for property
  public static final int DISPLAY_VALUE_COLUMN = 2; // Display value for property
  public static final int HIDDEN_STATUS_COLUMN = 3; // contains the status tooltip text for each row
  public static final int HIDDEN_SORT_COLUMN = 4;   // contains a hidden column that maintains status, name sort

  /**
   * Five columns in all. The visible count is 3 (status, name, value), which relies on the two
   * hidden columns staying last.
   */
  private static final int NUM_COLUMNS        = HIDDEN_SORT_COLUMN+1;
  private static final int NUM_VISIBLE_COLUMNS = NUM_COLUMNS-2;

  /**
   * The size of the columns in the GUI table
   */
  private static final int STATUS_WIDTH       = 20;
  private static final int NAME_WIDTH         = 150;
  private static final int VALUE_WIDTH        = 300;
  /**
   * The column names used for quick access to the columns in the XML table
   */
  protected static final String DATA_NAME_STRING  = "name";
  protected static final String DATA_VALUE_STRING = "value";
  protected static final String DATA_VALUETYPE_STRING    = "valuetype";
  protected static final String DATA_DESCRIPTION_STRING    = "description";

  private static final String DATA_STRING_XML = "xml";

  /**
   * The column indices used for quick access to the rows in the XML table
   */
  protected static final int DATA_NAME_COLUMN        = 0;
  protected static final int DATA_VALUE_COLUMN       = 1;
  protected static final int DATA_VALUETYPE_COLUMN   = 2;
  protected static final int DATA_DESCRIPTION_COLUMN = 3;
  protected static final int DATA_NUM_COLUMNS        = 4;

  /** Image for a read-only entry */
  public static final int READONLY_IMAGE = 0;
  /** Image for an entry with a warning */
  public static final int WARNING_IMAGE  = 1;
  /** Image for a valid entry */
  public static final int VALID_IMAGE    = 2;
  /** Image for an Optional Entry */
  public static final int OPTIONAL_IMAGE = 3;
  /** This row should NOT be Shown */
  public static final int NOT_SHOWN      = 4;

  /** VboResource associated with this table; also in Parameter superclass*/
  protected VboResource m_obj;
  /**
   * StandbyParamPage that is creating this table
   */
  protected StandbyParamPage m_page;
  /**
   * Images to use for the status icons
   */
  protected Image[] statusImages;
  /**
   * Array of states passed to the input handler of an editable table.
   */
  private String[] m_states = null;

  /**
   * Constructor
   *
   * @param panelName  String name of Panel being created.  Useful for TRACE
   * @param page       StandbyParamPage that is calling this constructor
   * @param readOnly   boolean which determines if this if Editable or not
   * @param obj        VboResource for getting the data for this table
   */
  public ResourceParamTable(String panelName, StandbyParamPage page,
                            boolean readOnly, VboResource obj, StandbyContext ctx)
  {
    super(panelName, page, readOnly, obj, ctx);
    m_obj = obj;
    m_page = page;
    createImageArray();
    // Sorting on the status column uses the hidden sort key, so rows order by status and then by
    // name.
    setSpecialSortColumn(STATUS_COLUMN, HIDDEN_SORT_COLUMN);
  }

  /**
   * Creates the images array for use in the "Status" column
   *
   */
  protected void createImageArray()
  {
    // Holds indices 0 to 3 only. NOT_SHOWN (4) has no image, so populateRow must return before
    // indexing with it.
    statusImages = new Image[4];

    statusImages[WARNING_IMAGE] = imgBundle.getImage("1016");
    statusImages[VALID_IMAGE] = imgBundle.getImage("1031");
    statusImages[READONLY_IMAGE] = imgBundle.getImage("1033");
    statusImages[OPTIONAL_IMAGE] = imgBundle.getImage("1032");
  }

  /**
   * Appends the hard-coded rows, if any, to the XML table of an
   * editable table.
   */
  protected void enhanceXmlTable()
  {
    // Read-only tables never get hardcoded rows.
    if (m_readOnly)
    {
      return;
    }

    String[][] hardcoded = getHardcodedRows();

    if ((hardcoded == null) || (hardcoded.length == 0))
    {
      return;
    }

    // Hardcoded rows go after the XML rows and must use the same name, value, valuetype,
    // description layout. The inner arrays allocated here are replaced by the copied row
    // references.
    int iNumRows = m_xmlTable.rows.length;
    String[][] combinedRows = new String[iNumRows + hardcoded.length][m_numColumns];

    System.arraycopy(m_xmlTable.rows, 0, combinedRows, 0, iNumRows);

    System.arraycopy(hardcoded, 0, combinedRows, iNumRows, hardcoded.length);

    m_xmlTable = new VboTableInfo(m_xmlTable.name, m_xmlTable.columns, combinedRows);
  }

  /**
   * Returns additional rows to add to the XML table; none by default.
   *
   */
  protected String[][] getHardcodedRows()
  {
    return null;
  }

  /**
   * Returns the property name shown in the given row
   *
   * @param row   int indicating row to get property name for
   */
  public String getPropertyName(int row)
  {
    // With an empty grid this returns "", which translateRowNumber will not match, so it falls
    // back to row 0.
    if (m_grid.getDataSource().getRowCount() == 0)
    {
      return "";
    }

    return (String)m_grid.getDataSource().getData(DISPLAY_NAME_COLUMN, row);
  }

  public String getValueType(int row, int column)
  {
    // The grid row is mapped by property name to its XML row, because sorting changes the grid
    // order.
    return m_xmlTable.rows[translateRowNumber(row)][DATA_VALUETYPE_COLUMN];
  }

  public abstract boolean isReadOnly(int row);

  public boolean isRowXMLType(int row)
  {
    // Rows whose valuetype is "xml", compared case-insensitively, hold table data rather than a
    // plain value.
    return m_xmlTable.rows[translateRowNumber(row)][DATA_VALUETYPE_COLUMN].equalsIgnoreCase(DATA_STRING_XML);
  }

  /**
   * Forces any edits that did not get called by the InputHandler before setting the property
   */
  public void lostFocusTakeAction()
  {
    Cell c = m_grid.getFocusCell();
    int rowCount = m_grid.getDataSource().getRowCount();

    if (c.row <= rowCount)
    {
      // Pushes the focused row's name and value to the object the page currently holds.
      setProperty(
        getValue(c.row, DISPLAY_NAME_COLUMN),
        getValue(c.row, DISPLAY_VALUE_COLUMN),
        (VboResource)m_page.getObject());
    }
  }

  protected abstract String[] makeStateMenu();

  protected void populateRow(String[] rowData)
  {
    // The returned code is used as the image index, the tooltip choice and the sort prefix.
    int iShow = showThisRow(rowData);

    if (iShow == NOT_SHOWN)
    {
      return;
    }

    int rowIndex = m_grid.getRowCount();

    m_dataSource.addRows(rowIndex, 1);

    m_dataSource.setData(DISPLAY_NAME_COLUMN, rowIndex, rowData[DATA_NAME_COLUMN]);

    // XML-typed rows show a placeholder message instead of their raw value. The skip tables get a
    // different message when the resource is disabled.
    String strValue = "";
    // setData() does NOT accept a null parameter
    if (!rowData[DATA_VALUETYPE_COLUMN].equalsIgnoreCase(DATA_STRING_XML))
    {
      strValue = rowData[DATA_VALUE_COLUMN];
    }
    else if (!m_page.isResourceEnabled() &&
             (rowData[DATA_NAME_COLUMN].equalsIgnoreCase("LsbySkipTable") ||
              rowData[DATA_NAME_COLUMN].equalsIgnoreCase("LsbySkipTxnTable")))
    {
      strValue = msgBundle.getMessage("3410", false);
    }
    else
    {
      strValue = msgBundle.getMessage("3409", false);
    }

    String strTooltip = "";

    switch (iShow)
    {
      case VALID_IMAGE:
        strTooltip = VxxUtil.stbyVtoMsgBundle.getMessage("3908", false);
        break;

      case WARNING_IMAGE:
        strTooltip = VxxUtil.stbyVtoMsgBundle.getMessage("3907", false);
        break;

      case READONLY_IMAGE:
        strTooltip = "";

        break;

      case OPTIONAL_IMAGE:
        strTooltip = "";
        break;
    }

    m_dataSource.setData(STATUS_COLUMN, rowIndex, statusImages[iShow]);
    m_dataSource.setData(HIDDEN_STATUS_COLUMN, rowIndex, strTooltip);
    // The sort key is the status code followed by the name. For example, status 2 and name "Foo"
    // give "2Foo", so rows group by status, then by name.
    m_dataSource.setData(HIDDEN_SORT_COLUMN, rowIndex, iShow + rowData[DATA_NAME_COLUMN]);

    // Non-XML rows can carry a null value.
    if (strValue == null)
    {
      strValue = "";
    }

    m_dataSource.setData(DISPLAY_VALUE_COLUMN, rowIndex, strValue);
  }

  /**
   * Formats each state and puts the localized "other" entry in the last slot. Three states without
   * it give four entries. If it is already present, the array is not grown and the last slot is
   * set to it.
   */
  protected String[] prettyStateMenu(String[] a1)
  {
    boolean found = false;
    String prettyOther = msgBundle.getMessage("3718", false);

    for (int i = 0; i < a1.length; i++)
    {
      if (a1[i].equalsIgnoreCase(prettyOther))
      {
        found = true;
      }
    }

    int numElements = a1.length + (found ? 0 : 1);
    String[] a2 = new String[numElements];

    for (int i = 0; i < a1.length; i++)
    {
      a2[i] = VxxUtil.FormatString(a1[i]);
    }

    a2[a2.length - 1] = prettyOther;

    return a2;
  }

  /**
   * Sets the size and hides hidden columns
   */
  void setColumnWidths()
  {
    // override column widths
    setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
    setColumnWidth(DISPLAY_NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(DISPLAY_VALUE_COLUMN, VALUE_WIDTH);

    // Hide column entries
    m_grid.setColumnVisible(HIDDEN_STATUS_COLUMN, false);
    Header colHeader = getColumnHeader();
    colHeader.setItemVisible(HIDDEN_STATUS_COLUMN, false);
    m_grid.setColumnVisible(HIDDEN_SORT_COLUMN, false);
    colHeader.setItemVisible(HIDDEN_SORT_COLUMN, false);
    setColumnWidth(HIDDEN_STATUS_COLUMN, 0);
    setColumnWidth(HIDDEN_SORT_COLUMN, 0);
  }

  protected void setProperty(String name, String value, VboResource obj)
  {
    VboPropertyInfo pinfo = new VboPropertyInfo(name, value);

    try
    {
      // setPropertySpecial runs only after the backend accepted the property. Either failure is
      // shown in a dialog and not rethrown.
      obj.setProperty(pinfo);
      VxxtTRACE.out("Property set: " + name + " = " + value);
      setPropertySpecial(name, value, obj);
    }
    catch (VboDataSourceUpdateException dsue)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from DBResourceParamTable.setProperty");
      VxxUtil.displayExceptionBox(dsue);
    }
    catch (VboInsufficientInitException insfe)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable.setProperty");
      VxxUtil.displayExceptionBox(insfe);
    }
  }

  /**
   * Hook for subclasses that need extra work after a property is set. By default it does nothing.
   */
  protected void setPropertySpecial(String name, String value, VboResource obj)
  {
  }

  protected void setToolTipClient()
  {
    ((LWComponent)m_grid).setToolTipValue(new DBParamGridToolTipClient());
  }

  public SortableTwoDDataSource setupDataSource()
  {
    setNumVisibleColumns(NUM_VISIBLE_COLUMNS);
    m_numColumns = NUM_COLUMNS;

    // Top row in table -- column headers
    String[] columnHeaders = new String[NUM_COLUMNS];

    columnHeaders[DISPLAY_NAME_COLUMN] = msgBundle.getMessage("3400", false);
    columnHeaders[DISPLAY_VALUE_COLUMN] = msgBundle.getMessage("3401", false);
    // Headers for the two hidden columns stay null.
    columnHeaders[STATUS_COLUMN] = "";

    ArrayOneDDataSource headers1D = new ArrayOneDDataSource(columnHeaders);

    // Starts with zero rows; populateRow adds them one at a time.
    SortableTwoDDataSource dataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    setDataSources(dataSource, headers1D, null);

    return dataSource;
  }

  protected void setupInputHandler(String[][] m_tableData)
  {
    // Handlers are installed only once. Later calls just hand the new table data to the existing
    // handler.
    if (m_inputHandler == null)
    {
      DoubleClickProxy nullInputHandler = new DoubleClickProxy(NullInputHandler.getCellInputHandler(), m_page);
      m_grid.setColumnCellInputHandler(DISPLAY_NAME_COLUMN, nullInputHandler);

      if (!m_readOnly)
      {
        m_inputHandler = new StandbyParamInputHandler(this, m_page, m_tableData, m_states);
        m_grid.setColumnCellInputHandler(DISPLAY_VALUE_COLUMN,
                                         new DoubleClickProxy(m_inputHandler, m_page));
      }
      else
      {
        // Read-only tables still wrap the value column in DoubleClickProxy, so double-clicks reach
        // the page.
        m_grid.setColumnCellInputHandler(DISPLAY_VALUE_COLUMN, nullInputHandler);
      }
    }
    else                    // m_inputHandler is already set up, just pass table data into it
    {
      m_inputHandler.resetTableData(m_tableData);
    }
  }

  protected abstract int showThisRow(String[] rowData);

  /**
   * Uses an exact, case-sensitive name match, and the first match wins. If no row matches, it
   * returns 0, so the first XML row is used.
   */
  protected int translateRowNumber(int row)
  {
    String strName = getPropertyName(row);
    int numRows = m_xmlTable.rows.length;

    for (int i = 0; i < numRows; i++)
    {
      if (m_xmlTable.rows[i][DATA_NAME_COLUMN].equals(strName))
      {
        return i;
      }
    }
    return 0;
  }

  /**
   * Requires exactly four columns. Only the first three column names are checked,
   * case-insensitively; the description column name is not.
   */
  protected void validateTableData(VboColumnInfo[] a)
    throws VxxInternalException
  {
    if (a.length != DATA_NUM_COLUMNS)
    {
      throw new VxxInternalException(msgBundle.getMessage("3600", false));
    }
    if (!(a[DATA_NAME_COLUMN].name.equalsIgnoreCase(DATA_NAME_STRING) && a[DATA_VALUE_COLUMN].name.equalsIgnoreCase(DATA_VALUE_STRING) && a[DATA_VALUETYPE_COLUMN].name.equalsIgnoreCase(DATA_VALUETYPE_STRING)))
    {
      throw new VxxInternalException(msgBundle.getMessage("3601", false));
    }
  }
}
