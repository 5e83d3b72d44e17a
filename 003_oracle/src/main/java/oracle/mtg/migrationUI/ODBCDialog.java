package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;

import sun.jdbc.odbc.JdbcOdbcDriver;

// This class implements the modal dlg which is used to connect to
// an ODBC data source. It takes the ODBC data source name,
// username and password.

public class ODBCDialog implements KeyListener, ResConsts
{
  /**
   * Rebuilt by each run or run1 call and set back to null once the modal setVisible returns; the
   * listeners and keyTyped dispose it to end the dialog.
   */
  private BufferedDialog m_dlg;

  /**
   * Recreated on every run call; the OK handler reads their current text rather than the m_
   * strings below.
   */
  private LWTextField    m_username;
  private LWPasswordField m_password;
  private LWTextField    m_service;

  /**
   * Last accepted values. They seed the fields when the dialog opens and are replaced only after a
   * successful connection test, so Exit or Escape leaves them as they were.
   */
  private String         m_user = "", m_pass = "", m_serv = "";

  /**
   * Result of the most recent run. It is true only when _testODBCconnection returned without
   * throwing.
   */
  private boolean        m_okPressed = false;
  /**
   * Set here only when both user and password arrive non-null and non-empty; the service name
   * plays no part.
   */
  private boolean        m_bTryLoggingIn = false;
  private PushButton     m_help;
  /**
   * Read by run through getTitleText; run1 takes its title straight from the bundle, so
   * setTitleText does not affect run1.
   */
  private String _dlgTitleText = null;

  /**
   * Shared by all instances and loaded once when the class is initialised.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Constructor:ODBCDialog
   * Usage      :Input User Name/Password/ODBC data source name
   */
  public ODBCDialog() {
    // The defaults leave the password empty, so m_bTryLoggingIn stays false.
    this("system", "", "");
  }

  /**
   * Constructor:ODBCDialog
   * Usage  :Pre-Input User Name/Password/ODBC data source name
   */
  public ODBCDialog(String user, String pass, String serv) {
    m_user = user;
    m_pass = pass;
    m_serv = serv;
    // Example: ("u", "p", "") gives true, but ("u", "", "ds") gives false.
    if((m_user != null && !m_user.equals("")) && 
       (m_pass != null && !m_pass.equals("")))
      m_bTryLoggingIn = true;
    // Set at construction, so a setTitleText call made any time before run replaces it.
    _dlgTitleText = res.getString(ResConsts.ODBC_TITLE);
  }

  /**
   * Get the dialog title text
   */
  public String getTitleText()
  {
    return _dlgTitleText;
  }

  /**
   * Set the dialog title text
   */
  public void setTitleText(String titleText)
  {
    _dlgTitleText = titleText;
  }

