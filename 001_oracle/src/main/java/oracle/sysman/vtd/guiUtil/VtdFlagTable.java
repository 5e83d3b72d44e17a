package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdObject;

/**
This is a table with Red and Green flag images in a flag column.  The user can toggle back and forth between Red and Green flags.  The table can have one of the following selection modes, NOSEL, ONESEL, MANYSEL. 
<ul>
<li> NOSEL - no rows are selected, the rows cannot be selected
<li> ONESEL - only one row in the table can be selected
<li> MANYSEL - multiple non-contiguous rows or ranges of rows can be selected
</ul>
<P>
Clients fill in the table using the setData() method

Currently the user action for selection/deselection is 
hitting the space bar if the row has focus, or pressing the first mouse button
@see VtdFlagTableRowInputHandler
<P>
Clients should provide an implementation of the VtdFlagTableDataInterface or subclass this class.

@see VtdFlagTableRowInputHandler
@see VtdFlagTableDataInterface
*/
public class VtdFlagTable extends SpreadTable
{
    //==========================================================
    // PUBLIC CONSTANTS
    //==========================================================
    /** indicates that no rows are selectable */
    public static final int NOSEL = 0;

    /** indicates that only 1 row is selectable */
    public static final int ONESEL = 1;
  
    /** indicates that multiple rows are selectable */
    public static final int MANYSEL = 2;

    /** indicates that the rows are selectable and can be changed dynamically */
    public static final int STATDYN = 3;

    /**
     * Returns the red flag icon
    */
    public static final Image RED_FLAG;
    /**
     * Returns the green flag icon
    */
    public static final Image GREEN_FLAG;
    /**
     * Returns the grey flag icon that is used to indicate a disabled column
    */
    public static final Image DISABLED_FLAG;
    /**
     * Returns the flag icon for the column header
    */
    public static final Image COL_HEADER_IMAGE;
    /**
     * Returns the key icon for key column data
    */
    public static final Image KEY_DATA_IMAGE;
    /**
     * Returns an empty icon that can be used as a place-holder in tables and grids
    */
    public static final Image EMPTY_IMAGE; 

    //==========================================================
    // PRIVATE FIELDS
    //==========================================================

    private int m_selectMode;
    /**
     * Created only for MANYSEL or STATDYN tables, or by setFlagHeaderColumn; setChanged and
     * setFlagColumn skip the header select-state reset while it is null.
     */
    private VtdColHeaderListener  m_vtdColHeaderListener;
    /**
     * -1 means no flag column has been set, so setChanged does nothing until setFlagColumn has
     * been called.
     */
    private int m_nFlagColumn = -1;

    private static final int FLAGCOL_INITIAL_WIDTH = 28;

    static
    {
       // The images are loaded once per class by key; s_headerColumnPainter below is declared
       // after this block so COL_HEADER_IMAGE is already set when it is built.
       RED_FLAG = VtdImages.getImage("1011");
       GREEN_FLAG = VtdImages.getImage("1012");
       DISABLED_FLAG = VtdImages.getImage("1014");
       COL_HEADER_IMAGE = VtdImages.getImage("1013");
       KEY_DATA_IMAGE = VtdImages.getImage("1015");
       EMPTY_IMAGE = VtdImages.getImage("1016");
    }

    private static final Painter s_headerColumnPainter =
       new FixedAlignmentPainter(
          new ImageSetPainter(
             new SynthesizingImageSet(
	     VtdFlagTable.COL_HEADER_IMAGE, 1)));

