/*
 * Shows materialized views in a four-column grid: a retain check box, schema, name, and a size
 * column that is hidden unless sizes are supplied. Rows live in the inner DataSource as parallel
 * arrays of views, check flags and size strings, all indexed by row. Row selection goes through
 * _setSelectedMaterializedView, which fires PROPERTY_SELECTED_MATERIALIZED_VIEW. Ticking a box, or
 * resetting all ticks, fires PROPERTY_RETAINED_MATERIALIZED_VIEWS with the before and after
 * retained arrays. A resize gives the name column whatever width the other columns leave free.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;

/**
 * RetentionTable
 *
 * Table listing materialized views with a check box column that marks
 * the views to retain.
 */
class RetentionTable extends SpreadTable implements GridRowSelectListener
{


  public static final String PROPERTY_SELECTED_MATERIALIZED_VIEW = "_sawrtmv";

  public static final String PROPERTY_RETAINED_MATERIALIZED_VIEWS = "_retained";

  /**
   * Retention table constructor.
   *
   * @param provider message provider.
   */
  public RetentionTable(MessageProvider provider)
  {
    // The ArrayOneDDataSource with _COLUMN_COUNT entries backs the column header; updateLocale
    // fills its texts. Row data comes from the DataSource set in initializeGrid.
    super(null, new ArrayOneDDataSource(_COLUMN_COUNT), null);

    initializeGrid();

    // Assigned after initializeGrid, which does not use the provider; getMessage and size
    // formatting need it later.
    _messageProvider = provider;

    setColumnWidth(_SELECTED_COLUMN, _SELECTED_COLUMN_WIDTH);
    setColumnWidth(_SCHEMA_COLUMN, _SCHEMA_COLUMN_WIDTH);
    setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);
    // The size column stays hidden until setMaterializedViewSizes receives a non-null table.
    setColumnVisible(_SIZE_COLUMN, false);
    getColumnHeader().setItemResizable(_SELECTED_COLUMN, false);

    // Needed so processComponentEvent receives resize events without a registered listener.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }



  private DataSource _getDataSource()
  {
    return (DataSource)this.getGrid().getDataSource();
  }



  private int _getSeparatorWidth()
  {
    // Total width of the vertical separators, one per visible column. For example, a 1-pixel
    // separator with 3 visible columns gives 3.
    return  getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width *
            getGrid().getVisibleColumnCount();
  }


  private void _setSelectedMaterializedView(SMUIMaterializedView mview)
  {
    // The event fires only when the view object changes, so selecting the same row again notifies
    // nobody.
    if (mview != _selectedMview)
    {
      SMUIMaterializedView mv;

      mv = _selectedMview;

      _selectedMview = mview;

      firePropertyChange(PROPERTY_SELECTED_MATERIALIZED_VIEW, mv, mview);
    }
  }



  public void addPropertyChangeListener (PropertyChangeListener pcl)
  {
    // Support is created on the first listener. Until then firePropertyChange drops events.
    if (_propSupport == null)
    {
      _propSupport = new PropertyChangeSupport (this);
    }

    _propSupport.addPropertyChangeListener(pcl);
  }


  protected void firePropertyChange(String propName, Object oldValue, Object newValue)
  {
    if (_propSupport != null)
    {
      _propSupport.firePropertyChange (propName, oldValue, newValue);
    }
  }


  public SMUIMaterializedView[] getMaterializedViews ()
  {
    return  _getDataSource().getMaterializedViews();
  }


  protected String getMessage (String key)
  {
    return  _messageProvider.getMessage(key);
  }


  public MessageProvider getMessageProvider ()
  {
    return  _messageProvider;
  }


  public SMUIMaterializedView[] getRetainedMaterializedViews ()
  {
      // Always returns an array, which is empty when nothing is ticked or there are no rows.
      return  _getDataSource().getSelectedMaterializedViews();
  }


  public SMUIMaterializedView getSelectedMaterializedView ()
  {
    return  _selectedMview;
  }


  protected void initializeGrid ()
  {
    Grid  grid;

    grid = this.getGrid();

    // Replaces the grid's data source with this table's DataSource. Every _getDataSource cast
    // depends on this.
    grid.setDataSource(new DataSource(this));

    // Setup check painter and selection handler
    grid.setColumnPainter(_SELECTED_COLUMN, CheckPainter.getPainter());
    // Size text is aligned right and vertically centred inside a border with 5 pixels on one side.
    grid.setColumnPainter(_SIZE_COLUMN,
    new FixedBorderPainter(
      new FixedAlignmentPainter(grid.getDefaultPainter(), 1.0F, 0.5F),
      0, 0, 0, 5));
    grid.setColumnCellInputHandler(_SELECTED_COLUMN,
                                   BooleanInputHandler.getCellInputHandler());

    // Single row selection
    grid.setGridSelection(new SingleRowSelection());
    grid.addRowSelectListener(this);
  }


