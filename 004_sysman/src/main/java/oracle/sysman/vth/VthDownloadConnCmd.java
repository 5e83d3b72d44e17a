package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Command to add new DB connections which codifies the following steps:
 * - display a list of new DB connections
 */
public class VthDownloadConnCmd implements ActionListener, HeaderItemInputHandler
{
    //////////////////////////////////////////////////
    //
    // Constructor
    //
    //////////////////////////////////////////////////
    
    /**
     * Constructor
     */
    public VthDownloadConnCmd(Frame parent, CredentialRegistry credReg, EMClient omsClient)
    {
        _parent  = parent;
        _credReg = credReg;
        _omsClient = omsClient;
    }

    //////////////////////////////////////////////////
    //
    // Public methods
    //
    //////////////////////////////////////////////////
    
    /**
     * Handles action events
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == _cancelButton)
        {
            // The flag is false on Cancel and true after a successful OK, which is the opposite of
            // what its name suggests; keep this in mind before reading it.
            _isCancelled = false;
            _close();
        }
        else if(ae.getSource() == _okButton)
        {
            // The dialog stays open when OK fails, so the user can fix the problem or cancel.
            if(_handleOk())
            {
                _isCancelled = true;
                _close();
            }
        }
    }
    
    /**
     * Enables or disables "table select all" mode
     */
    public void mouseClicked(MouseEvent e, Header parentHeader, int itemIndex)
    {
        // Only a click on the check column header toggles the rows; other header columns are
        // ignored.
        if(itemIndex == _CHECK_COL)
        {
            // Get current TRUE selection count
            int rowCount   = _connSrc.getRowCount();
            int selRowCount = 0;
            for(int ii = 0; ii < rowCount; ++ii)
                if(((Boolean) _connSrc.getData(_CHECK_COL, ii)).booleanValue() == true)
                    ++selRowCount;
            
            // Determine new selection mode based on current selection count
            boolean selectMode = true;
            // When every row is already checked the click clears them all; otherwise it checks
            // them all. An empty table has 0 == 0, so it is treated as "clear" and nothing
            // changes.
            if(rowCount == selRowCount)
                selectMode = false;
                
            // Update table selection mode
            for(int ii = 0; ii < rowCount; ++ii)
                _connSrc.setData(_CHECK_COL, ii, new Boolean(selectMode));
        }   
    }
    public void mouseDragged(MouseEvent e, Header parentHeader, int itemIndex) { return; }
    public void mouseEntered(MouseEvent e, Header parentHeader, int itemIndex) { return; }
    public void mouseExited (MouseEvent e, Header parentHeader, int itemIndex) { return; }
    public void mouseMoved  (MouseEvent e, Header parentHeader, int itemIndex) { return; }
    public void mousePressed(MouseEvent e, Header parentHeader, int itemIndex) { return; }
    public void mouseReleased(MouseEvent e, Header parentHeader, int itemIndex) { return; }
    
    /**
     * Displays dialog to add new target connections
     */
    public void run()
    {
        // The order matters: the listeners need the buttons built by _createUI, and pack must run
        // before centering so the dialog has its final size.
        _createUI();
        _addListeners();
        _dlg.pack();
        WindowUtils.centerWindow(_dlg, _parent);
        // The dialog is modal, so this call blocks until _close hides it.
        _dlg.setVisible(true);
    }
    
    //////////////////////////////////////////////////
    //
    // Private methods
    //
    //////////////////////////////////////////////////
    
    /**
     * Adds event listeners
     */
    private void _addListeners()
    {
        _dlg.addWindowListener(new DialogListener(this));
        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
    }

    /*
     * Closes dialog
     */
    private void _close()
    {
        _dlg.setVisible(false);
        _dlg.dispose();
    }

