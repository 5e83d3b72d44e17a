/*
 * Modal dialog for a single table partition, named owner.table.partition, whose title ends with
 * the partition part. Two grouped checkboxes choose between marking the partition's local indexes
 * unusable (checked by default) and rebuilding the unusable ones. OK asks for confirmation, builds
 * the statement with getStatement, and runs it on the session. On success it fires an
 * object-modified event and closes; on failure it shows an alert and stays open. Cancel and
 * closing the window just dispose.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Modal dialog on a table partition (owner.table.partition) that makes its local index
 * partitions unusable or rebuilds the unusable ones (ALTER TABLE ... MODIFY PARTITION).
 */
public class VtosPartitionLocalIndexDlg extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private BufferedFrame m_frame;
  private VdbIDLSession m_sess;
  private String m_qualifiedName;
  private VtoApp m_vtoApp;

  private LWCheckbox m_unusableChkBox;
  private LWCheckbox m_rebuildChkBox;
  private LWButton m_okButton;
  private LWButton m_cancelButton;

  public VtosPartitionLocalIndexDlg(BufferedFrame frame, VdbIDLSession sess, String qualifiedName, VtoApp vtoApp)
  {
    // lastIndexOf returns -1 when there is no dot, so the title then ends with the whole name.
    super(frame, m_msgBundle.getMessage("3147", false) +
          qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1), true);
    m_frame = frame;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;
    createDlg();
  }

  private void createDlg()
  {
    setSize(500, 230);
    setLayout(new BorderLayout());
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { dispose(); }
    });

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    panel.add(new MultiLineLabel(m_msgBundle.getMessage("3754", false)), c);

    LWCheckboxGroup group = new LWCheckboxGroup();
    // Only the rebuild box is read in onOk, so whenever it is unchecked the unusable statement
    // runs.
    m_unusableChkBox = new LWCheckbox(m_msgBundle.getMessage("3755", false), group, true);
    m_rebuildChkBox = new LWCheckbox(m_msgBundle.getMessage("3756", false), group, false);
    panel.add(m_unusableChkBox, c);
    panel.add(m_rebuildChkBox, c);
    add(panel, BorderLayout.NORTH);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);
    setHelpBook("master");
    setHelpTopic("VtosPartitionLocalIndexDlg");
    buttonPanel.add(new HelpButton());
    add(buttonPanel, BorderLayout.SOUTH);

    // Centering runs after setSize so the dialog's final size is known.
    WindowUtils.centerWindow(this, m_frame);
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == m_okButton)
      onOk();
    else if (evt.getSource() == m_cancelButton)
      dispose();
  }

  /** The statement for the chosen operation, each name part double-quoted. */
  static String getStatement(String qualifiedName, boolean rebuild)
  {
    // Needs at least two dots, otherwise substring throws; dots after the first and before the
    // last stay in the table name, for example A.B.C.D gives owner A, table B.C and partition D.
    int first = qualifiedName.indexOf(".");
    int last = qualifiedName.lastIndexOf(".");
    // For example "S.T.P" without rebuild gives ALTER TABLE "S"."T" MODIFY PARTITION "P" UNUSABLE
    // LOCAL INDEXES.
    return "ALTER TABLE \"" + qualifiedName.substring(0, first) + "\".\""
      + qualifiedName.substring(first + 1, last) + "\" MODIFY PARTITION \""
      + qualifiedName.substring(last + 1) + "\""
      + (rebuild ? " REBUILD UNUSABLE LOCAL INDEXES" : " UNUSABLE LOCAL INDEXES");
  }

  private void onOk()
  {
    boolean rebuild = m_rebuildChkBox.getState();
    // A fresh frame stands in as the alert parent when the dialog was given none.
    BufferedFrame tempFrame = (m_frame != null) ? m_frame : new BufferedFrame();

    String partitionName = "\"" + m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".") + 1) + "\"";
    String prompt = m_msgBundle.getMessage(rebuild ? "3765" : "3764", false, new Object[] { partitionName });
    // An alert result of 2 returns before any statement runs, leaving the dialog open.
    if (new AppAlert(tempFrame, prompt, 1, 3).runAlert() == 2)
      return;

    String errMsg = "";
    UserException ex = null;
    if (m_sess != null)
    {
      try
      {
        m_sess.executeDDL(getStatement(m_qualifiedName, rebuild));
        // The event carries a new VtosOneTablePartition object, not one built from the partition
        // just changed.
        m_vtoApp.getVtoEventAdapter().objectModified(
          new VtoAdminObjectEvent(new VtosOneTablePartition(), VtoAdminObjectEvent.OBJECT_MODIFIED));
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.reason, 15);
        ex = e; errMsg = e.reason;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.reason, 15);
        ex = e; errMsg = e.reason;
      }
    }
    else
    {
      // With no session, a message from the Vttg bundle is shown and no exception is set.
      errMsg = new MessageBundle("Vttg").getMessage("3013", false);
    }

    // Success means no exception was caught and no error message was set.
    if (errMsg.equals("") && ex == null)
    {
      dispose();
      return;
    }
    // On failure the dialog stays open, so the user can try again or cancel.
    new ExceptionAlert(tempFrame, ex, errMsg, 0, 1).runAlert();
  }
}
