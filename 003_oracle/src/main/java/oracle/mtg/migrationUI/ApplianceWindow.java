/*
 * Shows a modal dialog that takes a destination database login, tests it, loads that database's
 * tablespace names and writes the chosen default and temporary tablespaces into the model. The
 * constructor only creates the empty dialog. run() builds the controls, fills the service list
 * from tnsnames.ora under ORACLE_HOME and blocks until the dialog is disposed. Connect checks the
 * three login fields, tests the login through DatabaseAccess, stores the credentials in the
 * project and asks the model for tablespaces; that fills both tablespace lists and enables Apply.
 * Apply pushes the names into the model, and m_okPressed, set only when that succeeds, becomes
 * run()'s return value.
 */
package oracle.mtg.migrationUI;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * Acts as its own key and focus listener: keyTyped handles Escape for the dialog, and focusGained
 * switches the login controls on or off according to the event source.
 */
public class ApplianceWindow implements KeyListener, FocusListener, ResConsts
{
    /**
     * Result of the dialog; every closing path except a successful Apply leaves it false.
     */
    private boolean m_okPressed = false;
    /**
     * Connection from the last Connect attempt that got one back from test8iConnection; null until
     * then.
     */
    private Connection m_connection = null;
    private BufferedDialog m_dlg;
    private PushButton m_help;
    private LWTextField m_username;
    private LWPasswordField m_password;
    private ComboBox m_service;
    private ComboBox m_defaultTS;
    private ComboBox m_tempTS;
    private PushButton m_ok2;
    /**
     * Used only by ConnectAction to test the typed login.
     */
    private DatabaseAccess m_dbAccess;

    private LWLabel _usernameLabel;
    private LWLabel _passwordLabel;
    private LWLabel _serviceLabel;
    private LWLabel _defaultTSLabel;
    private LWLabel _tempTSLabel;

    private LWCheckbox _8iCheckBox;
    private LWCheckbox _8iLiteCheckBox;
    private EwtComponent _destDbGroupBoxPainter;
    private boolean _bDisplayUI;
    private boolean _bActivatedFromFileMenu;
    private boolean _bUseOliteRepos;

    private String _stateFile;
    private String _activeHelpBook;

    /**
     * Shared resource bundle for every label, alert and error message, loaded once for the class.
     */
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    /**
     * Tablespace names loaded by the last successful Connect. Apply hands this same vector to the
     * model, so it stays empty until a Connect succeeds.
     */
    private Vector _tablespaces = new Vector();
    /**
     * Model that lists database tablespaces and receives the chosen ones; any exception it raises,
     * including one from a null model, reaches the user only as a generic resource message.
     */
    private OracleModelImpl _om = null;

    /**
     * Stores its arguments and creates the modal dialog; no controls exist until run() is called.
     */
    public ApplianceWindow(DatabaseAccess dbAccess, boolean bDisplayUI, boolean bActivatedFromFileMenu, OracleModelImpl om)
    {
        _bDisplayUI = bDisplayUI;
        _bDisplayUI = true;
        _bActivatedFromFileMenu = bActivatedFromFileMenu;
        _bActivatedFromFileMenu = false;
        _om = om;

        _activeHelpBook = "Workbench";

        m_dbAccess = dbAccess;

        _stateFile = System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator +
                     "bin" + File.separator + "state.properties";
        // Modal, so setVisible(true) in run() blocks the caller until one of the handlers disposes
        // the dialog.
        m_dlg = new BufferedDialog(MigrationApp.APP_FRAME,
                                   res.getString(ResConsts.APPLIANCE),
                                   true);
    }

