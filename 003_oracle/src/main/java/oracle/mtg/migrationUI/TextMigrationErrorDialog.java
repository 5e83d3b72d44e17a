/*
 * Shows a modal prompt when an Oracle object (trigger, package, stored procedure, view or check
 * constraint) fails to generate, with up to five lines of the database error and an editor holding
 * the object's text. Each public *Failed method builds the matching model node, installs its
 * editor through initUI, records the object's drop statement and type data, then calls
 * _processFailure, which waits in setVisible(true) until a button hides or disposes the dialog;
 * the editor is then removed so the next failure can install its own. Afterwards the caller reads
 * stop() and isRecreated(). newObject and newObjectType reset per-object and per-type flags, and
 * recreateFailed and recreateSucceeded report the outcome of a recreate attempt.
 */
package oracle.mtg.migrationUI;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.oracleModel.ui.OracleModelConstraint;
import oracle.mtg.oracleModel.ui.OracleModelPackage;
import oracle.mtg.oracleModel.ui.OracleModelSingleTextTreeNode;
import oracle.mtg.oracleModel.ui.OracleModelStoredProcedure;
import oracle.mtg.oracleModel.ui.OracleModelTrigger;
import oracle.mtg.oracleModel.ui.OracleModelView;

/**
 * The dialog registers itself as its own window, key, action and text listener, so every callback
 * below acts on this instance's shared fields.
 */
