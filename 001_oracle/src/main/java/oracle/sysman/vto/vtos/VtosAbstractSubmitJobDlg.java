/*
 * A modal dialog base that applies SQL statements, supplied per selected object by subclasses, in
 * one of two ways the user picks with a pair of grouped checkboxes. "Do now" runs the statements
 * over the dialog's database session. It shows a progress dialog that has this dialog as its
 * listener, and its loop is stopped through a shared cancel flag. "Submit job" joins every
 * statement into one script and hands it, wrapped in a JobSubmitter, to a CancelAlert; that
 * submitter builds and commits a job with one RunSQLPlus task on the session's service. Subclasses
 * must call createDlg before the dialog is shown, because the buttons, checkboxes and layout
 * objects only exist after it runs.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses supply the progress, cancel and completion texts and usually override getSQLs and
 * getJobName; the default hooks produce no SQL and an empty job name.
 */
public abstract class VtosAbstractSubmitJobDlg extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener,VtxActivityDialogListener
{
  /**
   * Shared by every instance; message keys such as "6105" and "6106" are looked up in the "Vtos"
   * bundle.
   */
  static protected MessageBundle m_msgBundle = new MessageBundle("Vtos");

  protected BufferedFrame         m_frame;
  protected VdbIDLSession         m_sess;
  private VtoApp                  m_vtoApp;
  /**
   * Objects to act on, processed in array order by both execution paths; the loops assume the
   * array is non-null.
   */
  protected EMSelection[]         m_selectionList;
  /**
   * May be null, in which case createDlg disables job submission and JobSubmitter.run returns at
   * once.
   */
  private EMClient                m_client;
  /**
   * Left null by the six-argument constructor and passed as is to the progress dialog.
   */
  private ImageLoader             m_imgLoader;

  private LWCheckbox              m_submitJobChkBox;
  private LWCheckbox              m_doNowChkBox;

  /**
   * Set only by onCancelExecute and polled by the onExecute loop before each object; nothing
   * resets it, so a cancel holds for the rest of the dialog's life.
   */
  private boolean                 m_canceledExecute = false;
  /**
   * Created in createDlg and used by addComponent, so addComponent must not run before createDlg.
   */
  private GridBagLayout           gridbag;
  /**
   * One constraints object is reused for every component; GridBagLayout.setConstraints stores a
   * copy, so later changes do not affect components already added.
   */
  private GridBagConstraints      constraints;
  /**
   * These two flags are kept complementary by itemStateChanged; the defaults pre-select "do now".
   */
  private boolean                 m_submitJob       = false;
  private boolean                 m_doNow           = true;
  private LWButton                m_okButton;
  private LWButton                m_cancelButton;
  /**
   * Created by doNow and used by onExecute and onCancelExecute, so those callbacks depend on doNow
   * having run first.
   */
  private VtxActivityDialog       m_progressDialog;

  public VtosAbstractSubmitJobDlg(BufferedFrame framein, String title,
      VdbIDLSession sessin, VtoApp vtoApp, EMSelection[] objsIn,
      EMClient clientin)
  {
    // The third argument makes the dialog modal.
    super(framein, title, true);
    m_frame = framein;
    m_sess = sessin;
    m_vtoApp = vtoApp;
    m_selectionList = objsIn;
    m_client = clientin;
  }

  public VtosAbstractSubmitJobDlg(BufferedFrame frame, String title,
      VdbIDLSession sess, VtoApp vtoApp, EMSelection[] objsIn,
      EMClient clientin, ImageLoader imgLoader)
  {
    super(frame, title, true);
    m_frame = frame;
    m_sess = sess;
    m_vtoApp = vtoApp;
    m_selectionList = objsIn;
    m_client = clientin;
    m_imgLoader = imgLoader;
  }

  /**
   * Only the OK and Cancel buttons register this listener; events from any other source are
   * ignored.
   */
  public void actionPerformed(ActionEvent e)
  {

    if (e.getSource() == m_okButton)
      this.onOk();
    else if (e.getSource() == m_cancelButton)
      this.onCancel();
  }

