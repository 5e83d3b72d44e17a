/*
 * Presents a VtmTreeDataSource as a spread table whose first column is drawn and handled as a tree
 * by an HCellHandler, while clicks on the column headers sort the data through a
 * VtdSortInputHandler. The constructor and setDataSources each install the tree column and a sort
 * handler bound to the current data. setMouseClickHandler reinstalls the tree column so that the
 * handler uses the new listener. dispose detaches the header and column 0 handlers before the
 * superclass cleans up.
 */
package oracle.sysman.vtm.table;

import java.awt.Component;
import java.awt.Font;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTreeTable extends VtmSpreadTable 
{
    /**
     * Replaced by setDataSources for each new data source, and the column header's item handler is
     * set to the new one each time.
     */
    VtdSortInputHandler m_sortInputHandler = null;
    /**
     * Shared by every table: read from message keys 7008 and 7009 when the class loads, then
     * overwritten by any constructor whose context has a frame, so later tables use that frame's
     * font.
     */
    private static Font s_font = null;
    static {
       try {
          s_font = new Font(VtmMessage.getMessage("7008"), Font.PLAIN, Integer.parseInt(VtmMessage.getMessage("7009")));
       }
       catch (Throwable t) {
          String[] t_args = {VtmMessage.getMessage("7008"),VtmMessage.getMessage("7009")};

          // On failure the error box is shown and s_font stays null until a constructor finds a
          // frame.
          VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0060"));
       }
    }

    public VtmTreeTable(VtmTreeDataSource ds, String[] columnHeads)
    {
       this(ds, columnHeads, null);
    }

    public VtmTreeTable(VtmTreeDataSource ds, String[] columnHeads, VtdAppContext p_apc)
    {
        super(ds, new ArrayOneDDataSource(columnHeads), p_apc);

        initTreeColumn();
        
        
        // create the TreeTable Sort Handler
        m_sortInputHandler = new VtdSortInputHandler(ds, ds.getColumnCount());
      
        // Disable column moving
	SpreadTable st = (SpreadTable) this;
	Header columnHeader = st.getColumnHeader(); 
	columnHeader.setCanMoveItems(false);
         
        // sort on header clicks
	columnHeader.setItemInputHandler(m_sortInputHandler);

        // The application frame's font takes precedence over the one defined by the messages.
        if (p_apc != null){
           Component guiRoot = p_apc.getApp().getFrame();
           if (guiRoot != null) {
              // Get the app font from the guiRoot.
              s_font = guiRoot.getFont();
           }
        }
        setFont(s_font);
    }
    
    public void dispose()
    {
        SpreadTable st = (SpreadTable) this;
	// Handlers are cleared before super.dispose so the header and grid no longer refer to this
	// table's handler objects.
	st.getColumnHeader().setItemInputHandler(null);
	Grid grid = st.getGrid();
        grid.setColumnPainter(0, null);
        grid.setColumnCellInputHandler(0, null);
        super.dispose();
    }
    
    protected void initTreeColumn()
    {
        // overwrite the default MVC events handlers

        VtdHGridNodeImagePainter imgPainter = new VtdHGridNodeImagePainter();
       
        VtdHGridNodeTextPainter treePainter = new VtdHGridNodeTextPainter();
         
        // The bordered image painter and the text painter are joined into one painter, so each
        // tree cell draws both the icon and the label.
        PainterJoiner joiner = new PainterJoiner(new FixedBorderPainter(imgPainter, 0, 0, 0, 2), treePainter, 7);
         
        HCellHandler handler = new HCellHandler( joiner, super.m_mouseClickListener);
        
        imgPainter.setIndentWidth(handler.getIndentWidth());

        Grid grid = ((SpreadTable)this).getGrid();        
        // The same handler both paints column 0 and takes its input.
        grid.setColumnPainter(0, handler);
        grid.setColumnCellInputHandler(0, handler);
   }

   public void setDataSources(TwoDDataSource data, OneDDataSource columnHeads, OneDDataSource rowHeads)
   {
      super.setDataSources(data, columnHeads, rowHeads);

      // Without both data and headings only the superclass update happens, and the tree column and
      // sort handler stay as they were.
      if (data == null || columnHeads == null) {
         return;
      }

      initTreeColumn();

      // get the count of columns
      int columnCount = columnHeads.getItemCount();

      // get the last sorted column
      int lastSortColumn = m_sortInputHandler.getSortColumn();

      // the count of columns may have changed, if so, reset the
      // sort column info just to be safe.............
      if (lastSortColumn >= columnHeads.getItemCount()) {
         // A sort column past the new column count falls back to 0; for example, a table sorted on
         // column 5 that gets four-column data resets to column 0.
         lastSortColumn = 0;
      }

      // initialize the sort handler to handle the new table
      m_sortInputHandler = new VtdSortInputHandler((VtmTreeDataSource) data, columnCount);

      // set the last sort column
      m_sortInputHandler.setSortColumn(lastSortColumn);

      ((SpreadTable) this).getColumnHeader().setItemInputHandler(m_sortInputHandler);

      return;
   }

   public void setMouseClickHandler(VtmGridMouseHandler mouseClickHandler)
   {
       super.setMouseClickHandler(mouseClickHandler);
       // initTreeColumn() needs the updated m_mouseClickListener, which
       // is only set by super.setMouseClickHandler, so call it again.
       initTreeColumn();
   }

   /**
    * Both this method and sort delegate to the current sort handler, so they act on whatever data
    * source setDataSources bound last.
    */
   public void setSortColumn(int col)
   {
      m_sortInputHandler.setSortColumn(col);
   }

   public void sort()
   {
      m_sortInputHandler.sort();
   }

}
