/*
 * Lists the privileges that an XML database resource's ACL gives each principal. The constructor
 * builds the combo, label and table, so show must run after it. show checks that the session's
 * role is SYSDBA, runs ACE_QUERY bound to the resource's full path and keeps the rows in m_aces.
 * principals turns those rows into the combo's entries, and each combo selection calls showUser,
 * which refills the table from m_aces. OK or the window's close box disposes the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows, for each principal of the ACL of an XML database resource, the privileges its entries
 * grant or deny. Reading the ACL of any resource needs a SYSDBA logon.
 */
public class VtosXDBResGranteeDialog extends BufferedDialog implements ActionListener, ItemListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  /**
   * Gives one row per privilege of each entry: column 0 is the entry's principal, column 1 its
   * grant value and column 2 the privilege element. An entry with three privileges yields three
   * rows with the same principal and grant. The single bind parameter is the resource path.
   */
  static final String ACE_QUERY =
    "SELECT extractValue(value(a), '/ace/principal', 'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"'), "
    + "extractValue(value(a), '/ace/grant', 'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"'), "
    + "value(p).getRootElement() "
    + "FROM table(xmlsequence(dbms_xdb.getAclDocument(?).extract('/acl/ace', "
    + "'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"'))) a, "
    + "table(xmlsequence(value(a).extract('/ace/privilege/*', "
    + "'xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"'))) p";

  private BufferedFrame m_frame;
  private VdbIDLSession m_sess;
  private String m_path;
  private VbosXDBResource m_resVBO;
  /**
   * Starts as an empty array so that principals and showUser find nothing, rather than failing,
   * when the query returns no rows.
   */
  private String[][] m_aces = new String[0][];
  private ComboBox m_userCombo;
  private LWLabel m_grantLabel;
  private SpreadTable m_table;
  private LWButton m_okButton;

  public VtosXDBResGranteeDialog(BufferedFrame frame, ImageLoader imgs, int vxxType, VdbIDLSession sess,
                                 String path, VtoApp vtoApp, VbosXDBResource resVBO)
  {
    super(frame, m_msgBundle.getMessage("6338", false), true);
    m_frame = frame;
    m_sess = sess;
    m_path = path;
    m_resVBO = resVBO;
    layoutComponents();
  }

  private void layoutComponents()
  {
    setSize(450, 350);
    setLayout(new BorderLayout());
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { dispose(); }
    });

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(5, 5, 0, 5);
    panel.add(new LWLabel(m_msgBundle.getMessage("6340", false)), c);
    m_userCombo = new ComboBox();
    m_userCombo.setEditable(false);
    m_userCombo.addItemListener(this);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    panel.add(m_userCombo, c);
    m_grantLabel = new LWLabel("");
    panel.add(m_grantLabel, c);
    panel.add(new LWLabel(m_path), c);

    ArrayOneDDataSource headers = new ArrayOneDDataSource(new Object[] {
      m_msgBundle.getMessage("6341", false), m_msgBundle.getMessage("6342", false) });
    m_table = new SpreadTable(new ArrayTwoDDataSource(2, 0), headers, null);
    m_table.setColumnWidth(0, 250);
    m_table.setColumnWidth(1, 120);
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1.0;
    c.insets = new Insets(5, 5, 5, 5);
    panel.add(m_table, c);
    add(panel, BorderLayout.CENTER);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);
    add(buttonPanel, BorderLayout.SOUTH);
    WindowUtils.centerWindow(this, m_frame);
  }

  /** Without a SYSDBA logon, or when the ACL cannot be read, an alert is shown instead. */
  public void show()
  {
    BufferedFrame parent = (m_frame != null) ? m_frame : new BufferedFrame();
    // A missing session is treated like one without SYSDBA: the alert is shown and the dialog
    // itself never appears.
    if (m_sess == null || !"SYSDBA".equalsIgnoreCase(m_sess.getRole()))
    {
      new AppAlert(parent, m_msgBundle.getMessage("6343", false), 0, 1).runAlert();
      return;
    }
    try
    {
      // The path bound here comes from the resource object, not from m_path, which is only
      // displayed. A null result leaves m_aces empty.
      String[][] rows = m_sess.executeQueryWithBinds(ACE_QUERY, new String[] { m_resVBO.getFullPath() });
      if (rows != null)
        m_aces = rows;
    }
    catch (VdbSQLException e)
    {
      // On either failure the reason is traced and shown in an alert, and show returns without
      // displaying the dialog.
      VxxtTRACE.out(e.reason, 15);
      new ExceptionAlert(parent, e, e.reason, 0, 1).runAlert();
      return;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason, 15);
      new ExceptionAlert(parent, e, e.reason, 0, 1).runAlert();
      return;
    }
    for (String user : principals(m_aces))
      m_userCombo.addItem(user);
    // With no entries the combo and the table both stay empty, but the dialog still opens.
    if (m_userCombo.getItemCount() > 0)
    {
      m_userCombo.select(0);
      // Fills the label and table for the first principal directly, so they match the combo before
      // the dialog is shown.
      showUser(m_userCombo.getSelectedItem());
    }
    super.show();
  }

  /** The principals of the entries, each once, in ACL order. */
  static Vector<String> principals(String[][] aces)
  {
    // Vector.contains compares with equals, so entries for A, B, A give the list A, B.
    Vector<String> users = new Vector<String>();
    for (String[] ace : aces)
      if (!users.contains(ace[0]))
        users.addElement(ace[0]);
    return users;
  }

  private void showUser(String user)
  {
    m_grantLabel.setText(m_msgBundle.getMessage("6339", false, new Object[] { user }));
    // The grid's own data source is reused. All its rows are removed and then one row is appended
    // for each entry of the given principal, so the table never mixes principals.
    ArrayTwoDDataSource data = (ArrayTwoDDataSource) m_table.getGrid().getDataSource();
    if (data.getRowCount() > 0)
      data.removeRows(0, data.getRowCount());
    for (String[] ace : m_aces)
    {
      if (!ace[0].equals(user))
        continue;
      int row = data.getRowCount();
      data.addRows(row, 1);
      // The first argument of setData is the column: the privilege goes in the first column and
      // the grant value in the second.
      data.setData(0, row, ace[2]);
      data.setData(1, row, ace[1]);
    }
  }

  public void itemStateChanged(ItemEvent evt)
  {
    // Only the selection event is handled, so the deselection of the previous item does not
    // trigger a second refill.
    if (evt.getStateChange() == ItemEvent.SELECTED)
      showUser(m_userCombo.getSelectedItem());
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == m_okButton)
      dispose();
  }
}