    /**
     * Builds the dialog, shows it and blocks until it closes. Returns true only when Apply
     * updates the model successfully.
     */
    public boolean run()
    {
        m_help = new PushButton(res.getString(ResConsts.HELP));
        m_help.setLeftmost(true);
        m_help.setRightmost(true);
        m_help.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
        m_help.setHelpTopic("tsdiscoverer");

        String helpKey = "";
        if (_bUseOliteRepos && !_bDisplayUI)
            return false;

        HelpAction helpAction = new HelpAction();
        m_help.addActionListener(helpAction);

        // Screen size is read before layout so the dialog can be centred further down.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        m_okPressed = false;
        // This size only feeds the centring arithmetic below; pack() later resizes the dialog to
        // its preferred size.
        m_dlg.setSize(380, 250);
        // Registering on the dialog itself lets keyTyped close it when Escape is typed.
        m_dlg.addKeyListener(this);


        EwtContainer pane = new EwtContainer();
        GridBagLayout gblPane = new GridBagLayout();
        GridBagConstraints gbcPane = new GridBagConstraints();
        pane.setLayout(gblPane);

        // setup all GUI components

        _usernameLabel = new LWLabel(res.getString(ResConsts.USERNAME));
        AccessUtils.processMnemonic(_usernameLabel);
        // Labels get a 20-pixel left inset and fields a 20-pixel right inset, framing the
        // two-column grid; only the username row has a 20-pixel top inset, spacing it from the
        // dialog edge.
        GridBagHelper.buildConstraints(gbcPane, 1, 2, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(20, 20, 0, 10));
        gblPane.setConstraints(_usernameLabel, gbcPane);

        m_username = new LWTextField();
        AccessUtils.setAccessibleDescription(m_username, res.getString(ResConsts.ACCESSIBILITYLOGINUSERNAME));
        GridBagHelper.buildConstraints(gbcPane, 2, 2, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(20, 0, 0, 20));
        gblPane.setConstraints(m_username, gbcPane);

        pane.add(_usernameLabel);
        pane.add(m_username);


        _passwordLabel = new LWLabel(res.getString(ResConsts.PASSWORD));
        AccessUtils.processMnemonic(_passwordLabel);
        GridBagHelper.buildConstraints(gbcPane, 1, 3, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 20, 0, 10));
        gblPane.setConstraints(_passwordLabel, gbcPane);

