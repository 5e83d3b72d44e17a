package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.dbCache.BaseSpreadTable;

/**
 * This class represents the Spread Table that lists the User Schema objects.
 *
 */
public class VtolIasTemplateObjectsTable extends BaseSpreadTable implements TableResizeListener
{
  /** Class data - column definitions. */
  /** Column for image representing the object type. */
  public final static int TYPE_IMAGE_COLUMN = 0;

  /** Column for the Object name. */
  public final static int NAME_COLUMN      = 1;

  /** Column for Schema Name which is the objects owner name */
  public final static int SCHEMA_COLUMN      = 2;

  /** Column the object Type. */
  public final static int TYPE_COLUMN = 3;

  /** Hidden column holding the numeric object type as an Integer. */
  public final static int TYPE_ID_COLUMN = 4;

  /** Number of columns in the table. */
  public final static int NUM_COLUMNS = 5;

  /** Class data - column widths. */
  /** Width of the type image column. */
  private final static int TYPE_IMAGE_WIDTH = 25;

  /** Width of the name column. */
  private final static int NAME_WIDTH = 135;

  /** Width of the schema column. */
  private final static int SCHEMA_WIDTH = 135;

 /** Width of the type column. */
  private final static int TYPE_WIDTH = 120;

  /** Resource bundle for this table. */
  private final static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  // The list model for the table.
  private SortableTwoDDataSource m_ds;

  // The list of images to use for the different db object types.
  private Image m_imageList[] = new Image[VtolIasTemplateObjectsPage.NUM_TYPES];

