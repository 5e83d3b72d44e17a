package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 *
 * VtmSpreadTable is a spreadtable that can be constructed for either regular
 * or transpose grid.  It maps row and column access onto the underlying
 * data source according to the grid orientation.
 */
public class VtmSpreadTable extends SpreadTable implements TableColSelectListener
{
   protected TwoDDataSource m_dataSource = null;
   private boolean m_allowVerticalResize = false;
   private boolean m_isHorizontal = false; //specify regular or transpose grid
   private boolean m_hideGridSeparators = false;//if separators are hidden or not
   private boolean m_hideHeaderGridSeparators = false;
   VtmGridMouseListener m_mouseClickListener = null;
   
   protected static final int CELL_MARGIN = 10;

   //class for resizing tables
   private VtdTableResizeListener m_resizeListener = null;

   protected boolean m_noSelection = false;

   public VtmSpreadTable(TwoDDataSource dataSource, OneDDataSource colHeaders,
                         VtdAppContext appContext)
   {
      // Defaults to a regular grid with separators, no vertical resize, selection enabled and no
      // font override.
      this(dataSource, colHeaders, false, -1, false, false, false, false, null, appContext);
   }

   public VtmSpreadTable(TwoDDataSource dataSource, OneDDataSource colHeaders,
                         boolean allowVerticalResize, int resizeOffset,
                         boolean isHorizontal, boolean hideGridSeparators, Font font,
                         VtdAppContext appContext)
   {
   	  this(dataSource, colHeaders, allowVerticalResize, resizeOffset
   	  	       , isHorizontal, hideGridSeparators, false, font, appContext);   	
   }

   public VtmSpreadTable(TwoDDataSource dataSource, OneDDataSource colHeaders,
                         boolean allowVerticalResize, int resizeOffset,
                         boolean isHorizontal, boolean hideGridSeparators, 
                         boolean hideHeaderGridSeparators, Font font,
                         VtdAppContext appContext)
   {
   	  this(dataSource, colHeaders, allowVerticalResize, resizeOffset
   	  	       , isHorizontal, hideGridSeparators, hideHeaderGridSeparators, false, font, appContext);   	
   }

   public VtmSpreadTable(TwoDDataSource dataSource, OneDDataSource colHeaders,
                         boolean allowVerticalResize, int resizeOffset,
                         boolean isHorizontal, boolean hideGridSeparators, 
                         boolean hideHeaderGridSeparators, boolean noSelection,
                         Font font, VtdAppContext appContext)
   {
      // A transposed grid or one with hidden separators never gets the vertical-resize row header,
      // whatever the caller passed.
      if (isHorizontal || hideGridSeparators)
         allowVerticalResize = false;

      m_allowVerticalResize = allowVerticalResize;

      m_dataSource = dataSource;
      m_isHorizontal = isHorizontal;
      m_hideGridSeparators = hideGridSeparators;
      m_hideHeaderGridSeparators = hideHeaderGridSeparators;

      if(font != null)
         setFont(font);

      //construct viewMatrix dataSource
      //vertical scrolling wrks with rowheader comp so we need to set it
      if (isHorizontal)
         super.setDataSources(dataSource, allowVerticalResize?(new NullOneDDataSource(getVtmRowCount())):null, colHeaders);
      else
         super.setDataSources(dataSource, colHeaders, allowVerticalResize?(new NullOneDDataSource(getVtmRowCount())):null);

      setDefaultColumnWidth(125);

      // In transpose mode the row header shows the original column labels, so it is sized to the
      // widest label; otherwise only the narrow resize strip needs width.
      if ( getIsHorizontal())
         setRowHeaderWidth( getLongestRowHeaderWidth());
      else if(allowVerticalResize)
         setRowHeaderWidth(15);

      //dont want selections to be drawn
      getVtmColumnHeader().setDrawSelected(false);

      m_noSelection = noSelection;

      if( ! noSelection)
         addColSelectListener(this);

      // A resize listener is always installed, so dispose can remove it unconditionally.
      m_resizeListener = new VtdTableResizeListener(resizeOffset, isHorizontal);

      addComponentListener(m_resizeListener);

      // Runs after the col-select listener decision, so a no-selection table neither registers the
      // listener nor keeps a selectable grid.
      if(noSelection)
         setNoSelection();

      // Must follow setFont and the header setup above: hideSeparators reads the font metrics and
      // the column header.
      if(hideGridSeparators)
      {
         hideSeparators();
      }
   }

