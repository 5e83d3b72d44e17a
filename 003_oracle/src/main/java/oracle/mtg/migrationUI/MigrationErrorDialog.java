/*
 * Shows a dialog when creating a database object fails, offering Recreate (or Create), Ignore,
 * Stop and Help. Each per-type *Failed method sets the title, a drop statement, the expected "does
 * not exist" error code and the Recreate button label, then calls _processFailure. _processFailure
 * stores the connection and recreate statements, and then either returns silently, starts a
 * RecreateObject worker, or shows the dialog, depending on the apply-to-all flags. Callers call
 * newObject before each object and newObjectType before each type, then read stop() and
 * isRecreated(); recreateSucceeded and recreateFailed update the flag and hide or reshow the
 * dialog.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;

/**
 * This class is used to display the user interface in the event of an error in create phase
 */
public class MigrationErrorDialog extends BufferedDialog
                                  implements WindowListener, ActionListener, KeyListener, ResConsts,
                                   oracle.mtg.migrationServer.ResConsts {
    /**
     * res supplies the titles, button labels and apply-to-all text; _res supplies the object-type
     * names that end the checkbox label.
     */
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    private static ResourceBundle _res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    private Connection m_connection;
    private String m_dropSQL;
    private String [] m_recreateSQL;
    private String m_username;
    private String m_objectName;
    private String m_validType;
    private boolean m_bStop; // whether or not the object creation was aborted by the user
    /**
     * Set from the checkbox when Ignore is clicked; while true, _processFailure returns without
     * showing anything, until newObjectType clears it.
     */
    private boolean m_bIgnoreAll;
    /**
     * Set from the checkbox when Recreate is clicked; while true, _processFailure starts
     * recreation at once without showing the dialog.
     */
    private boolean m_bRecreateAll;
    private boolean m_bRecreated = false;
    /**
     * Error code handed to RecreateObject together with m_dropSQL; each *Failed method sets it to
     * the NON_EXISTANT_ constant for its object type.
     */
    private int m_nonExistant;

    /**
     * Titles are this prefix followed by the object name, so each failure method must call
     * setTitle again.
     */
    private String m_title = res.getString(GENERATION_ERROR);
    private String m_pktitle = res.getString(PKGENERATION_ERROR);
    private String m_recreateText = res.getString(RECREATE);
    private String m_createText = res.getString(CREATE);
    private String m_applyToText = res.getString(APPLY_TOALL);

    private LWLabel m_errorText;
    private String m_eText;
    private String m_objectType; // object type
    private Image m_image; //image to represent error

    private SQLException m_lastException;

    private PushButton m_recreate;
    private PushButton m_ignore;
    private PushButton m_stop;
    private PushButton m_help;

    private LWCheckbox m_applyToAll;

    private GridBagLayout _gridbag;
    private ButtonBar m_bbar = new ButtonBar();
    /**
     * Compared with SQLException.getErrorCode(): a matching EXISTANT_ code gives the Recreate
     * label, and any other code gives the Create label.
     */
    private final static int NON_EXISTANT_TABLE_OR_VIEW = 942;
    private final static int NON_EXISTANT_USER = 1918;
    private final static int NON_EXISTANT_ROLE = 1919;
    private final static int NON_EXISTANT_PK = 2441;
    private final static int NON_EXISTANT_FK_OR_CONSTRAINT = 2443;
    private final static int NON_EXISTANT_INDEX = 1418;
    private final static int EXISTANT_TABLE_OR_VIEW_OR_INDEX = 955;
    private final static int EXISTANT_USER = 1920;
    private final static int EXISTANT_ROLE = 1921;
    private final static int EXISTANT_PK = 2260;
    private final static int EXISTANT_FK = 2275;
    private final static int EXISTANT_CONSTRAINT = 2264;

    /**
     * Modal, so setVisible(true) in _processFailure blocks the caller until the dialog is hidden
     * or disposed.
     */
    public MigrationErrorDialog() {
        super(MigrationApp.APP_FRAME, "", // need to dynamically set title
              true);

        addWindowListener(this);
        addKeyListener(this); // to handle 'Esc' key
        initUI();
    }

    /**
     * Non-modal, with no listeners and no controls built.
     */
    public MigrationErrorDialog(Frame parent) {
        super(parent, "", false);
    }

  /**
   * Clears only the per-object flags; the apply-to-all choices survive, so later objects of the
   * same type reuse them.
   */
  public void newObject() {
      m_bStop = false; 
      m_bRecreated = false; 
  }

  /**
   * Unticks the checkbox and clears both apply-to-all flags, so the next failure of the new type
   * shows the dialog again.
   */
  public void newObjectType() {
        m_applyToAll.setState(false);
        m_bIgnoreAll = false;
        m_bRecreateAll = false;
  }

    /**
     * One column of three rows: the error label, which takes all extra space through weights 100,
     * then the button bar, then the checkbox. The same constraints object is reused, so each
     * buildConstraints call must set every field before setConstraints takes it.
     */
    private void initUI() {
        setSize(450, 150);
        setResizable(false);
        _gridbag = new GridBagLayout();
        setLayout(_gridbag);
        GridBagConstraints c = new GridBagConstraints();

        // the image and the message
        m_errorText = new LWLabel();
        GridBagHelper.buildConstraints(c, 0, 0, 1, 1, 100, 100,
                                       GridBagConstraints.HORIZONTAL,
                                       GridBagConstraints.NORTH);
        _gridbag.setConstraints(m_errorText, c);
        add(m_errorText);

        // Buttons
        createButtons();
        
        GridBagHelper.buildConstraints(c, 0, 1, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL,
                                       GridBagConstraints.WEST);
        _gridbag.setConstraints(m_bbar, c);
        add(m_bbar);

        // "Apply to all" checkbox
        m_applyToAll = new LWCheckbox();
        GridBagHelper.buildConstraints(c, 0, 2, 1, 1, 0, 0,
                                       GridBagConstraints.HORIZONTAL,
                                       GridBagConstraints.WEST);
        _gridbag.setConstraints(m_applyToAll, c);
        add(m_applyToAll);
    }

  /**
   * All four buttons report to actionPerformed, which tells them apart by event source.
   */
  private void createButtons() {
      m_recreate = new PushButton(res.getString(SHORTCUTRECREATE));
      m_recreate.addActionListener(this);
      m_ignore = new PushButton(res.getString(SHORTCUTIGNORE));
      m_ignore.addActionListener(this);
      m_stop = new PushButton(res.getString(SHORTCUTSTOP));
      m_stop.addActionListener(this);
      m_help = new PushButton(res.getString(HELP));
      m_help.addActionListener(this);
        
      AccessUtils.processMnemonic(m_recreate);
      AccessUtils.processMnemonic(m_ignore);
      AccessUtils.processMnemonic(m_stop);
      AccessUtils.processMnemonic(m_help);
      m_bbar.add(m_recreate);
      m_bbar.add(m_ignore);
      m_bbar.add(m_stop);
      m_bbar.add(m_help);
  }

    /** WindowListener Listener methods **/
    public void windowIconified(WindowEvent windowEvent) {
    }

    public void windowDeiconified(WindowEvent windowEvent) {
    }

    public void windowClosed(WindowEvent windowEvent) {
    }

    public void windowActivated(WindowEvent windowEvent) {
    }

    public void windowDeactivated(WindowEvent windowEvent) {
    }

    public void windowOpened(WindowEvent windowEvent) {
    }

    /**
     * Closing the window counts as Stop: the flag is set before dispose so stop() reports it.
     */
    public void windowClosing(WindowEvent windowEvent) {
      m_bStop = true;
      dispose();
    }


  public void actionPerformed(ActionEvent actionEvent) {
        // The dialog stays open while the worker runs; recreateSucceeded hides it and
        // recreateFailed updates the message.
        if (actionEvent.getSource() == m_recreate) {
            m_bRecreateAll = m_applyToAll.getState();
            Utils.setCursor(Cursor.WAIT_CURSOR, this);
            RecreateObject r = new RecreateObject(this, m_connection, m_dropSQL, m_nonExistant, m_recreateSQL);
            MigrationApp.setWorker(r);
        } else if (actionEvent.getSource() == m_ignore) {
            // Hiding rather than disposing lets the same dialog be shown again for the next
            // failure.
            m_bIgnoreAll = m_applyToAll.getState();
            this.setVisible(false);
        } else if (actionEvent.getSource() == m_stop) {
            m_bStop = true;
            dispose();
        } else if (actionEvent.getSource() == m_help) {
            setHelpBook(MigrationUI.ACTIVE_PLUGIN);   
            setHelpTopic("create_error");
            showHelp();
        }
    }

  /**
   * Returns if the user selected to stop the migration
   */
  public boolean stop() {
      return m_bStop; 
  }

  /**
   * is used to detect if a failed object was recreated succesfully after an error 
   */
  public boolean isRecreated() {
      return m_bRecreated; 
  }

  /**
   * returns the text message of the currently displayed error dialog 
   */
  public String getLastErrorMessage() {
      return m_errorText.getText(); 
  }

  public void setRecreated(boolean bRecreated) {
      m_bRecreated = bRecreated; 
  }

  /**
   * Tablespaces get no Recreate button and no connection or statements, so only Ignore, Stop and
   * Help apply.
   */
  public void tablespaceFailed(String obj, SQLException e) {
      setTitle(m_title + obj);
      m_recreate.setVisible(false);        
      _processFailure(Images.BIG_TABLESPACE, e, _res.getString(oracle.mtg.migrationServer.ResConsts.TABLESPACES), null, null);        
  }

  public void userFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
      setTitle(m_title + obj);
      m_recreate.setVisible(true);
      // The name is concatenated directly, e.g. obj "A" gives "drop user A cascade".
      m_dropSQL = "drop user " + obj + " cascade";
      m_nonExistant = NON_EXISTANT_USER;
      m_recreate.setLabel(e.getErrorCode() == EXISTANT_USER ? m_recreateText : m_createText);
      AccessUtils.processMnemonic(m_recreate);
      _processFailure(Images.BIG_USER, e, _res.getString(oracle.mtg.migrationServer.ResConsts.USERS), c, recreateSQL);
  }

    public void tableFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        setTitle(m_title + obj);
        m_recreate.setVisible(true);
        m_dropSQL = "drop table " + obj + " cascade constraints";
        m_nonExistant = NON_EXISTANT_TABLE_OR_VIEW;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_TABLE_OR_VIEW_OR_INDEX ? m_recreateText : m_createText);
        _processFailure(Images.BIG_TABLE, e, _res.getString(oracle.mtg.migrationServer.ResConsts.TABLES), c, recreateSQL);
    }

    /**
     * Public synonyms reuse the table image and the table/view error codes.
     */
    public void synonymPublicFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        setTitle(m_title + obj);
        m_recreate.setVisible(true);
        m_dropSQL = "drop public synonym " + obj;
        m_nonExistant = NON_EXISTANT_TABLE_OR_VIEW;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_TABLE_OR_VIEW_OR_INDEX ? m_recreateText : m_createText);
        _processFailure(Images.BIG_TABLE, e, _res.getString(oracle.mtg.migrationServer.ResConsts.SYNONYMS), c, recreateSQL);
    }

    public void synonymFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        setTitle(m_title + obj);
        m_recreate.setVisible(true);
        m_dropSQL = "drop synonym " + obj;
        m_nonExistant = NON_EXISTANT_TABLE_OR_VIEW;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_TABLE_OR_VIEW_OR_INDEX ? m_recreateText : m_createText);
        _processFailure(Images.BIG_TABLE, e, _res.getString(oracle.mtg.migrationServer.ResConsts.SYNONYMS), c, recreateSQL);
    }

    public void roleFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        setTitle(m_title + obj);
        m_recreate.setVisible(true);
        m_dropSQL = "drop role " + obj;
        m_nonExistant = NON_EXISTANT_ROLE;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_ROLE ? m_recreateText : m_createText);
        _processFailure(Images.BIG_ROLE, e, _res.getString(oracle.mtg.migrationServer.ResConsts.ROLES), c, recreateSQL);
    }

    public void indexFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        setTitle(m_title + obj);
        // Error code 1408 skips the dialog and leaves stop() and isRecreated() false, so the
        // caller carries on; only the title has changed.
        if (e.getErrorCode() == 1408) {
            m_bStop = false;
            m_bRecreated = false;
            return; //silently return
        }

        m_recreate.setVisible(true);
        m_dropSQL = "drop index " + obj;
        m_nonExistant = NON_EXISTANT_INDEX;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_TABLE_OR_VIEW_OR_INDEX ? m_recreateText : m_createText);
        _processFailure(Images.BIG_INDEX, e, _res.getString(oracle.mtg.migrationServer.ResConsts.INDEXES), c, recreateSQL);
    }
   
    public void foreignKeyFailed(String obj, String obj2, SQLException e, Connection c, String [] recreateSQL) {
        // The label is chosen here because constraintFailed does not set it.
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_FK ? m_recreateText : m_createText);
        constraintFailed(Images.BIG_FOREIGNKEY, _res.getString(oracle.mtg.migrationServer.ResConsts.FKS), obj, obj2, e, c, recreateSQL);
    }

    private void constraintFailed(Image image, String label, String obj, 
                                  String obj2, SQLException e, Connection c, String [] recreateSQL) {
        // The title shows the constraint name obj2, not the table name.
        setTitle(m_title + obj2);
        m_recreate.setVisible(true);
        // E.g. obj "T" and obj2 "C" give "alter table T drop constraint C cascade".
        m_dropSQL = "alter table " + obj + " drop constraint " + obj2 + " cascade";
        m_nonExistant = NON_EXISTANT_FK_OR_CONSTRAINT;
        _processFailure(image, e, label, c, recreateSQL);
    }

    public void primaryKeyFailed(String obj, SQLException e, Connection c, String [] recreateSQL) {
        // Primary keys use their own title prefix and are dropped by table name alone.
        setTitle(m_pktitle + obj);
        m_recreate.setVisible(true);
        m_dropSQL = "alter table " + obj + " drop primary key cascade";
        m_nonExistant = NON_EXISTANT_PK;
        m_recreate.setLabel(e.getErrorCode() == EXISTANT_PK ? m_recreateText : m_createText);
        _processFailure(Images.BIG_PRIMARYKEY, e, _res.getString(oracle.mtg.migrationServer.ResConsts.PKS), c, recreateSQL);
    }


  private void _processFailure(Image image, SQLException e, String row, Connection c, String [] recreateSQL) {
      // Cleared first so a result from the previous object is never reported for this one.
      m_bRecreated = false; 

      // Kept for a later Recreate click and for recreateFailed, which reuses the image and object
      // type.
      m_connection = c;
      m_recreateSQL = recreateSQL;
    m_eText = e.getMessage();
    m_image = image;
    m_objectType = row; 
    m_errorText.setImage(m_image);
    m_eText = e.getMessage();
    m_errorText.setText(m_eText);

    // Ignore-all: nothing is shown and isRecreated() stays false.
    if ( m_bIgnoreAll ) {
        return; 
    } 
  
    // Recreate-all: the worker starts without the dialog; if it fails, recreateFailed finds the
    // dialog hidden and shows it.
    if (m_bRecreateAll) {
        Utils.setCursor(Cursor.WAIT_CURSOR, this);
        RecreateObject r = new RecreateObject(this, m_connection, m_dropSQL, m_nonExistant, m_recreateSQL);
        MigrationApp.setWorker(r);
        r.isFinished(); 
    } else { 
        // The checkbox label is the apply text plus the type name, e.g. the apply text followed by
        // the TABLES string. pack() sizes the dialog for the new message before centring it on the
        // application frame.
        m_applyToAll.setLabel(m_applyToText + m_objectType);
        AccessUtils.processMnemonic(m_applyToAll);
        pack();
        WindowUtils.centerWindow(this, MigrationApp.APP_FRAME);
        this.setVisible(true);
    }
  }

  /**
   * Restores the cursor and clears the flag. If the dialog is hidden, which is the case after a
   * recreate-all start, it is shown with the new message and the image and type from the last
   * _processFailure; if it is already showing, only the text changes.
   */
  public void recreateFailed(String eText) {
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
      m_bRecreated = false; 
        //an error occured while recreating
        if (!isVisible()) { // the dialog is hidden => show it with the new error
            m_errorText.setImage(m_image);
            m_eText = eText;
            m_errorText.setText(m_eText);
            m_applyToAll.setLabel(m_applyToText + m_objectType);
            AccessUtils.processMnemonic(m_applyToAll);
            pack();
            WindowUtils.centerWindow(this, MigrationApp.APP_FRAME);
            this.setVisible(true);
        } else { // the dialog is already shown => just update the message
            m_eText = eText;
            m_errorText.setText(m_eText);
        }
  }

  /**
   * Hiding the dialog releases a blocked modal setVisible(true) in _processFailure, so the caller
   * then reads isRecreated() as true.
   */
  public void recreateSucceeded() {
      Utils.setCursor(Cursor.DEFAULT_CURSOR, this);

    // Things went well this time around.
    m_bRecreated = true; 
    if (isVisible()) this.setVisible(false);
  }

  /*********************** KeyListener methods **************************/
  public void keyTyped(KeyEvent keyEvent) {
        // Esc is handled like closing the window: stop is set and the dialog disposed.
        final char ESC_KEY_CODE = 27;
        char key = keyEvent.getKeyChar();
        // This is processed like a click on Close button.
        if (key == ESC_KEY_CODE) {
          m_bStop = true;
          dispose();
        }
    }
    public void keyPressed(KeyEvent keyEvent) {
    }
    public void keyReleased(KeyEvent keyEvent) {
    }
}