  /**
   * Constructor
   *
   * @param isNullSelection Whether the table allows no selection.
   * @param imgLoader The Image Loader for the spreadtable
   */
  public VtolIasTemplateObjectsTable(final boolean isNullSelection,  final ImageLoader imgLoader)
  {
     // The 2D source has 5 columns and starts with 0 rows; columns follow the *_COLUMN constants.
     super();

    // Setup the one-dimensional datasource.
    String[] colHeaders = new String[NUM_COLUMNS];
    // The image column has no header text.
    colHeaders[TYPE_IMAGE_COLUMN] = "";
    colHeaders[NAME_COLUMN] = s_msgBundle.getMessage("3501", false);
    colHeaders[SCHEMA_COLUMN] = s_msgBundle.getMessage("9004", false);
    colHeaders[TYPE_COLUMN] = s_msgBundle.getMessage("9027", false);
    colHeaders[TYPE_ID_COLUMN] = "";
    ArrayOneDDataSource oneds = new ArrayOneDDataSource(colHeaders);

    // Create the 2D data source.
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    // Set the datasource.
    setDataSources(m_ds, oneds, null);

    // Set the column widths.
    setColumnWidth(TYPE_IMAGE_COLUMN, TYPE_IMAGE_WIDTH);
    setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(SCHEMA_COLUMN, SCHEMA_WIDTH);
    setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
    m_grid.setColumnVisible(TYPE_ID_COLUMN, false);
    getColumnHeader().setItemVisible(TYPE_ID_COLUMN, false);

    // Set the table type.
    if(isNullSelection)
      m_grid.setGridSelection(NullGridSelection.getGridSelection());
    else
      m_grid.setGridSelection(new MultipleRowSelection());

    // Show the focus outline when appropriate.
    m_grid.setDrawFocusCellHighlite(true);

    // Set up the image painter.
    m_grid.setColumnPainter(TYPE_IMAGE_COLUMN, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    // Set the horizontal justification of the image column.
    ((ComplexAppearanceManager)m_grid.getAppearanceManager()).getColumnAppearance(TYPE_IMAGE_COLUMN).setHorizontalJustify(3);

    // Add resize listener.
    addResizeListener(this);

    // Add the column sort listener.
    Header header = getColumnHeader();
    BaseSpreadTable.ColSortHandler csh = new BaseSpreadTable.ColSortHandler(this);
    header.setItemInputHandler(csh);
    header.setHeaderKeyHandler(csh);

    // Set the tool tip.
    m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

    // Now populate the list of images to use, indexed by object type.
    // These should be provided in the same order as they are declared
    // in VtolIasDBObjectType.
    ImageBundle imageBundle = new ImageBundle(imgLoader, "Vta");
    // Type 0 shows no image, and types 1, 2 and 8 share the image loaded for index 2, so index 2
    // must be set before 1 and 8 copy it.
    m_imageList[0] = null; 
    m_imageList[2] = imageBundle.getImage("2101");
    m_imageList[1] = m_imageList[2];
    m_imageList[3] = imageBundle.getImage("2109");
    m_imageList[4] = imageBundle.getImage("2111");
    m_imageList[5] = imageBundle.getImage("2108");
    m_imageList[6] = imageBundle.getImage("2104");
    m_imageList[7] = imageBundle.getImage("2102");
    m_imageList[8] = m_imageList[2];
  }


  /**
   * Add a row to the table.
   *
   * @param type  Type of the object to add.
   * @param name  Name of the object to add.
   * @param schema  Schema of the object to add.
   * @throws IllegalArgumentException if type is invalid or name or schema is null or empty.
   */
  public void addRow(final int type, final String name, final String schema)
  {
    // Check the parameters.
    if (type < 0 || type > 8)
      throw new IllegalArgumentException("Invalid type passed to addRow: "+type);
    // A name or schema made only of spaces counts as empty and is rejected.
    if (name == null || name.trim().length() == 0)
      throw new IllegalArgumentException("Null name passed to addRow");
    if (schema == null || schema.trim().length() == 0)
      throw new IllegalArgumentException("Null schema passed to addRow");

    // Add a row to the table.
    int rowIndex = getRowCount();
    // Rows are always appended at the end; sort state is not applied here.
    m_ds.addRows(rowIndex, 1);
    m_ds.setData(NAME_COLUMN, rowIndex, name);
    m_ds.setData(SCHEMA_COLUMN, rowIndex, schema);
    m_ds.setData(TYPE_COLUMN, rowIndex,
                 VtolIasTemplateObjectsPage.s_objectTypeStrMap[type]);
    // The image is indexed by type, so m_imageList must have NUM_TYPES entries, one for each
    // accepted type from 0 to 8.
    m_ds.setData(TYPE_IMAGE_COLUMN,rowIndex,m_imageList[type]);
    m_ds.setData(TYPE_ID_COLUMN, rowIndex, new Integer(type));
  }

  /**
   * Column resized listener.
   *
   * @param e columnResized event from column of the table
   */
  public void columnResized(final TableEvent e) {}

  /**
   * Column resizing listener.
   *
   * @param e columnResizing event from column of the table
   */
  public void columnResizing(final TableEvent e)
  {
    // If we're not resizing the type image column, continue.
    if(!(e instanceof Cancelable) || e.getColumn() != TYPE_IMAGE_COLUMN) return;

    // We're resizing the type image column, so cancel the resize.
    ((Cancelable)e).cancel();
    // Only an image column resize that can be cancelled is blocked; every other column resizes
    // freely.
    return;
  }

  /**
   * Get the number of columns in the table, which is the constant
   * NUM_COLUMNS.
   *
   * @return The number of columns in the table.
   */
  public int getNumColumns()
  {
    /** Return the number of columns in the table. */
    return NUM_COLUMNS;
  }

  /**
   * Get a particular row of the table.
   *
   * @param   row The index of the row to return.
   * @return The object name, the schema and the object type as an Integer.
   */
  public Object[] getRow(final int row)
  {
    // Build the row array.
    Object[] rows = new Object[3];
    // Row values are read by column constant, so this order matches the name, schema and type
    // fields read in the page.
    rows[0] = m_ds.getData(NAME_COLUMN, row);
    rows[1] = m_ds.getData(SCHEMA_COLUMN, row);
    // The type is read from the hidden column, since types 1 and 2 share their display text.
    rows[2] = m_ds.getData(TYPE_ID_COLUMN, row);
    return rows;
  }

  /**
   * Get the indices of the selected Objects.
   *
   * @return The indices of the selected rows, or <code>null</code> if none are selected.
   */
  public int[] getSelectedObjects_2()
  {
    // May return null when no row is selected.
    return m_grid.getGridSelection().getSelectedRows();
  }

  /**
   * Remove an object from the list.
   *
   * @param row  Index of the row containing the object to be removed.
   */
  public void removeObject(final int row)
  {
    // Remove the object from the list.
    m_ds.removeRows(row, 1);
  }

  /** Row resized listener.
   * @param e rowResized event from column of the table */
  public void rowResized(final TableEvent e) {}

  /**
   * Row resizing listener.
   *
   * @param e rowResizing event from column of the table
   */
  public void rowResizing(final TableEvent e) {}
}
