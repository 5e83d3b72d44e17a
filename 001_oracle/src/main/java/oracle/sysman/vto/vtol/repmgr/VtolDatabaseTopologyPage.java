/*
 * Shows a database's replication topology as a graph in a property page, with controls to refresh
 * it, view statistics and open a legend. onCreatePage builds the map panel and button row.
 * initializePage loads the object, draws the graph and, if the refresh preference is on, starts a
 * thread whose run method opens a progress dialog. The page passes itself to each
 * VtxActivityDialog as its listener. onExecute then reloads the object and rebuilds the graph, and
 * onCancelExecute stops the refresh. The m_bRefresh flag is shared by these steps and picks
 * between the initial-load path and the full-refresh path.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtl.VtlDatabaseMapPanel;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolDatabaseTopologyPage extends VtolRMPropertyPage
    implements Runnable,
               ItemListener,
               ActionListener,
               VtxActivityDialogListener

{
    /**
     * Typed view of the page's object, kept in step with the base class object by setObject and
     * read by every load, cancel and statistics step.
     */
    private VbolDatabase            obj;
    private VtlDatabaseMapPanel     dbMapPanel;
    private VtaPrefRegistry         m_prefReg = null;
    private LWCheckbox              m_refreshCB;
    private PushButton              m_refreshBtn;
    private PushButton              m_statsBtn;
    private PushButton              m_legendBtn;
    /**
     * False for the automatic load started by initializePage and true once the Refresh button is
     * pressed; run and onExecute both read it.
     */
    private boolean                 m_bRefresh = false;
    /**
     * Holds the most recently opened progress dialog; each call to run or onRefresh replaces it,
     * and onExecute and onCancelExecute act on it.
     */
    private VtxActivityDialog       m_progressDialog = null;
    /**
     * Stays null with the one-argument constructor and is handed on to the statistics page as is.
     */
    private VdbIDLSession           m_session = null;
    private static MessageBundle    msgBundle = MessageBundle.getMessageBundle( "Vtol" );

    /**
     * With this constructor the preference registry is null, so initializePage always starts the
     * automatic load and checkbox changes are not saved.
     */
    public  VtolDatabaseTopologyPage( VbolDatabase obj )
    {
        super( msgBundle.getMessage( "8451", false ), obj );
        this.obj = obj;
    }

    public  VtolDatabaseTopologyPage( VbolDatabase obj,
                                        VtaPrefRegistry prefReg,
                                        VdbIDLSession session )
    {
        super( msgBundle.getMessage( "8451", false), obj );
        this.obj = obj;
        m_prefReg = prefReg;
        m_session = session;
    }

    public void actionPerformed( ActionEvent e )
    {
        // Events from any source other than these three buttons are ignored.
        if ( (e.getSource()) == m_refreshBtn )
        {
            onRefresh();
        }
        else if ( (e.getSource()) == m_legendBtn )
        {
            onLegend();
        }
        else if ( (e.getSource()) == m_statsBtn )
        {
            onStatistics();
        }
    }

    /**
     * Uses dbMapPanel and m_refreshCB, so onCreatePage must have run first. If init fails, the
     * graph is not built and the checkbox keeps its initial state. The help book and topic are
     * still set after the catch.
     */
    protected void initializePage()
    {
        try
        {
            ((VboObject)obj).init( 3 );
            dbMapPanel.buildGraph( obj );

            boolean refresh = true;
            if ( m_prefReg != null )
            {
                // A missing preference defaults to "true". Boolean.valueOf is true only for "true"
                // in any case, so a stored "yes" turns the automatic load off.
                String str = m_prefReg.getPreference( "REFRESH_REPLICATION_TOPOLOGY", "true" );
                refresh = (Boolean.valueOf( str )).booleanValue();
            }
            m_refreshCB.setState( refresh );

            if ( refresh )
            {
                // Resetting the flag makes run and onExecute take the initial-load path even after
                // an earlier Refresh set it to true.
                m_bRefresh = false;
                // The page is its own Runnable, so the progress dialog is created and shown from
                // this new thread rather than from the caller.
                new Thread(this).start();
            }
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError( VtxWindowsUtil.getFrame( this ),
                                      e.reason );
        }
        setHelpBook( "master" );
        setHelpTopic( "VtolDatabaseTopologyPage" );
    }

    public void itemStateChanged( ItemEvent e )
    {
        // Every toggle of the checkbox is saved at once; the buttons reach actionPerformed
        // instead.
        if ( e.getSource() == m_refreshCB)
        {
            onSaveRefreshPreference();
        }
    }