public class TextMigrationErrorDialog extends BufferedDialog
                          implements  WindowListener, ActionListener, KeyListener, TextListener, ResConsts, oracle.mtg.migrationServer.ResConsts
{
    /**
     * Two bundles: res holds this package's UI strings, and m_res holds the server strings used
     * for object-type names.
     */
    static ResourceBundle   res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    static ResourceBundle   m_res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    private Connection      m_connection;
    /**
     * Set by Stop, by closing the window or by typing Escape; only newObject clears it.
     */
    private boolean         m_bStop;
    /**
     * Set by Ignore All and cleared only by newObjectType, so it outlives newObject; while set,
     * _processFailure fills in the error label but never shows the dialog.
     */
    private boolean         m_bIgnoreAll;
    private boolean         m_bRecreated                = false;
    /**
     * These three mode flags pick which update method Create calls; a *Failed method sets at most
     * one, and every button except Help clears them.
     */
    private boolean         m_bPublishProcedureMode     = false;
    private boolean         m_bPublishTriggerMode       = false;
    private boolean         m_bCreateTriggerMode        = false;
    /**
     * The window title is this prefix followed by the failing object's name.
     */
    private String          m_title                     = res.getString(GENERATION_ERROR);
    private String          m_createText                = res.getString(CREATE);
    private String          m_recreateText              = res.getString(SHORTCUTRECREATE);

    private EwtComponent    m_editableTextArea;
    private LWLabel         m_errorText;
    private LWLabel         m_editTextLabel;
    private String          m_eText;
    private String          m_objectType;
    private Image           m_image;
    private SQLException    m_lastException;

    private PushButton      m_create;
    private PushButton      m_ignore;
    private PushButton      m_ignoreAll;
    private PushButton      m_stop;
    private PushButton      m_help;

    private GridBagLayout   _gridbag;
    private Dimension       _dialogSize;
    private ButtonBar       m_bbar              = new ButtonBar();
    private String          m_username;
    private String          m_objectName;
    private String          m_validType;
    private boolean         m_bConcatenateQueryText = false;
    private int             m_nonExistant;
    private String          m_dropSQL;
    private String[]        m_recreateSQL;

    /**
     * Only EXISTANT_CONSTRAINT and EXISTANT_TABLE_OR_VIEW_OR_INDEX are compared with an
     * exception's error code; the NON_EXISTANT values are only stored in m_nonExistant.
     */
    private static final int    EXISTANT_CONSTRAINT             = 2264;
    private static final int    EXISTANT_TABLE_OR_VIEW_OR_INDEX = 955;
    private static final int    NON_EXISTANT_TRIGGER            = 4080;
    private static final int    NON_EXISTANT_PKG_OR_PROC        = 4043;
    private static final int    NON_EXISTANT_TABLE_OR_VIEW      = 942;
    private static final int    NON_EXISTANT_FK_OR_CONSTRAINT   = 2443;

    /**
     * Replaced on each failure with a node of the matching model type; Create writes the edited
     * text back through it, and the casts in actionPerformed rely on its type matching the mode
     * flag.
     */
    private OracleModelSingleTextTreeNode   treeNode;

    public TextMigrationErrorDialog()
    {
        // Modal and owned by the application frame; the 450x500 size is only the starting size,
        // since actionPerformed keeps the user's size.
        super(MigrationApp.APP_FRAME, "", true);

        addWindowListener(this);
        addKeyListener(this);
        m_errorText = new LWLabel();
        m_editTextLabel = new LWLabel(res.getString(EDIT_TEXT));
        createButtons();
        _dialogSize = new Dimension(450, 500);
    }

    public TextMigrationErrorDialog(Frame f)
    {
        // Modal dialog owned by the given frame
        super(f, "", true);

        addWindowListener(this);
        addKeyListener(this);
        m_errorText = new LWLabel();
        m_editTextLabel = new LWLabel(res.getString(EDIT_TEXT));
        createButtons();
        _dialogSize = new Dimension(450, 500);
    }

    /**
     * Called per object; m_bIgnoreAll is left alone so an Ignore All choice stays in force for the
     * rest of the object type.
     */
    public void newObject()
    {
        m_bPublishProcedureMode = false;
        m_bPublishTriggerMode = false;
        m_bCreateTriggerMode = false;
        m_bStop = false;
        m_bRecreated = false;
    }

    /**
     * Called per object type; clears Ignore All but not m_bStop, so a Stop still ends the run.
     */
    public void newObjectType()
    {
        m_bPublishProcedureMode = false;
        m_bPublishTriggerMode = false;
        m_bCreateTriggerMode = false;
        m_bIgnoreAll = false;
    }

    /**
     * The component must have a ScrollBox as its first child whose content is a CodeEditor,
     * otherwise the cast throws ClassCastException.
     */
    private void initUI(EwtComponent editableTextArea)
    {
        m_editableTextArea = editableTextArea;

        CodeEditor codeEditor = (CodeEditor)
            ((ScrollBox) m_editableTextArea.getComponent(0)).getContent();
        // Listening for edits is what later enables Create through textValueChanged.
        codeEditor.addTextListener(this);

        // Reopens at the size saved by the last button press.
        setSize(_dialogSize);
        validate();
        setResizable(true);
        // Create starts disabled and is enabled by the first edit, or at once by viewFailed or
        // checkFailed when the error says the object already exists.
        m_create.setEnabled(false);

        // Re-adding a child would drop the constraints just set for it (add first removes it).
        removeAll();
        _gridbag = new GridBagLayout();
        setLayout(_gridbag);

        GridBagConstraints constraints = new GridBagConstraints();
        GridBagHelper.buildConstraints(
            constraints, 0,0, 1,1, 0,0,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTH);
        _gridbag.setConstraints(m_errorText, constraints);
        add(m_errorText);
        GridBagHelper.buildConstraints(
            constraints, 0,1, 1,1, 0,0,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTH);
        _gridbag.setConstraints(m_editTextLabel, constraints);
        add(m_editTextLabel);
        // The editor row is the only one with non-zero weights and BOTH fill, so it takes all
        // extra space when the dialog is resized.
        GridBagHelper.buildConstraints(
            constraints, 0,2, 1,1, 100,100,
            GridBagConstraints.BOTH,
            GridBagConstraints.NORTH);
        _gridbag.setConstraints(m_editableTextArea, constraints);
        add(m_editableTextArea);
        GridBagHelper.buildConstraints(
            constraints, 0,3, 1,1, 0,0,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTH);
        _gridbag.setConstraints(m_bbar, constraints);
        add(m_bbar);
    }

    /**
     * Each button reports to actionPerformed, which tells them apart by source identity; their
     * order here is their order in the bar.
     */
    private void createButtons()
    {
        m_create = new PushButton(m_createText);
        m_create.addActionListener(this);
        m_ignore = new PushButton(res.getString(SHORTCUTIGNORE));
        m_ignore.addActionListener(this);
        m_ignoreAll = new PushButton(res.getString(SHORTCUTIGNORE_ALL));
        m_ignoreAll.addActionListener(this);
        m_stop = new PushButton(res.getString(SHORTCUTSTOP));
        m_stop.addActionListener(this);
        m_help = new PushButton(res.getString(HELP));
        m_help.addActionListener(this);
        AccessUtils.processMnemonic(m_create);
        AccessUtils.processMnemonic(m_ignore);
        AccessUtils.processMnemonic(m_ignoreAll);
        AccessUtils.processMnemonic(m_stop);
        AccessUtils.processMnemonic(m_help);
        m_bbar.add(m_create);
        m_bbar.add(m_ignore);
        m_bbar.add(m_ignoreAll);
        m_bbar.add(m_stop);
        m_bbar.add(m_help);
    }

    // Window Listeners
    public void windowOpened(WindowEvent e)
    {
    }
    /**
     * Closing the window counts as Stop.
     */
    public void windowClosing(WindowEvent e)
    {
        m_bStop = true;
        dispose();
    }
    public void windowClosed(WindowEvent e)
    {
    }
    public void windowIconified(WindowEvent e)
    {
    }
    public void windowDeiconified(WindowEvent e)
    {
    }
    public void windowActivated(WindowEvent e)
    {
    }
    public void windowDeactivated(WindowEvent e)
    {
    }

    // Action Listeners
    public void actionPerformed( ActionEvent e)
    {
        // Saved before any branch so the next initUI restores the user's size.
        _dialogSize = this.getSize();

        if (e.getSource() == m_create)
        {
            String currText;
            // Reads the editor through the same ScrollBox and CodeEditor path as initUI.
            currText = ((CodeEditor) ((ScrollBox) m_editableTextArea.getComponent(0)).getContent()).getText();
            System.out.println("CURRENT TEXT = " + currText);
            // Publish-procedure mode calls updatePublish on the procedure node, publish-trigger
            // and create-trigger modes call the trigger node's methods, and any other failure uses
            // the generic updateObjectText.
            if (m_bPublishProcedureMode)
                ((OracleModelStoredProcedure)treeNode).updatePublish(currText);
            else if (m_bPublishTriggerMode)
                ((OracleModelTrigger)treeNode).updatePublish(currText);
            else if (m_bCreateTriggerMode)
                ((OracleModelTrigger)treeNode).updateCreateTrigger(currText);
            else
                treeNode.updateObjectText(currText);
            // Hiding rather than disposing ends the modal wait in _processFailure, and the caller
            // sees isRecreated() true.
            m_bRecreated = true;
            m_bPublishProcedureMode = false;
            m_bPublishTriggerMode = false;
            m_bCreateTriggerMode = false;
            setVisible(false);
        }
        else if (e.getSource() == m_ignore)
        {
            // Ignore hides the dialog without marking the object recreated.
            m_bPublishProcedureMode = false;
            m_bPublishTriggerMode = false;
            m_bCreateTriggerMode = false;
            setVisible(false);
        }
        else if (e.getSource() == m_ignoreAll)
        {
            m_bPublishProcedureMode = false;
            m_bPublishTriggerMode = false;
            m_bCreateTriggerMode = false;
            // Every later failure of this object type is skipped silently until newObjectType.
            m_bIgnoreAll = true;
            setVisible(false);
        }
        else if (e.getSource() == m_stop)
        {
            m_bPublishProcedureMode = false;
            m_bPublishTriggerMode = false;
            m_bCreateTriggerMode = false;
            // Disposing also ends the modal wait; the caller learns of the stop through stop().
            m_bStop = true;
            dispose();
        }
        else if (e.getSource() == m_help)
        {
            // Help leaves the dialog open and the mode flags untouched.
            setHelpBook(MigrationUI.ACTIVE_PLUGIN);
            setHelpTopic("create_error_text");
            showHelp();
        }
    }

    /**
     * True after Stop, Escape or a window close, until newObject.
     */
    public boolean stop()
    {
        return(m_bStop);
    }

    public boolean isRecreated()
    {
        return m_bRecreated;
    }

    public void setRecreated( boolean value )
    {
        m_bRecreated = value;
    }

    /**
     * Returns the trimmed text the label shows, which _processFailure updates even under Ignore
     * All.
     */
    public String getLastErrorMessage()
    {
        return(m_errorText.getText());
    }

    /**
     * Uses the generic editor; the drop statement for trigger TRG1 would be "drop trigger TRG1".
     */
    public void triggerFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        setTitle(m_title + objectname);
        treeNode = new OracleModelTrigger(nRow, objectname, MigrationApp.APP, connection);
        initUI(_editableTextArea(treeNode));
        m_dropSQL = "drop trigger " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "TRIGGER";
        m_nonExistant = NON_EXISTANT_TRIGGER;
        m_bConcatenateQueryText = false;
        // Returns only once a button hides or disposes the dialog, or at once under Ignore All.
        _processFailure(Images.BIG_TRIGGER, e, m_res.getString(TRIGGERS), sourceConnection, null);
        // Removed so the next initUI can add a different editor.
        remove(m_editableTextArea);
    }

    public void triggerCreateFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        // The flag is set before the prompt so Create routes to updateCreateTrigger.
        m_bCreateTriggerMode = true;
        setTitle(m_title + objectname);
        treeNode = new OracleModelTrigger(nRow, objectname, MigrationApp.APP, connection);
        // Uses the trigger's own create editor in place of the generic one, with the same border
        // _editableTextArea applies.
        EwtComponent createEditableTextArea = ((OracleModelTrigger) treeNode).createTriggerEditableTextArea();
        createEditableTextArea.setBorderPainter(UIManager.createGroupBoxPainter(""));
        initUI(createEditableTextArea);
        m_dropSQL = "drop trigger " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "TRIGGER";
        m_nonExistant = NON_EXISTANT_TRIGGER;
        m_bConcatenateQueryText = false;
        _processFailure(Images.BIG_TRIGGER, e, m_res.getString(TRIGGERS), sourceConnection, null);
        remove(m_editableTextArea);
    }

    public void triggerPublishFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        // Create will call the trigger node's updatePublish.
        m_bPublishTriggerMode = true;
        setTitle(m_title + objectname);
        treeNode = new OracleModelTrigger(nRow, objectname, MigrationApp.APP, connection);
        EwtComponent publishEditableTextArea = ((OracleModelTrigger) treeNode).publishEditableTextArea();
        publishEditableTextArea.setBorderPainter(UIManager.createGroupBoxPainter(""));
        initUI(publishEditableTextArea);
        m_dropSQL = "drop trigger " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "TRIGGER";
        m_nonExistant = NON_EXISTANT_TRIGGER;
        m_bConcatenateQueryText = false;
        _processFailure(Images.BIG_TRIGGER, e, m_res.getString(TRIGGERS), sourceConnection, null);
        remove(m_editableTextArea);
    }

    public void packageFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        setTitle(m_title + objectname);
        treeNode = new OracleModelPackage(nRow, objectname, MigrationApp.APP, connection);
        initUI(_editableTextArea(treeNode));
        m_dropSQL = "drop package " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "PACKAGE";
        m_nonExistant = NON_EXISTANT_PKG_OR_PROC;
        m_bConcatenateQueryText = false;
        _processFailure(Images.BIG_PACKAGE, e, m_res.getString(PACKAGES), sourceConnection, null);
        remove(m_editableTextArea);
    }

    public void storedProcedureFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        setTitle(m_title + objectname);
        treeNode = new OracleModelStoredProcedure(nRow, objectname, MigrationApp.APP, connection);
        initUI(_editableTextArea(treeNode));
        m_dropSQL = "drop procedure " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "PROCEDURE";
        m_nonExistant = NON_EXISTANT_PKG_OR_PROC;
        m_bConcatenateQueryText = false;
        // The object-type name here comes from res, not m_res.
        _processFailure(Images.BIG_PROCEDURE, e, res.getString(PROCS), sourceConnection, null);
        remove(m_editableTextArea);
    }

    public void storedProcedurePublishFailed(String username, int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        // Create will call the procedure node's updatePublish.
        m_bPublishProcedureMode = true;
        setTitle(m_title + objectname);
        treeNode = new OracleModelStoredProcedure(nRow, objectname, MigrationApp.APP, connection);
        EwtComponent pubEditableTextArea = ((OracleModelStoredProcedure) treeNode).publishEditableTextArea();
        pubEditableTextArea.setBorderPainter(UIManager.createGroupBoxPainter(""));
        initUI(pubEditableTextArea);
        // In publish mode the object dropped is a Java class, not a procedure.
        m_dropSQL = "drop java class " + objectname;
        m_recreateSQL = null;
        m_username = username;
        m_objectName = objectname;
        m_validType = "PROCEDURE";
        m_nonExistant = NON_EXISTANT_PKG_OR_PROC;
        m_bConcatenateQueryText = false;
        _processFailure(Images.BIG_PROCEDURE, e, res.getString(PROCS), sourceConnection, null);
        remove(m_editableTextArea);
    }

    /**
     * Views carry no username, so m_username is set to an empty string.
     */
    public void viewFailed(int nRow, String objectname, SQLException e, Connection connection, Connection sourceConnection)
    {
        setTitle(m_title + objectname);
        treeNode = new OracleModelView(nRow, objectname, MigrationApp.APP, connection);
        initUI(_editableTextArea(treeNode));
        // When the error code equals EXISTANT_TABLE_OR_VIEW_OR_INDEX, the button reads Recreate
        // and is enabled without an edit.
        if (e.getErrorCode() == EXISTANT_TABLE_OR_VIEW_OR_INDEX)
        {
            m_create.setLabel(m_recreateText);
            m_create.setEnabled(true);
        }
        else
        {
            m_create.setLabel(m_createText);
        }

        m_dropSQL = "drop view " + objectname;
        m_recreateSQL = null;
        m_username = "";
        m_objectName = objectname;
        m_validType = "VIEW";
        m_nonExistant = NON_EXISTANT_TABLE_OR_VIEW;
        m_bConcatenateQueryText = false;
        _processFailure(Images.BIG_VIEW, e, m_res.getString(VIEWS), sourceConnection, null);
        remove(m_editableTextArea);
        // Restores the Create label after the prompt so the next failure starts from it.
        m_create.setLabel(m_createText);
    }

    public void checkFailed(String tableName, int nRow, String objectname, String[] recreateSQL, SQLException e, Connection connection, Connection sourceConnection)
    {
        setTitle(m_title + objectname);
        treeNode = new OracleModelConstraint(nRow, objectname, MigrationApp.APP, connection);
        initUI(_editableTextArea(treeNode));
        // The same Recreate handling as viewFailed, keyed on EXISTANT_CONSTRAINT.
        if (e.getErrorCode() == EXISTANT_CONSTRAINT)
        {
            m_create.setLabel(m_recreateText);
            m_create.setEnabled(true);
        }
        else
        {
            m_create.setLabel(m_createText);
        }

        // For table EMP and constraint CK1 this builds "alter table EMP drop constraint CK1
        // cascade".
        m_dropSQL = "alter table " + tableName
                    + " drop constraint "
                    + objectname
                    + " cascade";
        m_recreateSQL = recreateSQL;
        m_username = "";
        m_objectName = objectname;
        m_validType = "CHECK";
        m_nonExistant = NON_EXISTANT_FK_OR_CONSTRAINT;
        // checkFailed is the only method that sets this flag to true.
        m_bConcatenateQueryText = true;
        _processFailure(Images.BIG_CONSTRAINT, e, m_res.getString(CHECKS), sourceConnection, m_recreateSQL);
        remove(m_editableTextArea);
        // Puts back the Create label, as viewFailed does.
        m_create.setLabel(m_createText);
    }

    /**
     * Fetches the node's standard editor and gives it an untitled group-box border.
     */
    private EwtComponent _editableTextArea(OracleModelSingleTextTreeNode node)
    {
        EwtComponent editableTextArea = node.editableTextArea();
        editableTextArea.setBorderPainter(UIManager.createGroupBoxPainter(""));
        return editableTextArea;
    }

    /**
     * Prompt user on failed DDL
     * @param image Image for error message
     * @param e exception
     * @param objectType Object Type
     * @param connection JDBC connection
     */
    private void _processFailure(Image image, SQLException e, String objectType, Connection connection, String[] recreateSQL)
    {
            // Cleared before each prompt so isRecreated() reflects only this failure.
            m_bRecreated = false;
            m_connection = connection;
            // Only the first five lines of the message are kept; see _removeLines.
            m_eText = _removeLines(e.getMessage());
            m_image = image;
            m_objectType = objectType;

            m_errorText.setImage(m_image);
            m_errorText.setText(m_eText);
            // The label is already updated, so getLastErrorMessage gives the latest error even
            // when the dialog is skipped.
            if (m_bIgnoreAll)
            {
                return;
            }
            WindowUtils.centerWindow(this, MigrationApp.APP_FRAME);
            setVisible(true);                            // Function does not return until a button is pressed
    }

    public void keyPressed( KeyEvent e)
    {
    }

    public void keyReleased( KeyEvent e)
    {
    }

    /**
     * Escape typed in the dialog counts as Stop.
     */
    public void keyTyped(KeyEvent e)
    {
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
        {
            m_bStop = true;
            dispose();
        }
    }

    public void textValueChanged(TextEvent e)
    {
        System.out.println("text value changed event received !");
        // Any edit enables Create; once it is enabled, later edits change nothing.
        if (!m_create.isEnabled())
        {
            m_create.setEnabled(true);
        }
    }


    // shows only the first five lines of the error
    public void recreateFailed(String error)
    {
        // Resets the cursor to the default and clears the recreated flag before reporting.
        Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
        m_bRecreated = false;
        // After Create hid the dialog, it is shown again with the new error and blocks once more;
        // if it is still showing, only the label changes. The image is the one from the last
        // _processFailure.
        if (!isVisible())
        {
            m_errorText.setImage(m_image);
            m_eText = _removeLines(error);
            m_errorText.setText(m_eText);
            WindowUtils.centerWindow(this, MigrationApp.APP_FRAME);
            setVisible(true);                            // Function does not return until a button is pressed
        }
        else
        {
            m_eText = _removeLines(error);
            m_errorText.setText(m_eText);
        }
    }

    public void recreateSucceeded()
    {
        Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
        // Marks the object recreated and hides the dialog if shown, which ends any modal wait.
        m_bRecreated = true;
        if (isVisible())
        {
            setVisible(false);
        }
    }

    // remove all lines after the first five
    private String _removeLines(String string)
    {
        // The argument must not be null, or indexOf throws.
        int start = 0;
        int nLines = 0;
        int nPos = 0;
        String substring = string;
        // Counts newlines until the fifth; for "a\nb\nc\nd\ne\nf\ng" (13 chars) the rest after the
        // fifth is "f\ng", so nPos = 13 - 3 = 10 and the result is "a\nb\nc\nd\ne\n", trailing
        // newline kept.
        while ((start = substring.indexOf("\n")) != -1)
        {
            nLines++;
            substring = substring.substring(start+1);
            if (nLines == 5)
            {
                nPos = string.length() - substring.length();
                break;
            }
        }
        // With fewer than five newlines nPos stays 0 and the string is returned whole.
        if (nPos != 0)
        {
            return string.substring(0,nPos);
        }
        else
        {
            return string;
        }
    }

}
