/*
 * Shows a dialog that moves one database session, or every session of that session's user, to
 * another resource consumer group. The constructor builds the widgets, then initWidgets runs three
 * queries over idlSession: the active resource plan, the session's serial number, user and current
 * group, and the groups granted to that user, which fill the choice. OK builds a PL/SQL block from
 * the stored fields and the user's picks and runs it through the same session. View opens the
 * active plan as an object in vtoApp.
 */
package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiResourcePlan;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Acts as its own action listener for the OK, Cancel and View buttons and as its own window
 * listener, so all event handling stays in this class.
 */
public class VttiSwitchConsumerGroupDlg
  extends BufferedDialog
  implements ActionListener, WindowListener
{
  /**
   * Shared by all instances; title is looked up once when the class loads and is passed to the
   * superclass constructor.
   */
  private static MessageBundle vtoiMsgBundle = new MessageBundle("Vtoi");
  private static String       title          = vtoiMsgBundle.getMessage("4080", false);

  private VtxButtonPanel      buttonPanel;

  private LWChoice            consumerGroupChoice;
  private LWCheckbox          switchAllCheckbox;
  private LWButton            okButton, cancelButton;
  private LWButton            viewButton;

  /**
   * Connection context supplied by the caller; sessionId is the sid of the session being switched
   * and is quoted through sqlLiteral wherever it goes into SQL.
   */
  private String              sessionId;
  private VdbIDLSession       idlSession;
  private VboDBServer         vboDbServer;
  private VtoApp              vtoApp;

  private BufferedFrame       frame;

  /**
   * Filled by initWidgets and read later by okButton_Clicked and viewButton_Clicked. planName
   * starts as the empty string; sessionSerial, userName and currentConsumerGroup stay null when
   * their query finds no row or fails.
   */
  private String              planName;
  private LWTextField         planNameField;
  private String              sessionSerial;
  private String              userName;
  private String              currentConsumerGroup;

  /**
   * addWidgets must run before initWidgets, because initWidgets writes into planNameField and
   * consumerGroupChoice and sets the checkbox and View button; centering comes last so it uses the
   * size fixed by pack.
   */
  public VttiSwitchConsumerGroupDlg(BufferedFrame tmgr, VtoApp vtoApp, VboDBServer vboDbServer, VdbIDLSession sess, String session_id)
  {
    super(tmgr, title, true);
    frame = tmgr;

    sessionId = session_id;
    idlSession = sess;
    this.vboDbServer = vboDbServer;
    this.vtoApp = vtoApp;

    addWidgets();

    WindowListener wl = this;
    this.addWindowListener(wl);

    initWidgets();

    WindowUtils.centerWindow(this, tmgr);
  }

  /**
   * Dispatches on the event source by identity; the help button gets no listener here, so only the
   * OK, Cancel and View buttons reach this method.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object source = evt.getSource();
    if (source == okButton)
    {
      // Ok button pushed
      okButton_Clicked();
    }
    else
    {
      if (source == cancelButton)
      {
        cancelButton_Clicked();
      }
      else
      {
        if (source == viewButton)
        {
          viewButton_Clicked();
        }
      }
    }
  }

  /**
   * Builds a left panel (consumer group label and choice, then the switch-all checkbox), a right
   * panel (read-only plan name field and View button) and a bottom button row, then packs the
   * dialog. Labels are tied to their fields with setLabeledBy so accessibility tools can name
   * them.
   */
  public void addWidgets()
  {
    String message;
    LWLabel label;

    VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());
    VtxGBPanel leftPanel = new VtxGBPanel(new GridBagLayout());

    message = vtoiMsgBundle.getMessage("4079", false);
    label = new LWLabel(message);
    leftPanel.add(label, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10, 10, 5, 5, 0, 0);

    consumerGroupChoice = new LWChoice();
    AccessibleUtils.setLabeledBy(consumerGroupChoice, label);
    leftPanel.add(consumerGroupChoice, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 10, 0,
        5, 10, 0, 0);

    message = vtoiMsgBundle.getMessage("4081", false);
    switchAllCheckbox = new LWCheckbox(message);
    leftPanel.add(switchAllCheckbox, 1, 1, 2, 1, 0, GridBagConstraints.WEST, 1, 0, 0, 0,
        10, 10, 0, 0);

    mainPanel.add(leftPanel, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 0, 0, 0, 0, 0, 0);

    VtxGBPanel rightPanel = new VtxGBPanel(new GridBagLayout());

    message = vtoiMsgBundle.getMessage("4087", false);
    label = new LWLabel(message);
    rightPanel.add(label, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 10, 10, 0, 0, 0);

    planNameField = new LWTextField();
    AccessibleUtils.setLabeledBy(planNameField, label);
    planNameField.setEditable(false);
    rightPanel.add(planNameField, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 1, 0, 0, 5, 10, 5, 0, 0);

    message = vtoiMsgBundle.getMessage("4082", false);
    viewButton = new LWButton(message);
    viewButton.addActionListener(this);
    rightPanel.add(viewButton, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 0, 3, 10, 10, 0, 0);

    mainPanel.add(rightPanel, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 1, 0, 3, 0, 0, 0, 0, 0);

    buttonPanel = new VtxButtonPanel();
    okButton = new LWButton(vtoiMsgBundle.getMessage("3095", false));
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);
    okButton.addActionListener(this);
    // Makes OK the default button of the row.
    okButton.setDefault(true);


    cancelButton = new LWButton(vtoiMsgBundle.getMessage("3096", false));
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);
    cancelButton.addActionListener(this);

    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    buttonPanel.add(helpButton);

    this.setLayout(new BorderLayout());
    this.add("Center", mainPanel);
    this.add("South", buttonPanel);
    this.pack();
  }

  void cancelButton_Clicked()
  {
    this.dispose();
  }

  /**
   * Reads the values that the dialog shows and that the OK handler needs. Only VdbSQLException and
   * VdbLostConnectionException are caught, and they are only traced, so a failure at any query
   * leaves the later fields at their earlier values and the dialog still opens.
   */
  private void initWidgets()
  {
    String sql;
    try
    {
      // Reset first so that a failed or empty plan query leaves the empty string, which disables
      // View below.
      planName = "";

      sql = "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'";
      VdbStringResultSet rset = new VdbStringResultSet(idlSession.executeQuery(sql));
      if (rset.getNumRows() > 0)
      {
        planName = rset.getItem(0, 0);
      }
      planNameField.setText(planName);

      // sessionId goes through sqlLiteral, so a sid of 42 becomes WHERE sid = '42'.
      sql = new StringBuffer()
        .append("SELECT serial#, username, resource_consumer_group FROM v$session ")
        .append("WHERE sid = ").append(sqlLiteral(sessionId)).toString();
      rset = new VdbStringResultSet(idlSession.executeQuery(sql));
      if (rset.getNumRows() > 0)
      {
        sessionSerial = rset.getItem(0, 0);
        userName = rset.getItem(0, 1);
        currentConsumerGroup = rset.getItem(0, 2);
      }

      // If no session row was found, userName is null and sqlLiteral yields NULL; grantee = NULL
      // matches no row in SQL, so the choice stays empty.
      sql = new StringBuffer()
        .append("SELECT granted_group FROM sys.dba_rsrc_consumer_group_privs ")
        .append("WHERE grantee = ").append(sqlLiteral(userName)).append(" ")
        .append("ORDER BY 1").toString();
      rset = new VdbStringResultSet(idlSession.executeQuery(sql));
      int numrows = rset.getNumRows();
      for (int i = 0; i < numrows; i++)
      {
        consumerGroupChoice.addItem(rset.getItem(i, 0));
      }

      // Preselects the session's current group in the list.
      consumerGroupChoice.select(currentConsumerGroup);
    }
    catch (VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason, 15);
      VxxtTRACE.stackTrace(vse);
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason, 15);
      VxxtTRACE.stackTrace(vlce);
    }

    // Runs whether or not the queries succeeded: the switch-all box starts checked, and View is
    // enabled only when a plan name was read.
    switchAllCheckbox.setState(true);
    viewButton.setEnabled(planName != null && !planName.equals(""));
  }

  /**
   * Closes without touching the database when nothing is selected, or when the current group is
   * picked for this session only. With switch-all checked the call still runs even for the current
   * group, since it applies to every session of the user. On success the dialog closes; on failure
   * an alert is shown and the dialog stays open.
   */
  void okButton_Clicked()
  {
    boolean doAllSessions = switchAllCheckbox.getState();
    String selectedConsumerGroup = consumerGroupChoice.getSelectedItem();

    if (selectedConsumerGroup == null
      || (selectedConsumerGroup.equals(currentConsumerGroup) && !doAllSessions))
    {
      this.dispose();
      return;
    }

    String block;

    // Example: user SCOTT and group LOW give begin, then
    // dbms_resource_manager.switch_consumer_group_for_user('SCOTT', 'LOW');, then end; on separate
    // lines.
    if (doAllSessions)
    {
      block = new StringBuffer()
        .append("begin\n")
        .append("dbms_resource_manager.switch_consumer_group_for_user(")
        .append(sqlLiteral(userName)).append(", ")
        .append(sqlLiteral(selectedConsumerGroup)).append(");\n")
        .append("end;").toString();
    }
    else
    {
      // The per-session call needs both sid and serial#, the latter taken from the v$session row
      // read in initWidgets.
      block = new StringBuffer()
        .append("begin\n")
        .append("dbms_resource_manager.switch_consumer_group_for_sess(")
        .append(sqlLiteral(sessionId)).append(", ")
        .append(sqlLiteral(sessionSerial)).append(", ")
        .append(sqlLiteral(selectedConsumerGroup)).append(");\n")
        .append("end;").toString();
    }

    String reason = "";
    // Both caught exception types are kept as UserException so one alert path can report either.
    UserException re = null;

    try
    {
      idlSession.executeDML(block);
    }
    catch (VdbSQLException vse)
    {
      VxxtTRACE.out(vse.reason, 15);
      VxxtTRACE.stackTrace(vse);
      re = vse;
      reason = vse.reason;
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(vlce.reason, 15);
      VxxtTRACE.stackTrace(vlce);
      re = vlce;
      reason = vlce.reason;
    }

    if (re != null)
    {
      // Falls back to a new frame as the alert owner when no frame was supplied.
      BufferedFrame owner = (frame != null) ? frame : (new BufferedFrame());
      ExceptionAlert alert = new ExceptionAlert(owner, re, reason, 0, 1);
      alert.runAlert();
    }
    else
    {
      this.dispose();
    }
  } // ok_clicked

  /**
   * Turns a value into a quoted SQL string literal by doubling each single quote: O'Brien becomes
   * 'O''Brien', the empty string becomes '', and null becomes the bare keyword NULL.
   */
  private static String sqlLiteral(String value)
  {
    if (value == null)
    {
      return "NULL";
    }
    StringBuffer buf = new StringBuffer("'");
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      buf.append(c);
      if (c == '\'')
      {
        buf.append(c);
      }
    }
    return buf.append('\'').toString();
  }

  /**
   * With no active plan it shows an alert and returns. Otherwise it builds a VtoiResourcePlan for
   * the plan name over the same session and server, registers the app's event adapter on it and
   * hands it to the manager from getVtoPSManager for display.
   */
  private void viewButton_Clicked()
  {
    if (planName == null || planName.equals(""))
    {
      VxxtTRACE.out("VttiSwitchConsumerGroupDlg: active plan = \"\"", 15);

      BufferedFrame owner = (frame != null) ? frame : (new BufferedFrame());
      String message = vtoiMsgBundle.getMessage("4083", false);
      AppAlert alert = new AppAlert(owner, message, 0, 1);
      alert.runAlert();

      return;
    }

    VtoObject newObject = null;

    try
    {
      newObject = new VtoiResourcePlan(planName, idlSession, 0, vboDbServer);
    }
    catch (VtoCreationFailureException vcfe)
    {
      VxxtTRACE.out("VtoCreationFailureException: " + vcfe.getMessage(), 15);

      BufferedFrame owner = (frame != null) ? frame : (new BufferedFrame());
      // A creation failure with a null or empty message is only traced, with no alert.
      if (vcfe.getMessage() != null && !vcfe.getMessage().equals(""))
      {
        ExceptionAlert alert = new ExceptionAlert(owner, vcfe, 0, 1);
        alert.runAlert();
      }
    }

    if (newObject != null)
    {
      newObject.addVtoAdminObjectListener(vtoApp.getVtoEventAdapter());

      vtoApp.getVtoPSManager().show(newObject);
    }
  }

  // WindowListener methods ..............................

  public void windowActivated(WindowEvent evt)
  {
  }

  public void windowClosed(WindowEvent evt)
  {
  }

  /**
   * Closing the window from its frame behaves like Cancel.
   */
  public void windowClosing(WindowEvent evt)
  {
    this.dispose();
  }

  public void windowDeactivated(WindowEvent evt)
  {
  }

  public void windowDeiconified(WindowEvent evt)
  {
  }

  public void windowIconified(WindowEvent evt)
  {
  }

  /**
   * Puts focus on the consumer group choice when the dialog first opens.
   */
  public void windowOpened(WindowEvent evt)
  {
    ((Component) consumerGroupChoice).requestFocus();
  }

} // end class
