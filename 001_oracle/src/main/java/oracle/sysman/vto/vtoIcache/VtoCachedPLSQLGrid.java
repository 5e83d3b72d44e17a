package oracle.sysman.vto.vtoIcache;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *
 * This grid is a scrolling spreadtable that holds the cached PL/SQL objects,
 * the type of object (package, procedure or function) and
 * whether or not the object should be synchronized.
 * */

public class VtoCachedPLSQLGrid extends VtoSpreadTable
        implements TableEditListener
{
  // Column definitions
  public static final int TYPE_COLUMN       = 0;
  public static final int OBJECTNAME_COLUMN = 1;
  public static final int SYNC_COLUMN       = 2;
  public static final int NUM_COLUMNS       = 3;

  private static final int TYPE_WIDTH       = 20;
  private static final int OBJECTNAME_WIDTH = 300;
  private static final int SYNC_WIDTH       = 30;

  private VtoSurrogate          m_surrogateObj; // back pointer to surrogate for updates
  private VtoCachePropertyPage  m_propertyPage; // back pointer

  private SortableTwoDDataSource m_ds;

  private static final Image SYNC_COL_CHECKED_IMAGE = VtoImage.getImage("3002");
  private static final Image SYNC_COL_UNCHECKED_IMAGE = VtoImage.getImage("3003");

  private static Image s_packageImg;
  private static Image s_procedureImg;
  private static Image s_functionImg;
  private static String s_packageTip;
  private static String s_procedureTip;
  private static String s_functionTip;

  static
    {
      ImageBundle imgBundle = new ImageBundle("Vta");
  
      s_packageImg  = imgBundle.getImage("2109");
      s_procedureImg= imgBundle.getImage("2111");
      s_functionImg = imgBundle.getImage("2108");

      s_packageTip = VtoMessage.getMessage("0152");
      s_procedureTip = VtoMessage.getMessage("0153");
      s_functionTip = VtoMessage.getMessage("0154");
    }

  /** constructor */
  public VtoCachedPLSQLGrid(VtoSurrogate surrogateObj, VtoCachePropertyPage propertyPage)
    {
      m_surrogateObj   = surrogateObj;
      m_propertyPage   = propertyPage;

      initTable();
    }

  /** from TableEditListener */
  public void cellEdited(TableEvent e)
    {
      try
        {
          Cell editedCell = e.getCell();

          // Edits with no cell are ignored.
          if (editedCell != null)
            {
              int row = editedCell.row;

              updatePLSQLEntry(row);
            }
        }
      catch (Throwable t)
        {
          VxxUtil.displayExceptionBox(t);
        }
    }

  /** from TableEditListener */
  public void cellEditing(TableEvent e)
    {
    }

  /**
   *  Returns the number of columns.
   */
  public int getNumColumns()
    {
      return NUM_COLUMNS;
    }

  /**
   *  Returns the row at the given index.
   */
  public Object [] getRow(int rowNum)
    {
      Object []entry = null;

      Object []rc = new Object[NUM_COLUMNS];

      for (int i = 0; i < NUM_COLUMNS; i++)
        {
          rc[i] = m_ds.getData(i, rowNum);
        }
        return rc;
    }

  /** Adds a row to the spreadtable. */
  public void addRow(VxxObjectName objectName)
    {
      if (objectName == null)
        {
          throw new VxxInternalException("0150");
        }

      // check for name collisions.  If there is one, throw an exception
      // since this is an internal error.

      if (findValue(objectName, OBJECTNAME_COLUMN) >= 0)
        {
          throw new VxxInternalException("0151");
        }

      // find the index for this new row.
      int rowNum = getRowCount();

      // add the row
      m_ds.addRows(rowNum, 1);

      Image type;

      switch(objectName.getType()) {
       case 0:
           type = s_packageImg;
           break;
       case 1:
           type = s_procedureImg;
           break;
       // Types other than 0 and 1 fall through to the function image.
       default:
           // can only be function.
           type = s_functionImg;
       }

       m_ds.setData(TYPE_COLUMN, rowNum, type);
       m_ds.setData(OBJECTNAME_COLUMN, rowNum, objectName);
       // Every new row starts unsynchronized.
       m_ds.setData(SYNC_COLUMN, rowNum, Boolean.FALSE);

       // Scrolls so that the newly appended row is visible.
       super.m_grid.scrollRowIntoView(rowNum);
    }

  /** Sets up the SpreadTable */
  private void initTable()
    {
      String []colNames = new String[NUM_COLUMNS];

      colNames[TYPE_COLUMN] = "";
      colNames[OBJECTNAME_COLUMN] = VtoMessage.getMessage("0150");
      colNames[SYNC_COLUMN] =  VtoMessage.getMessage("0151");

      m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

      setDataSources(m_ds, new ArrayOneDDataSource(colNames), null);

      setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
      setColumnWidth(OBJECTNAME_COLUMN, OBJECTNAME_WIDTH); 
      setColumnWidth(SYNC_COLUMN, SYNC_WIDTH);

      m_grid.setGridSelection(new MultipleRowSelection());

      m_grid.setDrawFocusCellHighlite(true);

      m_grid.setColumnPainter(TYPE_COLUMN, new
        FixedAlignmentPainter(new
          ImagePainter(null, 0)));

      // set the justify on the appearance of the image column, since the
      // label ordinarily overrides the alignment of the underlying painter.
      
      ComplexAppearanceManager mgr = (ComplexAppearanceManager)m_grid.getAppearanceManager();
      // This needs the grid's appearance manager to be a ComplexAppearanceManager; otherwise the
      // cast throws during construction.
      mgr.getColumnAppearance(TYPE_COLUMN).setHorizontalJustify(3);

      addResizeListener(this);

      // Fixes the type column, which holds the type image.
      setFixedColumn(TYPE_COLUMN);
      
      m_grid.setColumnPainter(SYNC_COLUMN, new
                              FixedAlignmentPainter(new
                              TwoImagePainter(SYNC_COL_CHECKED_IMAGE, SYNC_COL_UNCHECKED_IMAGE)));

      // The Boolean input handler toggles the sync cell, which drives cellEdited and then
      // updatePLSQLEntry.
      m_grid.setColumnCellInputHandler(SYNC_COLUMN,
                                       BooleanInputHandler.getCellInputHandler());

      addEditListener(this);

      // make the spread table sortable by clicking the header labels
      Header columnHeader = getColumnHeader();

      ColSortHandler colHandler = new ColSortHandler(this);
      columnHeader.setItemInputHandler(colHandler);
      columnHeader.setHeaderKeyHandler(colHandler);

      // set the tooltip client

      ((LWComponent)m_grid).setToolTipValue(new PLSQLGridToolTipClient(this));

      // associate an accessible with this grid.

      new CachedObjectsAccessibleGrid(this, this);
    }

  /*
   * Special tooltip client to display a value for the object name
   * if it is not fully visible in the grid.
   * */

  private static class PLSQLGridToolTipClient extends GridToolTipClient
    {
      private final VtoCachedPLSQLGrid owner;

      /**
       * cache the metrics for the objectnameColumn
       */
      private FontMetrics m_metrics;

      /**
       * cache the appearance manager
       */
      private AppearanceManager m_appMgr;

      PLSQLGridToolTipClient(VtoCachedPLSQLGrid grid) {
          owner = grid;
      }

      protected Object getCellToolTipValue(Grid grid, int column, int row)
      {
        Object rc = null;

        try {
          if (column == TYPE_COLUMN) {
              // The tip for the type column comes from the object in the name column of the same
              // row, not from the image.
              Object value = grid.getDataSource().getData(OBJECTNAME_COLUMN, row);
              if (value instanceof VxxObjectName) {
                String type;
                switch (((VxxObjectName) value)
                        .getType()) {
                  case 0:
                    type = s_packageTip;
                    break;
                  case 1:
                    type = s_procedureTip;
                    break;
                  // Every type other than 0 or 1 is treated as a function, matching the choice of
                  // image in addRow.
                  default:
                    type = s_functionTip;
                }
                rc = type;
              }
            }
            else
              rc = super.getCellToolTipValue(grid, column, row);
          }
        catch (Throwable t)
          {
            VxxUtil.displayExceptionBox(t);
          }

        return rc;
      }

      protected boolean shouldDisplay(Grid grid, int column, int row)
      {
        boolean rc = false;

        try {
          if (column == OBJECTNAME_COLUMN) {
            // Font metrics and the appearance manager are fetched once, on the first object-name
            // query that gets a Graphics. If getGraphics returns null, m_metrics stays null and
            // the width check below throws; the catch then shows an error box and no tip is
            // displayed.
            if (m_metrics == null) {
              Graphics gr = ( (LWComponent) grid).getGraphics();
              if (gr != null) {
                try {
                  m_metrics = gr.getFontMetrics();
                  m_appMgr = grid.getAppearanceManager();
                }
                finally {
                  // The Graphics is borrowed only to read metrics, so it is disposed at once
                  // whether or not the reads succeed.
                  if (gr != null)
                    gr.dispose();
                }
              }
            }

            ImmInsets insets = m_appMgr.getCellPaintingAppearance(column,
                row).getInsets();
            // Usable text width is the column width minus the cell's left and right insets, e.g.
            // 300 - 2 - 2 = 296 pixels. The tip shows only when the name's string width exceeds
            // this.
            int valueWidth = grid.getColumnWidth(column) - insets.left -
                insets.right;

            Object value = grid.getDataSource().getData(column, row);

            if (m_metrics.stringWidth(value.toString()) > valueWidth)
              rc = true;
          }
          else if (column == TYPE_COLUMN) {
            // The type column always shows a tip, because the image alone does not name the object
            // type.
            rc = true;
          }
          else {
            rc = super.shouldDisplay(grid, column, row);
          }
        }
        catch (Throwable t)
          {
            VxxUtil.displayExceptionBox(t);
          }

        return rc;
      }
    }

  // Accessible definitions

  /**
   * Accessible grid that supplies the accessible names for the
   * type and object name cells.
   */
  private static class CachedObjectsAccessibleGrid extends TableAccessibleGrid {

      private final VtoCachedPLSQLGrid owner;

      CachedObjectsAccessibleGrid(VtoCachedPLSQLGrid prefObject, VtoCachedPLSQLGrid grid) {
          super(grid);
          owner = prefObject;
      }

      protected String getAccessibleName(int column, int row, Object value) 
  {
    if (column == OBJECTNAME_COLUMN && value instanceof VxxObjectName)
      {
        return value.toString();
      }
    else if (column == TYPE_COLUMN && value instanceof Image)
      {
        String accessibleName;

        // The images are matched by reference against the shared static images that addRow stores.
        // Any image that is not the package or procedure image is named as a function.
        if (value == VtoCachedPLSQLGrid.s_packageImg)
          accessibleName = VtoCachedPLSQLGrid.s_packageTip;
        else if (value == VtoCachedPLSQLGrid.s_procedureImg)
          accessibleName = VtoCachedPLSQLGrid.s_procedureTip;
        else
          accessibleName = VtoCachedPLSQLGrid.s_functionTip;

        return accessibleName;
      }
    else
      return super.getAccessibleName(column, row, value);
  }
  }
/** Resets all the check boxes to the unchecked state. */
  public void resetSyncBoxes()
    {
      // get the number of rows in the table.
      int numRows = getRowCount();

      for (int i = 0; i < numRows; i++)
        {
          // Only the table cells are cleared; the surrogate is not told, and the page is not
          // marked modified.
          m_ds.setData(SYNC_COLUMN, i, Boolean.FALSE);
        }
    }

  /**
   * Sets the object on which to operate.
   */

  public void setObject(VtoSurrogate surrogateObj)
    {
      m_surrogateObj = surrogateObj;
    }


  /*
   * Update the synchronize status of the cached object at row.  If no
   *  surrogate object is set, this is a no-op.
   */

  private void updatePLSQLEntry(int row)
  {
    // With no surrogate set, the edit stays in the table only and the page is not marked modified.
    if (m_surrogateObj == null)
      return;

    // Reads the edited row back from the data source, so the sync value is the one the edit just
    // stored. The cast assumes the sync cell always holds a Boolean, which addRow and
    // resetSyncBoxes both keep.
    VxxObjectName objectName = (VxxObjectName)m_ds.getData(OBJECTNAME_COLUMN, row);
    boolean shouldSync = ((Boolean)m_ds.getData(SYNC_COLUMN, row)).booleanValue();

    // A fresh info object is built from the name alone and only the sync flag is set, so this
    // change carries no other cached state.
    VtoCachedObjectInfo oldEntry =
        new VtoCachedObjectInfo(objectName);

    oldEntry.setShouldSynchronize(shouldSync);

    m_surrogateObj.modifyObjectInCache(oldEntry);

    // The page is marked modified only after the surrogate accepted the change; if
    // modifyObjectInCache throws, cellEdited shows the error and the flag stays as it was.
    m_propertyPage.setPropertyPageModifiedFlag(true);
  }
}
