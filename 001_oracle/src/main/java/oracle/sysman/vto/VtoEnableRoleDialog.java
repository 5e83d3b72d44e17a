/*
 * Shows a modal dialog that lists the database roles granted to the session and lets the user
 * choose which of them to enable. The constructor builds the layout and runs two queries through
 * the session. The first query fills the list and the second records which roles are enabled now,
 * after which onReset preselects those roles. Button clicks reach onAll, onNone, onReset, onOK or
 * onCancel through actionPerformed. onOK turns the selection into a single parameter for the
 * SetRoles statement, runs it, and closes the dialog.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxButtonPanel;

/**
    Specifies which Database Roles to enable a DB connection with.
*/

public class VtoEnableRoleDialog extends BufferedDialog implements ActionListener, WindowListener {
   /**
    * Static, so every instance shares one bundle; keys such as "3504" are looked up in the "Vto"
    * bundle.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vto");

   private BufferedFrame m_parentFrame = null;
   private VdbIDLSession m_sess = null;

   private LWLabel selectRoleLabel;
   private LWList roleList;
   private PushButton allButton;
   private PushButton noneButton;
   private PushButton resetButton;
   private PushButton okButton;
   private PushButton cancelButton;
   private VtxButtonPanel bottomButtonPanel;
   private EwtContainer rightButtonPanel;
   /**
    * Role names enabled when the dialog opened; onReset matches list items against them, and they
    * stay null if the queries fail before this array is built.
    */
   private String[] enabledRoles = null;

   private VtoEnableRoleSQLList sqlList = new VtoEnableRoleSQLList();

   public VtoEnableRoleDialog(BufferedFrame parentFrame, VdbIDLSession sess) {
      super(parentFrame
	    , m_msgBundle.getMessage("3504", false)
	    , true // modality
      );
      m_parentFrame = parentFrame;
      m_sess = sess;

      setSize(350, 400);
      setLayout(new BorderLayout());

      selectRoleLabel =
        new LWLabel((m_msgBundle.getMessage("3500", false)));
      add("North", selectRoleLabel);
      roleList = new LWList();
      selectRoleLabel.setLabelFor(roleList);
      roleList.setMultipleMode(true);
      add("Center", roleList);

      bottomButtonPanel = new VtxButtonPanel();
      okButton = bottomButtonPanel.add(
                    (m_msgBundle.getMessage("3003", false)));
      okButton.addActionListener(this);
      cancelButton = bottomButtonPanel.add(
			  (m_msgBundle.getMessage("3004", false)));
      cancelButton.addActionListener(this);
      HelpButton helpButton = new HelpButton();
      this.setHelpBook("master");
      this.setHelpTopic("VtoEnableRoleDialog");
      bottomButtonPanel.add(helpButton);
      add("South", bottomButtonPanel);

      rightButtonPanel = new EwtContainer();
      VtxButtonColumnLayout buttonLayout = new VtxButtonColumnLayout();
      buttonLayout.setMinButtonHeight(26);
      buttonLayout.setMaxButtonHeight(26);
      rightButtonPanel.setLayout(buttonLayout);
      allButton = new PushButton(m_msgBundle.getMessage("3501", false));
      allButton.addActionListener(this);
      rightButtonPanel.add(allButton);
      noneButton = new PushButton(m_msgBundle.getMessage("3502", false));
      noneButton.addActionListener(this);
      rightButtonPanel.add(noneButton);
      resetButton = new PushButton(m_msgBundle.getMessage("3503", false));
      resetButton.addActionListener(this);
      rightButtonPanel.add(resetButton);
      add("East", rightButtonPanel);

      // Both queries read only column 0 of each row; a lost connection or SQL error skips the rest
      // of the block and is dropped, so the list or enabledRoles can end up partial or empty.
      try {
	 VdbStringResultSet str_rs;
	 int i;

	 str_rs = new VdbStringResultSet(m_sess.executeQuery(
	     sqlList.getSQLItem("GrantedRoles").getStatement()));
	 int rowCount = str_rs.getNumRows();
	 for (i = 0; i < rowCount; i++)
	    roleList.addItem(str_rs.getItem(i, 0));

	 str_rs = new VdbStringResultSet(m_sess.executeQuery(
	     sqlList.getSQLItem("EnabledRoles").getStatement()));
	 rowCount = str_rs.getNumRows();
	 enabledRoles = new String[rowCount];
	 for (i = 0; i < rowCount; i++)
	    enabledRoles[i] = str_rs.getItem(i, 0);
      } catch (VdbLostConnectionException vlce) {
      } catch (VdbSQLException vse) {
      }
      // Must run after the queries, since it selects exactly the items whose names appear in
      // enabledRoles.
      onReset();

      // The constructor never calls show; whoever creates the dialog shows it, and because it is
      // modal that call blocks until dispose.
      WindowUtils.centerWindow(this, parentFrame);

      addWindowListener(this);
   }