  /**
   * Gives the name column the width left over by the other columns
   * when the table is resized.
   */
  protected void processComponentEvent (ComponentEvent ce)
  {
    super.processComponentEvent(ce);

    if (ce.getID() == ComponentEvent.COMPONENT_RESIZED)
    {
      Dimension dim;

      dim = this.getSize();

      // Width is cached in _width, so a resize that changes only the height leaves the columns
      // alone.
      if (dim.width != _width)
      {
        int     sep;
        int     selw;
        int     schw;
        int     name;
        int     size;

        sep = _getSeparatorWidth();

        selw = getColumnWidth(_SELECTED_COLUMN);
        schw = getColumnWidth(_SCHEMA_COLUMN);

        size = (isColumnVisible(_SIZE_COLUMN)) ? getColumnWidth(_SIZE_COLUMN) : 0;

        // Example: width 500, separators 3, check 25, schema 150 and size hidden (0) give name =
        // 322. With the size column showing at 100, name = 222.
        name = dim.width - selw - schw - sep - size;

        setColumnWidth(_NAME_COLUMN, name);

        _width = dim.width;
      }
    }
  }




  public void removePropertyChangeListener (PropertyChangeListener pcl)
  {
    if (_propSupport != null)
    {
      _propSupport.removePropertyChangeListener(pcl);
    }
  }


  public void resetRetainedMaterializedViews ()
  {
    _getDataSource().resetSelected(false);
  }


  public void rowDeselected (GridEvent ge)
  {
    _setSelectedMaterializedView (null);
  }


  public void rowDeselecting (GridEvent ge)
  {}


  public void rowSelected (GridEvent ge)
  {
    // The grid row maps straight to the data source index, because rows are never sorted or
    // filtered here.
    _setSelectedMaterializedView (_getDataSource().getMaterializedView(ge.getRow()));
  }


  public void rowSelecting (GridEvent ge)
  {}


  public void setMaterializedViewSizes(Hashtable sizes)
  {
    _getDataSource().setMaterializedViewSizes (sizes);

    // The column shows only when sizes exist. Missing entries in the table still show as blank
    // cells.
    setColumnVisible (_SIZE_COLUMN, sizes != null);
  }


  public void setMaterializedViews (SMUIMaterializedView mviews[])
  {
    _getDataSource().setMaterializedViews (mviews);

    // New rows invalidate any old size strings, so the caller must pass sizes again after loading
    // views.
    setMaterializedViewSizes (null);
  }


  public void toggleRetained (boolean isRetained)
  {
    // Sets every row to the same flag rather than flipping each row.
    _getDataSource().resetSelected (isRetained);
  }

