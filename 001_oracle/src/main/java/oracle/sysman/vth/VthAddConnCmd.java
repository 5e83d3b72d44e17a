/*
 * Shows a modal dialog that adds database connections to the credential registry in one of two
 * ways. In the first, the user checks tnsnames aliases that have no credential yet. In the second,
 * the user types a host, port and SID, and a new alias is written through the shared TNS parser.
 * `run` builds the widgets, wires the listeners, picks the starting mode and shows the dialog. The
 * OK path goes through `actionPerformed` to `_handleOk`, which registers placeholder credentials,
 * saves the registry once and refreshes the targets tree. `_aliasSrc` is built once and shared by
 * the grid, both check-all handlers and `_handleOk`. Nested helpers auto-fill the alias field,
 * widen the alias column on first open and toggle every check from the header.
 */
package oracle.sysman.vth;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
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
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.net.common.NetGetEnv;
import oracle.net.config.ServiceAliasException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPlainNumberField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.TNSParser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own widgets: ActionListener for OK and Cancel, ItemListener for the two mode
 * checkboxes, and HeaderItemInputHandler for clicks on the table's column header. Widget fields
 * stay null until `run` calls `_createUI`, so every other method assumes `run` has started.
 */
public class VthAddConnCmd implements ActionListener, ItemListener, HeaderItemInputHandler
{
    // private class members
    private static final int _CHECK_COL = 0;
    private static final int _ALIAS_COL = 1;
    /**
     * The table has two columns: the Boolean check column at index `_CHECK_COL` (0) and the alias
     * string at `_ALIAS_COL` (1).
     */
    private static final int _COLCNT = 2;
    /**
     * Left inset in pixels given to the labels and the table, so that they sit indented under the
     * checkbox that selects their mode.
     */
    private static final int _INDENT_WIDTH = 30;
    /**
     * Built lazily by `_getAliasSrc` and then reused. The grid, `mouseClicked`, `HdrKeyHandler`
     * and `_handleOk` all read this same object, so a check made in the grid is what OK later
     * sees.
     */
    private ArrayTwoDDataSource _aliasSrc;
    private SpreadTable _aliasTable;
    private LWTextField _aliasField;
    /**
     * Set once the user types into the alias field. After that, key presses in the host and SID
     * fields no longer schedule `AliasUpdater`, so a hand-typed alias is never overwritten.
     */
    private boolean _aliasModified;
    private LWTextField _hostnameField;
    private VtxPlainNumberField _portnoField;
    private LWTextField _sidField;
    private LWCheckbox _manualChkbox;
    private LWCheckbox _tnsChkbox;
    private boolean _isCancelled;
    private PushButton _okButton;
    private PushButton _cancelButton;
    private HelpButton _helpButton;
    private VtxGBPanel _mainPanel;
    private BufferedDialog _dlg;
    private Frame _parent;
    /**
     * Read only by `_setDefault` during `run`, so `setAutoDefault` must be called before `run` to
     * have any effect.
     */
    private boolean _autoDefault;
    private CredentialRegistry _credReg;
    /**
     * `refreshData` is called after credentials are added so the tree shows the new databases.
     * `getTree` is used to reach the current selection.
     */
    private VthTargetsSource _targetsSrc;


    /**
     * Constructor
     *
     * @param frame The parent window
     * @param credReg The credential registry
     * @param targetsSrc The targets tree data source
     */
    public VthAddConnCmd(Frame frame,
                         CredentialRegistry credReg,
                         VthTargetsSource targetsSrc)
    {
        // assign instance variables
        _aliasModified = false;
        // Only stores the collaborators. No widget exists until `run`, and a new instance starts
        // with auto-fill active and manual entry as the default.
        _isCancelled = false;
        _autoDefault = false;
        _parent = frame;
        _credReg = credReg;
        _targetsSrc = targetsSrc;
    }