   /**
    * Dispatches by identity of the event source; events from any other source are ignored.
    */
   public void actionPerformed(ActionEvent evt) {
      if (evt.getSource() == okButton)
	 onOK();
      else if (evt.getSource() == cancelButton)
	 onCancel();
      else if (evt.getSource() == allButton)
	 onAll();
      else if (evt.getSource() == noneButton)
	 onNone();
      else if (evt.getSource() == resetButton)
	 onReset();
   }

   public void onAll() {
      for (int i = 0; i < roleList.getItemCount(); i++)
	 roleList.select(i);
   }

   public void onCancel() {
      dispose();
   }

   public void onNone() {
      for (int i = 0; i < roleList.getItemCount(); i++)
	 roleList.deselect(i);
   }

   /**
    * Builds the single substitution value for SetRoles: nothing selected gives "NONE", every item
    * selected gives "ALL", otherwise names joined by ", ". For example, with items A, B, C and A
    * and C selected the value is "A, C". An empty list gives "NONE" because the first test
    * matches.
    */
   public void onOK() {
      String[] selectedRoles = roleList.getSelectedItems();
      String paramValue = "";
      if (selectedRoles.length == 0)
	 paramValue = "NONE";
      else if (selectedRoles.length != roleList.getItemCount()) {
	 for (int i = 0; i < selectedRoles.length; i++) {
	    if (i > 0)
	       paramValue += ", ";
	    paramValue += selectedRoles[i];
	 }
      } else 
	 paramValue = "ALL";

      VdbParamList sqlParams = new VdbParamList();
      sqlParams.addItem(paramValue);
      // A failed statement is dropped silently; the dialog is disposed either way.
      try {
	 m_sess.executeDML(
	    sqlList.getSQLItem("SetRoles").doSubs(sqlParams));
      } catch (VdbLostConnectionException vlce) {
      } catch (VdbSQLException vse) {
      }

      dispose();
   }

   /**
    * Clears each item and then reselects it if its name equals any entry in enabledRoles; the
    * comparison is exact and case-sensitive, and select and deselect use the same index order as
    * getItems.
    */
   public void onReset() {
      String[] items = roleList.getItems();
      for (int i = 0; i < items.length; i++) {
	 roleList.deselect(i);
	 if (enabledRoles != null)
	    for (int role = 0; role < enabledRoles.length; role++)
	       if (items[i].equals(enabledRoles[role]))
		  roleList.select(i);
      }
   }

   /**
    * With a parent frame this returns the alert's result; without one it shows nothing and returns
    * 4.
    */
   public int showAlert(String msg, int level, int buttons) {
      if (m_parentFrame != null)
         return new AppAlert(m_parentFrame, msg, level, buttons).runAlert();
      else {
         return 4;
      }
   }

//WindowListener
   public void windowActivated(WindowEvent event) {}
   public void windowClosed(WindowEvent event) {}
   /**
    * Closing from the window frame acts like Cancel, so SetRoles is not run.
    */
   public void windowClosing(WindowEvent event) { onCancel(); }
   public void windowDeactivated(WindowEvent event) {}
   public void windowDeiconified(WindowEvent event) { }
   public void windowIconified(WindowEvent event) {}
   public void windowOpened(WindowEvent event) {}
}