  /**
   * Creates the ODBC Input Dialog
   */
  public boolean run() {
    // Builds the compact 250x170 layout and blocks until the dialog is closed. This help button
    // gets a help topic and listener here.
    m_help = new PushButton(res.getString(ResConsts.HELP));
    m_help.setLeftmost(true);
    m_help.setRightmost(true);
    ((LWComponent)m_help).setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    ((LWComponent)m_help).setHelpTopic("login_screen");
 
    ActionListener aLhelp = new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        ((LWComponent)m_help).showHelp();
      }
    };
    m_help.addActionListener(aLhelp);

    // Captured before sizing so the dialog can be centred after its panel is added.
    Dimension scSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Reset so a success from an earlier run cannot leak into this one.
    m_okPressed = false;
    // Modal, so setVisible(true) further down does not return until the dialog is disposed.
    m_dlg = new BufferedDialog(MigrationApp.APP_FRAME, getTitleText(), true);
    m_dlg.setSize(250, 170);
    // Lets keyTyped see Escape typed into the dialog.
    m_dlg.addKeyListener(this);

    // All rows share one GridBagLayout and one reused constraints object. This works because
    // GridBagLayout.setConstraints stores a copy, so each component keeps the values set just
    // before its own call.
    Container pnl = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    pnl.setLayout(gb);
     
    LWLabel label = new LWLabel(res.getString(ResConsts.USERNAME)+":");
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(label, gbc);

    // Pre-filled from m_user, so reopening shows the last accepted or constructor-supplied name.
    m_username = new LWTextField();

    ((LWTextComponent)m_username).setText(m_user);
    GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 80, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(m_username, gbc);

    pnl.add(label);
    pnl.add(m_username);
    ((LWTextComponent)m_username).requestFocus();

    LWLabel label1 = new LWLabel(res.getString(ResConsts.PASSWORD)+":");
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(label1, gbc);

    m_password = new LWPasswordField();
    ((LWTextComponent)m_password).setText(m_pass);
    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(m_password, gbc);

    pnl.add(label1);
    pnl.add(m_password);

    LWLabel label2 = new LWLabel(res.getString(ResConsts.ODBC_SERVICE_NAME));
    GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(label2, gbc);

    m_service = new LWTextField();
    ((LWTextComponent)m_service).setText(m_serv);
    GridBagHelper.buildConstraints(gbc, 1, 2, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.NORTH);
    gb.setConstraints(m_service, gbc);

    pnl.add(label2);
    pnl.add(m_service);

    ButtonBar btnpnl = new ButtonBar();
    PushButton btn = new PushButton(res.getString(ResConsts.SHORTCUTOK));
    btn.setDefault(true);
    btnpnl.add(btn);
    PushButton exit = new PushButton(res.getString(ResConsts.EXIT));
    btnpnl.add(exit);
    PushButton help = new PushButton(res.getString(ResConsts.HELP));
    btnpnl.add(help);
    help.setLeftmost(true);
    help.setRightmost(true);
 
    GridBagHelper.buildConstraints(gbc, 0, 3, 2, 1, 0, 0,
                                   gbc.NONE, gbc.CENTER,
                                   new Insets(15, 0, 0, 0));
    gb.setConstraints(btnpnl, gbc);
    pnl.add(btnpnl);


    // Checks user, then password, then service; only the first empty one is reported, and the
    // dialog stays open. A connection is attempted only when all three are non-empty.
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        String user = m_username.getText();
        String pass = ((LWTextField)m_password).getText();
        String serv = m_service.getText();
        if ((user==null) || user.equals("")) {
          // runAlert shows the message, and the alert is disposed once it returns.
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_USERNAME),
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else if((pass == null) || pass.equals("")) {
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_PASSWORD),
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else if((serv == null) || serv.equals("")) {
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_ODBC),
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else {
          try
          {
            // The wait cursor is not reset on success because the dialog is disposed right after.
            Utils.setCursor(java.awt.Cursor.WAIT_CURSOR, m_dlg);
            // Throws SQLException on any failure. That skips the assignments below, so m_okPressed
            // stays false and the previous values are kept.
            _testODBCconnection(user,pass,serv);
            m_okPressed = true;
            m_user = user;
            m_pass = pass;
            m_serv = serv;
            m_dlg.dispose();
           }
          catch(SQLException ex)
           {
            // Restores the cursor and shows the driver's message, leaving the dialog open so the
            // user can correct the input and retry.
            Utils.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_dlg);
              Alert alt = new Alert(m_dlg, ex.getMessage(),
                                    0, 1);
              alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
              alt.runAlert();
            ((BufferedDialog)alt).dispose();
            }
        }
      }
    });

    // Closes without copying the typed text, so the getters still return the earlier values.
    exit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        m_okPressed = false;
        m_dlg.dispose();
      }
    });

    help.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        m_dlg.showHelp();
      }
    });

    WindowListener wl = new WindowListener()
    {
      public void windowOpened(WindowEvent e)
      {
        m_username.requestFocus();
      }

      // The title-bar close box is handled the same way as Exit.
      public void windowClosing(WindowEvent e)
      {
        m_okPressed=false;
        m_dlg.dispose();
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
    };

    m_dlg.addWindowListener(wl);
    m_dlg.add(pnl);
    Dimension d = m_dlg.getSize();
    // Centres the dialog; on a 1024x768 screen a 250x170 dialog lands at (387, 299).
    m_dlg.setLocation((scSize.width-d.width)/2,(scSize.height-d.height)/2);
    m_dlg.setHelpTopic("login_screen");
    m_dlg.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    m_dlg.setResizable(false);
    m_dlg.setVisible(true);
    // Reached only after the modal dialog was disposed; clearing the field drops the reference to
    // the closed window.
    m_dlg=null;
    // True only if the OK path completed a successful connection test.
    return m_okPressed;
  }

  /**
   * Creates the ODBC Input Dialog
   */
  public boolean run1() {
    m_help = new PushButton(res.getString(ResConsts.HELP));
    m_help.setLeftmost(true);
    m_help.setRightmost(true);
    ((LWComponent)m_help).setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    ((LWComponent)m_help).setHelpTopic("login_screen");
 
    ActionListener aLhelp = new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        ((LWComponent)m_help).showHelp();
      }
    };
    m_help.addActionListener(aLhelp);

    Dimension scSize = Toolkit.getDefaultToolkit().getScreenSize();
    m_okPressed = false;
    m_dlg = new BufferedDialog(MigrationApp.APP_FRAME, res.getString(ResConsts.ODBC_TITLE), true);
    // Centring below places this size at (262, 271) on a 1024x768 screen, since 457 / 2 truncates
    // to 228... Only 225 is subtracted: (768 - 225) / 2 = 271 after integer division.
    m_dlg.setSize(500, 225);
    m_dlg.addKeyListener(this);

    Container pnl = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    pnl.setLayout(gb);

    // The image sits left of the labels and spans the rows, so the labels and fields use columns 1
    // and 2 here instead of 0 and 1.
    ImageCanvas ic = new ImageCanvas(Images.LOGINSCREEN);
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 6, 0, 100, 
                                   gbc.NONE,
                                   gbc.WEST, new Insets(0, 0, 0, 10));
    gb.setConstraints(ic, gbc);
    pnl.add(ic);

     
    LWLabel label = new LWLabel(res.getString(ResConsts.USERNAME)+":");
    GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.SOUTH,
                                   new Insets(40, 4, 6, 4));
    gb.setConstraints(label, gbc);

    m_username = new LWTextField();
    ((LWTextComponent)m_username).setText(m_user);
    GridBagHelper.buildConstraints(gbc, 2, 0, 1, 1, 80, 0,
                                   gbc.HORIZONTAL, gbc.SOUTH,
                                   new Insets(38, 4, 4, 4));
    gb.setConstraints(m_username, gbc);

    pnl.add(label);
    pnl.add(m_username);
    ((LWTextComponent)m_username).requestFocus();

    LWLabel label1 = new LWLabel(res.getString(ResConsts.PASSWORD)+":");
    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.CENTER);
    gb.setConstraints(label1, gbc);

    m_password = new LWPasswordField();
    ((LWTextComponent)m_password).setText(m_pass);
    GridBagHelper.buildConstraints(gbc, 2, 1, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.CENTER);
    gb.setConstraints(m_password, gbc);

    pnl.add(label1);
    pnl.add(m_password);

    // Looked up by a literal bundle key rather than the ResConsts constant that run uses for the
    // same label.
    LWLabel label2 = new LWLabel(res.getString("619"));
    GridBagHelper.buildConstraints(gbc, 1, 2, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.CENTER);
    gb.setConstraints(label2, gbc);

    m_service = new LWTextField();
    ((LWTextComponent)m_service).setText(m_serv);
    GridBagHelper.buildConstraints(gbc, 2, 2, 1, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.CENTER);
    gb.setConstraints(m_service, gbc);

    pnl.add(label2);
    pnl.add(m_service);

    ButtonBar btnpnl = new ButtonBar();
    PushButton btn = new PushButton(res.getString(ResConsts.SHORTCUTOK));
    btn.setDefault(true);
    btnpnl.add(btn);
    PushButton exit = new PushButton(res.getString(ResConsts.EXIT));
    btnpnl.add(exit);
    PushButton help = new PushButton(res.getString(ResConsts.HELP));
    btnpnl.add(help);
    help.setLeftmost(true);
    help.setRightmost(true);
 
    GridBagHelper.buildConstraints(gbc, 1, 3, 2, 1, 0, 0,
                                   gbc.NONE, gbc.CENTER,
                                   new Insets(15, 0, 0, 0));
    gb.setConstraints(btnpnl, gbc);
    pnl.add(btnpnl);


    // Placed under the button bar and spanning both the label and field columns.
    LWLabel copyRightInfo1 = new LWLabel(res.getString(ResConsts.COPYRIGHT));
    GridBagHelper.buildConstraints(gbc, 1, 5, 2, 1, 0, 0,
                                   gbc.HORIZONTAL, gbc.SOUTH, new Insets(0, 0, 4, 0));
    gb.setConstraints(copyRightInfo1, gbc);
    pnl.add(copyRightInfo1);

    // Validation, connection test and result handling are the same as in run's OK handler.
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        String user = m_username.getText();
        String pass = ((LWTextField)m_password).getText();
        String serv = m_service.getText();
        if(user == null || user.equals("")) {
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_USERNAME), 
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else if(pass == null || pass.equals("")) {
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_PASSWORD), 
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else if(serv == null || serv.equals("")) {
          Alert alt = new Alert(m_dlg, res.getString(ResConsts.ENTER_ODBC), 
                                1, 1);
          alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
          alt.runAlert();
          ((BufferedDialog)alt).dispose();
        }
        else {
          try {
            Utils.setCursor(java.awt.Cursor.WAIT_CURSOR, m_dlg);
            _testODBCconnection(user,pass,serv);
            m_okPressed = true;
            m_user = user;
            m_pass = pass;
            m_serv = serv;
            m_dlg.dispose();
           }
            catch(SQLException ex) {
            Utils.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_dlg);
              Alert alt = new Alert(m_dlg, ex.getMessage(), 
                                    0, 1);
              alt.setTitle(res.getString(ResConsts.PRODUCT_NAME));
              alt.runAlert();
              ((BufferedDialog)alt).dispose();
            }
        }
      }
    });

    exit.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        m_okPressed = false;
        m_dlg.dispose();
      }
    });

    help.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        m_dlg.showHelp();
      }
    });

    WindowListener wl = new WindowListener() {
      public void windowOpened(WindowEvent e) {
        m_username.requestFocus();
      }

      public void windowClosing(WindowEvent e) {
        m_okPressed=false;
        m_dlg.dispose();
      }

      public void windowClosed(WindowEvent e) {
      }

      public void windowIconified(WindowEvent e) {
      }

      public void windowDeiconified(WindowEvent e) {
      }

      public void windowActivated(WindowEvent e) {
      }

      public void windowDeactivated(WindowEvent e) {
      }
    };

    m_dlg.addWindowListener(wl);
    m_dlg.add(pnl);
    Dimension d = m_dlg.getSize();
    m_dlg.setLocation((scSize.width-d.width)/2,(scSize.height-d.height)/2);
    m_dlg.setHelpTopic("login_screen");
    m_dlg.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    m_dlg.setResizable(false);
    m_dlg.setVisible(true);
    m_dlg=null;
    return m_okPressed;
  }

  /**
   * Returns the username
   */
  public String getUsername() {
    // Returns the user name accepted by the last successful run, or otherwise the constructor's
    // value.
    return m_user;
  }

    /**
   * Returns the password
   */
  public String getPassword() {
    return m_pass;
  }

    /**
   * Returns the service name
   */
  public String getService() {
    return m_serv;
  }

  // KeyListener Implementation.
  // Only to support Exit when ESC is pressed.
  public void keyPressed(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}
  /**
   * Compares the typed character with VK_ESCAPE, whose value as a char is the Escape character.
   */
  public void keyTyped(KeyEvent e) {
    char ch = e.getKeyChar();
    // 27 = Escape Key
    if (ch == e.VK_ESCAPE) {
      m_okPressed = false;
      // Disposing ends the modal setVisible call, so run returns false.
      m_dlg.dispose();
    }
  }

  /**
   * Opens a connection to "jdbc:odbc:" plus the data source name and closes it at once; a data
   * source named Sales gives "jdbc:odbc:Sales". It returns normally only if both the open and the
   * close succeed.
   */
  private void _testODBCconnection(String usr, String pass, String ds) throws SQLException {
    Connection con=null;

    try {
      // Instantiating the bridge driver registers it with the DriverManager
      new JdbcOdbcDriver();
      // DriverManager picks the driver registered above for the jdbc:odbc: prefix; a bad name or
      // bad credentials surface here as SQLException.
      con = DriverManager.getConnection("jdbc:odbc:" + ds,usr,pass);
      con.close();
    } catch (SQLException e) {
      // Closes a connection that was opened before the failure. Any error from that close is
      // swallowed so the original exception is the one that propagates.
      try
       {
        if (con!=null)
         con.close();
       }
      catch(SQLException ex)
       {
       }
      // Rethrows the original exception so the caller's alert shows the driver's message.
      throw(e);
    }
  }
}