    /**
     * Adds a TNSNAMES alias
     *
     * @param alias the alias to add
     * @param host the host name to add
     * @param port the port number to add (String)
     * @param sid the sid to add (String)
     * @return true if success else false;
     */
    private boolean _addAliasToTnsname(String alias,
                                       String host,
                                       String port,
                                       String sid)
    { 
        // Fetched from the shared client runtime under the "TNS_PARSER" key. `_getAliasSrc` uses
        // the same key, so a newly written alias goes into the same source the table is filled
        // from.
        TNSParser tnsParser = (TNSParser)ClientRuntime.getDefault().getResource("TNS_PARSER");
        
        boolean saveSuccess = true;
        try
           {
              tnsParser.addDBAlias(alias, host, port, sid);
           }
        catch (ServiceAliasException e)
           {
             // On failure the alias was not written. An alert shows a bundle message followed by
             // the exception's `errno`, and the false return keeps `_handleOk` from registering a
             // credential or closing the dialog.
             saveSuccess = false;
             
             AppAlert fAlert = new AppAlert(_parent, 0, 1);
             final String message = MessageBundle.getMessageBundle("Vth").getMessage("3109",false);
             fAlert.setMessage(message+"\n\n ServiceAliasException:  "+e.errno);
             fAlert.runAlert();
             fAlert.dispose();   
           }
        
        return saveSuccess;
    }
                                       
    


    /**
     * Adds listener functions
     */
    private void _addListeners()
    {
        // One listener instance serves all three text fields. It tells the alias field apart from
        // the host and SID fields by the event source.
        KeyListener keyListener = new KeyListener(this);
        _sidField.addKeyListener(keyListener);
        _hostnameField.addKeyListener(keyListener);
        _aliasField.addKeyListener(keyListener);

        // Turns the window close box into a Cancel press, and widens the alias column the first
        // time the window opens.
        _dlg.addWindowListener(new DialogListener(this));

        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);

        _manualChkbox.addItemListener(this);
        _tnsChkbox.addItemListener(this);