   public VtmSpreadTable(TwoDDataSource dataSource, OneDDataSource colHeaders,
                         boolean allowVerticalResize, VtdAppContext appContext)
   {
      this(dataSource, colHeaders, allowVerticalResize, -1, false, false, null, appContext);
   }


   // Use other constructors that have an additional boolean for cell border rendering
   public VtmSpreadTable(TwoDDataSource dataSource, String[] colHeaders,
                         VtdAppContext appContext)
   {
      this(dataSource, new ArrayOneDDataSource(colHeaders), false, -1, false, false, false, false, null, appContext);
   }

   // Use other constructors that have an additional boolean for cell border rendering
   public VtmSpreadTable(TwoDDataSource dataSource, String[] colHeaders,
                         boolean allowVerticalResize, int resizeOffset,
                         boolean isHorizontal, boolean hideGridSeparators,
                         Font font, VtdAppContext appContext)
   {
      this(dataSource, new ArrayOneDDataSource(colHeaders), allowVerticalResize, resizeOffset
           , isHorizontal, hideGridSeparators, font, appContext);
   }

   public VtmSpreadTable(TwoDDataSource dataSource, String[] colHeaders,
                         boolean allowVerticalResize, int resizeOffset, 
                         boolean isHorizontal, boolean hideGridSeparators,
                         boolean hideHeaderGridSeparators,
                         Font font, VtdAppContext appContext)
   {
      this(dataSource, new ArrayOneDDataSource(colHeaders), allowVerticalResize, resizeOffset
           , isHorizontal, hideGridSeparators, hideHeaderGridSeparators,
           font, appContext);
   }

   /**
    * Add any degree of rows, handles transpose table.
    *
    * @param index to begin adding
    * @param count the number of row to add
    */
   public void addVtmRows(int index, int count)
   {
      // Throws ClassCastException unless the data source passed to the constructor is a
      // SortableTwoDDataSource.
      SortableTwoDDataSource ds = (SortableTwoDDataSource) m_dataSource;

      // In transpose mode a visible row is a data-source column, so rows are added as columns.
      if ( getIsHorizontal())
         ds.addColumns(index, count);
      else
         ds.addRows(index, count);
   }

   public void columnDeselected (TableEvent event)
   {}

   /**列選択が変わりそう*/
   public void columnDeselecting (TableEvent event)
   {}

   public void columnSelected (TableEvent event)
   {}

   /**column selection is happening
    *We cancel this event as we do not want to allow selection, just sorting
    */
   public void columnSelecting(TableEvent event)
   {
      Cancelable cel = (Cancelable)event;
      cel.cancel();
   }