/**
 * Interface method called when the user selects Cancel.
 */

    public void onCancelExecute()
    {
        // Both run and onRefresh assign m_progressDialog before showing it, so it is set whenever
        // this callback can fire.
        m_progressDialog.updateStatus( msgBundle.getMessage( "8461" , false ) );
        obj.cancelRefreshTopology();
    }

    protected void onCreatePage()
    {
        dbMapPanel = new VtlDatabaseMapPanel( null );
        setLayout( new BorderLayout() );
        add( dbMapPanel, BorderLayout.CENTER );

        EwtContainer buttonPanel = new EwtContainer();
        buttonPanel.setLayout( new GridBagLayout() );

        m_refreshCB = new LWCheckbox( msgBundle.getMessage( "8460" ,false ) );
        m_refreshCB.addItemListener( this );

        m_refreshBtn = new PushButton( msgBundle.getMessage( "3301" , false ) );
        m_refreshBtn.setRightmost( true );
        m_refreshBtn.setLeftmost( true );
        m_refreshBtn.addActionListener( this );

        m_statsBtn = new PushButton( msgBundle.getMessage( "5910" , false ) );
        m_statsBtn.setRightmost( true );
        m_statsBtn.setLeftmost( true );
        m_statsBtn.addActionListener( this );

        m_legendBtn = new PushButton( msgBundle.getMessage( "8462" , false ) );
        m_legendBtn.setRightmost( true );
        m_legendBtn.setLeftmost( true );
        m_legendBtn.addActionListener( this );

        _addComponent( buttonPanel, m_refreshCB, GridBagConstraints.WEST,
                       0, 1, 1, -1, -1, new Insets( 5, 5, 5, 5 ), 0, 0, 0.0, 0.0 );
        _addComponent( buttonPanel, m_refreshBtn, GridBagConstraints.WEST,
                       1, 1, 1, -1, -1, new Insets( 5, 5, 5, 5 ), 0, 0, 0.0, 0.0 );

	// Showing the statistics button only for 9.0 version of the
	// database.

        if ( isOracleVersion( "9.0" ) )
	{
       		// The statistics button is always created and listened to, but it is placed in the
       		// panel only when isOracleVersion("9.0") is true.
       		_addComponent( buttonPanel, m_statsBtn, GridBagConstraints.WEST,
                	       1, 1, 1, -1, -1, new Insets( 5, 5, 5, 5 ), 0, 0, 0.0, 0.0 );
	}

        _addComponent( buttonPanel, m_legendBtn, GridBagConstraints.EAST,
                       0, 1, 0, -1, -1, new Insets( 5, 5, 5, 5 ), 0, 0, 1.0, 0.0 );

        add( buttonPanel, BorderLayout.SOUTH );
    }

    public void onExecute()
    {
        try
        {
            // A refresh reinitialises the object before calling init(7), while the automatic load
            // calls init(4) without reinit.
            if ( m_bRefresh )
            {
                ((VboObject)obj).reinit();
                ((VboObject)obj).init( 7 );
            }
            else
            {
                ((VboObject)obj).init( 4 );
            }
            // The graph is rebuilt from obj on both paths, replacing what initializePage drew.
            dbMapPanel.buildGraph( obj );

            // The dialog is closed on success here. When init fails, it is closed before the error
            // box is shown.
            if ( m_progressDialog != null )
                m_progressDialog.closeWindow();
        }
        catch (VboInitFailureException e)
        {
            if ( m_progressDialog != null )
                m_progressDialog.closeWindow();
            VtolUtility.displayError( VtxWindowsUtil.getFrame( this ),
                                      e.reason );
        }        
    }

    private void onLegend()
    {
        String title = msgBundle.getMessage( "8462" , false );
        VtolTopologyLegendDialog legendDlg = new VtolTopologyLegendDialog( VtxWindowsUtil.getFrame( this ),
                                                                           title,
                                                                           getImageLoader() );
        legendDlg.setVisible( true );
    }

    private void onRefresh()
    {
        // The flag is set before the dialog opens so that onExecute takes the reinit path. Unlike
        // the automatic load, this dialog is shown on the calling thread, and the flag is not
        // cleared here; only initializePage resets it.
        m_bRefresh = true;
        m_progressDialog = new VtxActivityDialog(this,
                                                 VtxWindowsUtil.getFrame( this ),
                                                 msgBundle.getMessage( "8458", false ),
                                                 this.getImageLoader(),
                                                 true,
                                                 false );
        m_progressDialog.show();
    } // onRefresh

    private void onSaveRefreshPreference()
    {
        // Without a registry the checkbox state lasts only for this page.
        if ( m_prefReg == null )
            return;
        // String.valueOf gives "true" or "false", which initializePage parses back with
        // Boolean.valueOf.
        m_prefReg.setPreference( "REFRESH_REPLICATION_TOPOLOGY", String.valueOf( m_refreshCB.getState() ) );
        m_prefReg.flush();
    }

    private void onStatistics()
    {
        // m_session is null when the one-argument constructor was used.
        VtolDatabaseStatisticsPage statisticsPage = new VtolDatabaseStatisticsPage( obj,
                                                                            VtxWindowsUtil.getFrame( this ),
                                                                            m_session );
        statisticsPage.init();
    }

    public void run()
    {
        String message;
        // The message follows the same flag that onExecute uses to choose its load path.
        if ( m_bRefresh )
            message = msgBundle.getMessage( "8458", false );
        else
            message = msgBundle.getMessage( "8459", false );
        m_progressDialog = new VtxActivityDialog(this,
                                                 VtxWindowsUtil.getFrame( this ),
                                                 message,
                                                 this.getImageLoader(),
                                                 true,
                                                 false);
        m_progressDialog.show();
    }

    public void setObject( VboObject o )
    {
        super.setObject( o );
        // narrow turns the generic object into the VbolDatabase used by the rest of the page.
        obj = VbolDatabaseHelper.narrow( o );
    }
}
