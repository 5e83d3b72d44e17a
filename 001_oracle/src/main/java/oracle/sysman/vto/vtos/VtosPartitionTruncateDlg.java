/*
 * A dialog that truncates one table partition, named by a qualified name of the form
 * owner.table.partition, by building an ALTER TABLE ... TRUNCATE PARTITION statement. createDlg
 * lays out a storage checkbox that enables or disables a reuse/drop radio pair. Item events keep
 * three boolean fields in step with those controls, and updateStoragePanel applies the enabled
 * state. On OK, onOk rereads the controls, asks for confirmation and adds a DROP or REUSE STORAGE
 * clause only when the storage box is ticked. It then runs the statement on the session and fires
 * an object-modified event; any error is shown in an alert and the dialog stays open, while cancel
 * or closing the window disposes it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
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

public class VtosPartitionTruncateDlg extends BufferedDialog
  implements ActionListener,
             ItemListener,
	     WindowListener
{

  /**
   * Shared "Vtos" message bundle used for the title, labels, button texts and the confirmation
   * prompt.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Owner frame, also used as the parent of the alerts in onOk; when it is null onOk makes a fresh
   * BufferedFrame instead.
   */
  private BufferedFrame m_frame;

  /**
   * When null, onOk runs no SQL and reports a message from the "Vttg" bundle.
   */
  private VdbIDLSession m_sess;
  /**
   * Must contain at least two dots: with one dot or none, the substring calls in onOk throw
   * StringIndexOutOfBoundsException. With more dots, the text between the first and last dot
   * becomes the table name, e.g. "A.B.C.D" gives table "B.C".
   */
  private String m_qualifiedName;

  private VtoApp m_vtoApp;

  private LWCheckbox m_storageChkBox;
  private LWLabel m_reuseLabel;
  private LWLabel m_dropLabel;
  private LWCheckbox m_reuseChkBox;
  private LWCheckbox m_dropChkBox;

  /**
   * One layout and one constraints object serve both the outer panel and storagePanel, because
   * GridBagLayout keeps the constraints per component.
   */
  private GridBagLayout gridbag;
  private GridBagConstraints c;

  /**
   * These mirror the controls: the storage option starts off and reuse starts selected. The reuse
   * and drop values also seed the initial radio states in createDlg.
   */
  private boolean m_actionForStorage = false;
  private boolean m_reuseStorage = true;
  private boolean m_dropStorage  = false;

  private LWButton m_okButton;
  private LWButton m_cancelButton;

  public VtosPartitionTruncateDlg(BufferedFrame frame, VdbIDLSession sess, String qualifiedName, VtoApp vtoApp) {
    // Title is message "3148" followed by the text after the last dot, so "SCOTT.SALES.P1"
    // contributes "P1".
    super(frame, m_msgBundle.getMessage("3148", false) +
		 qualifiedName.substring( qualifiedName.lastIndexOf(".")+1 ),
		 true );
    m_frame = frame;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;

    // Runs after the fields are set, because createDlg centres the dialog on m_frame.
    createDlg();
  }

  public void actionPerformed(ActionEvent evt) {
    // Events are routed by comparing the source with the stored button references.
    if(evt.getSource() == m_okButton)
      onOk();
    else if(evt.getSource() == m_cancelButton)
      onCancel();
  }

    /**
     * Add component to a container using GridBagConstraints
     */
  private void addComponent( Container parent, Component component, int anchor,
      int fill, int gridheight, int gridwidth, int gridx, int gridy,
      Insets insets, int ipadx, int ipady, double weightx, double weighty )
  {
    // Every field of the shared constraints object is overwritten, so no setting carries over from
    // a previous call. setConstraints stores a copy, so reusing c does not change components
    // already added.
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gridbag.setConstraints(component, c);
    parent.add(component);
  }

  private void createDlg() {
    // The size is fixed before centreWindow runs at the end, so centring uses 600x300.
    this.setSize(600, 300);
    this.setLayout(new BorderLayout() );

    // The dialog listens to its own window events so that windowClosing can dispose it.
    addWindowListener( this );

    Container panel = new EwtContainer();
    add(panel, BorderLayout.NORTH);
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    panel.setLayout(gridbag);
    // The heading label takes the rest of its row (REMAINDER) at the next relative position.
    addComponent(panel, new LWLabel( m_msgBundle.getMessage("3750", false) ),
	    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
	    1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	    new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );

    EwtContainer storagePanel = new EwtContainer();
    storagePanel.setLayout(gridbag);

    m_storageChkBox = new LWCheckbox(m_msgBundle.getMessage("3751", false));
    // Putting both boxes in one group makes reuse and drop mutually exclusive; their text comes
    // from the separate labels, so the box labels are null.
    LWCheckboxGroup reuseOrDropGroup = new LWCheckboxGroup();
    m_reuseChkBox = new LWCheckbox(null, reuseOrDropGroup, m_reuseStorage);
    m_dropChkBox = new LWCheckbox(null, reuseOrDropGroup, m_dropStorage);
    m_reuseLabel = new LWLabel(m_msgBundle.getMessage("3752", false));
    m_dropLabel  = new LWLabel(m_msgBundle.getMessage("3753", false));

    m_storageChkBox.addItemListener(this);
    m_reuseChkBox.addItemListener(this);
    m_dropChkBox.addItemListener(this);

    // m_actionForStorage is still false here, so the radio pair and its labels start disabled.
    updateStoragePanel();

    // Two rows in storagePanel: radio in column 0 and its label in column 1, at rows 1 and 2.
    addComponent(storagePanel, m_reuseChkBox, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5,5,5,0), 0, 0, 1.0, 0.0 );
    addComponent(storagePanel, m_reuseLabel,  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5,0,5,5), 0, 0, 1.0, 0.0 );
    addComponent(storagePanel, m_dropChkBox,  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(5,5,5,0), 0, 0, 1.0, 0.0 );
    addComponent(storagePanel, m_dropLabel,   GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 1, 2, new Insets(5,0,5,5), 0, 0, 1.0, 0.0 );

    // The storage checkbox is passed to the group box together with storagePanel, which holds the
    // radio rows.
    GroupBoxContainer groupBox = new GroupBoxContainer(m_storageChkBox,
      storagePanel );
    // gridx and gridy of -1 equal GridBagConstraints.RELATIVE, so the group box is placed after
    // the heading.
    addComponent(panel, groupBox,
                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
		 1, GridBagConstraints.REMAINDER,-1, -1,
		 new Insets(5,5,5,5), 0,0,1.0,0.0);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);

    HelpButton helpButton = new HelpButton();
    // The help book and topic are set on the dialog itself; the HelpButton is created without its
    // own topic.
    setHelpBook("master");
    setHelpTopic("VtosPartitionTruncateDlg");
    buttonPanel.add(helpButton);

    add(buttonPanel,BorderLayout.SOUTH);

    WindowUtils.centerWindow(this, m_frame);
  }

  public void itemStateChanged(ItemEvent evt) {
    // Separate tests are used; each event matches at most one source.
    if(evt.getSource() == m_storageChkBox)
      onStorageChkBox();

    if(evt.getSource() == m_reuseChkBox) onReuseChkBox();
    if(evt.getSource() == m_dropChkBox) onDropChkBox();
  }

  private void onCancel() {
    dispose();
  }

  private void onDropChkBox() {
    // Keeps the two flags complementary; the reuse handler does the same in reverse.
    m_dropStorage = m_dropChkBox.getState();
    m_reuseStorage = !m_dropStorage;
  }

  private void onOk() {

    // onOk reads the control states directly, so the result does not depend on which item events
    // fired earlier.
    m_dropStorage = m_dropChkBox.getState();
    m_reuseStorage = m_reuseChkBox.getState();
    m_actionForStorage = m_storageChkBox.getState();

    // Each part is wrapped in double quotes, so the database treats it as an exact-case
    // identifier. For example, "SCOTT.SALES.P1" gives "SCOTT", "SALES" and "P1".
    String owner = "\"" + m_qualifiedName.substring( 0, m_qualifiedName.indexOf(".") )  + "\"";
    String tableName = "\"" + m_qualifiedName.substring( m_qualifiedName.indexOf(".")+1,
       m_qualifiedName.lastIndexOf(".") ) + "\"";
    String partitionName = "\"" + m_qualifiedName.substring( m_qualifiedName.lastIndexOf(".")+1 ) + "\"";

    Object otherLabel[] = new Object[1];
    otherLabel[0] = partitionName;
    // Prompt "3763" receives the quoted partition name as its only argument.
    String prompt = m_msgBundle.getMessage("3763", false, otherLabel);

    BufferedFrame tempFrame;
    if (m_frame != null) {
       tempFrame = m_frame;
    } else {
       tempFrame = new BufferedFrame();
    }

    // ask for confirmation; 2 means the user cancelled
    AppAlert a = new AppAlert(tempFrame, prompt, 1, 3);
    if (a.runAlert() == 2) return;

    // For example: ALTER TABLE "SCOTT"."SALES" TRUNCATE PARTITION "P1".
    String sql = "ALTER TABLE " + owner + "." + tableName +
      " TRUNCATE PARTITION " + partitionName;

    // When the storage box is ticked, the example becomes ... TRUNCATE PARTITION "P1" DROP
    // STORAGE, or REUSE STORAGE. With the box unticked, no clause is added.
    if(m_actionForStorage) {
      sql += (m_dropStorage? " DROP " : " REUSE ") + "STORAGE";
    }
    // Success means errMsg stays empty and ex stays null; each failure path sets at least one of
    // them.
    String errMsg = "";
    UserException ex = null;

    if (m_sess != null) {
      try {
        m_sess.executeDML(sql);
	// The modified event is fired only after executeDML returns normally; it carries a newly built
	// VtosOneTablePartition.
	m_vtoApp.getVtoEventAdapter().objectModified(
	 new VtoAdminObjectEvent(new VtosOneTablePartition(), VtoAdminObjectEvent.OBJECT_MODIFIED));
      }
      catch (VdbSQLException e) {
        // The reason is traced at level 15 with a stack trace and kept for the alert below.
        VxxtTRACE.out(e.reason, 15);
        ex = e; errMsg = e.reason;
	VxxtTRACE.stackTrace(e);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out(e.reason, 15);
  	ex = e; errMsg = e.reason;
	VxxtTRACE.stackTrace(e);
      }
    }else {
  	// Without a session there is no exception, only message "3013" from the "Vttg" bundle.
  	MessageBundle ttMsgBundle = new MessageBundle("Vttg");
  	errMsg = ttMsgBundle.getMessage("3013", false);
    }

    // On success the dialog closes. Otherwise the alert is shown and the dialog stays open, so the
    // user can change options and press OK again.
    if (errMsg.equals("") && (ex == null)) {
       dispose();
       return;
    }

    ExceptionAlert x =
	       new ExceptionAlert(tempFrame, ex, errMsg, 0, 1);
    x.runAlert();

  }

  private void onReuseChkBox() {
    // Mirror of onDropChkBox.
    m_reuseStorage = m_reuseChkBox.getState();
    m_dropStorage = !m_reuseStorage;
  }

  private void onStorageChkBox() {
    m_actionForStorage = m_storageChkBox.getState();

    // Re-applies the enabled state of the radio pair and labels after the storage box changes.
    updateStoragePanel();
  }

  public void setVisible(boolean state) {
    // Focus goes to OK only when the dialog is being shown.
    if(state == true) m_okButton.requestFocus();
    super.setVisible(state);
  }

  private void updateStoragePanel() {
    m_reuseChkBox.setEnabled(m_actionForStorage);
    m_dropChkBox.setEnabled(m_actionForStorage);
    m_reuseLabel.setEnabled(m_actionForStorage);
    m_dropLabel.setEnabled(m_actionForStorage);
  }

    /** Invoked when a window has been activated.  */
  public void windowActivated(WindowEvent e) { }
    /** Invoked when a window has been closed.  */
  public void windowClosed(WindowEvent e)     { }
    /** Invoked when a window is in the process of being closed.  */
  public void windowClosing(WindowEvent e) { dispose(); }
    /** Invoked when a window has been deactivated.  */
  public void windowDeactivated(WindowEvent e) { }
    /** Invoked when a window has been de-iconified.  */
  public void windowDeiconified(WindowEvent e) { }
    /** Invoked when a window has been iconified.  */
  public void windowIconified(WindowEvent e) { }
    /** Invoked when a window has been opened.  */
  public void windowOpened(WindowEvent e) { }
}
