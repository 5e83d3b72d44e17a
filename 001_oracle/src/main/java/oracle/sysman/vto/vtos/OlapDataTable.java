/*
 * Shows one dimension's parts in a three-column editable table. Each row holds the part object in
 * column 0 and its display name and description in columns 1 and 2. The table builds its grid
 * through createGrid; loadDimension fills that grid, and initialize attaches text-field editors to
 * it. Text typed into those editors is written into the grid data and, for the dynamic part types,
 * into the part object itself. Column 0 is painted as a message-provider prefix followed by the
 * part's name, and those prefixes are fetched when the locale changes.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

public class OlapDataTable extends SpreadTable
{
  /**
   * Last table width whose column sizes were applied; both resize handlers do nothing while the
   * width stays equal to it.
   */
  private int _width;
  private LWTextField _displayNameField;
  private LWTextField _descriptionField;
  private MessageProvider _messageProvider;
  /**
   * Prefix strings for column 0; _updateMessages fills them and DimComponentPainter reads them
   * through the grid's table reference.
   */
  private String _dimensionComponent;
  private String _levelComponent;
  private String _hierarchyComponent;
  private String _attributeComponent;
  /**
   * Column indexes shared by the grid data source, the header data source and the painters.
   */
  static final int _DIM_COMPONENT_COLUMN = 0;
  static final int _DISPLAY_NAME_COLUMN = 1;
  static final int _DESCRIPTION_COLUMN = 2;
  /**
   * Message keys passed as-is to the message provider.
   */
  private static final String _DIMENSION_COMPONENT = "DIMEMSION_COMPONENT";
  private static final String _LEVEL_COMPONENT = "LEVEL_COMPONENT";
  private static final String _HIERARCHY_COMPONENT = "HIERARCHY_COMPONENT";
  private static final String _ATTRIBUTE_COMPONENT = "ATTRIBUTE_COMPONENT";

  /**
   * Keys for the three column header titles set in updateLocale.
   */
  static final String _DIM_COMPONENT_KEY = "DIM_COMPONENT";
  static final String _DISPLAY_NAME_KEY = "DISPLAY_NAME";
  static final String _DESCRIPTION_KEY = "DESCRIPTION";

  public OlapDataTable(MessageProvider mp)
  {
    // The grid data starts with three columns and no rows; the header data source has one entry
    // per column.
    super(new ArrayTwoDDataSource(3, 0),
          new ArrayOneDDataSource(3),
          null);

    ((OlapDataGrid) getGrid()).initialize();
    _messageProvider = mp;
    // Enabling component events lets processComponentEvent receive resize events without a
    // registered listener.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }

  /**
   * Each prefix is fetched only while it is still null, so a second locale change keeps the
   * strings from the first fetch.
   */
  private void _updateMessages()
  {
    if (_dimensionComponent == null)
      _dimensionComponent = _messageProvider.getMessage(_DIMENSION_COMPONENT);
    if (_levelComponent == null)
      _levelComponent = _messageProvider.getMessage(_LEVEL_COMPONENT);
    if (_hierarchyComponent == null)
      _hierarchyComponent = _messageProvider.getMessage(_HIERARCHY_COMPONENT);
    if (_attributeComponent == null)
      _attributeComponent = _messageProvider.getMessage(_ATTRIBUTE_COMPONENT);
  }

  /**
   * The constructor and loadDimension cast getGrid() to OlapDataGrid, which this override
   * supplies.
   */
  protected Grid createGrid(TwoDDataSource ds)
  {
    return new OlapDataGrid(this, ds);
  }

  public void loadDimension(SMUIDimension dim)
  {
    ((OlapDataGrid) getGrid()).loadDimension(dim);
  }

  protected void processComponentEvent(ComponentEvent e) 
  {
    super.processComponentEvent(e);

    if (e.getID() == ComponentEvent.COMPONENT_RESIZED)
    {
      Dimension size = getSize();

      if (size.width != _width)
      {
        // The width is split evenly, less three pixels per column, and the last column loses one
        // more; at 300 pixels the columns are 97, 97 and 96.
        int colWidth = size.width / 3 - 3;
        setColumnWidth(_DIM_COMPONENT_COLUMN, colWidth);
        setColumnWidth(_DISPLAY_NAME_COLUMN, colWidth);
        setColumnWidth(_DESCRIPTION_COLUMN, colWidth - 1);
        _width = size.width;
      }
    }
  }

  // process the resize event
  protected void processResizeEvent(TableEvent e)
  {
    super.processResizeEvent(e);

    if (e.getID() == 2014)
    {
      // a column was resized. Get the latest size of all three columns and
      // set the sizes.
      Dimension size = getSize();

      if (size.width != _width)
      {
        int width0 = getColumnWidth(0);
        int width1 = getColumnWidth(1);
        // The last column takes whatever the first two leave; at 300 pixels with columns of 100
        // and 80 it gets 117.
        int width2 = size.width - width0 - width1 - 3;
        setColumnWidth(0, width0);
        setColumnWidth(1, width1);
        setColumnWidth(2, width2);
        _width = size.width;
      }
    }

  }

  protected void updateLocale(Locale oldL, Locale newL)
  {
    super.updateLocale(oldL, newL);

    // The cast holds because the constructor created the header data as an ArrayOneDDataSource.
    ArrayOneDDataSource ds =
        (ArrayOneDDataSource) getColumnHeader().getDataSource();
    ds.setData(_DIM_COMPONENT_COLUMN, _messageProvider.getMessage(_DIM_COMPONENT_KEY));
    ds.setData(_DISPLAY_NAME_COLUMN, _messageProvider.getMessage(_DISPLAY_NAME_KEY));
    ds.setData(_DESCRIPTION_COLUMN, _messageProvider.getMessage(_DESCRIPTION_KEY));
    _updateMessages();
  }

  //
  // private inner class OlapDataGrid
  //
  private static class OlapDataGrid extends Grid implements TextListener
  {
    /**
     * Back reference used to reach the table's two edit fields and its prefix strings.
     */
    private final OlapDataTable table;

    public OlapDataGrid(OlapDataTable table, TwoDDataSource ds)
    {
      super(ds);
      this.table =table;
    }

    private void _addDimAttribute(SMUIDimAttribute dimAttribute)
    {
      // Each _add method appends one row at the end; with two rows present, addRows(2, 1) creates
      // row 2, which is then filled.
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      int row = ards.getRowCount();
      ards.addRows(row, 1);
      ards.setData(_DIM_COMPONENT_COLUMN, row, dimAttribute);
      ards.setData(_DISPLAY_NAME_COLUMN, row, dimAttribute.getDisplayName());
      ards.setData(_DESCRIPTION_COLUMN, row, dimAttribute.getDescription());
    }

    private void _addDimension(SMUIDimension dim)
    {
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      int row = ards.getRowCount();
      ards.addRows(row, 1);
      ards.setData(_DIM_COMPONENT_COLUMN, row, dim);
      ards.setData(_DISPLAY_NAME_COLUMN, row, dim.getDisplayName());
      ards.setData(_DESCRIPTION_COLUMN, row, dim.getDescription());
    }

    private void _addHierarchy(SMUIHierarchy hierarchy)
    {
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      int row = ards.getRowCount();
      ards.addRows(row, 1);
      ards.setData(_DIM_COMPONENT_COLUMN, row, hierarchy);
      ards.setData(_DISPLAY_NAME_COLUMN, row, hierarchy.getDisplayName());
      ards.setData(_DESCRIPTION_COLUMN, row, hierarchy.getDescription());
    }

    private void _addLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      int row = ards.getRowCount();
      ards.addRows(row, 1);
      ards.setData(_DIM_COMPONENT_COLUMN, row, level);
      ards.setData(_DISPLAY_NAME_COLUMN, row, level.getDisplayName());
      ards.setData(_DESCRIPTION_COLUMN, row, level.getDescription());
    }

    public void initialize()
    {
      // Column 0 gets the prefix-and-name painter; columns 1 and 2 share a single TextPainter.
      this.setColumnPainter(0, new DimComponentPainter(this));

      TextPainter textPainter = new TextPainter();
      this.setColumnPainter(1, textPainter);
      this.setColumnPainter(2, textPainter);

      VtxTextFieldInputHandler vtf = new VtxTextFieldInputHandler();
      // The edit controls are stored on the table so textValueChanged can tell which field fired
      // by comparing identity.
      table._displayNameField =
            (LWTextField) vtf.getEditControl(this, _DISPLAY_NAME_COLUMN, 0);
      
      ((LWTextComponent) table._displayNameField).addTextListener(this);

      VtxTextFieldInputHandler vtf2 = new VtxTextFieldInputHandler();
      table._descriptionField =
            (LWTextField) vtf2.getEditControl(this, _DESCRIPTION_COLUMN, 0);

      ((LWTextComponent) table._descriptionField).addTextListener(this);

      // Only columns 1 and 2 get input handlers, so column 0 is not editable through these fields.
      this.setColumnCellInputHandler(_DISPLAY_NAME_COLUMN, vtf);
      this.setColumnCellInputHandler(_DESCRIPTION_COLUMN, vtf2);

      this.setPreferredRowsOnScreen(5);
      this.setPreferredColumnsOnScreen(2);
    }

    public void loadDimension(SMUIDimension dim)
    {
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      // All rows are removed before the null check, so a null dimension leaves an empty table.
      ards.removeRows(0, ards.getRowCount());

      if(null == dim) return;

      // Rows follow a fixed order: the dimension first, then its levels, its dimension attributes
      // and its hierarchies.
      _addDimension(dim);

      for(int i = 0, count = dim.getLevelCount(); i < count; i++)
      {
        _addLevel(dim.getLevel(i));
      }

      for(int i = 0, count = dim.getDimAttributeCount(); i < count; i++)
      {
        _addDimAttribute(dim.getDimAttribute(i));
      }

      for(int i = 0, count = dim.getHierarchyCount(); i < count; i++)
      {
        _addHierarchy(dim.getHierarchy(i));
      }
    }

    public void textValueChanged(TextEvent e)
    {
      // The focus cell picks the row whose part object is updated and the column that receives the
      // new text.
      Cell cell = this.getFocusCell();
      ArrayTwoDDataSource ards = (ArrayTwoDDataSource)this.getDataSource();
      Object component = ards.getData(_DIM_COMPONENT_COLUMN, cell.row);

      if (e.getSource() == table._displayNameField)
      {
        String displayName = table._displayNameField.getText();
        ards.setData(cell.column, cell.row, displayName);

        // Only the dynamic part types receive the edited name; other types keep their own value
        // while the grid shows the edited text.
        if (component instanceof DynamicSMUIDimension)
          ((DynamicSMUIDimension) component).setDisplayName(displayName);
        else if (component instanceof DynamicSMUILevel)
          ((DynamicSMUILevel) component).setDisplayName(displayName);
        else if (component instanceof DynamicSMUIHierarchy)
          ((DynamicSMUIHierarchy) component).setDisplayName(displayName);
        else if (component instanceof DynamicSMUIDimAttribute)
          ((DynamicSMUIDimAttribute) component).setDisplayName(displayName);
      }

      // The same rule applies to descriptions: the grid always takes the text, and only dynamic
      // part types are updated.
      if (e.getSource() == table._descriptionField)
      {
        String description = table._descriptionField.getText();
        ards.setData(cell.column, cell.row, description);

        if (component instanceof DynamicSMUIDimension)
          ((DynamicSMUIDimension) component).setDescription(description);
        else if (component instanceof DynamicSMUILevel)
          ((DynamicSMUILevel) component).setDescription(description);
        else if (component instanceof DynamicSMUIHierarchy)
          ((DynamicSMUIHierarchy) component).setDescription(description);
        else if (component instanceof DynamicSMUIDimAttribute)
          ((DynamicSMUIDimAttribute) component).setDescription(description);
      }
    }

    /**
     * Paints column 0, whose cells hold part objects rather than strings.
     */
    private static class DimComponentPainter extends TruncatingTextPainter
    {
      private final OlapDataGrid grid;
      DimComponentPainter(OlapDataGrid grid)
      {
        this.grid =grid;
      }

      protected String getStringData(PaintContext pc)
      {
        Object data = pc.getPaintData(null);
        String result = "";

        // An empty cell paints as an empty string.
        if (null == data)
        {
          return result;
        }

        // The type checks pick the prefix; a level named SALES is painted as the level prefix
        // followed by SALES. An object of any other type paints as an empty string.
        if (data instanceof SMUIDimension)
        {
          result = new StringBuffer().append(grid.table._dimensionComponent).append(((SMUIDimension) data).getName()).toString();
        }
        else if (data instanceof SMUILevel)
        {
          result = new StringBuffer().append(grid.table._levelComponent).append(((SMUILevel) data).getName()).toString();
        }
        else if (data instanceof SMUIHierarchy)
        {
          result =  new StringBuffer().append(grid.table._hierarchyComponent).append(((SMUIHierarchy) data).getName()).toString();
        }
        else if (data instanceof SMUIDimAttribute)
        {
          result =  new StringBuffer().append(grid.table._attributeComponent).append(((SMUIDimAttribute) data).getName()).toString();
        }

        return result;
      }
    }
  }
}