  protected void updateLocale(Locale oldLocale, Locale loc)
  {
    super.updateLocale (oldLocale, loc);

    ((ArrayOneDDataSource)getColumnHeader().getDataSource()).setData(_SCHEMA_COLUMN, getMessage(_SCHEMA_KEY));
    ((ArrayOneDDataSource)getColumnHeader().getDataSource()).setData(_NAME_COLUMN, getMessage(_NAME_KEY));
    ((ArrayOneDDataSource)getColumnHeader().getDataSource()).setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));
  }




  private SMUIMaterializedView _selectedMview;

  private PropertyChangeSupport _propSupport;

  private MessageProvider _messageProvider;

  // defaults
  static final int _COLUMN_COUNT = 4;


  // columns
  static final int _SELECTED_COLUMN = 0;

  static final int _SCHEMA_COLUMN = 1;

  static final int _NAME_COLUMN = 2;

  static final int _SIZE_COLUMN = 3;


  // messages
  private static final String _SCHEMA_KEY = "SCHEMA";

  private static final String _NAME_KEY = "NAME";

  private static final String _SIZE_KEY = "SIZE";

  // preferred widths
  private static final int _SELECTED_COLUMN_WIDTH = 25;

  private static final int _SCHEMA_COLUMN_WIDTH = 150;

  private static final int _SIZE_COLUMN_WIDTH = 100;

  /**
   * Last width used to lay out columns; it starts at 0, so the first real resize always lays them
   * out.
   */
  private int _width;




  /**
   * Row storage for the grid. Rows exist only while _mViews is non-null; _selected and _sizes,
   * when present, are aligned with it by index.
   */
  private static class DataSource extends AbstractTwoDDataSource
  {


    DataSource(RetentionTable table)
    {
      this.table = table;
    }



    private int _getSelectedCount()
    {
      // Returns 0 when no rows are loaded, so toggleSelected still works on an empty table.
      if (_selected == null)
      {
        return 0;
      }
      else
      {
        int ct;

        ct = 0;

        for (int i = 0; i < _selected.length; i++)
        {
          if (_selected[i])
          {
            ct++;
          }
        }

        return  ct;
      }
    }



    public int getColumnCount()
    {
      return  _COLUMN_COUNT;
    }


    public Object getData (int col, int row)
    {
      Object retVal;

      retVal = null;

      switch (col)
      {
        case _SELECTED_COLUMN:
          // Check state is returned as shared Boolean constants. setData compares against
          // Boolean.TRUE by identity.
          retVal = _selected[row] ? Boolean.TRUE : Boolean.FALSE;
        break;

        case _SCHEMA_COLUMN:
          retVal = _mViews[row].getSchema().getName();
        break;

        case _NAME_COLUMN:
          retVal = _mViews[row].getName();
        break;

        case _SIZE_COLUMN:
          // Null when no sizes were given or when the view had no entry in the size table.
          retVal = (_sizes == null) ? null : _sizes[row];
        break;
      }

      return  retVal;
    }


    public SMUIMaterializedView getMaterializedView (int row)
    {
      return  _mViews[row];
    }


    public SMUIMaterializedView[] getMaterializedViews ()
    {
      SMUIMaterializedView mviews[];

      if (_mViews == null)
      {
        return  null;
      }
      else
      {
        mviews = new SMUIMaterializedView[_mViews.length];

        // Callers get a copy, so changing it leaves the rows untouched. With no rows the result is
        // null, not an empty array.
        System.arraycopy(_mViews, 0, mviews, 0, mviews.length);

        return  mviews;
      }
    }


    public int getRowCount()
    {
      return  (_mViews == null) ? 0 : _mViews.length;
    }


    public SMUIMaterializedView[] getSelectedMaterializedViews ()
    {
      Vector mvectr;

      mvectr = new Vector();

      // The loop is bounded by getRowCount, so a null _selected with zero rows is never read.
      for (int i = 0, ct = getRowCount(); i < ct; i++)
      {
        if (_selected[i])
        {
          mvectr.addElement(_mViews[i]);
        }
      }

      SMUIMaterializedView mviews[];

      mviews = new SMUIMaterializedView[mvectr.size()];

      mvectr.copyInto(mviews);

      return  mviews;
    }


    public void resetSelected (boolean isSelected)
    {
      SMUIMaterializedView[] mviews;

      // The old selection is captured before overwriting, so listeners get both the before and
      // after arrays.
      mviews = getSelectedMaterializedViews();

      for (int i = 0, ct = getRowCount(); i < ct; i++)
      {
        _selected[i] = isSelected;
      }

      fireDataSourceEvent(2003, 0, 1);

      table.firePropertyChange(PROPERTY_RETAINED_MATERIALIZED_VIEWS,  mviews, getSelectedMaterializedViews());
    }


    public void setData (int col, int row, Object value)
    {
      if (col == _SELECTED_COLUMN)
      {
       SMUIMaterializedView[] mviews;

       mviews = getSelectedMaterializedViews();

       // Only the Boolean.TRUE instance marks the row retained; any other value clears it.
       _selected[row] = (value == Boolean.TRUE);

       fireDataSourceEvent(2007,
                           _SELECTED_COLUMN, 1,
                           row, 1);

       table.firePropertyChange(PROPERTY_RETAINED_MATERIALIZED_VIEWS, mviews, getSelectedMaterializedViews());
      }

    }


    public void setMaterializedViewSizes(Hashtable sizes)
    {
      if (sizes == null)
      {
        _sizes = null;
      }
      else
      {
        // The array is sized to the current rows and looked up by view object, so views must be
        // loaded first. Table values are cast to Long byte counts.
        _sizes = new String[getRowCount()];

        for (int i = 0, ct = _sizes.length; i < ct; i++)
        {
          Object value;

          value = sizes.get(getMaterializedView(i));

          if (value != null)
          {
            long size;

            size = ((Long)value).longValue();

            _sizes[i] = SizeUtils.getPresentableSize(size, table.getMessageProvider());
          }
        }
      }
    }


    public void setMaterializedViews (SMUIMaterializedView mviews[])
    {
      int ct;

      ct = getRowCount();

      // Existing rows are dropped and reported as removed before any new rows arrive, so the grid
      // never sees old and new rows together.
      if (ct > 0)
      {
        _mViews = null;
        _selected = null;
        _sizes = null;

        fireDataSourceEvent(2005, 0, ct);
      }

      // A null or empty array leaves the table with zero rows. Otherwise the input is copied, and
      // every new row starts unticked.
      if ((mviews != null) && (mviews.length > 0))
      {
        _mViews = new SMUIMaterializedView[mviews.length];

        System.arraycopy(mviews, 0, _mViews, 0, mviews.length);

        _selected = new boolean[_mViews.length];

        fireDataSourceEvent(2004, 0, _mViews.length);
      }
    }


    public void toggleSelected()
    {
      // Example: 2 of 3 ticked gives retain all, while 3 of 3 gives clear all. With zero rows, 0 <
      // 0 is false, so it clears.
      if (_getSelectedCount() < getRowCount())
      {
        resetSelected(true);
      }
      else
      {
        resetSelected(false);
      }
    }



    private final RetentionTable      table;

    /**
     * Null when there are no rows; _selected has the same length.
     */
    private SMUIMaterializedView  _mViews[];

    private boolean       _selected[];

    /**
     * Null until sizes are set, and cleared whenever the rows change.
     */
    private String        _sizes[];

  }
}
