/*
 * Shows a non-modal list of backup configurations read from the SMP_VBOR_BACKUP_CONFIGURATION
 * repository table, filtered by the appliance-database flag, with buttons to edit, delete or
 * create a configuration like the selected one. The constructor stores the session, server and
 * client handles, runs the query, builds the table and buttons, and then subscribes to
 * BACKUP_CONFIG_LIB_CHANGED. Button clicks reach actionPerformed, which compares the action
 * command with message-bundle texts, and a double click in the grid reaches onEdit through
 * InnerInputHandler. Edit and create-like open VtorBackupConfig pages on a freshly built managed
 * session, and delete runs three DML statements on a borrowed repository session. Each change path
 * ends in refreshTable, which re-runs the query and swaps the rows into the same data source.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCommand;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Acts as its own listener for buttons, row selection, window, component and command events, so
 * every handler below runs on this one instance and shares its fields.
 */
public class VtorConfigurationLibDialog extends BufferedDialog
    implements ActionListener, SelectionComponent,
               TableRowSelectListener, WindowListener,
               ComponentListener, CommandListener
{
    /**
     * Supplies the title, column headers, button labels, action commands and alert texts; the
     * second bundle is used only for the Close button label.
     */
    private static   MessageBundle m_msgBundle    = new MessageBundle( "Vtor" );
    private static   MessageBundle m_msg          = new MessageBundle( "Vtc" );
    /**
     * Divisor used by setColumnsWidth to split the grid's inner width.
     */
    private static final   int    m_iCols            = 2;
    /**
     * Column indexes used for setColumnWidth; they follow the column order of the SELECT in
     * getResultSet.
     */
    private static final   int    NAME               = 0;
    private static final   int    DESCRIPTION        = 1;
    private static final   int    USERC              = 2;
    private static final   int    BACKUPPARAMETER    = 3;
    private SpreadTable           table;
    /**
     * Used to register this dialog for command events and handed on to every VtorBackupConfig page
     * it opens.
     */
    private ApplicationAdapter    m_commandAdapter = null;
    private BufferedFrame         m_frame          = null;
    private ImageLoader           m_imgContainer   = null;
    private String[]              m_btnLabels;

    // Panel components
    private EwtContainer          m_panel;
    private VtxPSButtonPanel      m_btnPanel;
    /**
     * Parallel to m_btnLabels; stays null until createControls runs, and setButtonsStatus checks
     * that.
     */
    private LWButton              m_btns[];
    private LWButton              m_btnClose;
    private HelpButton            m_btnHelp;
    private ArrayOneDDataSource   m_colHeaders;
    private GridBagLayout         m_gridBagLayout = null;
    private EMMultiColumnWidget   m_LibMCW;
    private EMDataSource          m_tableData;
    private SingleRowSelection    m_Selection;
    /**
     * The caller's session; getNewSession copies its user, service, role and password, and onClose
     * closes it.
     */
    private VdbIDLSession         m_session = null;
    private VboDBServer           m_vboDBserver = null;
    private VtoApp                m_vtoApp = null;
    private EMClient              m_client= null;

    /**
     * Chooses which WHERE clause getResultSet uses.
     */
    private boolean               isApplianceDatabase=true;


    /**
     * Order matters here: every handle must be stored before getResultSet, which reads m_client,
     * m_vboDBserver and isApplianceDatabase, and the data source, headers and labels must exist
     * before init builds the widgets from them.
     */
    public VtorConfigurationLibDialog(
            BufferedFrame parentFrame,
            ImageLoader theImgContainer,
            VdbIDLSession vdbSession,
            VboDBServer vboDBServer,
            VtoApp vtoApp,
            EMClient theClient,
            ApplicationAdapter applicationAdapter,
            boolean isAppDB)
    {
        super(parentFrame,false);
        setTitle(m_msgBundle.getMessage( "4051", false ));
        m_client = theClient;
        isApplianceDatabase = isAppDB;

        m_vboDBserver = vboDBServer;
        m_session = vdbSession;
        m_vtoApp = vtoApp;
        m_frame = parentFrame;
        m_commandAdapter = applicationAdapter;
        VdbCachedResultSet aResult = getResultSet();
        // When the query fails getResultSet returns null, and that null goes straight into the
        // data source.
        m_tableData = new EMDataSource(aResult);
        m_colHeaders = new ArrayOneDDataSource( new String[] {m_msgBundle.getMessage( "4052", false ),
                m_msgBundle.getMessage( "4053", false ),
                m_msgBundle.getMessage( "4054", false ) } );
        // No action command is set on these buttons, so actionPerformed matches them by these same
        // label texts; the array order fixes the index of each button in m_btns.
        m_btnLabels = new String[]
                      {m_msgBundle.getMessage( "4055", false ),
                       m_msgBundle.getMessage( "4057", false ),
                       m_msgBundle.getMessage( "4056", false )};
        // Builds all controls; the command listener is added only after that, so a refresh can
        // never reach a table that does not exist yet.
        init();
        // Registers for BACKUP_CONFIG_LIB_CHANGED, which commandIssued answers by reloading the table.
        m_commandAdapter.addCommandListener( this, VtoCommand.BACKUP_CONFIG_LIB_CHANGED);

    }

    /**
     * Opens a page for a new configuration based on the selected one: it loads the selected
     * configuration into a VtorBackupConfig on a fresh session, builds a second VtorBackupConfig
     * from that first one, and shows the second through the application's PS manager. With no row
     * selected it only shows an alert.
     */
    private void ShowCreateConfigDialog()
    {
        VdbIDLSession backendSession = null;
        VtorBackupConfig backupConfig = null;
        VtorBackupConfig backupDialog = null;
        try
        {
            String currentConfigName = getCurrentConfigName();
            // getCurrentConfigName returns an empty string when no row is selected.
            if (currentConfigName.length() == 0)
            {
                AppAlert alert = new AppAlert(m_frame,0,1);
                alert.setMessage(m_msgBundle.getMessage( "4060", false ));
                alert.runAlert();
                return ;
            }

            // The wait cursor covers session creation and page construction, which both talk to
            // the server.
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);

            // Returns null if the connection was lost or SQL failed; the null is passed on to the
            // page constructors as is.
            backendSession = getNewSession();
            backupConfig = new VtorBackupConfig(currentConfigName,backendSession,
                                                1, m_vboDBserver, m_client, m_commandAdapter);
            // clone the primary object
            backupDialog = new VtorBackupConfig(backupConfig,backendSession, m_vboDBserver, m_client, m_commandAdapter);
            m_vtoApp.getVtoPSManager().show(backupDialog);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);

            // Reloads the list once the show call has returned, so it reflects whatever the page
            // saved by then.
            refreshTable();
        }
        catch ( VtoCreationFailureException vcfe )
        {
            VxxtTRACE.out( "VtoCreationFailureException: VtorConfigurationLibDialog.ShowCreateConfigDialog: "+vcfe.getMessage() );
            VxxtTRACE.stackTrace( vcfe );
        }
    }

    /**
     * Opens the selected configuration for editing on a fresh session. Nothing happens at all when
     * m_session is null, and an empty selection shows the same alert as the create path.
     */
    private void ShowEditConfigDialog()
    {
        // Check if there is a session
        try
        {
            if (m_session != null)
            {
                VdbIDLSession backendSession = null;
                String currentConfigName = getCurrentConfigName();
                if (currentConfigName.length() == 0)
                {
                    AppAlert alert = new AppAlert(m_frame,0,1);
                    alert.setMessage(m_msgBundle.getMessage( "4060", false ));
                    alert.runAlert();
                    return ;
                }

                VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,this);

                backendSession = getNewSession();

                // Same source constructor as the create path, plus an extra numeric argument that
                // VtorBackupConfig interprets.
                VtorBackupConfig aVtorBackupConfig  = new VtorBackupConfig(currentConfigName,backendSession,
                                                                           1, m_vboDBserver, m_client, 2,m_commandAdapter);

                m_vtoApp.getVtoPSManager().show(aVtorBackupConfig);
                VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,this);

                refreshTable();
            }
        }
        catch ( VtoCreationFailureException vcfe )
        {
            VxxtTRACE.out( "VtoCreationFailureException: VtorConfigurationLibDialog.ShowEditConfigDialog: "+vcfe.getMessage() );
            VxxtTRACE.stackTrace( vcfe );
        }
    }


    /**
     * Dispatches on the action command, compared case-insensitively with bundle texts: Close and
     * Help use the commands set in createControls, and the other three use their label texts. An
     * unmatched command does nothing.
     */
    public void actionPerformed(ActionEvent aActionEvent)
    {
        aActionEvent.getSource();
        String aCommand = aActionEvent.getActionCommand();

        VxxtTRACE.out ("Command string is "+aCommand);

        if (aCommand.equalsIgnoreCase(m_msgBundle.getMessage( "4058", false )))
        {
            onClose();
        }
        else if (aCommand.equalsIgnoreCase(m_msgBundle.getMessage( "4059", false )))
        {
            onHelp();
        }
        else if (aCommand.equalsIgnoreCase(m_msgBundle.getMessage( "4055", false )))
        {
            onEdit();
        }
        else if (aCommand.equalsIgnoreCase(m_msgBundle.getMessage( "4057", false )))
        {
            onDelete();
        }
        else if (aCommand.equalsIgnoreCase(m_msgBundle.getMessage( "4056", false )))
        {
            onCreateLike();
        }
    }

    /**
     * Only BACKUP_CONFIG_LIB_CHANGED is handled; every other id falls through unchanged.
     */
    public void commandIssued( CommandEvent event )
    {
        switch ( event.getCommandId() )
        {
            case VtoCommand.BACKUP_CONFIG_LIB_CHANGED:
                refreshTable();
                break;
            default:
                break;
        }
    }


    public void componentHidden(ComponentEvent componentEvent)
    {
    }

    public void componentMoved(ComponentEvent componentEvent)
    {
    }

    /**
     * Recomputes column widths from the grid's current inner size.
     */
    public void componentResized(ComponentEvent componentEvent)
    {
        setColumnsWidth();
    }

    public void componentShown(ComponentEvent componentEvent)
    {
    }

    /**
     * Builds the table in the centre and the button row at the bottom, then sizes the dialog; it
     * must run before setButtonsStatus has any buttons to act on.
     */
    private void createControls()
    {
        addWindowListener(this);
        m_panel = new EwtContainer();
        m_panel.setLayout(new BorderLayout());

        // Creating the peer early means the getInsets calls at the end return the real border
        // sizes instead of zeros.
        addNotify();

        createLibMCW();


        m_panel.add(m_LibMCW, BorderLayout.CENTER);
        // Row selection changes drive setButtonsStatus through rowSelected and rowDeselected.
        m_LibMCW.getTable().addRowSelectListener(this);

        // Create the button panel and buttons
        m_btnPanel = new VtxPSButtonPanel();

        m_btns = new LWButton[m_btnLabels.length];

        LWButton  aButton=null;
        // One button per label, in label order, each reporting to actionPerformed.
        for(int i=0; i<m_btnLabels.length; i++)
        {
            aButton = new LWButton(m_btnLabels[i]);
            aButton.addActionListener(this);
            m_btnPanel.addButton( aButton );
            m_btns[i] = aButton;
        }

        // Create the close button
        m_btnClose = new LWButton(m_msg.getMessage( "3102", false ));
        // The visible label comes from the Vtc bundle, but the command comes from Vtor, which is
        // what actionPerformed compares against.
        m_btnClose.setActionCommand(m_msgBundle.getMessage( "4058", false ));
        m_btnClose.addActionListener(this);
        m_btnClose.setRightmost(true);
        m_btnPanel.addButton( m_btnClose );

        // Create the help button
        String helpContext = "master";
        m_btnHelp = new HelpButton();
        m_btnHelp.setActionCommand(m_msgBundle.getMessage( "4059", false ));
        m_btnHelp.addActionListener(this);
        m_btnHelp.setRightmost(true);
        m_btnHelp.setLeftmost(true);
        m_btnPanel.addButton( m_btnHelp ) ;
        // The help button resolves its content from this book and topic.
        setHelpBook( helpContext );
        setHelpTopic( "VtorConfigurationLibDialog"  );

        // Add button panel
        m_panel.add(m_btnPanel, BorderLayout.SOUTH);

        // add panel to frame
        add(m_panel);
        // Validating first makes getPreferredSize account for the children just added.
        m_panel.validate();
        Dimension preferredSize=null;
        preferredSize=m_panel.getPreferredSize();

        // The width is at least 650 plus the side insets, and the height is fixed at 250 plus the
        // top and bottom insets; a preferred width of 500 gives 650, while 800 gives 800.
        setSize(getInsets().left + getInsets().right + Math.max(preferredSize.width,650),
                getInsets().top + getInsets().bottom + 250);
    }


    /**
     * Wraps the query result in the multi-column widget and fixes its selection model and initial
     * column widths.
     */
    private void createLibMCW()
    {
        m_LibMCW = new EMMultiColumnWidget(m_tableData, m_colHeaders, null, m_panel);
        m_LibMCW.setHDisplayPolicy(0);
        m_LibMCW.setVDisplayPolicy(0);

        this.table = m_LibMCW.getTable();

        // Single-row selection is what lets getCurrentConfigName treat the first selected index as
        // the only one.
        this.m_Selection = new SingleRowSelection();
        table.getGrid().setGridSelection(m_Selection);
        table.setColumnWidth(NAME, 200);
        table.setColumnWidth(DESCRIPTION, 200);
        table.setColumnWidth(USERC, 250);
        setSeparators(table);

        table.getGrid();

        // Preselects the first row, when there is one, so Edit, Delete and Create Like work
        // without a click.
        if ( m_tableData.getRowCount() > 0 )
        {
            m_Selection.setRowSelected(0, true);
        }
        // Routes grid mouse clicks to InnerInputHandler for double-click editing.
        m_LibMCW.setGridDefaultInputHandler( new InnerInputHandler(this) );
    }

    /**
     * Lets the data source clean up its cached rows before the window itself is released.
     */
    public void dispose()
    {
        if (m_tableData != null)
        {
            m_tableData.doCleanup();
        }
        super.dispose();
    }

    /**
     * Reads column 0 (CONFIGNAME) of the first selected row; with no selection it returns an empty
     * string, which every caller treats as "nothing selected".
     */
    private String getCurrentConfigName()
    {
        int[] selectedRows = m_Selection.getSelectedRows();
        if (selectedRows == null)
        {
            return "";
        }

        String currentConfigName = (String)(m_tableData.getData(0,
                                            selectedRows[0]));

        return currentConfigName;
    }

    /**
     * Opens a second managed session for the same user, service and role as m_session, so
     * m_session must be non-null. The password is encrypted with the client crypto context tied to
     * the current session key and passed as an ASCII string. Lost connections and SQL errors are
     * logged and give null; crypto and encoding errors become RuntimeException.
     */
    private VdbIDLSession getNewSession()
    {
        VdbIDLSession theNewSession = null;
        try
        {

            VxxOEMKey aDBSessionKey = m_client.getSessionKey();
            Locale loc = null;
            // The locale carried by the session key becomes the locale string in the credentials.
            loc = VxxLocale.getLocale( aDBSessionKey.locale );

            // Get encrypted password...
            String theEncryptedPassword =
                VxxxString.byteArrayToAsciiString( EMClient.getClientCryptoContext( aDBSessionKey )
                    .encrypt( m_session.getPassword().getBytes( "UTF8" ) ) );

            VxxTargetCredentials targetCredentials = new VxxTargetCredentials(
                m_session.getUsername(),
                theEncryptedPassword,
                m_session.getService(),
                m_session.getRole(),
                loc.toString()
                );

            // The backend server is used as a session factory to obtain a managed session for
            // these credentials.
            theNewSession = new VdbIDLSession ( ((VdbIDLSessionFactory) EMClient.getBackendVboDBServer())
                .getManagedSession(aDBSessionKey, targetCredentials) );
        }
        catch ( VdbLostConnectionException vdbLostConnectionEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.getNewSession: "+vdbLostConnectionEx.reason );
            VxxtTRACE.stackTrace( vdbLostConnectionEx );
        }
        catch ( VdbSQLException vdbSQLEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.getNewSession: "+vdbSQLEx.reason );
            VxxtTRACE.stackTrace( vdbSQLEx );
        }
        catch ( VxxdCryptoSessionException vxxdCryptoSessionEx )
        {
            vxxdCryptoSessionEx.printStackTrace();
            String s = "VtorConfigurationLibDialog.java::getNewSession() " +
                vxxdCryptoSessionEx.getMessage();
            VxxtTRACE.out( s, 16 );
            throw new RuntimeException( s );
        }
        catch ( UnsupportedEncodingException unsEncodingEx )
        {
            unsEncodingEx.printStackTrace();
            String s = "VtorConfigurationLibDialog.java::getNewSession() " +
                unsEncodingEx.getMessage();
            VxxtTRACE.out( s, 16 );
            throw new RuntimeException( s );
        }
        return theNewSession;
    }

    /**
     * Counts the selected rows, giving 0 both before createLibMCW has made the selection model and
     * when nothing is selected.
     */
    public int getNumSelRows()
    {
        int nCount = 0;
        if (m_Selection == null)
        {
            return nCount;
        }

        int[] selectedRows = m_Selection.getSelectedRows();
        if (selectedRows == null)
        {
            VxxtTRACE.out("No items were selected");
            return nCount;
        }
        nCount = selectedRows.length;
        return nCount;
    }

    /**
     * Borrows a repository session, runs the library query into a cached result set, and hands the
     * session back. It returns null when a lost connection, an invalid session key or an SQL error
     * is caught.
     */
    private VdbCachedResultSet getResultSet()
    {
        VdbCachedResultSet resultSet = null;

        try
        {
            VxxOEMKey aBackendSessionKey = m_client.getSessionKey();
            VdbIDLSession theBackSession = new VdbIDLSession( m_vboDBserver.getRepositorySession (aBackendSessionKey) );
            if (  theBackSession == null ) return null;

            String str = "";

            // The two filters split the table by the flag; under SQL comparison rules a NULL flag
            // matches neither of them.
            if(!isApplianceDatabase)
            {
                str = new String(
                    "select CONFIGNAME,DESCRIPTION,USERC from SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE != 'YES'");

            }
            else
            {
                str = new String(
                    "select CONFIGNAME,DESCRIPTION,USERC from SMP_VBOR_BACKUP_CONFIGURATION WHERE ISAPPLIANCEDATABASE = 'YES'");
            }

            resultSet = theBackSession.executeCachedQuery(str);
            // The result is cached, so the repository session can be released before the rows are
            // read.
            m_vboDBserver.releaseRepositorySession( theBackSession.getCORBASession() );
        }
        catch ( VdbLostConnectionException vdbLostConnectionEx )
        {
            VxxtTRACE.out( "VdbLostConnectionException: VtorConfigurationLibDialog.getResultSet: "+vdbLostConnectionEx.reason );
            VxxtTRACE.stackTrace( vdbLostConnectionEx );
        }
        catch ( VxxInvalidOEMKeyException vdbSessionKeyEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.getResultSet: "+vdbSessionKeyEx.getMessage() );
            VxxtTRACE.stackTrace( vdbSessionKeyEx );
        }
        catch ( VdbSQLException vdbSQLEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.getResultSet: "+vdbSQLEx.reason );
            VxxtTRACE.stackTrace( vdbSQLEx );
        }
        return resultSet;
    }


    /**
     * Returns null when nothing is selected; otherwise returns an array whose length equals the
     * number of selected rows.
     */
    public Selection[] getSelectedItems()
    {
        Selection[] aSelection = null;
        int[] selectedRows = m_Selection.getSelectedRows();
        if (selectedRows == null)
        {
            VxxtTRACE.out("No items were selected");
            return null;
        }

        VxxtTRACE.out(selectedRows.length + " rows have been selected in the table");

        aSelection = new Selection[selectedRows.length];

        VxxtTRACE.out( "getSelectedData: Returning " + aSelection.length + " selection items" );
        return aSelection;
    }

    /**
     * Controls come first because setButtonsStatus returns at once while m_btns is still null.
     */
    protected void init()
    {
        createControls();
        setButtonsStatus();
    }

    /**
     * Closes the caller's session if there is one, only logging failures, and disposes the dialog
     * in every case.
     */
    private void onClose()
    {
        try
        {
            if (m_session != null)
            {
                m_session.close();
            }
        }
        catch ( VdbLostConnectionException vdbLostConnectionEx )
        {
            VxxtTRACE.out( "VdbLostConnectionException: VtorConfigurationLibDialog.onClose: "+vdbLostConnectionEx.reason );
            VxxtTRACE.stackTrace( vdbLostConnectionEx );
        }
        catch ( VdbSQLException vdbSQLEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.onClose: "+vdbSQLEx.reason );
            VxxtTRACE.stackTrace( vdbSQLEx );
        }
        dispose();
    }


    private void onCreateLike()
    {
        ShowCreateConfigDialog();
    }

    /**
     * Deletes the selected configuration after confirmation, all on one borrowed repository
     * session. Rows go from the channels table, then the configuration table, then the
     * default-config table, each matched on CONFIGNAME.
     */
    private void onDelete()
    {
        VxxOEMKey aBackendSessionKey = null;
        VdbIDLSession theBackSession = null;
        try{

            aBackendSessionKey = m_client.getSessionKey();
            theBackSession = new VdbIDLSession( m_vboDBserver.getRepositorySession (aBackendSessionKey) );

            if (  theBackSession == null )
            {
                return;
            }

            // The inner try makes the finally below release the session even on the early returns
            // for an empty selection or a declined confirmation.
            try
            {
            if (getCurrentConfigName().length() == 0)
            {
                AppAlert alert = new AppAlert(m_frame,0,1);
                alert.setMessage(m_msgBundle.getMessage( "4060", false ));
                alert.runAlert();
                return ;
            }

            AppAlert aAlertDialog = new AppAlert(m_frame,0,5);
            aAlertDialog.setMessage(m_msgBundle.getMessage( "4061", false ));
            int answer = aAlertDialog.runAlert();
            // An answer of 4 from the confirmation alert aborts before any DML runs.
            if (answer == 4) return;

            // single quotes in the name are doubled so the SQL literal stays intact
            String strDeleteDML =
                new String("delete from SMP_VBOR_CHANNELS_INFORMATION where CONFIGNAME= '" +
                           getCurrentConfigName().replace("'", "''") + "'" );
            theBackSession.executeDML(strDeleteDML);

            strDeleteDML =
                new String("delete from SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME= '" +
                           getCurrentConfigName().replace("'", "''") + "'" );
            theBackSession.executeDML(strDeleteDML);

            strDeleteDML =
                new String("delete from SMP_VBOR_DEFAULT_CONFIG where CONFIGNAME= '" +
                           getCurrentConfigName().replace("'", "''") + "'" );
            theBackSession.executeDML(strDeleteDML);

            // Reloads the list so the deleted row disappears.
            refreshTable();
            }
            finally
            {
                m_vboDBserver.releaseRepositorySession( theBackSession.getCORBASession() );
            }

        }
        catch ( VdbLostConnectionException vdbLostConnectionEx )
        {
            VxxtTRACE.out( "VdbLostConnectionException: VtorConfigurationLibDialog.onDelete: "+vdbLostConnectionEx.reason );
            VxxtTRACE.stackTrace( vdbLostConnectionEx );
        }
        catch ( VxxInvalidOEMKeyException vdbSessionKeyEx )
        {
            VxxtTRACE.out( "VxxInvalidOEMKeyException: VtorConfigurationLibDialog.onDelete: "+vdbSessionKeyEx.getMessage() );
            VxxtTRACE.stackTrace( vdbSessionKeyEx );
        }
        catch ( VdbSQLException vdbSQLEx )
        {
            VxxtTRACE.out( "VdbSQLException: VtorConfigurationLibDialog.onDelete: "+vdbSQLEx.reason );
            VxxtTRACE.stackTrace( vdbSQLEx );
        }

    }


    /**
     * Public because InnerInputHandler also calls it on a double click.
     */
    public void onEdit()
    {
        ShowEditConfigDialog();
    }


    private void onHelp()
    {
    }


    /**
     * Re-runs the query and replaces the rows inside the existing data source, so the widget stays
     * bound to the same object; does nothing after the data source is gone.
     */
    public void refreshTable()
    {
        if (m_tableData == null) return;
        VdbCachedResultSet aResult = getResultSet();
        m_tableData.replaceDataSet(aResult);

        setButtonsStatus();
    }

    public void rowDeselected(TableEvent tableEvent)
    {
        setButtonsStatus();
    }

    public void rowDeselecting(TableEvent tableEvent)
    {
    }

    public void rowSelected(TableEvent tableEvent)
    {
        setButtonsStatus();
    }

    public void rowSelecting(TableEvent tableEvent)
    {
    }

    /**
     * Returns early until createControls has created the buttons.
     */
    protected void setButtonsStatus()
    {
        if (m_btns == null) return;
        getNumSelRows();
    }

    /**
     * Splits the inner width evenly by m_iCols, minus one pixel; an inner width of 601 gives 601/2
     * - 1 = 299 with integer division. A width of 0 before layout gives -1, so widths are left
     * alone.
     */
    private void setColumnsWidth() {
        int theWidth = (((LWComponent)table.getGrid()).getInnerSize().width)/m_iCols -1;
        if (theWidth > 0) {
            table.setColumnWidth(NAME, theWidth);
            table.setColumnWidth(DESCRIPTION, theWidth);
            table.setColumnWidth(USERC, theWidth);
        }
    }

    private void setSeparators( SpreadTable table ) {
        table.setHorizontalSeparatorsVisible(false);
        table.setVerticalSeparatorsVisible(true);
    }

    /**
     * Centres the dialog on its parent every time it is shown or hidden; a parent at x=100 and 800
     * wide with a 650-wide dialog places it at x=175.
     */
    public synchronized void setVisible (boolean show)
    {
        // Center the dialog over its parent
        Rectangle parentBounds = getParent().getBounds();
        Rectangle boundsToUse = getBounds();
        setLocation( parentBounds.x+(parentBounds.width-boundsToUse.width)/2,
                     parentBounds.y+(parentBounds.height-boundsToUse.height)/2 );
        super.setVisible(show);
    }

    public void windowActivated(WindowEvent windowEvent)
    {
    }

    public void windowClosed(WindowEvent windowEvent)
    {
    }

    /**
     * Closing from the title bar disposes the dialog, which also cleans up the data source through
     * dispose.
     */
    public void windowClosing(WindowEvent windowEvent)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent windowEvent)
    {
    }

    public void windowDeiconified(WindowEvent windowEvent)
    {
    }

    public void windowIconified(WindowEvent windowEvent)
    {
    }

    public void windowOpened(WindowEvent windowEvent)
    {
    }

    /**
     * Disposes whichever window fires the closing event.
     */
    static class WL extends WindowAdapter
    {
        public void windowClosing(WindowEvent e)
        {
            e.getWindow().dispose();
        }
    }

    /**
     * A double click on a row edits that configuration.
     */
    static class InnerInputHandler extends CellInputHandler
    {
        /**
         * The dialog whose onEdit a double click triggers.
         */
        private VtorConfigurationLibDialog parentDialog;

        InnerInputHandler(VtorConfigurationLibDialog parent)
        {
            parentDialog = parent;
        }

        /**
         * Only a click count of exactly 2 edits; the column and row are ignored, so the edit uses
         * the current selection, which the first click has already set.
         */
        public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
        {
            if (e.getClickCount() == 2)
                parentDialog.onEdit();
        }
    }
}
