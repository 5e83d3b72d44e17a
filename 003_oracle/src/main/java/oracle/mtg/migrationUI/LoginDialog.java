/*
 * Builds the logon dialog afresh on each run: a repository-kind choice, username, password and a
 * service picked from tnsnames.ora or typed in. OK calls _logon, which checks the fields, tests
 * the chosen kind of repository, and handles the repository exceptions. A missing repository is
 * created and an old one is upgraded if the user agrees, each inside a one-step progress dialog.
 * m_okPressed carries the result from the listeners back to run, which returns it after the modal
 * dialog is disposed. Whatever connection was obtained is released before _logon returns.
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migration.MigrationBadRepositoryException;
import oracle.mtg.migration.MigrationNoRepositoryException;
import oracle.mtg.migration.MigrationOldRepositoryException;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;

/**
 * Modal logon to the workbench repository. A missing repository is created in the schema logged
 * on to; an older one is offered the upgrade. run() is true once a valid repository is connected.
 */
public class LoginDialog implements KeyListener, ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Supplies the repository connection tests, and takes back the connection each test hands out.
   */
  private DatabaseAccess  m_dbAccess;
  /**
   * Result flag shared by the listeners and run: it is set true only by a logon that fully
   * succeeded, and cleared by Exit, Escape and closing the window.
   */
  private boolean         m_okPressed = false;
  /**
   * Holds the dialog only while run is showing it; run sets it to null once the modal dialog
   * returns.
   */
  private BufferedDialog  m_dlg;
  private LWTextField     m_username;
  private LWPasswordField m_password;
  private ComboBox        m_service;
  private LWCheckbox      _8iCheckBox;
  private LWCheckbox      _8iLiteCheckBox;

  public LoginDialog(DatabaseAccess dbAccess, boolean bDisplayUI, boolean bActivatedFromFileMenu)
  {
    m_dbAccess = dbAccess;
  }

  /**
   * Shows the dialog and blocks until it closes: true after a successful logon, false on Exit.
   */
  public boolean run()
  {
    // Cleared on each call, so an earlier successful run cannot leak into this one.
    m_okPressed = false;
    m_dlg = new BufferedDialog(MigrationApp.APP_FRAME, res.getString(LOGIN_TITLE), true);
    m_dlg.addKeyListener(this);

    EwtContainer pane = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    pane.setLayout(gb);

    // Sharing one group makes the two boxes mutually exclusive, with the Oracle8 repository ticked
    // by default.
    LWCheckboxGroup group = new LWCheckboxGroup();
    _8iCheckBox = new LWCheckbox(res.getString(ORACLE8_REPOSITORY_LABEL), true, group);
    AccessUtils.processMnemonic(_8iCheckBox);
    _8iLiteCheckBox = new LWCheckbox(res.getString(DEFAULT_REPOSITORY_LABEL), false, group);
    AccessUtils.processMnemonic(_8iLiteCheckBox);
    // Both boxes span columns 1 and 2, so they line up with the label and field columns of the
    // rows below.
    GridBagHelper.buildConstraints(gbc, 1, 0, 2, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST, new Insets(20, 20, 0, 20));
    gb.setConstraints(_8iCheckBox, gbc);
    pane.add(_8iCheckBox);
    GridBagHelper.buildConstraints(gbc, 1, 1, 2, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST, new Insets(0, 20, 10, 20));
    gb.setConstraints(_8iLiteCheckBox, gbc);
    pane.add(_8iLiteCheckBox);

    m_username = new LWTextField();
    // Rows 2 to 4 each hold a label in column 1 and its field in column 2; the buttons take row 5.
    _addRow(pane, gb, gbc, 2, USERNAME, m_username, ACCESSIBILITYLOGINUSERNAME);
    m_password = new LWPasswordField();
    _addRow(pane, gb, gbc, 3, PASSWORD, m_password, ACCESSIBILITYLOGINPASSWORD);
    m_service = new ComboBox(true);
    _addRow(pane, gb, gbc, 4, NET8_ALIAS, m_service, ACCESSIBILITYLOGINSERVICE);

    // net service names of ORACLE_HOME/network/admin/tnsnames.ora; any other service may be typed
    try
    {
      String tnsOraPath = System.getProperty("ORACLE_HOME") + File.separator + "network" +
                          File.separator + "admin" + File.separator + "tnsnames.ora";
      // Every name found in the file is added unless it contains EXTPROC_CONNECTION. If the file
      // cannot be read or parsed, the list stays empty and the user types the service.
      String names[] = new OracleNVParser(tnsOraPath).getNLPAllNames();
      for (int i = 0; i < names.length; i++)
      {
        if (names[i].indexOf("EXTPROC_CONNECTION") == -1)
          m_service.addItem(names[i]);
      }
    }
    catch (IOException e)
    {
    }
    catch (OracleNVParserException e)
    {
    }

    ButtonBar buttons = new ButtonBar();
    // The surrounding spaces pad the button labels to make the buttons wider.
    PushButton ok = new PushButton("    " + res.getString(SHORTCUTOK) + "    ");
    AccessUtils.setAccessibleDescription(ok, res.getString(ACCESSIBILITYLOGINOK));
    AccessUtils.processMnemonic(ok);
    ok.setDefault(true);
    ok.setLeftmost(true);
    buttons.add(ok);
    PushButton exit = new PushButton("   " + res.getString(EXIT) + "   ");
    AccessUtils.setAccessibleDescription(exit, res.getString(ACCESSIBILITYLOGINCANCEL));
    buttons.add(exit);
    PushButton help = new PushButton("   " + res.getString(HELP) + "   ");
    AccessUtils.setAccessibleDescription(help, res.getString(ACCESSIBILITYLOGINHELP));
    AccessUtils.processMnemonic(help);
    help.setRightmost(true);
    buttons.add(help);
    GridBagHelper.buildConstraints(gbc, 1, 5, 2, 1, 0, 0, GridBagConstraints.NONE,
                                   GridBagConstraints.CENTER, new Insets(15, 0, 20, 0));
    gb.setConstraints(buttons, gbc);
    pane.add(buttons);

    // OK does not close the dialog by itself; _logon disposes it only after a successful logon.
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        _logon();
      }
    });
    exit.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_okPressed = false;
        m_dlg.dispose();
      }
    });
    help.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_dlg.showHelp();
      }
    });
    m_dlg.addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e)
      {
        // Focus goes to the username field as soon as the window first opens.
        m_username.requestFocus();
      }

      public void windowClosing(WindowEvent e)
      {
        m_okPressed = false;
        m_dlg.dispose();
      }
    });

    m_dlg.add(pane);
    m_dlg.pack();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension size = m_dlg.getSize();
    // Centers the packed dialog on the screen: for a 1024x768 screen and a 400x300 dialog, the
    // location is (312, 234).
    m_dlg.setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
    m_dlg.setHelpTopic("login_screen");
    m_dlg.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    m_dlg.setResizable(false);
    // The dialog is modal, so this call blocks until one of the handlers disposes it.
    m_dlg.setVisible(true);
    m_dlg = null;
    return m_okPressed;
  }

  private void _addRow(EwtContainer pane, GridBagLayout gb, GridBagConstraints gbc, int row,
                       String labelKey, oracle.ewt.lwAWT.LWComponent field, String accessKey)
  {
    // setLabelFor ties the label, and its mnemonic, to the field it names.
    LWLabel label = new LWLabel(res.getString(labelKey));
    AccessUtils.processMnemonic(label);
    label.setLabelFor(field);
    GridBagHelper.buildConstraints(gbc, 1, row, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.CENTER, new Insets(0, 20, 0, 10));
    gb.setConstraints(label, gbc);
    pane.add(label);
    AccessUtils.setAccessibleDescription(field, res.getString(accessKey));
    // Only the field column has an x weight (80), so any extra width goes to the fields and none
    // to the labels.
    GridBagHelper.buildConstraints(gbc, 2, row, 1, 1, 80, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.CENTER, new Insets(0, 0, 0, 20));
    gb.setConstraints(field, gbc);
    pane.add(field);
  }

  /**
   * Checks the fields in order, then logs on; only the first empty field is reported.
   */
  private void _logon()
  {
    String username = m_username.getText();
    String password = m_password.getText();
    // When no service is selected, null becomes an empty string before it is passed on.
    String service = m_service.getSelectedItem();
    if (username == null || username.equals(""))
    {
      _alert(res.getString(ENTER_USERNAME), 1, 1);
      m_username.requestFocus();
      return;
    }
    if (password == null || password.equals(""))
    {
      _alert(res.getString(ENTER_PASSWORD), 1, 1);
      m_password.requestFocus();
      return;
    }
    if (service == null)
      service = "";

    Connection conn = null;
    Utils.setCursor(Cursor.WAIT_CURSOR, m_dlg);
    try
    {
      // The ticked repository kind decides which connection test runs; a test that returns
      // normally means a valid repository was found.
      if (_8iLiteCheckBox.getState())
        conn = m_dbAccess.test8iLiteRepositoryConnection(username, password, service);
      else
        conn = m_dbAccess.test8iRepositoryConnection(username, password, service);
      m_okPressed = true;
    }
    catch (MigrationNoRepositoryException e)
    {
      // The exception carries the open connection, which is used to create the repository and is
      // released below.
      conn = e.getConnection();
      Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
      CreateRepositoryProgress progress = new CreateRepositoryProgress(conn);
      // Success needs both the progress dialog to report success and the creation work itself to
      // succeed.
      m_okPressed = _runProgress(progress, CREATING_MWB_REPOSITORY, CREATING_REPOSITORY)
                    && progress.wasSuccessful();
    }
    catch (MigrationOldRepositoryException e)
    {
      conn = e.getConnection();
      Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
      // The upgrade runs only when runAlert returns 1. Any other answer leaves m_okPressed false,
      // so the dialog stays open.
      if (_alert(res.getString(UPGRADE_REPOSITORY), 1, 3) == 1)
      {
        UpdateRepositoryProgress progress = new UpdateRepositoryProgress(conn, e.getOldVersion());
        m_okPressed = _runProgress(progress, UPDATING_MWB_REPOSITORY, UPDATING_REPOSITORY)
                      && progress.wasSuccessful();
      }
    }
    catch (MigrationBadRepositoryException e)
    {
      conn = e.getConnection();
      Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
      // An unusable repository is only reported; its connection is still released below.
      _alert(e.getMessage(), 0, 1);
    }
    catch (SQLException e)
    {
      Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
      // conn stays null here, so there is nothing to release.
      _alert(e.getMessage(), 0, 1);
    }
    // Resets the cursor on the success path as well, where no catch block did it.
    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_dlg);
    // Hands back any connection that the test or an exception produced, whether or not the logon
    // succeeded.
    if (conn != null)
      m_dbAccess.releaseRepositoryConnection(conn);
    // On any failure the dialog stays open with the entered values, so the user can correct them
    // and retry.
    if (m_okPressed)
      m_dlg.dispose();
  }

  /**
   * Runs the repository work in a progress dialog of one step and waits until the user closes it.
   */
  private boolean _runProgress(VtxProgressDialogClient client, String titleKey, final String stepKey)
  {
    // A single step with no cancel, whose description is read from the bundle by stepKey when
    // asked.
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[1];
    steps[0] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
        return res.getString(stepKey);
      }

      public int getBounds()
      {
        return 0;
      }
    };
    VtxProgressDialog dialog = new VtxProgressDialog(m_dlg, res.getString(titleKey), client);
    dialog.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    dialog.setHelpTopic("login_screen");
    dialog.create(false, Images.BIG_DATABASE, null, steps);
    dialog.setVisible(true);
    // Read only after setVisible returns, and before dispose.
    boolean ok = dialog.isProcessingSuccessful();
    dialog.dispose();
    return ok;
  }

  /**
   * Shows a modal alert over the logon dialog and returns the index of the button pressed, which
   * _logon compares with 1.
   */
  private int _alert(String message, int type, int buttons)
  {
    Alert alert = new Alert(m_dlg, message, type, buttons);
    alert.setTitle(res.getString(PRODUCT_NAME));
    int rc = alert.runAlert();
    alert.dispose();
    return rc;
  }

  /**
   * Empty; only keyTyped acts, but KeyListener requires all three methods.
   */
  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Escape closes the dialog as Exit does.
   */
  public void keyTyped(KeyEvent e)
  {
    if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
    {
      m_okPressed = false;
      m_dlg.dispose();
    }
  }
}
