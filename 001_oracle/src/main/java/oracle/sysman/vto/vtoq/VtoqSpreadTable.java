package oracle.sysman.vto.vtoq;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;

public class VtoqSpreadTable extends SpreadTable
    implements TableColSelectListener
{
    //---------------------------------------------------
    // Instance data
    //---------------------------------------------------
    protected TwoDDataSource m_dataSource = null;
    /**
     * Records whether a row header was created for vertical resizing.
     */
    private boolean m_allowVerticalResize = false;
    VtoqGridMouseListener m_mouseClickListener = null;

    //---------------------------------------------------
    // Constructors
    //---------------------------------------------------

	/**
	* Constructor:  No vertical resize.
    * @param dataSource TwoDDataSource for grid
    * @param columnHeaders OneDDataSource for column headers 
	*/
    public VtoqSpreadTable( TwoDDataSource dataSource, 
			OneDDataSource columnHeaders )
    {
        this(dataSource, columnHeaders, false);
    }

	/**
	* Constructor.
    * @param dataSource TwoDDataSource for grid
    * @param headerNames OneDDataSource for column headers 
    * @param allowVertResize boolean for supporting vertical resize
	*/
    public VtoqSpreadTable( TwoDDataSource dataSource, 
			OneDDataSource headerNames, boolean allowVertResize )
    {
        // A row header data source is passed only when vertical resize is allowed; the null
        // otherwise means no row header.
        super( dataSource,
		       headerNames,
		       (allowVertResize ? 
				new NullOneDDataSource(dataSource.getRowCount()) :
		        null) );

		// Vertical resize is handled with a row heading
		if( allowVertResize )
			this.setRowHeaderWidth( 15 );
		m_allowVerticalResize = allowVertResize;

        m_dataSource = dataSource;

        // set default column width and don't draw header selection
        int colCount = headerNames.getItemCount();
        // Column header selection is not drawn because column selection is cancelled in
        // columnSelecting.
        getColumnHeader().setDrawSelected(false);
        this.setDefaultColumnWidth( 125 );
	
		// we do not support selection of columns
		this.addColSelectListener( this );
    }

	/**
	* Constructor allows vertical table resize.
    * @param dataSource TwoDDataSource for grid
    * @param headerNames String array for column names
	*/
    public VtoqSpreadTable( TwoDDataSource dataSource, String[] headerNames )
    {
		// This String array form always allows vertical resize.
		this( dataSource, new ArrayOneDDataSource(headerNames), true );
    }

	/**
	* Constructor with user control over vertical table resize.
    * @param dataSource TwoDDataSource for grid
    * @param headerNames String array for column names
    * @param allowVertResize boolean for supporting vertical resize
	*/
    public VtoqSpreadTable( TwoDDataSource dataSource, 
			String[] headerNames, boolean allowVertResize  )
    {
		this( dataSource, 
			new ArrayOneDDataSource(headerNames), 
			allowVertResize );
    }

     //---------------------------------------------------
     // Class Methods
     //---------------------------------------------------
     // column selection listener methods; only
     // columnSelecting acts on the event.
     //---------------------------------------------------
     public void columnDeselected(TableEvent event)
    {
    }
    public void columnDeselecting(TableEvent event)
    {
    }
    public void columnSelected(TableEvent event)
    {
    }

     // columnSelecting method prevents column selection
    public void columnSelecting(TableEvent event)
    {
        ((Cancelable) event).cancel();
    }

     // No row configuration is done
    public void configureTableRows(int start)
    {
    }

    // Set the mouse click handler
	public void setMouseClickHandler(VtoqGridMouseHandler handler)
	{
		// The listener is installed on the grid once; later calls only swap its handler, so only
		// one input handler is ever added.
		if (m_mouseClickListener == null)
		{
			m_mouseClickListener = new VtoqGridMouseListener(handler);
			this.getGrid().setDefaultInputHandler(m_mouseClickListener);
		}
		else
			m_mouseClickListener.setMouseClickHandler(handler);
	}

    /**
     * Set selection mode to multi-selection.
     */

    public void setMultiSelection()
    {
        this.getGrid().setGridSelection(
                new MultipleRowSelection());
    }

    public void setNoSelection()
    {
        this.getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }

    /**
     * Set selection mode to single-selection.
     */

    public void setSingleSelection()
    {
        this.getGrid().setGridSelection(
                new SingleRowSelection());
    }

    public void updateColumnHeader(Vector items)
    {
        OneDDataSource headerSource = this.getColumnHeader().getDataSource();
        // Only as many headers as both the vector and the existing header source hold are updated;
        // extra items are ignored and the column count is not changed.
        int size = Math.min(items.size(), headerSource.getItemCount());

        for (int i = 0; i < size; i++)
            headerSource.setData(i, (String)items.elementAt(i));
    }
}
