package oracle.sysman.vto.dbCache;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;

import javax.swing.SwingUtilities;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.dbCache.pages.DbCachePropertyPage;
import oracle.sysman.vtx.dbCache.BaseSpreadTable;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This class implements a spread table for cache group objects, which include
 * database tables, views, sequences, procedures, functions, and packages.
 *
 */
public class CacheGroupObjectsTable extends BaseSpreadTable
  implements TableEditListener, ItemListener
{
  /**
   * Column indexes into the data source; INVISIBLE_TYPE_COLUMN holds the numeric object type as an
   * Integer and is hidden from view.
   */
  public static final int TYPE_COLUMN = 0;
  public static final int NAME_COLUMN = 1;
  public static final int SCHEMA_COLUMN = 2;
  public static final int MOD_POLICY_COLUMN = 3;
  public static final int INVISIBLE_TYPE_COLUMN = 4;
  public static final int NUM_COLUMNS = 5;

  private static final int TYPE_IMAGE_WIDTH = 25;
  private static final int NAME_WIDTH = 135;
  private static final int SCHEMA_WIDTH = 135;
  private static final int MOD_POLICY_WIDTH = 120;

  /**
   * Policy strings are compared by reference in updateModPolicy, so cells must hold these exact
   * instances.
   */
  private static final String s_modPolicyReadonly =
    DbCacheMisc.getMessage("0033");
  private static final String s_modPolicyUpdatable =
    DbCacheMisc.getMessage("0034");
  private static final String[] s_modPolicies =
  {
    s_modPolicyReadonly,
    s_modPolicyUpdatable,
  };

  //
  // Map object type numeric IDs to tooltip strings
  //
  private static final String[] s_objectTypeStrMap =
  {
    DBObjectType.USER_TEXT,             // 0
    DBObjectType.TABLE_TEXT,            // 1
    DBObjectType.TABLE_TEXT,            // 2
    DBObjectType.PACKAGE_TEXT,          // 3
    DBObjectType.PROCEDURE_TEXT,        // 4
    DBObjectType.FUNCTION_TEXT,         // 5
    DBObjectType.SEQUENCE_TEXT,         // 6
    DBObjectType.VIEW_TEXT,             // 7
    DBObjectType.TABLE_TEMP_TEXT        // 8
  };

  /**
   * Valid object type ids are 0 to NUM_TYPES - 1, here 0 to 8; addRow rejects anything else.
   */
  private static final int NUM_TYPES = s_objectTypeStrMap.length;

  private SortableTwoDDataSource m_ds;
  private Image[] m_imageList;
  private boolean m_isReadOnly;
  private Object m_origModPolicy;
  private DbCachePropertyPage m_propertyPage;
  private VdbIDLSession m_session;

  /**
   * Construct CacheGroupObjectsTable.
   *
   * @param isReadOnly if true table is constructed in read only mode, in
   *        which case objects in table cannot be added or removed and user
   *        cannot change modification policy for table objects
   * @param propertyPage reference to the DBCachePropertyPage where table
   *        is used
   * @param session object representing connection to em repository
   */
  public
  CacheGroupObjectsTable(boolean isReadOnly,
                         DbCachePropertyPage propertyPage,
                         VdbIDLSession session)
  {
    m_imageList = new Image[NUM_TYPES];
    // Overwritten a few lines below by the session argument.
    m_session = null;
    m_isReadOnly = isReadOnly;
    m_propertyPage = propertyPage;
    m_session = session;

    //
    // This spread table has one data item per column per row, so a
    // simple 2-D data source will do, with the possible exception of
    // the header data source.
    //
    String[] headings = new String[NUM_COLUMNS];

    //
    // Construct header data source
    // (the column name strings will be loaded from an nls properties file)
    //
    headings[TYPE_COLUMN] = "";
    headings[NAME_COLUMN] = DbCacheMisc.getMessage("0030");
    headings[SCHEMA_COLUMN] = DbCacheMisc.getMessage("0031");
    headings[MOD_POLICY_COLUMN] = DbCacheMisc.getMessage("0032");

    ArrayOneDDataSource headerDS = new ArrayOneDDataSource(headings);
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

    //
    // Set the data sources on the spread table
    //
    setDataSources(m_ds, headerDS, null);

    //
    // set fixed widths on columns so that names, schemas and modification
    // policy widths don't change
    //
    setColumnWidth(TYPE_COLUMN, TYPE_IMAGE_WIDTH);
    setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(SCHEMA_COLUMN, SCHEMA_WIDTH);
    setColumnWidth(MOD_POLICY_COLUMN, MOD_POLICY_WIDTH);

    //
    // Set a custom comparator on the schema and modification policy columns
    // in order to fix sorting problems related to null elements in data
    // source (unfortunately, default StringComparator that comes with BALI
    // does not handle null elements in the data source).
    //
    ObjectsTableComparator cmp = new ObjectsTableComparator();

    m_ds.setColumnComparator(SCHEMA_COLUMN, cmp);
    m_ds.setColumnComparator(MOD_POLICY_COLUMN, cmp);

    //
    // Make type column invisible
    //
    Grid grid = m_grid;

    // Hidden, but still read on every edit and tooltip to find the row's object type.
    grid.setColumnVisible(INVISIBLE_TYPE_COLUMN, false);

    if (isReadOnly)
    {
      // Read-only tables get no selection at all; editable ones allow picking several rows.
      grid.setGridSelection(NullGridSelection.getGridSelection());
    }
    else
    {
      grid.setGridSelection(new MultipleRowSelection());
    }

    grid.setDrawFocusCellHighlite(true);

    //
    // set painter for type column which will display image formatted by
    // each row's renderer
    //
    ImagePainter iconPainter = new ImagePainter(null, 0);

    grid.setColumnPainter(TYPE_COLUMN,
                          new FixedAlignmentPainter(iconPainter));

    //
    // set horizontal justification of type column
    //
    ((ComplexAppearanceManager)grid.getAppearanceManager()).getColumnAppearance(TYPE_COLUMN).setHorizontalJustify(3);

    //
    // set input handler for mod policy column
    //
    ChoiceInputHandler choiceHandler = new ChoiceInputHandler();

    choiceHandler.setItems(s_modPolicies);
    grid.setColumnCellInputHandler(MOD_POLICY_COLUMN, choiceHandler);

    //
    // Register as an item listener so that when combo box is manipulated
    // we can repost a table update
    //
    ((LWChoice)choiceHandler.getEditControl(grid, MOD_POLICY_COLUMN, 0)).addItemListener(this);

    //
    // add cell edit listener to watch when cells are changed
    //
    addEditListener(this);

    //
    // Add column resize listener so user can resize columns
    //
    addResizeListener(this);

    //
    // fix up first column (which is used to hold icons) so that it cannot
    // scroll horizontally
    //
    setFixedColumn(0);

    //
    // Header click should force a sort.
    //
    Header colHeader = getColumnHeader();

    // The same handler serves header clicks and header keys, so sorting works from the keyboard
    // too.
    ColSortHandler sortHandler = new ColSortHandler(this);

    colHeader.setItemInputHandler(sortHandler);
    colHeader.setHeaderKeyHandler(sortHandler);

    //
    // hide invisible type column's heading
    //
    colHeader.setItemVisible(INVISIBLE_TYPE_COLUMN, false);

    // load images used to indicate object type
    m_imageList[DBObjectType.USER.getID()] = DBObjectType.USER.getIcon();
    // Image array is indexed by type id, so each id must be below NUM_TYPES (9).
    m_imageList[DBObjectType.RO_TABLE.getID()] = DBObjectType.RO_TABLE.getIcon();
    m_imageList[DBObjectType.UPDATE_TABLE.getID()] =
      DBObjectType.UPDATE_TABLE.getIcon();
    m_imageList[DBObjectType.PACKAGE.getID()] = DBObjectType.PACKAGE.getIcon();
    m_imageList[DBObjectType.PROCEDURE.getID()] = DBObjectType.PROCEDURE.getIcon();
    m_imageList[DBObjectType.FUNCTION.getID()] = DBObjectType.FUNCTION.getIcon();
    m_imageList[DBObjectType.SEQUENCE.getID()] = DBObjectType.SEQUENCE.getIcon();
    m_imageList[DBObjectType.VIEW.getID()] = DBObjectType.VIEW.getIcon();
    m_imageList[DBObjectType.TEMP_TABLE.getID()] = DBObjectType.TEMP_TABLE.getIcon();

    //
    // Set custom tooltip client for this table
    //
    ((LWComponent)m_grid).setToolTipValue(new ObjectsGridToolTipClient(this));

    //
    // Set custom accessibility grid for this table
    //
    new ObjectsAccessibleGrid(this, this);
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.vtx.dbCache.BaseSpreadTable#aboutToSort(int)
   */
  protected void aboutToSort(int column)
  {
    // Only these two columns use ObjectsTableComparator, so the cast below holds only for them.
    if ((column == SCHEMA_COLUMN) || (column == MOD_POLICY_COLUMN))
    {
      ObjectsTableComparator cmp =
        (ObjectsTableComparator) m_ds.getColumnComparator(column);

      cmp.setAscendingSortOrder(getNextSortOrder(column));
    }
  }

  /**
   * Add row to table.
   *
   * @param type numeric type of object
   * @param name name of object
   * @param schema schema to which object belongs (null can only be supplied
   *        for users)
   */
  public void
  addRow(int type, String name, String schema)
  {
    // Type must be 0 to NUM_TYPES - 1; bounds the image and tooltip array lookups.
    if ((type < 0) || (type > (NUM_TYPES - 1)))
    {
      throw new IllegalArgumentException("Invalid type passed to addRow: " +
        type);
    }

    if ((name == null) || (name.trim().length() == 0))
    {
      throw new IllegalArgumentException("Null name passed to addRow");
    }

    // Only USER rows may have a null or blank schema.
    if ((type != DBObjectType.USER.getID()) && ((schema == null) || (schema.trim().length() == 0)))
    {
      throw new IllegalArgumentException("Null schema passed to addRow");
    }

    //
    // Determine index of the row that will be added
    //
    int newRow = getRowCount();

    //
    // add row to data source
    //
    m_ds.addRows(newRow, 1);

    //
    // add data to spread table's data source
    //
    m_ds.setData(TYPE_COLUMN, newRow, m_imageList[type]);
    m_ds.setData(NAME_COLUMN, newRow, name);
    m_ds.setData(SCHEMA_COLUMN, newRow, schema);
    // Only table types get a modification policy; other rows leave that cell null, which the
    // custom comparator handles when sorting.
    if (isTableType(type))
    {
      if (type == DBObjectType.RO_TABLE.getID())
      {
        m_ds.setData(MOD_POLICY_COLUMN, newRow, s_modPolicyReadonly);
      }
      else
      {
        m_ds.setData(MOD_POLICY_COLUMN, newRow, s_modPolicyUpdatable);
      }
    }
    // Type is stored as an Integer; cellEditing, updateModPolicy and tooltips cast it back.
    m_ds.setData(INVISIBLE_TYPE_COLUMN, newRow, new Integer(type));
  }

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableEditListener#cellEdited(oracle.ewt.table.TableEvent)
   */
  public void
  cellEdited(TableEvent evt)
  {
    try
    {
      Cell cell = evt.getCell();

      if (cell != null)
      {
        // Edits in any column land here; updateModPolicy does nothing unless the policy cell
        // changed from its saved value.
        updateModPolicy(cell.row);
      }
    }
    catch (Throwable th)
    {
      DbCacheUtil.handleException(th);
    }
  }

  /* (non-Javadoc)
   * @see oracle.ewt.table.TableEditListener#cellEditing(oracle.ewt.table.TableEvent)
   */
  public void
  cellEditing(TableEvent evt)
  {
    try
    {
      Cell cell = evt.getCell();

      // Only cancelable events can be vetoed, so other events are ignored.
      if ((cell != null) && (evt instanceof Cancelable))
      {
        int col = cell.column;

        if (col ==  MOD_POLICY_COLUMN)
        {
          int row = cell.row;
          int type = ((Integer)m_ds.getData(INVISIBLE_TYPE_COLUMN, row)).intValue();

          // Read-only tables and non-table rows cannot change policy, so the edit is cancelled.
          if (m_isReadOnly || (!isTableType(type)))
          {
            ((Cancelable)evt).cancel();
          }
          else
          {
            //
            // save existing modification policy so that if it changes we
            // can handle the transition from one object list to the other
            //
            m_origModPolicy = m_ds.getData(col, row);
          }
        }
      }
    }
    catch (Throwable th)
    {
      // Handled later rather than at once, unlike the other listeners here.
      DbCacheUtil.handleExceptionLater(th);
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vtx.dbCache.BaseSpreadTable#getNumColumns()
   */
  public int
  getNumColumns()
  {
    return NUM_COLUMNS;
  }

  /**
   * Get tooltip string for object type displayed in given row.
   *
   * @param row row number
   * @return tooltip string
   */
  private String
  getObjectTypeToolTip(int row)
  {
    Grid grid = m_grid;
    int type = ((Integer)grid.getDataSource().getData(INVISIBLE_TYPE_COLUMN, row)).intValue();

    // Throws if the stored type is outside 0 to 8, though addRow does not allow such a value.
    return s_objectTypeStrMap[type];
  }

  /**
   * Get row of three data elements corresponding to supplied row
   * index.
   *
   * @param row index of row to return
   * @return array with three elements, with index 0 corresponding to object
   *         name, index 1 corresponding to schema, and index 2 corresponding
   *         to numeric type associated with that row.
   */
  public Object[]
  getRow(int row)
  {
    // Layout is fixed: name, schema, then the Integer type. updateModPolicy relies on this order.
    Object[] rowData = new Object[3];

    rowData[0] = m_ds.getData(NAME_COLUMN, row);
    rowData[1] = m_ds.getData(SCHEMA_COLUMN, row);
    rowData[2] = m_ds.getData(INVISIBLE_TYPE_COLUMN, row);

    return rowData;
  }

  /**
   * Tells if supplied type is that of an oracle table.
   *
   * @param type numeric object type id
   * @return true if numeric object type id corresponds to oracle table, false
   *         otherwise
   */
  private boolean
  isTableType(int type)
  {
    return (type == DBObjectType.RO_TABLE.getID()) ||
           (type == DBObjectType.UPDATE_TABLE.getID());
  }

  /* (non-Javadoc)
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void
  itemStateChanged(ItemEvent e)
  {
    try
    {
      //
      // If item has been selected from choice list then notify grid that
      // edit is complete and cell will now contained selected value
      //
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        // Committing as soon as an item is picked makes cellEdited run without the user leaving
        // the cell.
        m_grid.commitCellEdit();
      }
    }
    catch (Throwable th)
    {
      DbCacheUtil.handleException(th);
    }
  }

  /**
   * Set on/off the read-only flag of the table.
   *
   * @param isReadOnly new value for read-only flag
   */
  public void
  setReadOnly(boolean isReadOnly)
  {
    m_isReadOnly = isReadOnly;
  }

  /**
   * Update modification policy at given row, performing translation of
   * object across object lists on associated backend server template.
   *
   * @param row index of row of object whose modification policy was changed
   *        by user
   */
  private void
  updateModPolicy(int row) throws TemplateMethodFailedException, 
    UnknownObjectType, ObjectNotFound, ObjectAlreadyInList,
    VboInsufficientInitException
  {
    Object data = m_ds.getData(MOD_POLICY_COLUMN, row);

    // A null cell or an unchanged policy leaves the template untouched.
    if ((data != null) && (!data.equals(m_origModPolicy)))
    {
      Object[] rowData = getRow(row);
      String name = (String)rowData[0];
      String schema = (String)rowData[1];
      int type = ((Integer)rowData[2]).intValue();

      //
      // Before going any further, check to see if we have a table with
      // no primary key but for which user has selected update modification
      // policy.  This combination is unsupported, so the user needs to be
      // informed of the problem...
      //
      if ((type == DBObjectType.RO_TABLE.getID()) && 
          (!DbCacheMisc.doesTableHavePrimaryKey(name, schema, m_session)))
      {
        //
        // disallow selection
        //
        m_ds.setData(MOD_POLICY_COLUMN, row, s_modPolicyReadonly);

        //
        // report error and refocus back at table to get out of combo
        // box edit mode
        //
        String qualName = schema + "." + name;

        DbCacheUtil.reportError(DbCacheMisc.getMessage("0055", new Object[] { qualName }));

        final Grid grid = m_grid;

        // Focus is asked for later so the combo box edit can finish first.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void
          run()
          {
            ((Component)grid).requestFocus();
          }
        });
      }
      else
      {
        IasTemplate template =
          (IasTemplate) m_propertyPage.getVboObject();

        //
        // Remove object from its current object list
        //
        template.removeObjectFromList(type, schema, name);

        //
        // Add object to the object list to which it belongs, based on
        // user's selection
        //
        int newType = (data.toString() == s_modPolicyReadonly) ?
                        DBObjectType.RO_TABLE.getID() :
                        DBObjectType.UPDATE_TABLE.getID();

        template.addObjectToList(newType, schema, name);

        //
        // Replace invisible type column's value with new one
        //
        m_ds.setData(INVISIBLE_TYPE_COLUMN, row, new Integer(newType));

        //
        // Tell table's property page its content has been modified
        //
        m_propertyPage.setPropertyPageModifiedFlag();
      }
    }
  }

  /**
   * Tooltip client that shows object type text for the type column.
   *
   */
  private static class ObjectsGridToolTipClient extends GridToolTipClient
  {
    //
    // reference to CacheGroupObjectsTable object for which this
    // grid tool tip is used
    //
    private final CacheGroupObjectsTable table;

    /**
     * Construct ObjectsGridToolTipClient.
     *
     * @param owner CacheGroupObjectsTable on which tool tip will pop up
     */
    ObjectsGridToolTipClient(CacheGroupObjectsTable owner)
    {
      table = owner;
    }

    /**
     * Returns the tool tip string used at a given cell in a Grid.
     *
     * @param grid the associated Grid
     * @param col column of target cell
     * @param row row of target cell
     * @return the tool tip string used at the given cell in the Grid
     */
    protected Object
    getCellToolTipValue(Grid grid, int col, int row)
    {
      Object toolTip = null;

      try
      {
        //
        // Figure out what we're hovering over.  If object type is shown
        // in given column then we generate tooltip, otherwise we let
        // generic tooltip text retriever handle things.
        //
        if (col == TYPE_COLUMN)
        {
          // Row type picks the tooltip text, e.g. type 2 gives TABLE_TEXT.
          toolTip = table.getObjectTypeToolTip(row);
        }
        else
        {
          toolTip = super.getCellToolTipValue(grid, col, row);
        }
      }
      catch (Throwable th)
      {
        // On error the tooltip is null and shouldDisplay below returns false.
        DbCacheUtil.handleException(th);
      }

      return toolTip;
    }

    /**
     * Returns true if the associated Grid tool tip text should be shown.  If
     * the method returns false, no tool tip is displayed.
     *
     * @param grid Grid associated with this object.
     * @param col column of target cell
     * @param row row of target cell
     */
    protected boolean
    shouldDisplay(Grid grid, int col, int row)
    {
      boolean shouldDisplay = false;

      try
      {
        //
        // If we're in the type column we always display tooltip text,
        // otherwise we let the generic function determine if we should
        // display tt text.
        //
        if (col == TYPE_COLUMN)
        {
          shouldDisplay = true;
        }
        else
        {
          shouldDisplay = super.shouldDisplay(grid, col, row);
        }
      }
      catch (Throwable th)
      {
        DbCacheUtil.handleException(th);
      }

      return shouldDisplay;
    }
  }

  /**
   * Accessibility grid class for ObjectsTable.
   *
   */
  private static class ObjectsAccessibleGrid extends TableAccessibleGrid
  {
    //
    // reference to CacheGroupObjectsTable object for which this
    // ObjectsAccessibleGrid is used
    //
    private final CacheGroupObjectsTable table;

    /**
     * Construct ObjectsAccessibleGrid object.
     *
     * @param owner CacheGroupObjectsTable to which this object is attached
     * @param spreadTable spread table passed to the accessibility grid
     */
    ObjectsAccessibleGrid(CacheGroupObjectsTable owner,
                          CacheGroupObjectsTable spreadTable)
    {
      super(spreadTable);
      table = owner;
    }

    /**
     * Returns the display text at the specified coordinates.
     *
     * @param col the column coordinate
     * @param row the row coordinate
     * @param value the value object at the given column and row
     * @return the display text associated with the cell at the specified
     *         coordinates.
     */
    protected String
    getAccessibleName(int col, int row, Object value)
    {
      String accName = null;

      if (col == TYPE_COLUMN)
      {
        //
        // If we're looking at an object type column, then return tooltip
        // text in order to provide object type info to screen reader
        //
        accName = table.getObjectTypeToolTip(row);
      }
      else
      {
        //
        // Pass thru to generic accessibility grid functionality
        //
        accName = super.getAccessibleName(col, row, value);
      }

      return accName;
    }
  }

  /**
   * Comparator used for cache group objects' schema and modification policy
   * columns in order to handle null elements stored in those columns.
   *
   */
  private class ObjectsTableComparator implements Comparator
  {
    //
    // The m_comparator object is the wrapped comparator; it will handle the
    // case when both the compared elements are non-null
    //
    private Comparator m_comparator = new StringComparator(Collator.getInstance());
    private boolean m_sortAscending = true;

    /**
     * Construct ObjectsTableComparator.
     */
    public
    ObjectsTableComparator()
    {
    }

    /* (non-Javadoc)
     * @see oracle.bali.share.sort.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int
    compare(Object obj1, Object obj2)
    {
      //
      // null elements are placed at end of list in either sort order;
      // the sign of the result is chosen from the current sort order
      //
      int nullOrder = m_sortAscending ? 1 : -1;

      if ((obj1 == null) && (obj2 == null))
      {
        //
        // if both elements are null, then they are equal as far as
        // sorting is concerned...
        //
        return 0;
      }
      else if (obj1 == null)
      {
        //
        // if only one element is null, then put that one at end of list
        //
        return nullOrder;
      }
      else if (obj2 == null)
      {
        // Non-null comes before null: in ascending order compare("A", null) returns -1.
        return -nullOrder;
      }

      // delegate rest of comparison to wrapped comparator
      return m_comparator.compare(obj1, obj2);
    }

    /**
     * Set sort order.
     *
     * @param ascending if true sort is performed in ascending order, false
     *        means descending sorted order
     */
    public void
    setAscendingSortOrder(boolean ascending)
    {
      m_sortAscending = ascending;
    }
  }
}