   public void configureTableRows(int numTableRows)
   {
      int oldNumTableRows = getVtmRowCount();

      // No change in count means nothing to do, including the row-header resync below.
      if (oldNumTableRows == numTableRows)
         return;

      //if something is selected, and we change the number of rows to
      //less than the number being viewed, we should reselect the
      //last row.
      GridSelection sel = getGrid().getGridSelection();
      // Only the first selected row is checked; if it falls past the new end, the selection moves
      // to the new last row, or is cleared when the table becomes empty. For example, with 10 rows
      // and row 8 selected, shrinking to 5 selects row 4.
      if (sel.isSomethingSelected())
      {
         int selRows[] = sel.getSelectedRows();

         //since we support multiple selection, we need to just
         //check that
         if (selRows != null)
         {
            if (selRows[0] >= numTableRows)
            {
               if (numTableRows > 0)
                  sel.setRowSelected(numTableRows - 1, true);
               else
                  sel.deselectAll();
            }
         }
      }
      
      SortableTwoDDataSource ds = (SortableTwoDDataSource) m_dataSource;
      
      // The count is read again under the lock, because the data source may have changed since the
      // unlocked read above.
      synchronized(m_dataSource)
      {
         int currentSize = getVtmRowCount();

         if (numTableRows != currentSize)
         {
            if (numTableRows < currentSize) 
               removeVtmRows(numTableRows, currentSize - numTableRows);
            else
               addVtmRows(currentSize, numTableRows - currentSize);
         }
      }

      // Keeps the blank row-header items equal to the new row count; otherwise the resize strip
      // would drift out of step with the grid rows. The count is only non-zero when the table was
      // built with vertical resize, so the cast holds.
      if (m_allowVerticalResize)
      {   
         NullOneDDataSource nulDS = (NullOneDDataSource)getVtmRowHeader().getDataSource();
         int curRowHeaders = nulDS.getItemCount();
         int newNumRows = getVtmRowCount();
         if (curRowHeaders > newNumRows)
            nulDS.removeItems(0, curRowHeaders - newNumRows);
         else if (curRowHeaders < newNumRows)
            nulDS.addItems(0, newNumRows - curRowHeaders);
      }
   }

   
   /**
    * Header colors come from the appearance of cell (1,1) of the grid, so both headers match the
    * cell background.
    */
   public Header createColumnHeader(OneDDataSource ods)
   {
      Grid grid = getGrid();

      //set style for column headers
      Appearance apprnc = (Appearance) grid.getCellPaintContext(1, 1).getPaintData("Appearance");
      VtmHeader vh = new VtmHeader(ods, true, getHideGridSeparators(), apprnc.getBackground());
      // The column header drops its grid look only when both grid and header separators are
      // hidden; the row header below drops it whenever grid separators are hidden.
      if (m_hideHeaderGridSeparators && getHideGridSeparators())
         vh.setNonGridHeaderProperty();

      return vh;
   }

   public Header createRowHeader(OneDDataSource ods)
   {
      Grid grid = getGrid();

      //set style for row headers
      Appearance apprnc = (Appearance) grid.getCellPaintContext(1, 1).getPaintData("Appearance");

      VtmHeader vh = new VtmHeader(ods, false, getHideGridSeparators(),
                                   apprnc.getBackground());
      if (getHideGridSeparators())
         vh.setNonGridHeaderProperty();

      return vh;
   }

   /**
    * Sets the major components of this table to null.  This makes all
    * components associated with this object eligible for garbage collection
    * and thus makes memory recycling more efficient.
    */
   public void dispose()
   {
      // The column-select listener is removed only for regular grids; removing a listener that was
      // never added is left to the superclass.
      if (! getIsHorizontal())
	  {
		 removeColSelectListener(this);
	  }

	  removeComponentListener(m_resizeListener);

      // The grid input handler was only replaced if a mouse handler was set, so only then is it
      // reset.
      if (m_mouseClickListener != null)
         getGrid().setDefaultInputHandler(null);

	  // Clearing the data sources and the field lets the table and its data be collected; the
	  // table must not be used afterwards.
	  setDataSources(null, null, null);

	  m_dataSource = null;
   }

   public boolean getHideGridSeparators()
   {
      return m_hideGridSeparators;
   }

   public boolean getHideHeaderGridSeparators()
   {
      return m_hideHeaderGridSeparators;
   }

   public boolean getIsHorizontal()
   {
      return m_isHorizontal;
   }

   /** Get the column width of the longest rowHeader string + margin
    *
    * @return column width in pixels
    */
   public int getLongestRowHeaderWidth()
   {
      //margin
      int cellMargin = CELL_MARGIN;

      int headerWidth = 0;

      // In transpose mode the row header labels match the data-source rows, so the row count
      // bounds the loop.
      int numRowHeaderRows = m_dataSource.getRowCount();
      FontMetrics fm = null;
      Font f = getFont();
      if (f != null)
         fm = getFontMetrics(f);
      // Without a font no text can be measured, so the default column width plus the margin is
      // used instead.
      if (fm == null)
      {
         //we cannot calculate the longest string, give it defaultColWidth
         return  getDefaultColumnWidth()+ cellMargin;
      }

      for (int i = 0; i < numRowHeaderRows; i++)
      {
         Object thisCellObj = getRowHeader().getDataSource().getData(i);

         int thisRetW = 0;
         if (thisCellObj instanceof String)
         {
            String thisStr = (String) thisCellObj;
            thisRetW = fm.stringWidth(thisStr);
         }
         else if (thisCellObj instanceof Image)
         {
            Image i2 = (Image) thisCellObj;
            // A null observer means a not-yet-loaded image reports -1, so it adds less than the
            // margin.
            thisRetW = i2.getWidth(null);
         }
         headerWidth = Math.max(headerWidth, thisRetW + cellMargin);
      }

      return headerWidth;
   }