    /**
     * Creates UI elements
     */
    private void _createUI()
    {
        final ImageBundle   imgBundle = new ImageBundle("Vtx");
        final MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
                
        // Create a modal dialog to hold the rest of the UI
        String title = msgBundle.getMessage("3115", false);
        _dlg = new BufferedDialog(_parent, title, true);
        VtxGBPanel mainPanel = new VtxGBPanel();
        _dlg.add("Center", mainPanel);
        
        //////////////////////////////////////////////////////////////////////////
        //                          Label
        //////////////////////////////////////////////////////////////////////////
        
        // Construct a message which includes the default TNS names file location
        String tmpMessage = msgBundle.getMessage("3116", false);
        // The message shows the default TNS names file path that _getTNSParser later reads and
        // writes.
        File tnsFile = new VxxTnsNames();
        String message = MessageFormat.format(tmpMessage, tnsFile.getAbsolutePath());

        MultiLineLabel textMsg = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        textMsg.setPreferredAspectRatio(6.0f);
        mainPanel.add(textMsg,
            -1, -1,
            0, 1, 1, 11,
            1.0d, 0.5d, 10, 10, 0, 10);
        
        //////////////////////////////////////////////////////////////////////////
        //                          Connection Table
        //////////////////////////////////////////////////////////////////////////
        
        // Create connections table data sources
        String columnNames[] = new String[_COLCNT];
        columnNames[_CHECK_COL] = "";
        columnNames[_CONN_COL]  = msgBundle.getMessage("3107", false);
        // Filling the data source here talks to the OMS and reads the TNS file before the dialog
        // is shown.
        ArrayTwoDDataSource twoDDataModel = _getConnSrc();

        // Create connections table
        ArrayOneDDataSource oneDDataSrc = new ArrayOneDDataSource(columnNames);
        _connTable  = new SpreadTable(twoDDataModel, oneDDataSrc, null);
        
        // Make table fill up entire available area
        VtxSTableUtil.enableAutoResize(_connTable);
        
        // Set table to a specific number of rows
        Grid grid = _connTable.getGrid();
        grid.setPreferredRowsOnScreen(6);
        
        // Set first column to be boolean checkbox painter
        grid.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
        
        // Set first column to be boolean cell input handler
        grid.setColumnCellInputHandler(_CHECK_COL, BooleanInputHandler.getCellInputHandler());

        // Set table to not display any horizontal or vertical separators
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        
        // Set table to not display any selections
        grid.setGridSelection(NullGridSelection.getGridSelection());
        
        // Customize column header
        Header header = _connTable.getColumnHeader();
        // Add mouse listener to check entire column
        header.setItemInputHandler(this);
        
        // Set image and alignment of the check column header
        header.setPainter(_CHECK_COL,
            new FixedImagePainter(imgBundle.getImage("1024"), 0));
        // The appearance is fetched, changed and set back, so the new justification only applies
        // once it is stored again with setItemAppearance.
        Appearance headerApp = header.getItemAppearance(_CHECK_COL);
        headerApp.setHorizontalJustify(3);
        headerApp.setVerticalJustify(1);
        header.setItemAppearance(_CHECK_COL,headerApp);
        
        // Add connection table to scrollbox
        TableScrollBox tableScrollbox = new TableScrollBox(_connTable, 0, 0);
        mainPanel.add(tableScrollbox,
            -1, -1,
            0, 1, 1, 10,
            1.0d, 1.0d, 10, 10, 0, 10);
        
        //////////////////////////////////////////////////////////////////////////
        //                          Preferred Credentials
        //////////////////////////////////////////////////////////////////////////
        
        // Create and set group "Preferred Credentials" label 
        String pcName = msgBundle.getMessage("3117", false);
        _pcCheckbox = new LWCheckbox(pcName);
        mainPanel.add(_pcCheckbox,
            -1, -1,
            0, 1, 2, 17,
            1.0d, 0.0d, 10, 10, 0, 10);
        
        // Create preferred credentials section      
        final Container creds = new EwtContainer ();
        creds.setLayout(new BorderLayout(10,0));
        mainPanel.add(creds,
            -1, -1,
            0, 1, 1, 11,
            1.0d, 0.5d, 10, 10, 0, 10);

        // Add icon to draw attention to credentials      
        final Image image = imgBundle.getImage("1023");
        creds.add(BorderLayout.WEST, new ImageCanvas(image));
        
        // Add description to the preferred credentials section      
        final String preferredCredDesc = msgBundle.getMessage("3118", false);
        textMsg = new MultiLineLabel(WordWrapper.getTextWrapper(), preferredCredDesc);
        textMsg.setPreferredAspectRatio(6.0f);
        creds.add(BorderLayout.CENTER, textMsg);

        //////////////////////////////////////////////////////////////////////////
        //                          Buttons
        //////////////////////////////////////////////////////////////////////////
        
        // Add OK and Cancel button
        VtxButtonPanel bp = new VtxButtonPanel();
        _dlg.add("South", bp);
        MessageBundle emsdkMsgBundle = MessageBundle.getMessageBundle("EmSDK");
        title = emsdkMsgBundle.getMessage("3002", false);
        _okButton = new PushButton(title);
        _okButton.setLeftmost(true);
        _okButton.setDefault(true);
        bp.add(_okButton);
        title = emsdkMsgBundle.getMessage("3003", false);
        _cancelButton = new PushButton(title);
        _cancelButton.setRightmost(true);
        bp.add(_cancelButton);
        
        // Create help button
        _helpButton = new HelpButton();
        _helpButton.setLeftmost(true);
        _helpButton.setRightmost(true);
        _dlg.setHelpBook("master");
        _dlg.setHelpTopic("VthDownloadConnectionDialog");
        bp.add(_helpButton);
    }

