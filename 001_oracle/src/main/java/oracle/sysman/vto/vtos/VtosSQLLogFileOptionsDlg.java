/*
 * A dialog for SQL logging options: it reads the stored logging settings from a local preference
 * registry, shows them in a form, and saves them back when the user confirms. The constructor
 * calls initSQLLogging to load the saved values into fields, then initPage to build the controls
 * and fill them from those fields. On OK, actionPerformed copies the control values back into the
 * same fields, and updateSQLLogging saves them and turns the database server's SQL logger on or
 * off. If saving fails, the logger is turned off, an alert is shown and the dialog stays open;
 * Browse fills the file field from a native file chooser.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxSQLLogException;

public class VtosSQLLogFileOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{

    /**
     * Static, so every instance of the dialog shares one bundle; all visible text is looked up
     * from it by message id.
     */
    private static MessageBundle     m_msgBundle = new MessageBundle ( "Vto" ); // NOTRANS
    private ImageBundle              m_imgBundle;

    private VtxConstrainedMLLabel    m_descLabel = null;
    private LWCheckbox               m_isEnableSQLLoggerChkbox = null;
    private LWCheckbox               m_isSavePrevChkbox = null;
    private LWLabel                  m_logFileLabel = null;
    private LWTextField              m_logFileField = null;
    private LWLabel                  m_maxFileSizeLabel = null;
    private NumericSpinBox           m_maxFileSizeSpinbox = null;
    private SpinBuddy                m_maxFileSizeSpinBuddy = null;
    private LWLabel                  m_mbLabel = null;
    private LWButton                 m_browseButton = null;
    private BufferedFrame            m_frame;
    private LWCheckboxGroup          m_sqlOptGroup = null;
    private LWCheckbox               m_ddlRadioButton = null;
    private LWCheckbox               m_dmlRadioButton = null;
    private LWCheckbox               m_bothRadioButton = null;

    private LWButton                 okButton;
    private LWButton                 cancelButton;

    /**
     * These five fields are the only state shared by the loaders and savers: initSQLLogging fills
     * them, initPage copies them into the controls, and the OK branch of actionPerformed
     * overwrites them from the controls before updateSQLLogging saves them.
     */
    private String                   m_logFile = null;
    private int                      m_maxFileSize;
    private boolean                  m_isSavePrev;
    private boolean                  m_sqlLogEnabled;
    /**
     * Holds 1 for the button in m_ddlRadioButton, 2 for m_dmlRadioButton and 3 for
     * m_bothRadioButton; the saved default is 3.
     */
    private int                      m_sqlType;
    private VtaPrefRegistry          m_prefReg;
    private ClientRuntime            m_cltRT;
    
    public VtosSQLLogFileOptionsDlg(BufferedFrame frame, ClientRuntime cltRT)
    {
        super(frame, "", true); // NOTRANS
        m_frame = frame;
        // Every setting is read and written under keys beginning with SQLLOGGING in this one
        // registry, named SQLLOG.
        m_prefReg = new VtaLocalPrefRegistry("SQLLOG"); // NOTRANS
        m_cltRT = cltRT; 

        ((BufferedDialog)this).setTitle(m_msgBundle.getMessage("10026", false));

        // The load must run before initPage, because initPage seeds each control from the fields
        // that initSQLLogging sets; in the other order the controls would show the field defaults
        // (null file, size 0, nothing checked).
        initSQLLogging();
        initPage();
        
        // The dialog is packed to its preferred size first, so centering over the frame uses the
        // final size.
        this.pack();
        WindowUtils.centerWindow(this, frame);

        // support a closeCommand
        addEscapeListener(this, cancelButton);
    }

    /**
     * Dispatches on the event source; the OK button, the Cancel button and the Browse button are
     * the only components that register this listener.
     */
    public void actionPerformed(ActionEvent ev)
    {
        // OK copies each control back into its field; the null checks only fail if this runs
        // before initPage has built the controls.
        if (ev.getSource() == okButton)
        {
            if (m_logFileField != null)
            {
                m_logFile = m_logFileField.getText();
            }
            if (m_maxFileSizeSpinbox != null)
            {
                m_maxFileSize = m_maxFileSizeSpinbox.getIntValue();
            }
            if (m_isSavePrevChkbox != null)
            {
                m_isSavePrev = m_isSavePrevChkbox.getState();
            }
            if (m_isEnableSQLLoggerChkbox != null)
            {
                m_sqlLogEnabled = m_isEnableSQLLoggerChkbox.getState();
            }
            if (m_ddlRadioButton != null && m_dmlRadioButton != null &&
                    m_bothRadioButton != null)
            {
                // The group selection decides m_sqlType; when no button is selected it falls to
                // the else branch. For example, a stored type of 0 leaves all three buttons
                // unchecked, and OK then saves 2.
                if (m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton)
                {
                    m_sqlType = 3;
                }
                else if (m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton)
                {
                    m_sqlType = 1;
                }
                else
                {
                    m_sqlType = 2;
                }
            }

            // updateSQLLogging saves and flushes the preferences before it calls the server, so a
            // failure can leave ENABLED stored as true; the catch writes false and flushes again
            // so that the stored setting matches the disabled logger.
            try
             {
                updateSQLLogging();
             }
             catch (VxxSQLLogException e)
             {
               // Turn off logging and persist this setting
               ((VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC")).disableVdbSQLLogger();
               m_prefReg.setPreference("SQLLOGGING.ENABLED", String.valueOf(false)); // NOTRANS 
               m_prefReg.flush();
               
               // The alert shows the reason carried by the exception; the return then skips
               // setVisible(false), so the dialog stays open with the user's entries.
               AppAlert a = new AppAlert(m_frame, 0, 4);
               BaseAlert ba = (BaseAlert)a;
               ba.setMessage(e.reason);
               a.runAlert();
               return;
             }

            // The dialog is hidden only after a successful save.
            setVisible(false);

        }
        else if (ev.getSource() == cancelButton)
        {
            // Cancel hides the dialog without changing the fields or the registry, so nothing
            // typed since it opened is kept.
            setVisible(false);
        }
        else if (ev.getSource() == m_browseButton)
        {
            onBrowseButtonClicked();
        }
    }

    /**
     * Places one component in a container that uses GridBagLayout, with a new constraints object
     * for each call; the cast throws ClassCastException if the container has any other layout, so
     * every container passed here is given a GridBagLayout first.
     */
    private void addComponent(Container con, Component comp, int anchor, 
                              int fill, int gw, int gh, int x, int y, 
                              Insets ins, int ipx, int ipy, double wx, 
                              double wy)
        {
            GridBagLayout gb = (GridBagLayout) con.getLayout();
            GridBagConstraints gbc = new GridBagConstraints();
    
            gbc.anchor = anchor;
            gbc.fill = fill;
            gbc.gridheight = gh;
            gbc.gridwidth = gw;
            gbc.gridx = x;
            gbc.gridy = y;
            gbc.insets = ins;
            gbc.ipadx = ipx;
            gbc.ipady = ipy;
            gbc.weightx = wx;
            gbc.weighty = wy;
    
            gb.setConstraints(comp, gbc);
            con.add(comp);
        }

    // this is the method that can be called to add the ESCape listener
    protected void addEscapeListener(BufferedDialog dialog, PushButton closeButton)
        {
            // The constructor calls this after initPage, so cancelButton already exists; an
            // earlier call would pass null and quietly add no listener.
            if (  dialog != null && closeButton != null )
            {
                dialog.addKeyListener( new ButtonKeyListener( KeyEvent.VK_ESCAPE, closeButton ) );
            }
        }

    /**
     * All ten controls must exist, so this runs only after initPage has built them. The enable
     * checkbox itself is left out so that it stays active and can switch the rest back on.
     */
    private void enableAll(boolean enable) {
        
        m_isSavePrevChkbox.setEnabled(enable);
        m_logFileLabel.setEnabled(enable);
        m_logFileField.setEnabled(enable);
        m_maxFileSizeLabel.setEnabled(enable);
        m_maxFileSizeSpinbox.setEnabled(enable);
        m_mbLabel.setEnabled(enable);
        m_browseButton.setEnabled(enable);

        m_ddlRadioButton.setEnabled(enable);
        m_dmlRadioButton.setEnabled(enable);
        m_bothRadioButton.setEnabled(enable);
    
    }

    /**
     * Builds the form from the top down: a description label, then a group box holding the file,
     * size and save-previous controls, then a group box holding the three radio buttons. The two
     * group boxes sit in plainPanel, which is wrapped with the enable checkbox, and the OK, Cancel
     * and Help buttons go in the south area.
     */
    private void initPage()
    {
        ((PopupDialog)this).setLayout(new BorderLayout());

        Container centerPane = new EwtContainer();
        centerPane.setLayout(new GridBagLayout());

        // Only the first control on each row gets leftMargin 12 as its left inset; the controls
        // after it on the row get 5. The indent variables stay 0 throughout, so they add nothing.
        final int anchor = GridBagConstraints.WEST;
        int fill;
        Insets ins;
        final int topMargin = 2;
        final int leftMargin = 12;
        int indent;
        int indentSpacing;
        int indentSubComp;
        m_descLabel = new VtxConstrainedMLLabel(m_msgBundle.getMessage("10007", false));

        // North component
        indent = 0;
        fill = GridBagConstraints.HORIZONTAL;
        ins = new Insets(topMargin, 5 + indent, 0, 0);
        addComponent(centerPane, m_descLabel, GridBagConstraints.NORTHWEST, fill, 1, 1, 0, 0, ins, 0, 0, 1.0, 1.0);
                
        EwtContainer logPaGB = new EwtContainer();
        ((Container) logPaGB).setLayout(new GridBagLayout());
        ((EwtComponent) logPaGB).setBorderPainter(UIManager
                .createGroupBoxPainter(m_msgBundle.getMessage("10008", false)));

        // Layout of logPaGB: row 0 has the label over columns 0 to 2, the field in column 3 and
        // Browse in column 4; row 1 follows the same pattern; row 2 has the save-previous checkbox
        // across all 5 columns.
        int line = 0;
        indentSpacing = 0;
        indentSubComp = 0;
        m_logFileLabel = new LWLabel(m_msgBundle.getMessage("10009", false));
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_logFileLabel, anchor, GridBagConstraints.NONE, 3, 1, 0, line, ins, 0, 0, 1.0, 1.0);

        indentSpacing = 0;
        indentSubComp = 0;
        m_logFileField = new LWTextField();
        m_logFileField.setColumns(35);
        // m_logFile is null when there was no ClientRuntime, so the field then starts with that
        // value.
        m_logFileField.setText(m_logFile);
        m_logFileLabel.setLabelFor(m_logFileField);
        ins = new Insets(topMargin + 0, 5 + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_logFileField, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 3, line, ins, 0, 0, 1.0,
              1.0);

        indentSpacing = 0;
        indentSubComp = 0;
        m_browseButton = new LWButton(m_msgBundle.getMessage("10010", false));
        ins = new Insets(topMargin + 0, 5 + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_browseButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 4, line, ins, 0, 0, 1.0,
               1.0);
        m_browseButton.addActionListener(this);
        line++;

        indentSpacing = 0;
        indentSubComp = 0;
        m_maxFileSizeLabel = new LWLabel(m_msgBundle.getMessage("10011", false));
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_maxFileSizeLabel, anchor, GridBagConstraints.NONE, 3, 1, 0, line, ins, 0, 0, 1.0, 1.0);

        indentSpacing = 0;
        indentSubComp = 0;
        // The spin box allows 0 to 10000, in the unit shown by m_mbLabel next to it; the stored
        // default loaded for it is 50.
        m_maxFileSizeSpinbox = new NumericSpinBox(0, 10000);
        m_maxFileSizeSpinBuddy = m_maxFileSizeSpinbox.getSpinBuddy();
        m_maxFileSizeSpinbox.setIntValue(m_maxFileSize);
        m_maxFileSizeLabel.setLabelFor(m_maxFileSizeSpinbox);
        ins = new Insets(topMargin + 0, 5 + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_maxFileSizeSpinbox, anchor, GridBagConstraints.BOTH, 1, 1, 3, line, ins, 0, 0,
                1.0, 1.0);

        indentSpacing = 0;
        indentSubComp = 0;
        m_mbLabel = new LWLabel(m_msgBundle.getMessage("10025", false));
        ins = new Insets(topMargin + 0, 5 + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_mbLabel, anchor, GridBagConstraints.NONE, 1, 1, 4, line, ins, 0, 0, 1.0, 1.0);
        line++;

        indentSpacing = 0;
        indentSubComp = 0;
        m_isSavePrevChkbox = new LWCheckbox(m_msgBundle.getMessage("10012", false),
                                  (LWCheckboxGroup) null, false);
        m_isSavePrevChkbox.setState(m_isSavePrev);
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(logPaGB, m_isSavePrevChkbox, anchor, GridBagConstraints.HORIZONTAL, 5, 1, 0, line, ins , 0,0, 1.0, 1.0);

        indentSpacing = 0;
        indentSubComp = 0;
        EwtContainer sqlTypeLabel = new EwtContainer();
        ((Container) sqlTypeLabel).setLayout(new GridBagLayout());
        m_sqlOptGroup = new LWCheckboxGroup();
        ((EwtComponent) sqlTypeLabel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013", false)));

        // line is reset because the radio buttons go into their own grid, sqlTypeLabel, with one
        // button per row in column 0.
        line = 0;
        indentSpacing = 0;
        indentSubComp = 0;
        // Each button starts selected only when m_sqlType equals its code, so at most one is
        // checked; a stored value outside 1 to 3 leaves all three unchecked.
        m_ddlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10014", false),
                                      m_sqlOptGroup, m_sqlType == 1);
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(sqlTypeLabel, m_ddlRadioButton, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 0, line,
               ins, 0, 0, 1.0, 1.0);
        line++;

        indentSpacing = 0;
        indentSubComp = 0;
        m_dmlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10015", false),
                                      m_sqlOptGroup, m_sqlType == 2);
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(sqlTypeLabel, m_dmlRadioButton, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 0, line, ins, 0, 0, 1.0,
               1.0);
        line++;

        indentSpacing = 0;
        indentSubComp = 0;
        m_bothRadioButton = new LWCheckbox(m_msgBundle.getMessage("10016", false),
                                       m_sqlOptGroup, m_sqlType == 3);
        ins = new Insets(topMargin + 0, leftMargin + indentSpacing + indentSubComp, 0, 0);
        addComponent(sqlTypeLabel, m_bothRadioButton, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 0, line, ins, 0, 0, 1.0,
               1.0);

        Container plainPanel = new EwtContainer();
        plainPanel.setLayout(new GridBagLayout());

        int line1 = 0;
        // Both group boxes get a left inset of 11 (leftMargin - 1) and a right inset of 6
        // (leftMargin / 2); the second one also gets a bottom inset of 5.
        addComponent(plainPanel, logPaGB, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 0, line1, new Insets(
                topMargin, leftMargin - 1, 0, leftMargin / 2), 0, 0, 1.0, 1.0);
        line1++;

        addComponent(plainPanel, sqlTypeLabel, anchor, GridBagConstraints.HORIZONTAL, 1, 1, 0, line1, new Insets(
                topMargin, leftMargin - 1, 5, leftMargin / 2), 0, 0, 1.0, 1.0);

        m_isEnableSQLLoggerChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), (LWCheckboxGroup) null, false);
        m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);

        // The dependent controls start enabled or greyed out to match the loaded setting. The item
        // listener is added after setState, so setting the initial state does not go through
        // itemStateChanged.
        enableAll(m_sqlLogEnabled);

        m_isEnableSQLLoggerChkbox.addItemListener(this);

        // The enable checkbox and plainPanel are passed together to GroupBoxContainer, which is
        // placed in row 1 of centerPane under the description label.
        GroupBoxContainer sqlPanel = new GroupBoxContainer(m_isEnableSQLLoggerChkbox, plainPanel);
        ins = new Insets(5, 5, 5, 5);
        addComponent(centerPane, sqlPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, ins, 0, 0, 1.0, 1.0);

        Container panel = new EwtContainer();
        panel.setLayout(new BorderLayout());
        // centerPane is added at North inside a BorderLayout panel, so any extra height of the
        // dialog goes below the form and the form is not stretched.
        panel.add(centerPane, "North"); // NOTRANS

        ((Container) this).add(panel, "Center"); // NOTRANS

        Container butPanel = new VtxButtonPanel();

        okButton = new LWButton(m_msgBundle.getMessage("3003", false));
        okButton.setLeftmost(true);
        okButton.addActionListener(this);
        butPanel.add(okButton);

        cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        butPanel.add(cancelButton);

        HelpButton helpButton = new HelpButton();
        ((BufferedDialog) this).setHelpBook("master");
        ((BufferedDialog) this).setHelpTopic("VtoSQLLoggerFileOptionsDlg");
        butPanel.add(helpButton);

        ((Container) this).add(butPanel, "South"); // NOTRANS

        // Called last, once every label and button is in the dialog.
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Loads the five settings, falling back to defaults for missing keys: the file path below,
     * logging disabled, size 50, type 3, and save-previous true. If there is no ClientRuntime it
     * returns at once and the fields keep their Java defaults.
     */
    private void initSQLLogging()
    {
        if (m_cltRT == null)
        {
            return;
        }

        VboDBServer vdbServer = (VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");

        String logFile = "oemsql.log"; // NOTRANS
        // ORACLE_HOME is read as a Java system property, not an environment variable; when it is
        // set the default is ORACLE_HOME/sysman/log/oemsql.log, otherwise oemsql.log in the
        // working directory given by user.dir.
        String oracleHome = System.getProperty("ORACLE_HOME"); // NOTRANS
        File logFileDir;
        File sysmanDir;
        File defaultSqlLogfile = new File("");

        if (oracleHome != null)
        {
            sysmanDir = new File(oracleHome, "sysman"); // NOTRANS
            logFileDir = new File(sysmanDir, "log"); // NOTRANS
        }
        else
            logFileDir = new File(System.getProperty("user.dir")); // NOTRANS

        defaultSqlLogfile = new File(logFileDir, logFile);

        // If getCanonicalPath throws, logFile keeps the bare relative name oemsql.log as the
        // default.
        try
        {
            logFile = defaultSqlLogfile.getCanonicalPath();
        }
        catch (IOException ex)
        {
        }

        // obtain logging prefernces from the preference registry.
        // use logFile as the default value , if none exists in the
        // preference xml.
        m_logFile = m_prefReg.getPreference("SQLLOGGING.FILENAME", logFile); // NOTRANS
        String logEnabled = m_prefReg.getPreference("SQLLOGGING.ENABLED", String.valueOf(false)); // NOTRANS        
        String maxSize = m_prefReg.getPreference("SQLLOGGING.MAX_SIZE", String.valueOf(50)); // NOTRANS
        String sqlType = m_prefReg.getPreference("SQLLOGGING.SQLTYPE", String.valueOf(3)); // NOTRANS
        String savePrev = m_prefReg.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(true)); // NOTRANS

        // Integer.valueOf throws NumberFormatException for a stored value that is not a whole
        // number, such as an empty string, and that would propagate out of the constructor.
        // Boolean.valueOf treats anything other than "true" (in any case) as false.
        m_maxFileSize = Integer.valueOf(maxSize).intValue();
        m_isSavePrev = Boolean.valueOf(savePrev).booleanValue();
        m_sqlLogEnabled = Boolean.valueOf(logEnabled).booleanValue();
        m_sqlType = Integer.valueOf(sqlType).intValue();
    }

    // handle ItemListener events
    public void itemStateChanged(ItemEvent evt)
    {
        // Only the enable checkbox registers this listener, so this check limits the live toggling
        // of the dependent controls to that checkbox.
        if (evt.getSource() == m_isEnableSQLLoggerChkbox)
        {
            enableAll(m_isEnableSQLLoggerChkbox.getState());
        }
    }

    // handle Browse button clicking.
    private void onBrowseButtonClicked()
    {
        FileDialog fileDialog = new FileDialog( m_frame );
        // The chooser starts in the directory part of the current field text, cut at the last
        // platform separator. For example, /a/b/x.log gives /a/b; text with no separator leaves
        // the chooser's default directory.
        String text = m_logFileField.getText();

        if (text != null)
        {
            // Get the index of directory name and set the directory name in dialog.
            int ind = text.lastIndexOf( System.getProperty("file.separator") );
            if ( ind != -1 )
            {
                // Get the sub string from 0 to end of the ind and set the directory name in dialog.
                fileDialog.setDirectory( text.substring( 0, ind ) );
            }
        }

        fileDialog.setMode( FileDialog.LOAD );
        fileDialog.setVisible( true );
        // A null file means the user cancelled, so the field keeps its old text.
        if ( fileDialog.getFile() == null )
        {
            return;
        }
        // The directory and file name from the chooser are joined as they are returned, with
        // nothing added between them.
        text = fileDialog.getDirectory() + fileDialog.getFile();

        m_logFileField.setText(text);
    }

    // interface to update SQL logging
    private void updateSQLLogging() throws VxxSQLLogException
    {
        // With no ClientRuntime nothing is saved and no exception is thrown, so the OK branch
        // simply closes the dialog.
        if (m_cltRT == null)
        {
            return;
        }

        VboDBServer vdbServer = (VboDBServer)m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");

        m_prefReg.setPreference("SQLLOGGING.ENABLED", String.valueOf(m_sqlLogEnabled)); // NOTRANS
        m_prefReg.setPreference("SQLLOGGING.FILENAME", m_logFile); // NOTRANS
        m_prefReg.setPreference("SQLLOGGING.MAX_SIZE", String.valueOf(m_maxFileSize)); // NOTRANS
        m_prefReg.setPreference("SQLLOGGING.SQLTYPE", String.valueOf(m_sqlType)); // NOTRANS
        m_prefReg.setPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(m_isSavePrev)); // NOTRANS

        // All five keys are written from the fields and flushed together before the server call,
        // so they stay saved even if that call throws.
        m_prefReg.flush();

        // Only the enabled flag reaches the server here: logging is enabled with arguments 0 and
        // 0, or disabled; the other settings are only saved to the registry.
        if (m_sqlLogEnabled == true)
        {
            vdbServer.enableVdbSQLLogger(0, 0);
        }
        else
            vdbServer.disableVdbSQLLogger();
    }

}