   /**
    * The getVtm* and setVtm* accessors swap rows and columns when the grid is transposed, so
    * callers always use the regular orientation.
    */
   public int getVtmColumnCount()
   {
      if( getIsHorizontal())
         return m_dataSource.getRowCount();
      else
         return m_dataSource.getColumnCount();
   }

   /** get components */
   public Header getVtmColumnHeader()
   {
      if (getIsHorizontal())
         return super.getRowHeader();
      else
         return super.getColumnHeader();
   }

   /**
    * In transpose mode the column header is the row header, so its thickness is the row header
    * width.
    */
   public int getVtmColumnHeaderHeight()
   {
      if (getIsHorizontal())
         return super.getRowHeaderWidth();
      else
         return super.getColumnHeaderHeight();
   }


   //caller is responsible for throwing column number exception if any
   public Object getVtmData(int col, int row)
   {
      if ( getIsHorizontal())
         return m_dataSource.getData(row, col);
      else
         return m_dataSource.getData(col, row);
   }

   public int getVtmRowCount()
   {
      if ( getIsHorizontal())
         return m_dataSource.getColumnCount();
      else
         return m_dataSource.getRowCount();
   }

   public int getVtmRowHeaderWidth()
   {
      if (getIsHorizontal())
         return super.getColumnHeaderHeight();
      else
         return super.getRowHeaderWidth();
   }

   public Header getVtmRowHeader()
   {
      if (getIsHorizontal())
         return super.getColumnHeader();
      else
         return super.getRowHeader();
   }

   /**
    * Hide separator for 2d grid.
    */
   public void hideSeparators()
   {
      BorderPainter nullPainter = NullPainter.getPainter();
      //hide grid separators
      Grid grid = getGrid();
      grid.setVerticalSeparatorsVisible(false);
      grid.setHorizontalSeparatorsVisible(false);
      grid.setHorizontalSeparatorPainter(nullPainter);
      grid.setVerticalSeparatorPainter(nullPainter);
      grid.setOverlayBorderVisible(false);
      grid.setBorderPainter(nullPainter);

      Header ch = getVtmColumnHeader();

      // With header separators hidden the header has no borders, so resizing its items is turned
      // off as well.
      if (m_hideHeaderGridSeparators)
         ch.setCanResizeItems(false);

      Font f = getFont();
      if(f != null)
      {
         FontMetrics fm = getFontMetrics(f);
         // Row height is set to the bare font height because cell insets are zeroed below. The
         // header gets 8 extra pixels only when it keeps its grid borders.
         setDefaultRowHeight(fm.getHeight());
         if (! m_hideHeaderGridSeparators)
            setColumnHeaderHeight(fm.getHeight() + 8);
         else
            setColumnHeaderHeight(fm.getHeight());
         setDefaultRowHeight(fm.getHeight());
      }
      //adjust cell area paint area
      Appearance apprnc = (Appearance) grid.getCellPaintContext(1, 1).getPaintData("Appearance");
      // Zero insets remove the cell padding that the hidden separators would otherwise frame.
      apprnc.setInsets(new ImmInsets(0, 0, 0, 0));

      //grid columns header
      Appearance headerApprnc = ch.getAppearance();

      //columns header
      headerApprnc.setInsets(new ImmInsets(0, 0, 0, 0));

      //set grid cell area color
      apprnc.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);

