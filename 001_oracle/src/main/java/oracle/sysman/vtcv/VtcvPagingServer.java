package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A GUI component that displays a list of available paging carriers.
 */
public class VtcvPagingServer extends LWComponent
                              implements ItemListener,
					         TableRowSelectListener
{

    /**
     * Layout placeholders that are never assigned, so middleComponent is still null when init()
     * passes it to the MultiColumnWidget.
     */
    LWComponent upperComponent = null;
    LWComponent middleComponent = null;
    LWComponent lowerComponent = null;
    LWComponent pagingServerComponent = null;

    /**
     * Created in init(), which the constructor calls, so every public method can assume these are
     * non-null after construction.
     */
    MultiColumnWidget m_carrierListMCW  = null;
    SortableTwoDDataSource m_dataSource = null;


    private static MessageBundle m_msgBundle = 
	new MessageBundle ("Vtcv");

    /**
     * Resolved once per class load from the "Vtcv" bundle, so every instance shows the same
     * display strings.
     */
    private static final String TEXT_INUSE =
        m_msgBundle.getMessage( "3432", false );

    private static final String TEXT_NOTINUSE =
        m_msgBundle.getMessage( "3433", false );

    private static final String TEXT_ALPHA_NUMERIC =
        m_msgBundle.getMessage( "3431", false );

    private static final String TEXT_NUMERIC =
        m_msgBundle.getMessage( "3430", false );

    /**
     * One header per data-source column, in order: name, type, format and status. addPagingCarrier
     * writes columns 0 to 3 to match.
     */
    String headerStrings[] = {
      m_msgBundle.getMessage( "3434", false ),
      m_msgBundle.getMessage( "3435", false ),
      m_msgBundle.getMessage( "3436", false ),
      m_msgBundle.getMessage( "3013", false )
     };

    /**
     * A zero-row, four-column array whose shape mirrors the data source.
     */
    String [][] dataStrings = new String [0][4];

    /**
     * Row index taken from the last rowSelected event, or -1 when nothing is selected. It is reset
     * when rows are removed or the row is deselected, but not adjusted when rows are re-sorted.
     */
    int selectedRow=-1;

	
    /**
     * Default Constructor.
     * Initializes the SDKPagingServer object
     */
    public VtcvPagingServer() 
    {
	super();
        init();
    }

	//------------------------------------------------
	

    /**
     * Calls the addNotify() method in LWComponent (its superclass),
     * then resizes the Grid used in this page.
     * @see oracle.ewt.lwAWT.LWComponent#addNotify()
     *
     */
    public void addNotify()
    {
        // Columns are auto-sized only after the peer exists, since sizing needs the component
        // attached to a displayable hierarchy.
        super.addNotify();
	VtxSTableUtil.autoResizeAllColumns(m_carrierListMCW.getTable());
    }

	/********************************************************************/

    /**
     * Adds a paging carrier to the list of paging carriers.
     *
     * @param name The name of the paging carrier that is to be added to the list.
     * @param ctype Character or numeric image format type.
     * @param cformat Image format. For example, %s<G> for a character format or
     * a regular expression for numeric images.
     * @param status Boolean indicating this Paging Carrier's InUse status.
     */

    public void addPagingCarrier(String name,int ctype,
                                 String cformat,boolean status)
    {

        // Only ctype 1 is shown as alphanumeric; every other value, including unexpected ones, is
        // shown as numeric.
        String typeField = (ctype == 1)? TEXT_ALPHA_NUMERIC : TEXT_NUMERIC; 


        String statusField = (status) ? TEXT_INUSE : TEXT_NOTINUSE;

        // Appending at index rowCount puts the new row last. For example, with 3 existing rows the
        // new row is index 3, and columns 0 to 3 of row 3 are filled in.
        int rowCount = m_dataSource.getRowCount();
        m_dataSource.addRows(rowCount, 1);

        m_dataSource.setData(0, rowCount, name);
        m_dataSource.setData(1, rowCount, typeField);

        // Only ctype 0 has its format blanked. Other values, including those labelled numeric,
        // keep cformat.
        if (ctype == 0)
           m_dataSource.setData(2, rowCount, "");
        else
           m_dataSource.setData(2, rowCount, cformat);

        m_dataSource.setData(3, rowCount, statusField);

    }


    /**
     * Adding a GridRowSelectListener to the paging carrier list.
     *
     * @param pl The GridRowSelectListener to be added.
     */

    public void addRowSelectListener(GridRowSelectListener pl)
    {
		m_carrierListMCW.getGrid().addRowSelectListener(pl);

    }

    public Grid getGrid(){
		return m_carrierListMCW.getGrid();
    }	

    /**
     * Get the name of the currently selected paging carrier
     * @return the name of the selected carrier
     */
	public String getSelectedCarrier(){
		// Returns null when no row is selected. After sorting the index may refer to another row.
		if ( selectedRow < 0 || selectedRow >= m_dataSource.getRowCount() )
			return null;
		return (String) m_dataSource.getData(0, selectedRow); 
	}

    /**
     * Utility method that streamlines the building of GridBag layouts.
     * 
     */
    private void gridBagLayoutHelper(Component target, 
                                     GridBagLayout gbl,
                                     GridBagConstraints gbc,
                                     int x, int y, int w, int h,
                                     int fill, Insets i, int anchor,
                                     double wx, double wy)
    {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.fill = fill;
        gbc.insets = i;
        gbc.anchor = anchor;
        gbc.weightx = wx;
        gbc.weighty = wy;
        gbl.setConstraints(target, gbc);
    }
	
	
    /**
     * This method lays out the components (fields)
     * and also adds logic to handle various listener events.
     *
     */
    public void init()
    {
        setLayout(new BorderLayout());

        //Column model modifications  

        ArrayOneDDataSource headerDataSource = 
            new ArrayOneDDataSource( headerStrings );

         m_dataSource = 
	     new SortableTwoDDataSource (4, 0);

	    // The data source must be built before the widget, since the widget wraps it. Its column
	    // count of 4 must equal headerStrings.length.
	    m_carrierListMCW  = new MultiColumnWidget (m_dataSource, headerDataSource, null, middleComponent);
		
        SpreadTable pagingCServerTable = m_carrierListMCW.getTable();
        pagingCServerTable.setHorizontalSeparatorsVisible (true);
        pagingCServerTable.setVerticalSeparatorsVisible (true);
        // Registering this component keeps selectedRow current for getSelectedCarrier.
        pagingCServerTable.addRowSelectListener(this);
			

		m_carrierListMCW.setHDisplayPolicy (0);
		m_carrierListMCW.setVDisplayPolicy (0);
		
        m_carrierListMCW.enableSorting (true);

        pagingCServerTable.setDefaultColumnWidth (75);
        // Column 0 (name) takes any extra width beyond the 75-pixel default.
        m_carrierListMCW.addExpandingColumn (0);

        add( "Center", m_carrierListMCW);

    }

	/**
     * This method defines what is to be done once the state of
     * a GUI widget changes.
     *
     */
    public void itemStateChanged(ItemEvent ie)
    {
    }
	

    /**
     * Removes all entries of paging carriers from the list.
     */

    public void removeAllPgCarriers()
    {
        // The null check only guards calls made before init(); the constructor always runs init().
        if ( m_dataSource != null )
        {
	        m_dataSource.removeRows ( 0,  m_dataSource.getRowCount() );
	        selectedRow = -1;
        }
        else
            VxxtTRACE.out ("ERROR: Null datasource found in removeAllPgCarriers.");
    }

    /**
     * Removes a paging carrier from the list of paging carriers.
     *
     * @param carrierName The name of the paging carrier that is
     * to be removed from the list.
     *
     * @return true if successfully removed, false otherwise
     */

    public boolean removePagingCarrier(String carrierName)
    {

        SortableTwoDDataSource dataSource = m_dataSource;
        int numRows = dataSource.getRowCount();
        // An empty list returns false without scanning.
        if ( numRows <= 0 )
            return false;

        // Only the first row whose name matches is removed, and the loop returns right away, so
        // duplicates stay. A null name in column 0 would throw.
        for ( int row = 0; row < numRows; row++ )
            if ( ( (String) dataSource.getData( 0, row ) ).equals ( carrierName ) )
            {
                dataSource.removeRows( row, 1 );
                selectedRow = -1;
                return true;
            }
        return false;

    }

    /**
     * Implementation of TableRowSelectListener 
     */
    public void rowDeselected(TableEvent te) {
        if ( te.getRow() == selectedRow )
            selectedRow = -1;
    }

    public void rowDeselecting(TableEvent te) {
    }

    public void rowSelected(TableEvent te) {
        selectedRow = te.getRow();
    }

    public void rowSelecting(TableEvent te) {
    }

    public void setEnabled(boolean b)
    {
        m_carrierListMCW.setEnabled ( b );
    }


} // end of VtcvPagingServer
