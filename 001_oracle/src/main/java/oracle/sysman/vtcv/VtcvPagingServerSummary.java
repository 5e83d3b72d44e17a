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
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A two-column list of paging servers (name and up/down status), read through grid selection
 * instead of a stored row index.
 */
public class VtcvPagingServerSummary extends LWContainer 
			                 implements ItemListener 
{
	
    LWComponent upperComponent = null;
    LWComponent middleComponent = null;
    LWComponent lowerComponent = null;
    LWComponent pagingServerTagComponent = null;

    private static MessageBundle m_msgBundle = 
	new MessageBundle ("Vtcv");

    /**
     * Uses the same message keys as the in-use and not-in-use labels in VtcvPagingServer.
     */
    private static final String UP_TEXT =
        m_msgBundle.getMessage( "3432", false );

    private static final String DOWN_TEXT =
        m_msgBundle.getMessage( "3433", false );

    MultiColumnWidget m_serverListMCW  = null;
    SortableTwoDDataSource m_dataSource = null;


    /**
     * There are two headers, and the data source in init() is built with 2 columns to match.
     * addPagingServer writes columns 0 and 1.
     */
    String headerStrings[] = {
      m_msgBundle.getMessage( "3434", false ),
      m_msgBundle.getMessage( "3013", false )
     };

    String [][] dataStrings = new String [0][2];

    /**
     * Default constructor.
     *  
     */
    public VtcvPagingServerSummary() 
    {
	super();
        init();
    } 

    /**
     * Adds a paging server to the list of paging servers
     *
     * @param name Name of the paging server to be added
     * @param status Boolean value indicating the current availability status
     */
	
    public void addPagingServer( String name, boolean status)
    {
		
        String statusField = (status) ? UP_TEXT : DOWN_TEXT;
        // Appends a row at the end. For example, with 2 rows the new server goes in row 2.
        int i = m_dataSource.getRowCount ();
        m_dataSource.addRows (i, 1);
        m_dataSource.setData (0, i, name);
        m_dataSource.setData (1, i, statusField);
    }

    public Grid getGrid(){
    	return m_serverListMCW.getGrid();
    }
    /**
     * Get the name of the currently selected paging server.
     *  
     * @return the name of the currently selected paging server
     */
    public String getSelectedServer()
    {
    	Grid m_ruleGrid = m_serverListMCW.getGrid();
		GridSelection selection = m_ruleGrid.getGridSelection();
		int [] selections = selection.getSelectedRows ();
		// Returns null unless exactly one row is selected, so a multi-row selection never picks an
		// arbitrary server.
		if (selections == null || selections.length != 1)
            return null;
        else
            return (String)m_dataSource.getData (0, selections[0]);
    }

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
        gbl.setConstraints (target, gbc);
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

        // The column count must equal headerStrings.length (2).
        m_dataSource = new SortableTwoDDataSource (2,0);


        m_serverListMCW  = new MultiColumnWidget (m_dataSource,  headerDataSource, null, middleComponent);

        SpreadTable pagingServerTable = m_serverListMCW.getTable();
        pagingServerTable.setHorizontalSeparatorsVisible (true);
        pagingServerTable.setVerticalSeparatorsVisible (true);
			
        m_serverListMCW.setHDisplayPolicy (0);
        m_serverListMCW.setVDisplayPolicy (0);

        m_serverListMCW.enableSorting (true);

        // Column 0 expands beyond the 100-pixel default width.
        pagingServerTable.setDefaultColumnWidth (100);
        m_serverListMCW.addExpandingColumn (0);


        add( "Center", m_serverListMCW);

    }

    /**
     * This method defines what is to be done once the state of
     * a GUI widget changes
     *
     */
    public void itemStateChanged(ItemEvent ie)
    {
    }
	
    /**
     * Removes all the paging servers from the list of 
     * paging servers  
     */
	
    public void removeAllPgServers()
    {
        // Logs instead of throwing when the data source is null.
        if ( m_dataSource != null )
            m_dataSource.removeRows ( 0,  m_dataSource.getRowCount() );
        else
    	   VxxtTRACE.out ("ERROR: Null datasource found in removeAllPgServers.");
    }

    /**
     * Removes a paging server from the list of paging servers.
     *
     * @param serverName the name of the paging server to be removed
     * @return true if successfully removed, false otherwise
     */

    public boolean removePagingServer(String serverName)
    {

        SortableTwoDDataSource dataSource = m_dataSource;
        int numRows = dataSource.getRowCount();
        if ( numRows <= 0 )
            return false;

        // Stops at the first exact name match, so later duplicates are kept. A null name cell
        // would throw.
        for ( int row = 0; row < numRows; row++ )
            if ( ( (String) dataSource.getData( 0, row ) ).equals ( serverName ) )
            {
                dataSource.removeRows( row, 1 );
                return true;
            }
        return false;

    }

    public void setEnabled(boolean b)
    {
        m_serverListMCW.setEnabled ( b );
    }


} // end of VtcvPagingServerSummary