      // The cast assumes the column header came from createColumnHeader, so it is always a
      // VtmHeader here.
      if (!m_hideHeaderGridSeparators)
         ((VtmHeader)ch).setGridHeaderProperty();
      else
      {
         headerApprnc.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);         
         ch.setAppearance(headerApprnc);
         ((VtmHeader)ch).setNonGridHeaderProperty();
      }

      //set grid wallapaper color
      grid.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);

      if(m_hideHeaderGridSeparators)
      {
         //remove column header border
         ch.setFirstItemBorderPainter(nullPainter);
         ch.setLastItemBorderPainter(nullPainter);
         // A transposed grid keeps a small fixed border on its header items so the labels are not
         // flush against the cells.
         if (m_isHorizontal)
            ch.setHeaderItemBorderPainter(new FixedBorderPainter(3, 0, 0, 3));
         else
            ch.setHeaderItemBorderPainter(nullPainter);
      }

      // Header labels are aligned to the top-left (0,0) now that borders and insets are gone.
      ch.setDefaultPainter(new FixedAlignmentPainter(ch.getDefaultPainter(), 0.0f, 0.0f));
   }

   public boolean isVtmColumnVisible(int col)
   {
      boolean isVis;

      if (getIsHorizontal())
         isVis = super.isRowVisible(col);
      else
         isVis = super.isColumnVisible(col);

      return isVis;
   }

   /**
    * remove the number of rows that you pass in
    *
    * @param index the index of first row.
    * @param count number of rows.
    */
   public void removeVtmRows(int index, int count)
   {
      SortableTwoDDataSource ds = (SortableTwoDDataSource) m_dataSource;

      if ( getIsHorizontal())
         ds.removeColumns(index, count);
      else
         ds.removeRows(index, count);
   }

   /**
    * The overrides of setColumnVisible and setRowVisible send even superclass-style calls through
    * the orientation mapping.
    */
   public void setColumnVisible(int col, boolean isVisible)
   {
      setVtmColumnVisible(col, isVisible);
   }

   public void setMouseClickHandler(VtmGridMouseHandler mouseClickHandler)
   {
      //only do this once for row.
      if (m_mouseClickListener == null)
      {
         m_mouseClickListener = new VtmGridMouseListener(mouseClickHandler);
         getGrid().setDefaultInputHandler(m_mouseClickListener);
      }
      else
         m_mouseClickListener.setMouseClickHandler(mouseClickHandler);
   }
 
   public void setMultiSelection()
   {
      // enable drawing of row selection and allow multiple row selection
      getGrid().setGridSelection(new MultipleRowSelection());
   }

   public void setNoSelection()
   {
      m_noSelection = true;
      // make this grid non-selectable
      getGrid().setGridSelection(NullGridSelection.getGridSelection());
   }

   public void setRowVisible(int row, boolean isVisible)
   {
      setVtmRowVisible(row, isVisible);
   }

   public void setSingleSelection()
   {
      //  enable drawing of row selection and allow only single row selection
      getGrid().setGridSelection(new SingleRowSelection());
   }

   public void setVtmColumnVisible(int col, boolean isVisible)
   {
      if (getIsHorizontal())
         super.setRowVisible(col, isVisible);
      else
         super.setColumnVisible(col, isVisible);
   }

   public void setVtmData(int col, int row, Object data)
   {
      if ( getIsHorizontal())
         m_dataSource.setData(row, col, data);
      else
         m_dataSource.setData(col, row, data);
   }

   public void setVtmRowVisible(int row, boolean isVisible)
   {
      if(getIsHorizontal())
        super.setColumnVisible(row, isVisible);
      else
        super.setRowVisible(row, isVisible);
   }

   /**
    * Call from outside to resize table columns to fit
    * all columns.
    *
    * @param isColumnAdded passed on to the resize listener
    */
   public void sizeColumns(boolean isColumnAdded)
   {
      if (m_resizeListener != null)
         m_resizeListener.sizeColumns(this, isColumnAdded);     
   }


   // Set header string for new label array size
   public void updateColumnHeader(Vector colHeaders)
   {
      OneDDataSource oneDDS = getVtmColumnHeader().getDataSource();

      // Only the overlap is updated. Extra headers are ignored, existing labels beyond the list
      // are kept, and each element must be a String.
      int count = Math.min(colHeaders.size(), oneDDS.getItemCount());
      
      for (int i = 0; i < count; i++)
         oneDDS.setData(i, (String) colHeaders.elementAt(i));
   }
}