    /**
     * Creates 2D data source for table with informations about all available target connections
     */
    private ArrayTwoDDataSource _getConnSrc()
    {
        // The result is cached, so the table and _handleOk share the same rows and check states.
        if(_connSrc != null)
            return _connSrc;

        // Create new data source
        _connSrc = new ArrayTwoDDataSource(_COLCNT, 0);

        // Build set of TNS connection strings in the TNS names file
        OracleNVParser nvParser = _getTNSParser();
        String[] existingTNSConns = null;
        // A parser that failed to open leaves the list empty, so every OMS target is listed as
        // new.
        if(nvParser != null)
        {
            existingTNSConns = nvParser.getNLPAllNames();
        }
        
        // If no existing connection strings found, create a new empty set
        if(null == existingTNSConns)
            existingTNSConns = new String[0];

        // OMS target and credential services
        Vdn          omsTargetService  = EMClient.getBackendTargetService();
        VxxOEMKey    omsSesKey         = _omsClient.getSessionKey();
        VdnTarget [] availableTargets  = null;
        try
        {
            // Get equivalent database connection strings from the OMS
            availableTargets = omsTargetService.getEquivalentTargets(omsSesKey, "oracle_sysman_database");
        }
        catch(VdnException e)
        {
            // A failed OMS query is only traced; the table then opens empty with no alert.
            VxxtTRACE.out(e);
        }
        catch(VxxSecurityException e)
        {
            VxxtTRACE.out(e);
        }
        
        // Only display new target connections in the table
        int rowAt = 0;
        if(availableTargets != null)
            for(int ii = 0; ii < availableTargets.length; ++ii)
            {
                int jj;
                for(jj = 0;
                    (jj < existingTNSConns.length) && (!availableTargets[ii].name.equalsIgnoreCase(existingTNSConns[jj]));
                    ++jj)
                    ;
                
                // A target is listed only when no TNS entry matches its name, ignoring case. The
                // length == 0 test adds nothing beyond the first test, because an empty list
                // already ends the loop with jj == 0.
                if(jj == existingTNSConns.length || existingTNSConns.length == 0)
                {
                    // New rows start checked, so OK adds every listed connection unless the user
                    // clears it.
                    _connSrc.addRows(rowAt, 1);
                    _connSrc.setData(_CHECK_COL, rowAt, new Boolean(true));
                    _connSrc.setData(_CONN_COL,  rowAt, availableTargets[ii].name);
                    ++rowAt;
                }
            }
        
        return _connSrc;
    }