  /**
   * Copies every placement value into the shared constraints and registers them with the shared
   * gridbag before adding the component to the given container.
   */
  private void addComponent(Container container, Component component,
      int anchor, int fill, int gridheight, int gridwidth, int gridx,
      int gridy, Insets insets, int ipadx, int ipady, double weightx,
      double weighty)
  {

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    gridbag.setConstraints(component, constraints);
    container.add(component);
  }

  /**
   * Builds the UI: an info label and the two execution choices on top, OK and Cancel at the
   * bottom, and the window centred on the parent frame.
   */
  protected void createDlg()
  {
    this.setSize(400, 300);
    this.setLayout(new BorderLayout());
    this.addWindowListener(this);

    Container contentPanel = new EwtContainer();
    this.add(contentPanel, BorderLayout.NORTH);
    gridbag = new GridBagLayout();
    constraints = new GridBagConstraints();
    contentPanel.setLayout(gridbag);
    Container northBar = new EwtContainer();
    northBar.setLayout(new BorderLayout());

    String timeConsumingMsg = this.getTimeConsumingMsg();

    LWLabel info = new LWLabel(timeConsumingMsg);
    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the label fills its whole row.
    this.addComponent(contentPanel, info, GridBagConstraints.NORTH,
        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    Container executePanel = new EwtContainer();
    executePanel.setLayout(gridbag);
    // Putting both checkboxes in one group makes them behave as radio buttons, so at most one is
    // selected.
    LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
    m_doNowChkBox = new LWCheckbox(m_msgBundle.getMessage("6105", false),
        checkBoxGroup, m_doNow);
    m_submitJobChkBox = new LWCheckbox(m_msgBundle.getMessage("6106", false),
        checkBoxGroup, m_submitJob);

    m_doNowChkBox.addItemListener(this);
    m_submitJobChkBox.addItemListener(this);
    // executePanel uses the same GridBagLayout instance as contentPanel; this works because the
    // layout keeps constraints per component.
    this.addComponent(executePanel, m_doNowChkBox, GridBagConstraints.NORTH,
        GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0,
        0, 1, 0);
    this.addComponent(executePanel, m_submitJobChkBox, GridBagConstraints.NORTH,
        GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(5, 5, 5, 0), 0,
        0, 1, 0);

    this.addComponent(contentPanel, executePanel, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

    Container buttonPanel = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);
    this.add(buttonPanel, BorderLayout.SOUTH);

    // Without a client, or without job access, only the immediate path can be chosen.
    if (m_client != null && m_client.hasAccessToJobs())
    {
      m_submitJobChkBox.setEnabled(true);
    }
    else
    {
      m_submitJobChkBox.setEnabled(false);
    }
    WindowUtils.centerWindow(this, m_frame);

  }

  /**
   * The progress dialog offers a cancel button only when more than one object is selected, so a
   * single-object run cannot be cancelled from it.
   */
  protected void doNow()
  {
    boolean needCancel = false;
    if (m_selectionList.length > 1)
      needCancel = true;
    m_progressDialog = new VtxActivityDialog(this, m_frame, "", m_imgLoader,
        true, needCancel);
    m_progressDialog.show();
  }

  protected abstract String getCancelDlgMsg();

  protected abstract String getCancelDlgTitle();

  protected abstract String getCompletedMsg();

  /**
   * Default error heading, taken from the "Vto" bundle with a trailing colon; shown as the title
   * of the SQL error alert in onExecute.
   */
  protected String getErrorMsg()
  {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
    return msgBundle.getMessage("3100", false) + ":";
  }

  protected abstract String getInProgressMsg();

  /**
   * The default empty name means a submitted job is named only by the padded unique id that
   * JobSubmitter appends.
   */
  protected String getJobName()
  {
    return "";
  }

  /**
   * Returning null means no statements for that object: onExecute skips it, and submitAJob submits
   * nothing if every object returns null.
   */
  protected String[] getSQLs(EMSelection obj, String oName)
  {
    return null;
  }

  protected String getTimeConsumingMsg()
  {
    return m_msgBundle.getMessage("6112", false);
  }

  /**
   * Whichever checkbox fired, its state decides both flags, so m_doNow and m_submitJob never
   * agree.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_submitJobChkBox)
    {
      m_submitJob = m_submitJobChkBox.getState();
      m_doNow = !m_submitJob;
    }
    if (e.getSource() == m_doNowChkBox)
    {
      m_doNow = m_doNowChkBox.getState();
      m_submitJob = !m_doNow;
    }
  }

  private void onCancel()
  {
    this.dispose();
  }

  /**
   * Asks the user to confirm. An answer of 2 re-enables the progress dialog's cancel button and
   * leaves the run going. Any other answer, or having no frame at all, sets the flag that
   * onExecute checks before the next object.
   */
  public void onCancelExecute()
  {
    Alert alert = null;
    String msg = m_msgBundle.getMessage("5456", false);
    if (m_frame != null)
    {
      alert = new AppAlert(m_frame, 2, 3);
      alert.setDefaultButton(2);
      ((BaseAlert) alert).setMessage(msg);

      if (alert.runAlert() == 2)
      {
        m_progressDialog.enableCancelButton();
        return;
      }
    }
    m_canceledExecute = true;
  }

  /**
   * Runs each object's statements in turn and builds a linked list of modification events.
   * Afterwards it notifies the event adapter, then reports SQL errors, a lost connection, or
   * success.
   */
  public void onExecute()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

    StringBuffer sb = new StringBuffer();
    VdbLostConnectionException lostConnectionEx = null;
    String errors = "";
    String[] sqls = null;
    VtoAdminObjectEventList eventlist = null;
    VtoAdminObjectEventList eventlist_head = null;
    Object source_obj = new Object();

    try
    {
      for (int i = 0; i < m_selectionList.length; i++)
      {
        // Returning here still runs the finally block, which sends events for the objects already
        // processed and calls closeWindow a second time; showFinishMsg is skipped because the flag
        // is set.
        if (m_canceledExecute)
        {
          // Errors collected so far are not reported once the user cancels
          m_progressDialog.closeWindow();
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
          return;
        }
        // Progress is computed before the object is processed. With 4 objects it reads 0, 25, 50
        // and 75, because i stays below the length.
        int progress = i * 100 / m_selectionList.length;
        String msg = "";
        if (progress != 100)
          msg = this.getInProgressMsg();
        else
          msg = this.getCompletedMsg();
        m_progressDialog.updateStatus(msg);
        m_progressDialog.updateProgressBar(progress);

        String oid = m_selectionList[i].getID();
        String otype = m_selectionList[i].getType();

        // The first object starts the list and each later one is appended at the tail, so the
        // events keep selection order.
        if (eventlist_head == null)
        {
          eventlist_head = new VtoAdminObjectEventList(source_obj,
              1, otype, oid, null);
          eventlist = eventlist_head;
        }
        else
        {
          eventlist
              .setNext(new VtoAdminObjectEventList(source_obj,
                  1, otype, oid, null));
          eventlist = eventlist.getNext();
        }

        // The object's id is passed as the name argument.
        sqls = this.getSQLs(m_selectionList[i], oid);
        if (sqls != null)
        {
          for (int j = 0; j < sqls.length; j++)
          {
            // Each statement is caught on its own, so a failing statement is recorded and the
            // remaining statements and objects still run.
            try
            {
              m_sess.executeDML(sqls[j]);
            } catch (VdbSQLException ex2)
            {
              VxxtTRACE.out(ex2.reason, 15);
              VxxtTRACE.stackTrace(ex2);

              sb.append(ex2.sqlStmt);
              sb.append("\n");
              sb.append(ex2.reason);
              sb.append("\n");
            }
          }
        }
      }
      // Reached only if the loop completes; after a lost connection, errors stays empty, so
      // statement errors collected up to then are not shown.
      errors = sb.toString();

    } catch (VdbLostConnectionException exx)
    {
      VxxtTRACE.out(exx.reason, 15);

      lostConnectionEx = exx;
      VxxtTRACE.stackTrace(exx);
    }
    finally
    {
      // eventlist_head is null when no object was processed, for example with an empty selection
      // or a cancel before the first object.
      m_vtoApp.getVtoEventAdapter().objectModified(eventlist_head);
      if (!errors.equals(""))
      {
        BufferedFrame parent = null;
        if (m_frame != null)
        {
          parent = m_frame;
        }
        else
          parent = new BufferedFrame();

        TextAreaAlert errDlg = new TextAreaAlert(parent, getErrorMsg(),
            0, 1);
        errDlg.setText(errors);
        errDlg.runAlert();
      }

      if (lostConnectionEx != null)
      {
        BufferedFrame parent = null;
        if (m_frame != null)
        {
          parent = m_frame;
        }
        else
          parent = new BufferedFrame();
        // The errors string passed here is empty whenever this alert is shown, since a lost
        // connection skips the assignment above.
        Alert alert = new ExceptionAlert(parent, lostConnectionEx, errors,
            0, 1);
        alert.runAlert();
      }
      m_progressDialog.closeWindow();
      // The finish message appears only when the run was not cancelled, had no statement errors
      // and kept its connection.
      if (!m_canceledExecute && errors.equals("") && lostConnectionEx == null)
      {
        showFinishMsg();
      }
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  /**
   * The checkbox states are read again here rather than relying on the flags; this dialog is
   * disposed once doNow or submitAJob returns.
   */
  private void onOk()
  {
    m_submitJob = m_submitJobChkBox.getState();
    m_doNow = m_doNowChkBox.getState();
    if (m_doNow)
      doNow();
    else
    { // submit a job
      this.submitAJob();
    }
    this.dispose();
  }

  /**
   * m_okButton exists only after createDlg, so showing the dialog before that call fails.
   */
  public void setVisible(boolean b)
  {
    if (b)
      m_okButton.requestFocus();
    super.setVisible(b);
  }

  /**
   * Without a frame no alert is shown and 4 is returned in place of a user choice.
   */
  protected int showAlert(String msg, int options, int type)
  {
    Alert alert = null;
    if (m_frame != null)
    {
      alert = new AppAlert(m_frame, msg, options, type);
      return alert.runAlert();
    }
    return 4;

  }

  /**
   * Registering this dialog as the alert's window listener means that closing the alert window
   * runs windowClosing, which disposes this dialog.
   */
  protected void showExceptionAlert(Exception e)
  {
    Alert alert = new ExceptionAlert(VtxWindowsUtil.getFrame(this), e,
        1, 1);
    alert.addWindowListener(this);
    alert.runAlert();
  }

  protected void showFinishMsg()
  {
  }

  /**
   * Joins every object's statements into one script, each ending in ";" and separated by newlines.
   * For two objects giving "A" and "B" the script is "A;\nB;". The bare ";" goes only on the last
   * statement of the last object, so if the last object gives no SQL, the script ends in ";\n".
   */
  protected void submitAJob()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

    StringBuffer errorsSB = new StringBuffer();
    String errors = null;
    errors = "";
    String sqls = "";
    VtoAdminObjectEventList eventlist = null;
    VtoAdminObjectEventList eventlist_head = null;
    Object source_obj = new Object();

    for (int i = 0; i < m_selectionList.length; i++)
    {
      String oid = m_selectionList[i].getID();
      String otype = m_selectionList[i].getType();

      String[] objSqls = this.getSQLs(m_selectionList[i], oid);
      if (objSqls != null)
      {
        for (int j = 0; j < objSqls.length; j++)
        {
          sqls += objSqls[j];
          if (i == m_selectionList.length - 1 && j == objSqls.length - 1)
            sqls += ";";
          else
            sqls += ";" + "\n";
        }
      }

      // The event list is built as in onExecute but is not passed on from this method.
      if (eventlist_head == null)
      {
        eventlist_head = new VtoAdminObjectEventList(source_obj,
            1, otype, oid, null);
        eventlist = eventlist_head;
      }
      else
      {
        eventlist.setNext(new VtoAdminObjectEventList(source_obj,
            1, otype, oid, null));
        eventlist = eventlist.getNext();
      }
    }
    // Nothing is submitted when no object produced SQL.
    if(!sqls.equals(""))
    {
      // The job name is fixed when the JobSubmitter is constructed, which also queries the
      // repository for a unique id on the calling thread.
      CancelAlert dlg = new CancelAlert(this, 
                                        this.getCancelDlgTitle(), 
                                        this.getCancelDlgMsg(), 
                                        "Objects-SubmitJob-Thread",
                                        new JobSubmitter(sqls, getJobName()));


      dlg.runAlert();
      dlg.dispose();
    }

    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
  }

  /**
   * Uses the session's service as the target; any non-null session returned by the handler means
   * the check passed.
   */
  private boolean validatePreferredCredential()
  {
    boolean firstTime = true;
    String target = m_sess.getService();
    VdbIDLSession returnParms = VtoDBObjectCommandHandler
        .validatePreferredCredential(m_client, VtxWindowsUtil
            .getFrame(this), target, firstTime, true, m_sess);
    // A non-null session counts as valid credentials.
    if (returnParms != null)
      return true;
    return false;
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Closing the window, or any alert that registered this listener, disposes the dialog.
   */
  public void windowClosing(WindowEvent e)
  {
    this.dispose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Creates, configures and commits a job that runs the given script once, immediately, against
   * the session's database. Every step that fails shows an exception alert and stops, so no later
   * step runs after a failure.
   */
  protected class JobSubmitter
    implements Runnable, Cancelable
  {
    String m_sqlText;
    String m_jobName;
    /**
     * Written by cancel while holding this object's lock and read by isCancelled without it.
     */
    private boolean _canceled;

    public JobSubmitter(String nsqlText, String njobName)
    {
      m_sqlText = nsqlText;
      // For example, a job name "X" and a sequence value 7 give "X0007".
      m_jobName = njobName + getNextUniqueID();
    }

    public void cancel()
    {
      synchronized (this)
      {
        _canceled = true;
      }
    }

    /**
     * Reads the next value of a repository sequence and left-pads it to four digits, so "7"
     * becomes "0007" and "12345" stays "12345". A missing session, an empty result or any of the
     * caught exceptions yields an empty id.
     */
    protected String getNextUniqueID()
    {
      String uniqueID = "";
      try
      {
        VdbCORBASession repSess = EMClient.getBackendVboDBServer()
            .getRepositorySession(m_client.getSessionKey());

        if (repSess != null)
        {
          String sqlQuery = "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL";
          String[][] queryResult = repSess.executeQuery(sqlQuery);
          String padding = "0000";

          if (queryResult != null && queryResult.length > 0)
          {
            String theID = queryResult[0][0];

            int length = theID.length();

            // Left-pad to four digits; longer ids are used as they are
            uniqueID = (length < 4 ? padding.substring(0, 4 - length) : "")
                + theID;
          }
        }
      } catch (VdbLostConnectionException ex)
      {
        VxxtTRACE
            .out("VdbLostConnectionException from FinishPage.GetNextUniqueID : "
                + ex.reason);
        VxxtTRACE.stackTrace(ex);
      } catch (VdbSQLException ex)
      {
        VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : "
            + ex.reason);
        VxxtTRACE.stackTrace(ex);
      } catch (VxxInvalidOEMKeyException ex)
      {
        VxxtTRACE
            .out("VtosDBSubmitJobPropertySheet.validatePreferredCredential(): "
                + "VxxInvalidOEMKeyException: " + ex.reason);
        VxxtTRACE.stackTrace(ex);
      } 

      return uniqueID;
    }



    public boolean isCancelled()
    {
      return _canceled;
    }

    /**
     * Returns silently when there is no session or client, or when credential validation fails;
     * otherwise it walks the job through name, target, task, dependencies, schedule and commit.
     */
    public void run()
    {
      JobManager jobmgr = null;
      Job sqlPlusJob = null;

      if (m_sess == null || m_client == null)
        return;

      boolean validated = validatePreferredCredential();
      if (!validated)
        return;
    

      try
      {
        jobmgr = m_client.getJobManager();
      } catch (InitException e1)
      {
        showExceptionAlert(e1);
        return;
      }

      try
      {
        sqlPlusJob = jobmgr.createNewJob();
        sqlPlusJob.setImmediateNotificationMode(true);
      } catch (AuthorizationException e)
      {
        showExceptionAlert(e);
        return;
      } catch (BadAttributeException e)
      {
        showExceptionAlert(e);
        return;
      } catch (InternalException e)
      {
        showExceptionAlert(e);
        return;
      }

      // A null job from createNewJob is reported with message "6101" instead of an exception.
      if (sqlPlusJob == null)
      {
        String msg = m_msgBundle.getMessage("6101", false);

        showAlert(msg, 1, 1);
        return;
      }

      try
      {
        sqlPlusJob.setName(m_jobName);
      } catch (Exception e2)
      {
        showExceptionAlert(e2);
        return;
      }

      try
      {
        // The target type and the Target built below use the same type string, naming the
        // session's own service as the single target.
        sqlPlusJob.setTargetType("oracle_sysman_database");
      } catch (AttrNotModifyableException e1)
      {
        showExceptionAlert(e1);
        return;
      } catch (AuthorizationException e1)
      {
        showExceptionAlert(e1);
        return;
      }
      Target[] targets = new Target[1];
      try
      {
        targets[0] = new Target(m_sess.getService(), "oracle_sysman_database");

        sqlPlusJob.setTargets(targets);
      } catch (NotYetSupportedException e2)
      {
        showExceptionAlert(e2);
        return;
      } catch (AuthorizationException e2)
      {
        showExceptionAlert(e2);
        return;
      }

      RunSQLPlus[] myTasks = null;
      try
      {
        RunSQLPlus pTask = new RunSQLPlus();
        myTasks = new RunSQLPlus[1];
        myTasks[0] = pTask;

        // The task runs with the session's own username and password.
        pTask.setUsername(m_sess.getUsername());
        pTask.setPassword(m_sess.getPassword());
        pTask.setScript(m_sqlText);

        pTask.setOverride("true");

        sqlPlusJob.setTasks(myTasks);

      } catch (AttrNotModifyableException e3)
      {
        showExceptionAlert(e3);
        return;
      } catch (AuthorizationException e3)
      {
        showExceptionAlert(e3);
        return;
      } catch (SecureCommException e3)
      {
        showExceptionAlert(e3);
        return;
      }

      TaskDependencies td = null;
      SingleTaskDependency tDep = null;

      // One default single-task dependency wraps the only task.
      tDep = new SingleTaskDependency();
      try
      {
        td = new TaskDependencies(tDep);
      } catch (BadParameterException e4)
      {
        showExceptionAlert(e4);
        return;
      }

      try
      {
        sqlPlusJob.setTaskDependencies(td);
      } catch (AttrNotModifyableException e5)
      {
        showExceptionAlert(e5);
        return;
      } catch (BadParameterException e5)
      {
        showExceptionAlert(e5);
        return;
      } catch (AuthorizationException e5)
      {
        showExceptionAlert(e5);
        return;
      }

      Schedule sched = null;
      ImmediateScheduleDetails schedDtl = null;

      // An immediate schedule means the job runs as soon as it is committed.
      schedDtl = new ImmediateScheduleDetails();
      sched = new Schedule(schedDtl);

      try
      {
        sqlPlusJob.setSchedule(sched);
      } catch (AuthorizationException e6)
      {
        showExceptionAlert(e6);
        return;
      } catch (NotYetSupportedException e6)
      {
        showExceptionAlert(e6);
        return;
      }

      try
      {
        // Commit mode is switched on just before commit; a PreferredCredentialsNotSetException can
        // still arrive here even after the earlier validation.
        sqlPlusJob.setCommitMode(true);

        sqlPlusJob.commit();

      } catch (AuthorizationException e7)
      {
        showExceptionAlert(e7);
        return;
      } catch (InternalException e7)
      {
        showExceptionAlert(e7);
        return;
      } catch (BadAttributeException e7)
      {
        showExceptionAlert(e7);
        return;
      } catch (PreferredCredentialsNotSetException e7)
      {
        showExceptionAlert(e7);
        return;
      }

      // Success reports message "6100" followed by the full job name, including the unique id.
      String msg = m_msgBundle.getMessage("6100", false) + m_jobName;
      showAlert(msg, 2, 1);
    }    

  }
}
