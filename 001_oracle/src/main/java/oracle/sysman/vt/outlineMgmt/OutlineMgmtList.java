/*
 * Shows the outlines held by an OutlinesVbo in a multi-column grid and keeps the grid selection in
 * step with each outline's selected flag in the Vbo. setData copies each OutlineObject into an
 * OutlineMgmtItem whose m_id keeps its index in the Vbo array, builds the widget on the first
 * call, fills the data source and sorts it by the stored column and direction. Grid rows are
 * positions in the sorted list, so every path back to the Vbo goes through getMgmtItem and then
 * m_id. Row events update the SQL editor and label, which must be supplied through setSqlEditor
 * and setSqlLabel before any row is selected, and report the selection count to the parent.
 * Changes between an empty and a non-empty list reach the parent as OutlineMgmtListEmptyEvent.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements the list component for the Outline Management
 * Application.
 * 
 * 
 */
public class OutlineMgmtList
        extends EwtContainer
        implements GridRowSelectListener
{
    /**
     * Source of the outline array; replaced on each setData call, and selected flags are written
     * back through it.
     */
    private OutlinesVbo           m_outlinesVbo          = null;
    /**
     * Built on the first setData call by initMCW; most methods cast and use it without a null
     * check, so they need setData to have run.
     */
    private OutlineMgmtMCW        m_mcw                  = null;
    /**
     * Items in display order; null until the first setData, which getLength reports as -1.
     */
    private OutlineMgmtSortedList m_outlineSortedList    = null;
    /**
     * Receives menu-enable calls and empty-list events, and is handed to the DoubleClickProxy
     * built in initMCW.
     */
    private OutlineMgmtAppComponent
                                  m_parent               = null;
    /**
     * Set from outside; setSelection and unsetSelection write to it without a null check.
     */
    private LWLabel               m_sqlLabel             = null;
    /**
     * Set from outside; its text is replaced whenever the selection narrows to a single row.
     */
    private CodeEditor              m_sqlEditor            = null;
    private WebApplication         m_container         = null;
    /**
     * Applied on each setData call; starts at column 0, ascending.
     */
    private int                   m_sortColumn           = 0;
    private boolean               m_sortAscending        = true;

    /**
     * Widths for columns 0 to 6, applied in initMCW in the order of the OutlineMgmtDataSource
     * column constants.
     */
    private static final int      NAME_WIDTH             = 100;
    private static final int      SQL_TEXT_WIDTH         = 251;
    private static final int      USED_WIDTH             = 45;
    private static final int      CATEGORY_WIDTH         = 75;
    private static final int      CREATOR_WIDTH          = 75;
    private static final int      TIMESTAMP_WIDTH        = 85;
    private static final int      VERSION_WIDTH			 = 75;

    public
            OutlineMgmtList(
                OutlinesVbo               outlinesVbo,
                WebApplication         container,
                OutlineMgmtAppComponent   parent
                )
            throws
                VboInsufficientInitException
    {
        // Container and parent are stored before setData, which uses m_parent; since getLength is
        // -1 here, an empty Vbo fires FOUND_LIST_EMPTY from within this constructor.
        super();

        m_container = container;
        m_parent = parent;
        setData( outlinesVbo );
    }

    /**
     * De-select all rows in the list
     */
    public
            void
            deselectAll(
                )
    {
        // Clears the grid first, then each outline flag that is set, both on the array element and
        // through the Vbo.
        int                   currInd;

        ( (MultiColumnWidget) m_mcw).getGrid().getGridSelection().deselectAll();

        try
        {
            OutlineObject[]         outlines =
                    m_outlinesVbo.getOutlineList();
            // Walks Vbo indexes, not grid rows, so flags are cleared even for outlines with no row
            // position in mind.
            for( currInd = 0; currInd < outlines.length; currInd++ )
            {
                if( outlines[ currInd ].selectedFlag )
                {
					// Set the selection state in the Vbo for
					// this item and locally
                    outlines[ currInd ].selectedFlag = false;
                    // The Vbo takes the index as a short.
                    m_outlinesVbo.setSelectedFlag( (short) currInd, false );
                }
            }
        }
        catch( VboInsufficientInitException e )
        {
            // A Vbo that is not ready is traced and reported with an alert; the method then
            // returns with the grid already cleared.
            VxxtTRACE.out( "OutlineMgmtList: VboInsufficientInitException: " +
                    e.getMessage() );
            OutlineMgmtApp.showAlert( getFrame(),
										MessageBundle.getMessageBundle( "Vto" ).getMessage( 
												"2013", true ),
                                        0,
                                        1 );
        }
    }

    /**
     * Propagate the call to extract the component's data
     * @param biframe 	The BufferedFrame used for display
     */
    public
            void
            doExtract(
                BufferedFrame biframe
                )
    {
        // Extraction is done entirely by the widget.
        m_mcw.doExtract( biframe );
    }

    /**
     * @return   The column header OneDDataSource
     */
    public OneDDataSource
            getColumnHeader(
                )
    {
        // Same header data source that initMCW reuses when rebuilding the widget.
        return( (
                             (SpreadTable) m_mcw
                             .getTable()).getColumnHeader().getDataSource() );
    }

    public
            Frame
            getFrame(
                )
    {
        return( m_container.getFrame() );
    }

    public
            int
            getLength(
                )
    {
        // -1 tells "never loaded" apart from an empty list; setData relies on this to report
        // emptiness on the first load.
        int                   len = - 1;

        if( m_outlineSortedList != null )
        {
            len = m_outlineSortedList.size();
        }

        return( len );
    }

    public
            OutlineMgmtSortedList
            getList(
                )
    {
        return( m_outlineSortedList );
    }

    /**
     * Return the Outline Management Item for the
     * requested index.
     * 
     * @return output		OutlineMgmtItem for the requested index
     * @param index			The index of the item to be retrieved
     */
    private
            OutlineMgmtItem
            getMgmtItem(
                int index
                )
    {
        OutlineMgmtItem       output = null;

        if( m_outlineSortedList != null )
        {
            // Out-of-range rows give null rather than an exception; with no list loaded the result
            // is also null.
            if( ( index < 0 ) || ( index >= m_outlineSortedList.size() ) )
            {
                return( null );
            }
            output = (OutlineMgmtItem) ( m_outlineSortedList.elementAt(
                                 index ) );
        }

        return( output );
    }

    protected
            String
            getSelectionCategory(
                )
    {
        // Category of the first selected row, or null when nothing is selected.
        OutlineMgmtItem       selItem = getSelectionMgmtItem();

        return( selItem == null ? null : selItem.m_category );
    }

	/**
	 * Return the selected item.  If multiple rows are selected, then
	 * the first one.  If none are selected, then null.
	 * 
	 * @return				The selected OutlineMgmtItem or null
	 */
    private
            OutlineMgmtItem
            getSelectionMgmtItem(
                )
    {
        int                   selRows[];

        selRows = ( (MultiColumnWidget) m_mcw ).getGrid().getGridSelection()
                .getSelectedRows();

        // A null array means no rows are selected; otherwise only the first entry is used.
        if( selRows == null )
        {
            return( null );
        }

        return( getMgmtItem( selRows[ 0 ] ) );
    }

    protected
            String
            getSelectionName(
                )
    {
        OutlineMgmtItem       selItem = getSelectionMgmtItem();

        return( selItem == null ? null : selItem.m_name );
    }

    protected
            String
            getSelectionSQLText(
                )
    {
        OutlineMgmtItem       selItem = getSelectionMgmtItem();

        return( selItem == null ? null : selItem.m_sqlText );
    }

    public
            void
            handleSelection(
                )
    {
        int                   advIndex;
        OutlineObject[]     outlines;
        try
        {
            // Rebuilds the grid selection from the Vbo flags, the reverse direction of
            // setDataState; nothing changes when the Vbo has no array.
            outlines = m_outlinesVbo.getOutlineList();
            if( outlines == null )
            {
                return ;
            }

            // Get the grid selection and clear it
            GridSelection       selection = ( (MultiColumnWidget) m_mcw )
                                    .getGrid().getGridSelection();

            // The grid is cleared first so only rows whose outline is flagged end up selected.
            selection.deselectAll();

            OutlineMgmtItem
                                  selItem = null;
            OutlineObject
                                  currOutline     = null;
            advIndex = 0;

            /* For each row in the Grid */
            for( advIndex = 0;
				advIndex < ( (MultiColumnWidget) m_mcw ).getGrid().getRowCount();
                advIndex++ )
            {
                // Select the row if its Outline is flagged as selected
                selItem = getMgmtItem( advIndex );
                if( selItem == null )
                {
                    continue;
                }
                // The row's item carries the Vbo index; for example, if sorting puts Vbo outline 3
                // at row 0 and its flag is set, row 0 is selected.
                currOutline = outlines[ selItem.m_id ];
                if(( currOutline != null ) && ( currOutline.selectedFlag ))
                {
                    selection.setRowSelected( advIndex, true );
                }
            }
        }
        catch( VboInsufficientInitException e )
        {
            VxxtTRACE.out( "OutlineMgmtList: VboInsufficientInitException: " +
                    e.getMessage() );
            OutlineMgmtApp.showAlert( getFrame(),
										MessageBundle.getMessageBundle( "Vto" ).getMessage( 
												"2013", true ),
                                        0,
                                        1 );
        }
    }

    private
            void
            initMCW(
                )
    {
        ArrayOneDDataSource   headerOneDDataSource  = null;
        OutlineMgmtDataSource twoDDataSource        = null;
        int                   preferredLength;

        // Called from setData after the list is built, so the row count equals the number of
        // outlines.
        preferredLength = getLength();

        MessageBundle           s_msgBundle = OutlineMgmtApp.s_msgBundle;

        // When a widget exists its header and grid data sources are reused, and a new widget is
        // built around them.
        if( m_mcw != null )
        {
            headerOneDDataSource = (ArrayOneDDataSource) ( (SpreadTable) m_mcw
                                   .getTable()).getColumnHeader()
                                   .getDataSource();
            twoDDataSource = (OutlineMgmtDataSource) ( m_mcw.getGrid()
                             .getDataSource() );
        }
        else
        {
            // Column titles come from the application message bundle, one per data source column.
            String[]              columnTitles = { s_msgBundle.getMessage(
                                 "3100", false ), s_msgBundle.getMessage(
                                 "3101", false ), s_msgBundle.getMessage(
                                 "3102", false ), s_msgBundle.getMessage(
                                 "3103", false ), s_msgBundle.getMessage(
                                 "3104", false ), s_msgBundle.getMessage(
                                 "3105", false ), s_msgBundle.getMessage(
                                 "3106", false ) };

            headerOneDDataSource = new ArrayOneDDataSource( columnTitles );
            twoDDataSource = new OutlineMgmtDataSource(
                    OutlineMgmtDataSource.COLUMNS,
                    preferredLength );
        }

        // The list passes itself as the last argument.
        m_mcw = new OutlineMgmtMCW(
                twoDDataSource,
                headerOneDDataSource,
                null,
                this );

        // All grid settings below are applied to the newly built widget on each call.
        Grid                  grid = m_mcw.getGrid();

		// Apply the generic VTO Widget properties to the table
        VtoPropertyPage.setGenericSpreadTableProperties( m_mcw.getTable() );

        // Multiple selection is what lets isSelectionUsed and the two-row case in unsetSelection
        // see more than one row.
        grid.setGridSelection( new MultipleRowSelection() );

        ( (SpreadTable) m_mcw.getTable() ).getColumnHeader()
        .setHeaderSelection( NullItemSelection.getHeaderSelection() );
        
        // Registers this list so the four row select and deselect handlers below are called.
        grid.addRowSelectListener( this );

        grid.setHorizontalSeparatorsVisible( true );
        grid.setVerticalSeparatorsVisible( true );
        grid.setDrawFocusCellHighlite( true );
        grid.getAccessibleContext().setAccessibleName(
        		s_msgBundle.getMessage( "3109", false ) );

        // Cells get the null cell input handler, wrapped in a DoubleClickProxy that is given the
        // parent component.
        grid.setDefaultInputHandler( new DoubleClickProxy(
                NullInputHandler.getCellInputHandler(),
                m_parent ) );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 0, NAME_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 1, SQL_TEXT_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 2, USED_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 3, CATEGORY_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 4, CREATOR_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 5, TIMESTAMP_WIDTH );
        ( (SpreadTable) m_mcw.getTable() ).setColumnWidth( 6, VERSION_WIDTH );

        // Tool tips for grid cells come from the nested client holding this list.
        m_mcw.getGrid().setToolTipValue(
                new OutlineMgmtListToolTipClient( this ) );

        // Titles for the extract dialog and HTML output come from the application message bundle.
        m_mcw.getTable().setExtractDiboxTitle( OutlineMgmtApp.s_msgBundle
                .getMessage( "3211", false ) );
        m_mcw.getTable().setHTMLTitle( OutlineMgmtApp.s_msgBundle.getMessage(
                "3212", false ) );

		// Set the Painter for the table
        TruncatingTextPainter tablePainter = new TruncatingTextPainter();
        ( (SpreadTable) m_mcw.getTable() ).getGrid()
        .setDefaultPainter( tablePainter );

        // A one-by-one grid layout makes the widget fill this container.
        add( m_mcw );
        setLayout( new GridLayout( 1, 1 ) );
    }

    /**
     * Determine whether any of the selected outlines has been used
     * 
     * 
     */
    public
            boolean
            isSelectionUsed(
                )
    {
        // True as soon as one selected row's outline is marked used; false when no rows are
        // selected or none is used.
        int                   currInd;
        int                   selRows[];

        selRows = ( (MultiColumnWidget) m_mcw ).getGrid().getGridSelection()
                .getSelectedRows();

        if( selRows == null )
        {
            return( false );
        }

        for( currInd = 0; currInd < selRows.length; currInd++ )
        {
            if( getMgmtItem( selRows[ currInd ] ).m_used )
            {
                return( true );
            }
        }
        return( false );
    }

    /*
     * Return true if any of the following conditions apply:
     *   new list with different # of elements than old list
     *   no new list but old list
     *   new list but no old list
     */
    protected
            boolean
            needReinit(
                OutlineMgmtSortedList l
                )
    {
        // Example: old 5 and new 3 gives true, old 5 and new 5 gives false, and both null gives
        // false.
        return( ( ( l != null ) && ( m_outlineSortedList != null ) &&
                ( l.size() != m_outlineSortedList.size() ) ) ||
                ( ( l == null ) && ( m_outlineSortedList != null ) ) ||
                ( ( l != null ) && ( m_outlineSortedList == null ) ) );
    }

    /**
     * Handle the GRID Row Deselected event
     */
    public
            void
            rowDeselected(
                GridEvent e
                )
    {
        // Called after the row has left the selection, so the count excludes it; the parent gets
        // the count with false.
        int[]                 selRows = ( (MultiColumnWidget) m_mcw ).getGrid()
				.getGridSelection().getSelectedRows();
        int                   numSelected = selRows == null ? 0 : selRows.
                              length;

        m_parent.enableMenuItems( numSelected, false );
    }

    public
            void
            rowDeselecting(
                GridEvent e
                )
    {
        // Runs while the row is still counted in the selection, which unsetSelection relies on
        // when it looks for the row that remains.
        unsetSelection( e.getRow() );
    }

    /**
     * Handle the GRID Row Selected event
     */
    public
            void
            rowSelected(
                GridEvent e
                )
    {
        // Updates the editor and the Vbo flag first, then reports the new count to the parent.
        setSelection( e.getRow() );

        int[]                 selRows = ( (MultiColumnWidget) m_mcw ).getGrid()
				.getGridSelection().getSelectedRows();
        int                   numSelected = selRows == null ? 0 : selRows.
                              length;

        m_parent.enableMenuItems( numSelected, false );
    }

    /**
     * Selection work is done in rowSelected, once the row is part of the selection.
     */
    public
            void
            rowSelecting(
                GridEvent e
                )
    {
        //do nothing
    }

    public
            void
            selectFirstRow(
                )
    {
        // Does nothing on an empty or unloaded list; clears grid and Vbo flags, then selects the
        // first row in sorted order, which need not be Vbo index 0.
        if( getLength() > 0 )
        {
            deselectAll();
            setSelection( 0 );
        }
    }

    public
            void
            setData(
                OutlinesVbo outlinesVbo
                )
            throws
                VboInsufficientInitException
    {
        // Read before the list is replaced, so the empty-event checks below compare old and new
        // sizes.
        int                   oldLength = getLength();

        m_outlinesVbo = outlinesVbo;

        OutlineObject[]         outlines = m_outlinesVbo.getOutlineList();

        // Each call builds a new list, so earlier items and their positions are dropped.
        m_outlineSortedList = new OutlineMgmtSortedList( 1 );

        OutlineMgmtItem       newOutItem = null;
        int                   currInd;
        int                   maxInd = outlines.length;
        for( currInd = 0; currInd < maxInd; currInd++ )
        {
            // currInd is kept as the item's id so sorted rows can be mapped back to the Vbo array.
            newOutItem = new OutlineMgmtItem(
                    currInd,
                    outlines[ currInd ].name,
                    outlines[ currInd ].sqlText,
                    outlines[ currInd ].used,
                    outlines[ currInd ].category,
                    outlines[ currInd ].creator,
                    outlines[ currInd ].creationDate,
                    outlines[ currInd ].version );
            m_outlineSortedList.addElement( newOutItem );
        }

        // The first call builds the widget; later calls clear grid and Vbo selection because row
        // positions may change.
        if( m_mcw == null )
        {
            initMCW();
        }
        else
        {
            deselectAll();
        }

        OutlineMgmtDataSource twoDDS = (OutlineMgmtDataSource) (
                                     m_mcw.getGrid().getDataSource() );

        // Filling then sorting: sort reorders the list and refills the data source from it.
        twoDDS.setDataItems( m_outlineSortedList );
        twoDDS.sort( m_sortColumn, m_sortAscending );

        // Marks the sorted column and direction in the widget.
        m_mcw.setColumnSorted( m_sortColumn, m_sortAscending );

        // Check for a change in the emptiness of the list
        if( ( getLength() == 0 ) && ( ( oldLength == - 1 ) || ( oldLength > 0 ) ) )
        {
            OutlineMgmtListEmptyEvent e =
                    new OutlineMgmtListEmptyEvent(
                            this,
                            OutlineMgmtListEmptyEvent.FOUND_LIST_EMPTY );

            if( m_parent != null )
            {
                m_parent.handleListEmptyEvent( e );
            }
        }
        else if( ( getLength() > 0 ) && ( oldLength == 0 ) )
        {
            OutlineMgmtListEmptyEvent e =
                    new OutlineMgmtListEmptyEvent(
                            this,
                            OutlineMgmtListEmptyEvent.FOUND_LIST_NOT_EMPTY );

            if( m_parent != null )
            {
                m_parent.handleListEmptyEvent( e );
            }
        }

        // Whenever the list ends empty, even with no event above, the parent is told zero rows are
        // selected with the true flag.
        if( getLength() == 0 )
        {
            m_parent.enableMenuItems( 0, true );
        }
    }

	/*
	 * Set or unset the selected state of the outline at the 
	 * specified index in the underlying Vbo
	 */
    private
            void
            setDataState(
                int                   index,
                boolean               value
                )
    {
        // The index is a Vbo index, that is an item's m_id, not a grid row.
        try
        {
            OutlineObject[]       outlines =
                    m_outlinesVbo.getOutlineList();
            if( outlines == null )
            {
                return ;
            }
            // A missing array or an out-of-range index is ignored without any message.
            if( ( index < 0 ) || ( index >= outlines.length ) )
            {
                return ;
            }
            // The flag is set on the array element and through the Vbo, as in deselectAll.
            outlines[ index ].selectedFlag = value;

            // Set the internal selected state of this outline
            m_outlinesVbo.setSelectedFlag( (short) index, value );
        }
        catch( VboInsufficientInitException e )
        {
            VxxtTRACE.out( "OutlineMgmtList: VboInsufficientInitException: " +
                    e.getMessage() );
            OutlineMgmtApp.showAlert( getFrame(),
					MessageBundle.getMessageBundle( "Vto" ).getMessage( 
							"2013", true ),
						0,
						1 );
        }
    }

    /**
     * Set the selection state for a single row.  In addition
     * to selecting the row, this also makes sure the row is visible,
     * shows the SQL Text of the outline and sets its selected flag
     * in the Vbo.
     * 
     * @param		y	index of row to select
     */
    protected
            void
            setSelection(
                int                   y
                )
    {
        // Rows without an item are ignored, so calls before loading or past the end do nothing.
        OutlineMgmtItem       mgmtItem = getMgmtItem( y );

        if( mgmtItem == null )
        {
            return ;
        }

        GridSelection         gridSelection = ( (MultiColumnWidget) m_mcw ).
                                getGrid().getGridSelection();

        // From rowSelected the row is already in the selection, so only the editor is updated:
        // shown for one row, cleared for several.
        int[]                 selectedRows = gridSelection.getSelectedRows();

        if( selectedRows != null )
        {
            // See if we are the sole selection.  If so, setup the Outline
            // Editor.
            if( selectedRows.length == 1 )
            {
                ( (LWTextComponent) m_sqlEditor ).setText(
                        mgmtItem.m_sqlText );
                // The label shows the outline name alongside its SQL text.
                m_sqlLabel.setText( mgmtItem.m_name );
            }
            else
            {
                // Clear the Outline Editor
                ( (LWTextComponent) m_sqlEditor ).setText(
                        "" );
                // With several rows selected the editor shows no single outline.
                m_sqlLabel.setText( "" );
            }
        }
        else
        {
            // This is the sole selection.
            gridSelection.setRowSelected( y, true );

            // Display the Outline SQLText
            ( (LWTextComponent) m_sqlEditor ).setText(
                    mgmtItem.m_sqlText );
            // With nothing selected, this call selects the row itself, shows its text and scrolls
            // it into view if needed.
            m_sqlLabel.setText( mgmtItem.m_name );

            // Make sure row is visible
            if( ! ( (MultiColumnWidget) m_mcw ).getGrid().isRowOnScreen( y ) )
            {
                ( (SpreadTable) m_mcw.getTable() )
                .setFirstRowOnScreen( y );
            }

        }

        // Set the selectionFlag on th Vbo for the outline at this
        // index
        setDataState( mgmtItem.m_id, true );
    }

    /**
     * Select the row of the outline with the given name.  If no
     * such outline is found, the first row is selected.
     * 
     * @param               name name of row to select
     */
    protected
            void
            setSelection(
                String                name
                )
    {
        // Searches the sorted list in display order and selects the first item whose name matches.
        OutlineMgmtItem       mgmtItem = null;

        if( m_outlineSortedList == null )
        {
            // Nothing is selected before the first load.
            return ;
        }

        int                   currInd;

        for( currInd = 0; currInd < m_outlineSortedList.size(); currInd++ )
        {
            mgmtItem = (OutlineMgmtItem) m_outlineSortedList
                    .elementAt( currInd );
            // Uses String.equals on the item name, so matching is exact and case-sensitive.
            if( mgmtItem.m_name.equals( name ) )
            {
                setSelection( currInd );
                return ;
            }
        }

        // With no match, the first row is selected instead.
        selectFirstRow();
    }

    public
            void
            setSortAscending(
                boolean               sortAscending
                )
    {
        // Takes effect only on the next setData call.
        m_sortAscending = sortAscending;
    }

    public
            void
            setSortColumn(
                int                   sortColumn
                )
    {
        // A column index in the order of the OutlineMgmtDataSource constants; takes effect only on
        // the next setData call.
        m_sortColumn = sortColumn;
    }

    public
            void
            setSqlEditor(
                CodeEditor              sqlEditor
                )
    {
        // Must be set before any row is selected.
        m_sqlEditor = sqlEditor;
    }

    public
            void
            setSqlLabel(
                LWLabel               sqlLabel
                )
    {
        // Must be set before any row is selected.
        m_sqlLabel = sqlLabel;
    }

    protected
            void
            unsetSelection(
                int                   index
                )
    {
        OutlineMgmtItem       mgmtItem = null;

        /*
         * If no row or a single row is selected, clear the SQL Text.
         * If two rows are selected, show the SQL Text of the row
         * that remains selected.
         */

        // Get the selected rows
        int[]                 selectedRows = ( (MultiColumnWidget) m_mcw ).getGrid()
				.getGridSelection().getSelectedRows();

        // With none or one row selected the editor is cleared; with three or more it is left as it
        // was.
        if(( selectedRows == null ) || ( selectedRows.length == 1 ))
        {
            // Clear the Outline Editor
            ( (LWTextComponent) m_sqlEditor ).setText(
                    "" );
            m_sqlLabel.setText( "" );
        }
        else if( selectedRows.length == 2 )
        {
            // Example: selected rows {2, 5} and index 5 shows row 2's outline, since row 5 is
            // leaving.
            if( index == selectedRows[ 0 ] )
            {
                mgmtItem = getMgmtItem( selectedRows[ 1 ] );
            }
            else
            {
                mgmtItem = getMgmtItem( selectedRows[ 0 ] );
            }
            if( mgmtItem == null )
            {
                return ;
            }

            // Display the Outline SQLText
            ( (LWTextComponent) m_sqlEditor ).setText(
                    mgmtItem.m_sqlText );
            m_sqlLabel.setText( mgmtItem.m_name );
        }

        // Finally clears the Vbo flag of the outline behind the deselected row.
        mgmtItem = getMgmtItem( index );

        if( mgmtItem == null )
        {
            return ;
        }

        // Set the selectionFlag on th Vbo for the outline at this
        // index
        setDataState( mgmtItem.m_id, false );
    }

    /**
     * Tool tip client for the grid, built in initMCW with the list it serves.
     */
    static class OutlineMgmtListToolTipClient
            extends GridToolTipClient
    {
        /**
         * Set once in the constructor.
         */
        private final OutlineMgmtList outerList;

        /**
         * Constructor
         * @param			list The associated list
         */
        public
                OutlineMgmtListToolTipClient(
                    OutlineMgmtList list
                    )
        {
            super();
            this.outerList = list;
        }

    }

}