    /**
    * Returns a handle to the international net naming parameters file.
    */
    private OracleNVParser _getTNSParser()
    {
        if(_tnsParser != null)
            return _tnsParser;
        
        // Get TNS File location; if file doesn't exist, create directory
        File tnsFile = new VxxTnsNames();
        // The parent directories are created so that saving a new TNS file later can succeed; the
        // file itself is not created here.
        if(tnsFile.exists() == false)
        {
            String tnsPath = tnsFile.getParent();
            (new File(tnsPath)).mkdirs();
        }
        
        try
        {
            // Create the NL Parser 
            _tnsParser = new OracleNVParser(tnsFile.getPath());
        }
        catch (IOException e1)
        {
            // After either alert the parser stays null and the next call tries to open the file
            // again.
            ExceptionAlert ea = new ExceptionAlert(_parent, e1);
            ea.runAlert();
        }
        catch (OracleNVParserException e2)
        {
            BufferedDialog dlg = new AppAlert(_parent, 0, 1);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
            String message = msgBundle.getMessage("3109", false);
            message += "\n\n" + e2.getNLErrorMsg();
            ((AppAlert) dlg).setMessage(message);
            ((AppAlert) dlg).runAlert();
            dlg.dispose();
        }
        
        return _tnsParser;
    }
    
    /**
     * Adds selected entries to TNS connection file and OMS list of database credentials
     */
    private boolean _handleOk()
    {
        boolean dirtyCred = false;
        TwoDDataSource connSrc = _getConnSrc();
        OracleNVParser nvParser = _getTNSParser();
        
        // Without a parser nothing can be saved, so OK does nothing and the dialog stays open
        // without any further alert.
        if(nvParser == null)
            return false;
        
        // OMS target and credential services
        Vdn          omsTargetService  = EMClient.getBackendTargetService();
        
        int rowCount   = connSrc.getRowCount();
        for(int ii = 0; ii < rowCount; ++ii)
        {
            // Skip any connections that have not been selected
            if(((Boolean) connSrc.getData(_CHECK_COL,ii)).booleanValue() == false)
                continue;
                
            // Query target address from OMS
            VdnTarget target = new VdnTarget();
            target.name = (String) connSrc.getData(_CONN_COL, ii);
            target.type = "oracle_sysman_database";
            
            // Add target to TNS names file
            String tnsStr = null;
            try
            {
                // When the OMS gives no address, the TNS entry is skipped, but a credential is
                // still added for the target below.
                tnsStr = omsTargetService.getTNSAddress(target);
            }
            catch(VdnException e)
            {
                VxxtTRACE.out(e);
            }
           
            if(null != tnsStr)
            {
                try
                {
                    // Wraps the address as a name=value list element, for example "(ORCL=" +
                    // address + ")".
                    tnsStr = "(" + target.name + "=" + tnsStr + ")";
                    nvParser.addNLPListElement(tnsStr);
                }
                catch(OracleNVParserException e)
                {
                    BufferedDialog dlg = new AppAlert(_parent, 0, 1);
                    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
                    String message = msgBundle.getMessage("3109", false);
                    message += "\n\n" + e.getNLErrorMsg();
                    ((AppAlert) dlg).setMessage(message);
                    ((AppAlert) dlg).runAlert();
                    dlg.dispose();
                    // Returning here skips saveNLParams, so entries added in earlier rows exist
                    // only in memory and no registry save happens.
                    return false;
                }
            }
            
            try
            {
                
                // OMS user management and credential services
                VdvUserManager   omsUserMgr   = EMClient.getBackendUserManager();
                VxxOEMKey       omsSesKey   = _omsClient.getSessionKey();
                
                // Create database credentials for the new connection
                DatabaseCredentials dbCred = new DatabaseCredentials();
                
                // If specified by user, download preferred credential
                if(_pcCheckbox.getState() == true)
                {
                    // Get preferred credentials from the OMS
                    VdvPreferredCredential omsPreferredCred =
                        omsUserMgr.getPreferredCredential(omsSesKey, target.name, "oracle_sysman_database");
                    // The preferred credential comes back encrypted under the OMS session key and
                    // must be decrypted before it is stored.
                    omsPreferredCred.credential = (EMClient.getClientCryptoContext(omsSesKey)).decrypt(omsPreferredCred.credential);
                    dbCred.setCredential(omsPreferredCred.credential);
                }
                
                // The credential is added even when the checkbox is off; it is then a
                // DatabaseCredentials with no credential set.
                _credReg.addDBCredential(target.name, dbCred);
                dirtyCred = true;
            }
            catch(VxxIllegalAccessException e)
            {
                // Any of these failures skips the credential for this row only; the loop goes on
                // with the remaining rows.
                VxxtTRACE.out(e);
            }
            catch(VdvNoSuchUserException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VxxInvalidOEMKeyException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VxxdCryptoSessionException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VxxCryptoException e)
            {
                VxxtTRACE.out(e);
            }
        }
        
        // Save TNS names file to disk
        try
        {
            // The TNS file is written once, after all rows, and the write happens even when no row
            // was checked.
            nvParser.saveNLParams();
        }
        catch(FileNotFoundException e)
        {
            BufferedDialog dlg = new AppAlert(_parent, 0, 1);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
            String message = msgBundle.getMessage("3112", false);
            message += "\n" + e.getMessage();
            ((AppAlert) dlg).setMessage(message);
            ((AppAlert) dlg).runAlert();
            dlg.dispose();
            return false;
        }
        catch(IOException e)
        {
            BufferedDialog dlg = new AppAlert(_parent, 0, 1);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
            String message = msgBundle.getMessage("3112", false);
            message += "\n" + e.getMessage();
            ((AppAlert) dlg).setMessage(message);
            ((AppAlert) dlg).runAlert();
            dlg.dispose();
            return false;
        }
        
        // Save credential registry if credentials modified
        if(dirtyCred == true)
        {
            // The registry is saved only after the TNS file was written; if that write fails,
            // added credentials stay unsaved in memory.
            _credReg.save();
        }
        
        return true;
    }
    