    //==========================================================
    // CONSTRUCTORS
    //==========================================================
    /** 
     * Creates a VtdFlagTable using the given data interface, data source and Selection mode.  The selection mode should be specified by the appropriate value in VtdFlagTable. 
     * 
     * @param vftdi The VtdFlagTableDataInterface for this table.
     * @param source OneDDataSource which will be used by the backing grid.
     * @param selectMode the selectMode for this table
    */
    public VtdFlagTable(VtdFlagTableDataInterface vftdi,
			OneDDataSource source,
			int selectMode)   
    {
	this(vftdi, source, selectMode, false);
    }
    //------------------------------------------------------------------------
    /** 
     * Creates a VtdFlagTable using the given data interface, data source and Selection mode.  The selection mode should be specified by the appropriate value in VtdFlagTable. 
     * 
     * @param vftdi The VtdFlagTableDataInterface for this table.
     * @param source OneDDataSource which will be used by the backing grid.
     * @param selectMode the selectMode for this table
     * @param bSuppressHeaderToolTip Determines if the flag Tool Tip gets suppressed in the column header.
    */
    public VtdFlagTable(VtdFlagTableDataInterface vftdi,
			OneDDataSource source,
			int selectMode, boolean bSuppressHeaderToolTip)
    {
       // The grid is built through createGrid, so getGrid() is always a VtdFlagGrid and the cast
       // below depends on that override.
       super(vftdi, source, null);  

       m_selectMode = selectMode;
       Grid grid = getGrid();

       ((VtdFlagGrid)grid).setHelpDisplay(this);

       Header columnHeader = getColumnHeader();
       addComponentListener(new VtdTableResizeListener());

       // The grid keeps single-row selection whatever selectMode is; selectMode only controls the
       // header listener and the flag column.
       grid.setGridSelection(new SingleRowSelection());
       columnHeader.setCanMoveItems(false);
       columnHeader.setDrawSelected(false);
       if(selectMode==VtdFlagTable.MANYSEL ||
	  selectMode==VtdFlagTable.STATDYN)
       {
	   // Only MANYSEL and STATDYN tables get a clickable header that sets or clears all flags.
	   if(m_vtdColHeaderListener==null)
	   {
	       m_vtdColHeaderListener = new VtdColHeaderListener(vftdi, bSuppressHeaderToolTip);
	       columnHeader.setItemInputHandler(m_vtdColHeaderListener);
	   }
       }
       // Every column starts with the row handler, so space, button 1 and F1 work anywhere in a
       // row; setFlagColumn later replaces handlers.
       for(int i = 0; i < grid.getColumnCount(); i++)
       {       
            grid.setColumnCellInputHandler(i, VtdFlagTableRowInputHandler.getCellInputHandler());
       }

       if(vftdi.supportsHelp())
       {
          ((LWComponent) grid).setToolTipValue(new VtdTableToolTipClient(vftdi));
       }
    } 
    //------------------------------------------------------------------------
    protected Grid createGrid(TwoDDataSource source)
    {
       // The constructor casts getGrid() to VtdFlagGrid, so an override must return that type or a
       // subclass of it.
       return new VtdFlagGrid(source);
    }
    //------------------------------------------------------------------------
    public void setChanged()
    {
	Grid grid = getGrid();

	// Each check guards the one after it; the header select state is recomputed only when a flag
	// column, a header listener and a selection Vector all exist.
	if(grid != null &&
		grid.getDataSource() != null &&
		m_vtdColHeaderListener != null && 
		m_nFlagColumn != -1  &&  // If flagColumn is removed
		((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects() != null)
	{  // so we can reset the select-state of the flag-column
	   // An empty selection Vector gives true, a non-empty one gives false.
	   m_vtdColHeaderListener.initSelectState(m_nFlagColumn, 
		   ((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects().size() <=0);
	}
    }

    /** sets the Flag Image Column
     */
    public void setFlagColumn(int nCol)
    {
	// Uses the mode given at construction.
	setFlagColumn(nCol, m_selectMode);
    }
	//--------------------------------------------------------
    /** Sets the column that holds the Flag Image
    */
    public void setFlagColumn(int nCol, int nSelectMode)
    {
        m_nFlagColumn = nCol;
	Grid grid = getGrid();

	// In NOSEL mode the flag column shows the grey image and every column gets a null handler, so
	// no cell can toggle anything.
	if(nSelectMode == VtdFlagTable.NOSEL )
	// if nothing can be selected
        {
	    grid.setColumnPainter(nCol, new FixedAlignmentPainter(
		    new FixedImagePainter(DISABLED_FLAG, 0)));


	    for(int i = 0; i < grid.getColumnCount(); i++)
	    {       
		grid.setColumnCellInputHandler(i, NullInputHandler.getCellInputHandler());
            }
       } 
       else
       {
	    // The header state is set from the current selection before the painter and handler are
	    // installed.
	    if(m_vtdColHeaderListener!=null  && grid.getDataSource()!=null &&
	       ((VtdFlagTableDataInterface)
		getGrid().getDataSource()).getSelectedObjects()!=null)
	    {
		m_vtdColHeaderListener.initSelectState(m_nFlagColumn, 
	         ((VtdFlagTableDataInterface)getGrid().getDataSource()).getSelectedObjects().size() <=0);
	    }

	    // The cell value chooses between GREEN_FLAG and RED_FLAG; TwoImagePainter decides which
	    // value shows which image.
	    grid.setColumnPainter(nCol, new FixedAlignmentPainter(new TwoImagePainter(GREEN_FLAG, RED_FLAG)));
	    // Only the flag column gets the boolean handler; other columns keep the row handler, whose
	    // toggle skips the clicked column.
	    grid.setColumnCellInputHandler(nCol, BooleanInputHandler.getCellInputHandler());
       }
      // Runs in both modes, so the flag column always starts 28 pixels wide.
      setColumnWidth(nCol,FLAGCOL_INITIAL_WIDTH);
    }
    //--------------------------------------------------------
    /** Default is to set the header as flag column
    */
    public void setFlagHeaderColumn(int nCol)
    {
	setFlagHeaderColumn(nCol, true);
    }
	//--------------------------------------------------------
    /** Sets the column to be the column indicating that the flag column
     *  header or not.
    */
    public void setFlagHeaderColumn(int nCol, boolean bSetAsflag)
    {
       if(bSetAsflag)
       {
          getColumnHeader().setPainter(nCol, s_headerColumnPainter);
          // Tables built without MANYSEL or STATDYN get their header listener here, built without
          // the tooltip flag.
          if(m_vtdColHeaderListener == null)
	  {
	      m_vtdColHeaderListener = 
		  new VtdColHeaderListener((VtdTableDataInterface)getGrid().getDataSource());
	      getColumnHeader().setItemInputHandler(m_vtdColHeaderListener);
	  }
       }
       else
       {
          // Painting nothing in the header leaves an existing header listener in place.
          getColumnHeader().setPainter(nCol, NullPainter.getPainter());
       }
    }
    //--------------------------------------------------------
    /** sets the threshold Image Column
    */
    public void setThresholdColumn(int nCol)
    {
           getGrid().setColumnPainter(nCol, new ImagePainter(0));
    }
    //--------------------------------------------------------
    public void showHelp()
    {
	GridSelection     gridSel = getGrid().getGridSelection();
	VtdObject vtdObj = null;
	if(gridSel.isSomethingSelected())
	{
	    // Only the first selected row is used for object help; a null row array or null object
	    // falls back to the table help.
	    int selRows[] = gridSel.getSelectedRows();
	    if( selRows != null )
	    {
		vtdObj = ((VtdFlagTableDataInterface)getGrid().
		    getDataSource()).getVtdObject(0, selRows[0]);
	    }
	}
	if(vtdObj !=null)
	{
	    VtdHelpManager.showHelpForObject(this, vtdObj);
	}
	else // show the table help
	{
	    super.showHelp();
	}
    }
}