        m_password = new LWPasswordField();
        AccessUtils.setAccessibleDescription(m_password, res.getString(ResConsts.ACCESSIBILITYLOGINPASSWORD));
        GridBagHelper.buildConstraints(gbcPane, 2, 3, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 0, 0, 20));
        gblPane.setConstraints(m_password, gbcPane);

        pane.add(_passwordLabel);
        pane.add(m_password);

        _serviceLabel = new LWLabel(res.getString(ResConsts.NET8_ALIAS));
        AccessUtils.processMnemonic(_serviceLabel);
        GridBagHelper.buildConstraints(gbcPane, 1, 4, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 20, 0, 10));
        gblPane.setConstraints(_serviceLabel, gbcPane);

        m_service = new ComboBox(false);
        AccessUtils.setAccessibleDescription(m_service, res.getString(ResConsts.ACCESSIBILITYLOGINSERVICE));
        GridBagHelper.buildConstraints(gbcPane, 2, 4, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 0, 0, 20));
        gblPane.setConstraints(m_service, gbcPane);

        pane.add(_serviceLabel);
        pane.add(m_service);

        _usernameLabel.setLabelFor(m_username);
        _passwordLabel.setLabelFor(m_password);
        _serviceLabel.setLabelFor(m_service);

        // initialize net service names in combobox
        try
        {
            // Any IOException or parser error below is swallowed, which leaves the service list
            // empty; Connect then stops at the missing-service alert.
            String tnsOraPath = System.getProperty("ORACLE_HOME") + File.separator + "network" +
                                File.separator + "admin" + File.separator + "tnsnames.ora";

            OracleNVParser tnsParser = new OracleNVParser(tnsOraPath);
            String strRes[] = tnsParser.getNLPAllNames();
            for (int i = 0; i < strRes.length; i++)
            {
                // Names containing EXTPROC_CONNECTION are skipped; given ORCL and
                // EXTPROC_CONNECTION_DATA, only ORCL is added.
                if (strRes[i].indexOf("EXTPROC_CONNECTION") == -1)
                    m_service.addItem(strRes[i]);
            }
        }
        catch (IOException e)
        {
        }
        catch (OracleNVParserException ex)
        {
        }


        // Connect Buttons
        ButtonBar buttonBarPane = new ButtonBar();
        // The surrounding spaces widen the button beyond its label.
        PushButton connect = new PushButton("    " + res.getString(ResConsts.SHORTCUTCONNECT) + "    ");
        AccessUtils.setAccessibleDescription(connect, res.getString(ResConsts.ACC_CONNECT));
        AccessUtils.processMnemonic(connect);
        connect.setDefault(true);
        buttonBarPane.add(connect);
        GridBagHelper.buildConstraints(gbcPane, 1, 5, 2, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(15, 0, 20, 0));
        gblPane.setConstraints(buttonBarPane, gbcPane);
        pane.add(buttonBarPane);

        // default tablespaces
        _defaultTSLabel = new LWLabel(res.getString(ResConsts.DEFAULT_TS));
        AccessUtils.processMnemonic(_defaultTSLabel);
        GridBagHelper.buildConstraints(gbcPane, 1, 7, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 20, 0, 10));
        gblPane.setConstraints(_defaultTSLabel, gbcPane);

        m_defaultTS = new ComboBox(false);
        AccessUtils.setAccessibleDescription(m_defaultTS, res.getString(ResConsts.ACC_DEFAULT_TABLESPACE));
        GridBagHelper.buildConstraints(gbcPane, 2, 7, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 0, 0, 20));
        gblPane.setConstraints(m_defaultTS, gbcPane);

        // temporary tablespaces
        _tempTSLabel = new LWLabel(res.getString(ResConsts.TEMP_TS));
        AccessUtils.processMnemonic(_tempTSLabel);
        GridBagHelper.buildConstraints(gbcPane, 1, 8, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 20, 0, 10));
        gblPane.setConstraints(_tempTSLabel, gbcPane);

        m_tempTS = new ComboBox(false);
        AccessUtils.setAccessibleDescription(m_tempTS, res.getString(ResConsts.ACC_TEMP_TABLESPACE));
        GridBagHelper.buildConstraints(gbcPane, 2, 8, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                                       new Insets(0, 0, 0, 20));
        gblPane.setConstraints(m_tempTS, gbcPane);

        // The tablespace lists start disabled; getTablespacesFromDB enables them once it has
        // names.
        _defaultTSLabel.setEnabled(false);
        m_defaultTS.setEnabled(false);
        _tempTSLabel.setEnabled(false);
        m_tempTS.setEnabled(false);

        _defaultTSLabel.setLabelFor(m_defaultTS);
        _tempTSLabel.setLabelFor(m_tempTS);

        pane.add(_defaultTSLabel);
        pane.add(m_defaultTS);
        pane.add(_tempTSLabel);
        pane.add(m_tempTS);

        // OK, Cancel, and Help button bar

        ButtonBar buttonBarPane2 = new ButtonBar();
        m_ok2 = new PushButton("    " + res.getString(ResConsts.ACC_APPLY_BUTTON) + "    ");
        AccessUtils.setAccessibleDescription(m_ok2, res.getString(ResConsts.ACCESSIBILITY_APPLY));
        AccessUtils.processMnemonic(m_ok2);
        m_ok2.setDefault(true);
        // Apply stays disabled until getTablespacesFromDB has run, so run() cannot return true
        // before a Connect has loaded tablespaces.
        m_ok2.setEnabled(false);
        m_ok2.setLeftmost(true);
        buttonBarPane2.add(m_ok2);

        PushButton cancel = new PushButton("   " + res.getString(ResConsts.CANCEL) + "   ");
        buttonBarPane2.add(cancel);

        PushButton help = new PushButton("   " + res.getString(ResConsts.HELP) + "   ");
        AccessUtils.processMnemonic(help);
        help.setRightmost(true);
        buttonBarPane2.add(help);

        GridBagHelper.buildConstraints(gbcPane, 1, 9, 2, 1, 0, 0,
                                       GridBagConstraints.NONE, GridBagConstraints.CENTER,
                                       new Insets(15, 0, 20, 0));
        gblPane.setConstraints(buttonBarPane2, gbcPane);
        pane.add(buttonBarPane2);

        // enable the 8i login controls
        _enable8iControls(true);

        // Add Listeners to buttons
        connect.addActionListener(new ConnectAction());
        ApplyAction ac = new ApplyAction();
        m_ok2.addActionListener(ac);
        cancel.addActionListener(new CancelAction());
        help.addActionListener(new DialogHelpAction());
        DialogWindowListener dwl = new DialogWindowListener();
        m_dlg.addWindowListener(dwl);

        m_dlg.add(pane);

        // Center the window

        Dimension frameSize = m_dlg.getSize();
        // With a 1024x768 screen and the 380x250 size set above, the top-left corner lands at
        // ((1024-380)/2, (768-250)/2) = (322, 259). pack() then resizes from that corner, so the
        // final dialog is centred only approximately.
        m_dlg.setLocation((screenSize.width - frameSize.width) / 2,
                          (screenSize.height - frameSize.height) / 2);

        m_dlg.pack();
        m_dlg.setHelpTopic("tsdiscoverer");
        m_dlg.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
        m_dlg.setResizable(true);
        // Blocks here until ApplyAction, CancelAction, windowClosing or Escape disposes the
        // dialog.
        m_dlg.setVisible(true);
        // Cleared after the dialog closes, so run() can be called only once per instance; a second
        // call would fail on the null dialog.
        m_dlg = null;
        return m_okPressed;
    }

    /**
     * Shows the help book and topic that run() configured on m_help.
     */
    class HelpAction implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            m_help.showHelp();
        }
    } // end class HelpAction

    /**
     * Checks username, password and service in that order and stops at the first empty one,
     * showing its alert and focusing that field. Only when all three are present does it test the
     * login and load tablespaces.
     */
    class ConnectAction implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            String username = m_username.getText();
            String password = m_password.getText();
            String service = m_service.getSelectedItem();

            if (username == null || username.equals(""))
            {
                // The alert blocks until dismissed and is disposed before focus returns to the
                // offending field.
                Alert alert = new Alert(m_dlg,
                                        res.getString(ResConsts.ENTER_USERNAME),
                                        1,
                                        1);
                alert.setTitle(res.getString(ResConsts.PRODUCT_NAME));
                alert.runAlert();
                alert.dispose();
                m_username.requestFocus();
            }
            else if (password == null || password.equals(""))
            {
                Alert alert = new Alert(m_dlg,
                                        res.getString(ResConsts.ENTER_PASSWORD),
                                        1,
                                        1);
                alert.setTitle(res.getString(ResConsts.PRODUCT_NAME));
                alert.runAlert();
                alert.dispose();
                m_password.requestFocus();
            }
            else if (service == null || service.equals(""))
            {
                Alert alert = new Alert(m_dlg,
                                        res.getString(ResConsts.ENTER_SERVICE),
                                        1,
                                        1);
                alert.setTitle(res.getString(ResConsts.PRODUCT_NAME));
                alert.runAlert();
                alert.dispose();
                m_service.requestFocus();
            }
            else
            {
                try
                {
                    Utils.setCursor(Cursor.WAIT_CURSOR, m_dlg);
                    // A failed login throws here and jumps to the outer catch before any
                    // credentials are stored.
                    m_connection = m_dbAccess.test8iConnection(username,
                                                               password,
                                                               service);
                    // store credentials in the Project.
                    try
                    {
                        // A MigrationException from the project is ignored, so a failed credential
                        // store does not stop the tablespace load.
                        Project proj = MigrationApp.APP.getProjectClient();
                        proj.setDestinationUsername(username);
                        proj.setDestinationPassword(password);
                        proj.setDestinationService(service);
                    }
                    catch (MigrationException e) {};                    // IGNORED

                    // The test connection is closed first; getTablespacesFromDB is given the
                    // credentials, not this connection.
                    m_connection.close();
                    // A failure here also lands in the outer catch, which shows the
                    // GETTABLESPACES_ERROR text.
                    getTablespacesFromDB(username, password, service);
                    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
                }
                catch (Exception e)
                {
                    // If the test failed, m_connection may be null or left over from an earlier
                    // attempt; whatever close throws is ignored so the alert still appears.
                    try
                    {
                        m_connection.close();
                    }
                    catch (Exception ignore) {}
                    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
                    // The message comes from the thrown exception, so a login failure shows
                    // DatabaseAccess's text while a tablespace failure shows the resource message.
                    Alert alert = new Alert(m_dlg,
                                            e.getMessage(),
                                            0,
                                            1);
                    alert.setTitle(res.getString(ResConsts.PRODUCT_NAME));
                    alert.runAlert();
                    alert.dispose();
                }
            }
        } // end public void actionPerformed
    } // end class ConnectAction

    /**
     * Applies the selections to the model. On failure the alert appears and the dialog stays open,
     * so the user can choose again or cancel.
     */
    class ApplyAction implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            Utils.setCursor(Cursor.WAIT_CURSOR, m_dlg);
            // m_okPressed becomes true only after the model update succeeds.
            m_okPressed = false;
            // Passes the selections and the whole _tablespaces vector, not only the two chosen
            // names.
            String defaultTS = m_defaultTS.getSelectedItem();
            String tempTS = m_tempTS.getSelectedItem();

            try
            {
                modifyOracleModel(defaultTS, tempTS, _tablespaces);
            }
            catch (Exception e)
            {
                Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
                Alert alert = new Alert(m_dlg,
                                        e.getMessage(),
                                        0,
                                        1);
                alert.setTitle(res.getString(ResConsts.PRODUCT_NAME));
                alert.runAlert();
                alert.dispose();
                return;
            }
            // Reached only when modifyOracleModel returned without an exception; dispose then
            // unblocks run(), which returns true.
            m_okPressed = true;
            Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
            m_dlg.dispose();
        }
    } // end class ApplyAction

    /**
     * Cancel, windowClosing and Escape all reset m_okPressed and dispose the dialog, so run()
     * returns false.
     */
    class CancelAction implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            m_okPressed = false;
            m_dlg.dispose();
        }
    } // end class CancelAction

    class DialogHelpAction implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            m_dlg.showHelp();
        }

    } // end class DialogHelpAction


    class DialogWindowListener implements WindowListener
    {
        public DialogWindowListener()
        {
        }

        public void windowOpened(WindowEvent ev)
        {
            // Puts focus on the username field once the window is actually shown; the earlier
            // request in _enable8iControls ran before the dialog was visible.
            m_username.requestFocus();
        }

        public void windowClosing(WindowEvent ev)
        {
            m_okPressed = false;
            m_dlg.dispose();
        }

        public void windowClosed(WindowEvent ev)
        {
        }

        public void windowIconified(WindowEvent ev)
        {
        }

        public void windowDeiconified(WindowEvent ev)
        {
        }

        public void windowActivated(WindowEvent ev)
        {
        }

        public void windowDeactivated(WindowEvent ev)
        {
        }

    } // end class DialogWindowListener

    /**
     * Creates virtual tablespaces for every name first, then sets the default and temporary ones;
     * if the first step fails, the second is not attempted. Each failure is rethrown as a plain
     * Exception carrying only a resource message, so the original cause is not passed on.
     */
    public void modifyOracleModel(String defaultTS, String tempTS, Vector tsNames)
    throws Exception
    {
        try
        {
            _om.createVirtualTablespaces(tsNames);
        }
        catch (Exception e)
        {
            throw new Exception(res.getString(ResConsts.CREATEVIRTUALTABLESPACE_ERROR));
        }

        try
        {
            _om.setTablespaces(defaultTS, tempTS);
        }
        catch (Exception e)
        {
            throw new Exception(res.getString(ResConsts.SETTABLESPACES_ERROR));
        }
    }

    /**
     * Asks the model for the database's tablespace names using the given login, replaces
     * _tablespaces with them, appends each to both lists, then enables the lists and Apply. On
     * failure it throws before touching any control, so the controls keep their earlier state.
     */
    public void getTablespacesFromDB(String Username, String Password, String Service)
    throws Exception
    {
        try
        {
            _tablespaces = _om.getDatabaseTablespaces(Username, Password, Service);
        }
        catch (Exception e)
        {
            throw new Exception(res.getString(ResConsts.GETTABLESPACES_ERROR));
        }

        // fill combo boxes
        Enumeration e1 = _tablespaces.elements();
        String ts = "";
        while (e1.hasMoreElements())
        {
            // Elements are cast to String, so a vector holding any other type throws
            // ClassCastException here.
            ts = (String)e1.nextElement();
            m_defaultTS.addItem(ts);
            m_tempTS.addItem(ts);
        }

        _defaultTSLabel.setEnabled(true);
        m_defaultTS.setEnabled(true);
        _tempTSLabel.setEnabled(true);
        m_tempTS.setEnabled(true);

        // Apply becomes the default button from now on and takes focus.
        m_ok2.setEnabled(true);
        m_ok2.setDefault(true);
        m_ok2.requestFocus();
    }

    /**
     * Returns the connection from the last Connect attempt that got one, or null if none did.
     */
    public Connection getConnection()
    {
        return m_connection;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Compares the typed character with VK_ESCAPE, whose value equals the Escape character code
     * 27, so typing Escape closes the dialog with a false result.
     */
    public void keyTyped(KeyEvent e)
    {
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
        {
            // close the window
            m_okPressed = false;
            m_dlg.dispose();
        }
    }

    // enables or disables the 8i login controls
    private void _enable8iControls(boolean bEnable)
    {
        // Labels and fields are switched together so a disabled field never shows an active label.
        _usernameLabel.setEnabled(bEnable);
        _passwordLabel.setEnabled(bEnable);
        _serviceLabel.setEnabled(bEnable);
        m_username.setEnabled(bEnable);
        m_password.setEnabled(bEnable);
        m_service.setEnabled(bEnable);

        // Focus is requested on every call, whether the controls are being enabled or disabled.
        m_username.requestFocus();
    }

    /**
     * Disables the login controls when focus comes from _8iLiteCheckBox and enables them when it
     * comes from _8iCheckBox; any other source is ignored.
     */
    public void focusGained(FocusEvent e)
    {
        if (e.getSource() == _8iLiteCheckBox)
        {
            _enable8iControls(false);
        }
        else if (e.getSource() == _8iCheckBox)
        {
            _enable8iControls(true);
        }
    }

    public void focusLost(FocusEvent e)
    {
    }

} // end class ApplianceWindow