    //////////////////////////////////////////////////
    
    /**
     * Listener for window events that cancels dialog when window is closed
     */
    private static class DialogListener extends WindowAdapter
    {
        DialogListener(VthDownloadConnCmd cmd)
        {
            _owner = cmd;
            _tableResized = false;
        }
        
        public void windowClosing(WindowEvent we)
        {
            // Closing the window goes through the Cancel path, so the flag and _close behave
            // exactly as a Cancel click.
            ActionEvent ae = new ActionEvent(_owner._cancelButton, ActionEvent.ACTION_FIRST, "cancel");
            _owner.actionPerformed(ae);
            return;
        }
        public void windowOpened(WindowEvent we)
        {
            // Column sizing happens only on the first open, because the table has its real size
            // only once it is shown.
            if(_tableResized == true)
                return;

            // Resize table to fill entire dialog space
            VtxSTableUtil.autoResizeAllColumns(_owner._connTable);

            // Fill remaining space between two columns; resize, if necessary
            int tablePixelWidth = _owner._connTable.getInnerSize().width;
            Header colHeader = _owner._connTable.getColumnHeader();
            int ii = 0;
            int firstColPixelWidth  = colHeader.getItemSize(ii);
            ++ii;
            // Expand second column to fill available space
            if((tablePixelWidth - firstColPixelWidth) > colHeader.getItemSize(ii))
                _owner._connTable.setColumnWidth(ii, tablePixelWidth - firstColPixelWidth);
            _tableResized = true;   
        }
        
        private boolean _tableResized;
        private final VthDownloadConnCmd _owner;
    }
    
    //////////////////////////////////////////////////
    
    // TNS name connection parser and its data source
    private OracleNVParser _tnsParser;
    private ArrayTwoDDataSource    _connSrc;
    
    // Y or N list of target connections with name in the second column
    private static final int _CHECK_COL = 0;
    private static final int _CONN_COL  = 1;
    private static final int _COLCNT    = 2;
    private SpreadTable      _connTable;
    
    // Preferred credentials checkbox
    private LWCheckbox _pcCheckbox;
    
    // OK, Cancel and Help buttons
    private PushButton  _okButton;
    private PushButton  _cancelButton;
    private HelpButton  _helpButton;
    
    // Dialog
    private BufferedDialog _dlg;

    // Set when the dialog closes: true after OK, false after Cancel
    private boolean _isCancelled;
    
    // Parent frame
    private Frame _parent; 
    
    // Credential registry and OMS client
    private CredentialRegistry _credReg;
    private EMClient _omsClient;
}