        // Escape typed anywhere in the dialog presses the Cancel button, which ends in
        // `actionPerformed`'s cancel branch.
        addEscapeListener(_dlg, _cancelButton);
    }


    /**
     * Closes the dialog
     */
    private void _close()
    {
        // Hides the dialog first, then releases it. A later `run` call builds a new dialog through
        // `_createUI` rather than reusing this one.
        _dlg.setVisible(false);
        _dlg.dispose();
    }


    /**
     * Creates the user interface
     */
    private void _createUI()
    {
        ImageBundle imageBundle = new ImageBundle("Vtx");
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");

        // Create dialog box
        final String addConnDialogTitle = msgBundle.getMessage("3100",false);
        // The third argument requests a modal dialog, so `setVisible(true)` in `run` does not
        // return until the dialog is closed.
        _dlg = new BufferedDialog(_parent, addConnDialogTitle, true);

        // Create main panel
        _mainPanel = new VtxGBPanel();
        _dlg.add("Center", _mainPanel);

        // Create check box group
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        // manual entry checkbox
        final String manualDlgTitle = msgBundle.getMessage("3105",false);
        // Both mode checkboxes share `checkboxGroup`, so exactly one is on at a time. Manual
        // starts on, and `_setDefault` may switch to the table mode.
        _manualChkbox = new LWCheckbox(manualDlgTitle, true, checkboxGroup);

        _mainPanel.add(_manualChkbox, -1, -1,
                       0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, 10, 0, 10);
        // hostname text
        final String hostnameDlgTitle = msgBundle.getMessage("3102",false);
        LWLabel hostnameLabel = new LWLabel(hostnameDlgTitle);

        _mainPanel.add(hostnameLabel, -1, -1,
                       1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0); 
        _hostnameField = new LWTextField();
        
        _mainPanel.add(_hostnameField, -1, -1,
                       0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                       1.0, 0.0, 10, 10, 0, 10);
        hostnameLabel.setLabelFor(_hostnameField);
        
        // port number text
        final String portDlgTitle = msgBundle.getMessage("3103",false);
        LWLabel portnoLabel = new LWLabel(portDlgTitle);

        _mainPanel.add(portnoLabel, -1, -1,
                       1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0); 
        // Prefilled with 1521 and six columns wide. Decimals and signs are turned off so the field
        // holds an unsigned whole number; `_handleOk` relies on this when it casts `getNumber()`
        // to Integer.
        _portnoField = new VtxPlainNumberField(new Integer(1521), 6);
        _portnoField.setDecimal(false);
        _portnoField.setSigned(false);
        _mainPanel.add(_portnoField, -1, -1,
                       0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                       1.0, 0.0, 10, 10, 0, 10);
        portnoLabel.setLabelFor(_portnoField);

        // SID text
        final String sidDlgTitle = msgBundle.getMessage("3104",false);
        LWLabel sidLabel = new LWLabel(sidDlgTitle);               
        _mainPanel.add(sidLabel, -1, -1,
                       1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0); 
        _sidField = new LWTextField(8);
        _mainPanel.add(_sidField, -1, -1, 
                       0, 1, GridBagConstraints.HORIZONTAL, 
                       GridBagConstraints.CENTER, 1.0, 0.0, 
                       10, 10, 0, 10);
        sidLabel.setLabelFor(_sidField);

        // alias name text
        final String aliasDlgTitle = msgBundle.getMessage("3101",false);
        LWLabel aliasLabel = new LWLabel(aliasDlgTitle);
        
        _mainPanel.add(aliasLabel, -1, -1,
                       1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, _INDENT_WIDTH, 0, 0); 
        _aliasField = new LWTextField();               
        _mainPanel.add(_aliasField, -1, -1, 
                       0, 1, GridBagConstraints.HORIZONTAL, 
                       GridBagConstraints.CENTER, 1.0, 0.0, 
                       10, 10, 0, 10);
        aliasLabel.setLabelFor(_aliasField);

        // EDM Tnsnames check box
        final String edmDlgTitle = msgBundle.getMessage("3106",false);
        _tnsChkbox = new LWCheckbox(edmDlgTitle, false, checkboxGroup);
        _mainPanel.add(_tnsChkbox, -1, -1,
                       0, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                       0.0, 0.0, 10, 10, 0, 10);
        // TNS Names location text
        final String tnsDlgTitle = msgBundle.getMessage("3111",false);
        VxxTnsNames tnsNames = new VxxTnsNames();
        // The directory of the tnsnames file is passed as argument {0} to `MessageFormat.format`,
        // so the label tells the user which file the aliases come from.
        String tnsParams[] = {tnsNames.getParent()};
        String tnsMessage = MessageFormat.format(tnsDlgTitle, tnsParams);
        LWLabel aliasTableLabel = new LWLabel(tnsMessage);

        _mainPanel.add(aliasTableLabel, -1, -1, 
                       0, 1, GridBagConstraints.NONE, 
                       GridBagConstraints.WEST, 0.0, 0.0, 
                       0, _INDENT_WIDTH, 0, 10);

        // Create alias table
        String[] col0Data = {"", msgBundle.getMessage("3107",false)};
        ArrayOneDDataSource col0Src = new ArrayOneDDataSource(col0Data);
        ArrayTwoDDataSource dataSrc = _getAliasSrc();
        // Rows come from the cached alias source, column titles from `col0Src`, and no row header
        // is given.
        _aliasTable = new SpreadTable(dataSrc, col0Src, null);

        VtxSTableUtil.enableAutoResize(_aliasTable);
        Grid grid = _aliasTable.getGrid();
        grid.setPreferredRowsOnScreen(6);
        // The check column is drawn as checkboxes and edited by the Boolean input handler, which
        // writes Boolean values back into `_aliasSrc` cells for `_handleOk` to read.
        grid.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(_CHECK_COL, BooleanInputHandler.getCellInputHandler());
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        // Cell selection is turned off. Rows are chosen only through their check cells, so there
        // is no selected row to keep in sync.
        grid.setGridSelection(NullGridSelection.getGridSelection());
        aliasTableLabel.setLabelFor(grid);

        Header columnHeader = _aliasTable.getColumnHeader();
        // Clicks on header items go to this class's `mouseClicked`, where a click on the check
        // column header checks or unchecks every row.
        columnHeader.setItemInputHandler(this);
        columnHeader.setPainter(_CHECK_COL, new FixedImagePainter(imageBundle.getImage("1024"), 0));
        Appearance cc0Apr = columnHeader.getItemAppearance(_CHECK_COL);
        cc0Apr.setHorizontalJustify(3);
        cc0Apr.setVerticalJustify(1);
        columnHeader.setItemAppearance(_CHECK_COL, cc0Apr);
        // The space key on the focused check column header does the same check-all toggle as a
        // mouse click on it.
        columnHeader.setHeaderKeyHandler(new HdrKeyHandler(this));

        _mainPanel.add(new TableScrollBox(_aliasTable, 0, 0),
                   -1, -1, 0, 0, GridBagConstraints.BOTH,
                   GridBagConstraints.CENTER, 1.0, 1.0, 10, _INDENT_WIDTH, 10, 10);

        // Create the button panel
        VtxButtonPanel buttonPanel = new VtxButtonPanel();   
        _dlg.add("South", buttonPanel);

        // Create needed buttons
        final MessageBundle emsdkBundle = MessageBundle.getMessageBundle("EmSDK");
        final String okButtonText = emsdkBundle.getMessage("3002", false);
        _okButton = new PushButton(okButtonText);
        _okButton.setLeftmost(true);
        // Marked as the dialog's default button. The leftmost and rightmost flags on the buttons
        // set how the button panel groups them.
        _okButton.setDefault(true);
        buttonPanel.add(_okButton);


        final String cancelButtonText = emsdkBundle.getMessage("3003", false);
        _cancelButton = new PushButton(cancelButtonText);
        _cancelButton.setRightmost(true);
        buttonPanel.add(_cancelButton);

        _helpButton = new HelpButton();
        _helpButton.setLeftmost(true);
        _helpButton.setRightmost(true);
        _dlg.setHelpBook("master");
        _dlg.setHelpTopic("VthAddConnectionDialog");
        buttonPanel.add(_helpButton);

        // Runs after every labelled widget and button has been added, so it sees the whole
        // finished dialog.
        MnemonicUtils.processMnemonic(_dlg);
    }


    /**
     * Creates the data source for the alias table
     *
     * @return the data source
     */
    private ArrayTwoDDataSource _getAliasSrc()
    {
        // Later calls return the same object with its current check states. A second `run` on this
        // instance therefore shows the earlier rows rather than reading tnsnames again.
        if (_aliasSrc != null)
        {
            return _aliasSrc;
        }

        // Starts with two columns and zero rows. A row is appended for each alias that qualifies.
        _aliasSrc = new ArrayTwoDDataSource(_COLCNT, 0);

        TNSParser tnsParser = (TNSParser)ClientRuntime.getDefault().getResource("TNS_PARSER");
                
        String[] aliases = null;
        try
           {
               aliases = tnsParser.getAliases();
           }
        catch (ServiceAliasException e)
           {
               // If the aliases cannot be read, the user is alerted and `aliases` stays null. The
               // table is then empty, and `_setDefault` will choose manual mode.
               AppAlert fAlert = new AppAlert(_parent, 0, 1);
               final String message = MessageBundle.getMessageBundle("Vth").getMessage("3109",false);
               fAlert.setMessage(message+"\n\n"+e.toString()+":  "+e.errno);
               fAlert.runAlert();
               fAlert.dispose();
           }                     
           
        
        if (aliases != null)
        {
            // `index` is kept apart from `i` because skipped aliases add no row. For example,
            // aliases ["a", "", "b"] where "b" already has a credential give one row, "a", at
            // index 0.
            int index = 0;
            for (int i = 0; i < aliases.length; i++)
            {
                if (aliases[i] == null || ("".equals(aliases[i].trim())))
                {
                    continue;
                }
                // Only aliases with no database credential in the registry are offered, so
                // databases already connected never appear in the table.
                if (_credReg.getDBCredential(aliases[i]) == null)
                {
                    _aliasSrc.addRows(index, 1);
                    // Each new row starts checked, so pressing OK in this mode adds every listed
                    // alias unless the user unchecks some.
                    _aliasSrc.setData(_CHECK_COL, index, new Boolean(true));
                    _aliasSrc.setData(_ALIAS_COL, index, aliases[i]);
                    index++;
                }
            }
        }
        
        return _aliasSrc;
    }


    /**
     * Gets the default domain name from sqlnet.ora
     * 
     * @return The default domain name
     */
    private String _getDefaultDomain()
    {
        String defaultDomain = null;
        // A separator is appended when missing, so that adding "sqlnet.ora" forms a path inside
        // the network directory rather than a sibling name.
        String ntDir = NetGetEnv.getNetworkDir();
        if (!ntDir.endsWith(File.separator))
        {
            ntDir = ntDir + File.separator;
        }
        String sqlnetOraPath = ntDir + "sqlnet.ora";
        File sqlnetOraFile = new File(sqlnetOraPath);
        // If sqlnet.ora is absent, null is returned and `_handleOk` leaves the alias without a
        // domain.
        if (sqlnetOraFile.exists())
        {
            LineNumberReader lineReader = null;
            try
            {
                lineReader = new LineNumberReader(new FileReader(sqlnetOraFile));
                String line;
                // Stops reading as soon as a domain is found, so the first matching line wins.
                while ((line = lineReader.readLine()) != null && defaultDomain == null)
                {
                    String lineStrip = line.trim();
                    // A line is skipped as a comment when its text, after trimming, starts with
                    // "#".
                    if (lineStrip.startsWith("#"))
                    {
                        // comment line
                        continue;
                    }
                    StringTokenizer st = new StringTokenizer(lineStrip, "=");
                    // Splits on "=". For "NAMES.DEFAULT_DOMAIN = world" the tokens are
                    // "NAMES.DEFAULT_DOMAIN " and " world". The first matches the key once
                    // trimmed, ignoring case, and the trimmed second gives "world". A line with
                    // another key, or with no value after "=", leaves the domain null.
                    while (st.hasMoreTokens()
                           && st.nextToken().trim().equalsIgnoreCase("names.default_domain")
                           && st.hasMoreTokens())
                    {
                        defaultDomain = st.nextToken().trim();
                    }
                }
            }
            catch (FileNotFoundException e)
            {
                // A read error is only traced. The method returns what it found so far, which is
                // null when no matching line was reached.
                VxxtTRACE.out(e);
            }
            catch (IOException e)
            {
                VxxtTRACE.out(e);
            }
            finally
            {
                // Closed in `finally` whether or not reading failed. An error from `close` itself
                // is ignored, since the result is already decided.
                if (lineReader != null)
                {
                    try
                    {
                        lineReader.close();
                    }
                    catch (IOException e) { }
                }
            }
        }
        return defaultDomain;
    }


    /**
     * Handle OK
     *
     * @return true: to close the dialog
     */
    private boolean _handleOk()
    {
        // IMPORTANT: DO NOT close the dialog if an alert is popped up !!!
        boolean success = false;
        // Records whether any credential was added, so the registry is saved once, at the end, and
        // only when something changed.
        boolean saveCred = false;
        // Because the checkboxes share a group, an unchecked manual box means the table mode is
        // active.
        if (!_manualChkbox.getState())
        {
            TwoDDataSource dataSrc =  _getAliasSrc();
            boolean bAtLeastOneChecked = false;
            for (int index = 0; index < dataSrc.getRowCount(); index++)
            {
                // Each check cell holds a Boolean, placed there by `_getAliasSrc` or written by
                // the grid's Boolean input handler.
                Boolean isAddConn = (Boolean)dataSrc.getData(_CHECK_COL, index);
                if (isAddConn.booleanValue())
                {
                    String alias = (String)dataSrc.getData(_ALIAS_COL, index);
                    // Each checked alias is registered with a credential that has an empty user
                    // name and password and the role "Normal", keyed by the alias name.
                    DatabaseCredentials cred = new DatabaseCredentials("", "", "Normal");                    
                    _credReg.addDBCredential(alias, cred);
                    bAtLeastOneChecked = true;
                    saveCred = true;
                }
            }
            if (bAtLeastOneChecked)
            {
                // The tree is refreshed only when at least one alias was added.
                _targetsSrc.refreshData();
            }
            // The table mode always reports success, so OK closes the dialog even when no row is
            // checked.
            success = true;
        }
        else
        {
            String alias = _aliasField.getText();
            String hostname = _hostnameField.getText();
            // The port text comes from the number field's Integer value, so 1521 becomes "1521".
            String portno = ((Integer) _portnoField.getNumber()).toString();            
            String sid = _sidField.getText();
            // Both validation failures show the same bundle message and leave `success` false. The
            // dialog stays open with the entered values so the user can correct them.
            if (alias.equals(""))
            {
                AppAlert fAlert = new AppAlert(_parent, 0, 1);
                fAlert.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3110",false));
                fAlert.runAlert();
                fAlert.dispose();
            }
            else if (hostname.equals("") || portno.equals("") || sid.equals(""))
            {
                AppAlert fAlert = new AppAlert(_parent, 0, 1);
                fAlert.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3110",false));
                fAlert.runAlert();
                fAlert.dispose();
            }
            else
            {
                // An alias with no dot gets the default domain from sqlnet.ora. "orcl" becomes
                // "orcl.world" when the domain is "world". An alias that already has a dot, or a
                // missing or empty domain, leaves the alias unchanged.
                if (alias.indexOf('.') == -1)
                {
                    String defaultDomain = _getDefaultDomain();
                    if (defaultDomain != null && !(defaultDomain.equals("")))
                    {
                        alias = alias + "." + defaultDomain;
                    }
                }

                // The alias is written to tnsnames first. A credential is registered only when
                // that write succeeds, so this path never adds a credential for an alias the
                // parser rejected.
                if (_addAliasToTnsname(alias, hostname, portno, sid))
                {
                    DatabaseCredentials cred = new DatabaseCredentials("", "", "Normal");
                    _credReg.addDBCredential(alias, cred);
                    saveCred = true;   
                    _targetsSrc.refreshData();
                    
                    // If the selected node is the new database, toggle its
                    // selection twice.
                    DTree tree = (DTree)_targetsSrc.getTree();
                    DTreeSelection dts = tree.getSelection();
                    // Takes the first item of the tree's current selection ranges.
                    DTreeItem dti = dts.getSelectionRanges().getFirstItem();
                    if (dti instanceof VtaEmTreeDatabaseNode)
                    {                    
                        // The new alias and the selected node's ID are compared ignoring case.
                        if (alias.equalsIgnoreCase(((VtaEmTreeDatabaseNode)dti).getID()))
                        {
                	    // Toggling the same item twice ends with the selection unchanged but
                	    // passes through a deselected state. Anything that reacts to selection
                	    // changes therefore sees the item again after `refreshData`.
                	    dts.toggleItem(dti);
                	    dts.toggleItem(dti);
                        }
                    }
                    
                    success = true;
                }
            }
        }
        // A single save covers every credential added above, whichever mode was used.
        if (saveCred)
        {
            _credReg.save();
        }
        // Returning false keeps the dialog open, because `actionPerformed` closes it only on true.
        return success;
    }


    /**
     * Sets the default state of the UI
     */
    private void _setDefault()
    {    
        // Needs `_aliasSrc` to exist already, which `run` ensures by calling `_createUI` first.
        // Table mode is chosen only when auto default is on and at least one alias is listed. An
        // empty table falls back to manual entry even with auto default on.
        if (_autoDefault && _aliasSrc.getRowCount() > 0)
        {
            _tnsChkbox.setState(true);
        }
        else
        {
            _manualChkbox.setState(true);
        }
        // Brings the enabled states into line with whichever mode was just chosen.
        _updateEnableState();
    }


    /**
     * Updates the enable states for the appropriate elements based on user
     * selection
     */
    private void _updateEnableState()
    {
        // The manual-entry fields are enabled exactly when manual mode is on, and the alias table
        // exactly when it is off. Only one input set is editable at a time.
        boolean enableManual = _manualChkbox.getState();
        
        _hostnameField.setEnabled(enableManual);
        _aliasField.setEnabled(enableManual);
        _portnoField.setEnabled(enableManual);
        _sidField.setEnabled(enableManual);

        _aliasTable.setEnabled(!enableManual);
    }


    // Implement ActionListener interface
    public void actionPerformed(ActionEvent event)
    {
        // Cancel closes without touching the registry or tnsnames, since only `_handleOk` writes
        // anything.
        if (event.getSource() == _cancelButton)
        {
            _isCancelled = false;
            _close();
        }
        else if (event.getSource() == _okButton)
        {
            // Closes only after a successful OK. After a validation or tnsnames alert the dialog
            // remains, as the note in `_handleOk` requires.
            if (_handleOk())
            {
                _isCancelled = true;
                _close();
            }
        }
    }


    /**
    * Add escape listener so that escape key can "press" the button
    */
    protected void addEscapeListener(BufferedDialog keyDlg, PushButton keyButton)
    {
        // A null dialog or button is ignored, and no listener is added.
        if (keyDlg != null && keyButton != null)
        {
            keyDlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, keyButton));   
        }
    }   
    

    // Implements ItemListener interface
    public void itemStateChanged(ItemEvent event)
    {
        // Reacts only when a box becomes selected. The enabled states depend only on the manual
        // box, so one update per switch is enough.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            _updateEnableState();
           
        }
    }


    // Implements HeaderItemInputHandler interface
    public void mouseClicked(MouseEvent event, Header header, int item)
    {
        // Only the check column header reacts. A click on the alias header falls through the
        // switch with no effect.
        switch(item)
        {
        case _CHECK_COL:
            // Check-all toggle: if every row is checked, all become unchecked; otherwise all
            // become checked. For [true, false, true] the result is all true, and for [true, true]
            // all false. An empty table is left as it is.
            int size = _aliasSrc.getRowCount();
            boolean checkAll = true;
            for (int i = 0; i < size; i++)
            {
                Boolean isAddConn = (Boolean)_aliasSrc.getData(_CHECK_COL, i);
                if (!isAddConn.booleanValue())
                {
                    checkAll = false;
                    break;
                }
            }
            for (int i = 0; i < size; i++)
            {
                _aliasSrc.setData(_CHECK_COL, i, new Boolean(!checkAll));
            }
            break;
        }
    }


    // Implements HeaderItemInputHandler interface
    public void mouseDragged(MouseEvent event, Header header, int item){}
    // Implements HeaderItemInputHandler interface
    public void mouseEntered(MouseEvent event, Header header, int item){}
    // Implements HeaderItemInputHandler interface
    public void mouseExited(MouseEvent event, Header header, int item){}
    // Implements HeaderItemInputHandler interface
    public void mouseMoved(MouseEvent event, Header header, int item){}
    // Implements HeaderItemInputHandler interface
    public void mousePressed(MouseEvent event, Header header, int item){}
    // Implements HeaderItemInputHandler interface
    public void mouseReleased(MouseEvent event, Header header, int item){}


    /**
     * Creates and displays the dialog box
     */
    public void run()
    {   
        // Create user interface
        _createUI();
             
        // Add listeners
        _addListeners();

        // Set UI default
        _setDefault();

        // Show GUI
        _dlg.pack();
        _dlg.setSize(_dlg.getPreferredSize());
        WindowUtils.centerWindow(_dlg, _parent);
        _hostnameField.requestFocus();
        _dlg.setVisible(true);
    }


    /**
     * Sets the auto default state. When set and the alias table has rows,
     * the TNS names selection is the default, else the default is Manual.
     *
     * @param value The auto default state
     */
    public void setAutoDefault(boolean value)
    {
        _autoDefault = value;
    }


    /**
     * Inner class for the key listener
     */
    private static class KeyListener extends KeyAdapter
    {
        /**
         * A static nested class, so it reaches the dialog's fields through this explicit
         * reference.
         */
        private final VthAddConnCmd outer;


        /**
         * Constructor
         */
        KeyListener(VthAddConnCmd aaConfigCmd)
        {
            outer = aaConfigCmd;
        }
        
        // Implements KeyListener interface
        public void keyTyped(KeyEvent event)
        {
            // The first key typed in the alias field switches auto-fill off for the rest of this
            // dialog's life.
            if (event.getSource() == outer._aliasField)
            {
                // if the user has modified the field, turn off automodified
                // functionality.
                outer._aliasModified = true;
            }
            else if (!outer._aliasModified)
            {
                // Update the alias after a short delay
                TaskScheduler ts = TaskScheduler.getDefaultTaskScheduler();
                // Only the host and SID fields reach this branch, because the port field has no
                // key listener. Each keystroke schedules a separate `AliasUpdater` to run 100 ms
                // later on the default scheduler. The task reads the fields when it runs, after
                // the key event has been handled.
                ts.schedule(outer.new AliasUpdater(), 100);
            }
        }
    }


    /**
     * Inner class to fill the alias field from the SID and host name
     */
    private class AliasUpdater implements Task
    {
        /**
         * Constructor
         */
        AliasUpdater()
        {
        }


        // Implements Task Interface
        public void runTask(TaskEvent event)
        {
            // Builds the alias from the SID, then "_" plus the host name when the host is not
            // empty. SID "ORCL" with host "dbhost" gives "ORCL_dbhost", and SID "ORCL" with an
            // empty host gives "ORCL".
            String sid = _sidField.getText();
            String hostname = _hostnameField.getText();
            String alias = "";
            if (sid != null)
            {
                alias = alias + sid;
            }
            if (hostname != null && !(hostname.equals("")))
            {
                alias = alias + "_" + hostname;
            }

            // Replaces the whole alias field. This is why `_aliasModified` must stop these tasks
            // once the user edits the alias by hand.
            _aliasField.setText(alias);
        }
    }


    /**
     * Inner class to handle dialog auto size
     */
    private static class DialogListener extends WindowAdapter
    {
        private final VthAddConnCmd outer;        
        /**
         * Ensures the column widening happens only on the first `windowOpened`.
         */
        private boolean _tableResized;


        /**
         * Constructor
         */
        DialogListener(VthAddConnCmd aaConfigCmd)
        {
            outer = aaConfigCmd;
            _tableResized = false;
        }

        // Implements WindowListener
        public void windowClosing(WindowEvent event)
        {
            // The close box is sent through `actionPerformed` as a synthetic event whose source is
            // the Cancel button. The source check there routes it to the cancel branch.
            ActionEvent ae = new ActionEvent(outer._cancelButton, ActionEvent.ACTION_PERFORMED, "cancel");
            outer.actionPerformed(ae);
        }

        // Implement WindowListener
        public void windowOpened(WindowEvent event)
        {
            // Done when the window opens, after `pack` has given the table its size. Example:
            // table inner width 400, check column 30, alias column 120. Since 400 − 30 = 370 >
            // 120, the alias column is set to 370 and the two columns fill the table. A wider
            // alias column is left at its fitted size.
            if (!_tableResized)
            {
                // Resize columns to fit their data
                VtxSTableUtil.autoResizeAllColumns(outer._aliasTable);
                // Get available table width
                int tableWidth = ((LWComponent)outer._aliasTable).getInnerSize().width;
                // Get column header
                Header colHdr = outer._aliasTable.getColumnHeader();
                // Get check column width
                int checkWidth = colHdr.getItemSize(_CHECK_COL);
                // Get alias column width
                int aliasWidth = colHdr.getItemSize(_ALIAS_COL);
                // Check to see if both alias column and check column could fit in table width
                if ((tableWidth - checkWidth) > aliasWidth)
                {                
                    // If yes, then expand the alias column to fit in the whole table
                    outer._aliasTable.setColumnWidth(_ALIAS_COL, tableWidth - checkWidth);
                }
                // Set even when no widening was needed, so later open events never resize the
                // columns again.
                _tableResized = true;
            }
        }          
    }
    
    
    /**
     * Inner class to handle header key handling
     */
    private static class HdrKeyHandler extends StandardHeaderKeyHandler
    {
        private final VthAddConnCmd outer;   

        /**
         * Constructor
         */
        HdrKeyHandler(VthAddConnCmd aaConfigCmd)
        {
            outer = aaConfigCmd;
        }

        // Implements HeaderKeyHandler interface
        public void handleKeyEvent(Header header, KeyEvent event)
        {   
            // Only unconsumed presses of the space key are handled here. Every other key event
            // goes to the standard header handling.
            if (event.getKeyCode() == KeyEvent.VK_SPACE && event.getID() == KeyEvent.KEY_PRESSED && !event.isConsumed())
            {
                // With focus on the check column header, space does the same check-all toggle as
                // `mouseClicked`. The alias header ignores it.
                switch(header.getFocusItem())
                {
                case _CHECK_COL:
                    int size = outer._aliasSrc.getRowCount();
                    boolean checkAll = true;
                    for (int i = 0; i < size; i++)
                    {
                        Boolean isAddConn = (Boolean)outer._aliasSrc.getData(_CHECK_COL, i);
                        if (!isAddConn.booleanValue())
                        {
                            checkAll = false;
                            break;
                        }
                    }
                    for (int i = 0; i < size; i++)
                    {
                        outer._aliasSrc.setData(_CHECK_COL, i, new Boolean(!checkAll));
                    }
                    break;
                }

            }
            else
            {
                // Keeps the standard header keyboard behaviour for all other keys.
                super.handleKeyEvent(header, event);
            }
        }
    }
    
}
