/*
 * Shows a modal dialog with a drop-down of database profiles and a multi-select list of all users,
 * both filled by queries from VtoyAssignProfileSQLList while the dialog is built. Apply finds
 * which users already have the chosen profile and runs an ALTER USER for each other selected user.
 * It deselects each user it handled and sends one chained modification event to the application.
 * OK runs the same step but closes only when it reports success, while Cancel and the close box
 * dispose at once. The Apply button is enabled only while at least one user is selected.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Cursor;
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
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Dialog to assign a profile to database users.
*/
public class VtoyAssignProfileDialog extends BufferedDialog
                                     implements ActionListener, WindowListener, ItemListener
{
  /**
   * Parent frame, used as the owner of error alerts and as the window whose cursor is reset after
   * an alert.
   */
  private BufferedFrame m_frame;

  /**
   * Session supplied by the caller and used for every query and ALTER USER statement.
   */
  private VdbIDLSession m_sess;

  /**
   * May be null, in which case onApply sends no modification event.
   */
  private VtoApp m_vtoApp;

  /**
   * Source of the named SQL statements this dialog runs, looked up by key.
   */
  private VtoyAssignProfileSQLList m_sqlList;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

  private LWChoice profileChoice;
  private LWDataSourceList userListbox;

  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton applyButton;

  /** Initialize data.
   * @param owner the parent frame
   * @param sess connection to the database
   * @param vtoApp the owning application
   */
  public VtoyAssignProfileDialog(BufferedFrame owner, VdbIDLSession sess, VtoApp vtoApp)
  {
    // The last argument makes the dialog modal; the title text comes from the message bundle.
    super(owner, m_msgBundle.getMessage("3500", false), true);

    m_frame = owner;
    m_sess = sess;
    m_vtoApp = vtoApp;
    m_sqlList = new VtoyAssignProfileSQLList();

    setSize(350, 400);
    setLayout(new BorderLayout());
    addWindowListener(this);

    // Profile label and choice

    GridBagLayout      gridbag      = new GridBagLayout();
    GridBagConstraints constraints  = new GridBagConstraints();

    constraints.insets = new Insets(5, 5, 5, 5);
    constraints.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer grid = new EwtContainer();
    grid.setLayout(gridbag);

    LWLabel chosenText = new LWLabel(m_msgBundle.getMessage("3043", false), 1);
    gridbag.setConstraints(chosenText, constraints);
    grid.add(chosenText);

    profileChoice = new LWChoice();
    // The choice fills the rest of its row. Fill, weight and width are reset right after because
    // GridBagLayout.setConstraints stores a copy, so the next component starts from the plain
    // settings again.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(profileChoice, constraints);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0;
    constraints.gridwidth = 1;
    chosenText.setLabelFor(profileChoice);
    grid.add(profileChoice);

    // Build list of profiles.
    try
    {
      // The first column of each row is a profile name; if the query fails, the error is only
      // traced and the choice stays empty.
      String[][] rows = sess.executeQuery(m_sqlList.getSQLItem("ProfileList").getStatement());
      for (int i=0; i<rows.length; i++)
      {
        profileChoice.addItem(rows[i][0]);
      }
    }
    catch(VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce.getMessage());
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqle)
    {
      VxxtTRACE.out("Exception: VtoyAssignProfileDialog.initializePage: " + sqle.getMessage());
      VxxtTRACE.stackTrace();
    }

    // List of users

    LWLabel availText = new LWLabel(m_msgBundle.getMessage("3501", false), 1);
    // REMAINDER ends the row, so the label sits on its own line above the list.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(availText, constraints);
    constraints.gridwidth = 1;
    grid.add(availText);

    userListbox = new LWDataSourceList();
    // Multiple mode lets one Apply assign the profile to several users, and the item listener
    // keeps the Apply button in step with the selection.
    userListbox.setMultipleMode(true);
    userListbox.addItemListener(this);
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // BOTH fill with weight 1.0 in each direction lets the list take all spare space as the dialog
    // grows.
    constraints.insets = new Insets(0, 5, 10, 5);
    gridbag.setConstraints(userListbox, constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.gridwidth = 1;
    availText.setLabelFor(userListbox);
    grid.add(userListbox);

    // Build list of users.
    try
    {
      String[][] rows = sess.executeQuery(m_sqlList.getSQLItem("UserList").getStatement());
      // The data source is sized to the row count, one entry per user name; if the query fails, no
      // data source is set and the list stays empty.
      ArrayOneDDataSource dataSource = new ArrayOneDDataSource(rows.length);
      for (int i=0; i<rows.length; i++)
      {
        dataSource.setData(i, rows[i][0]);
      }
      userListbox.setDataSource(dataSource);
    }
    catch(VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce.getMessage());
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqle)
    {
      VxxtTRACE.out("Exception: VtoyAssignProfileDialog.initializePage: " + sqle.getMessage());
      VxxtTRACE.stackTrace();
    }

    add(grid, BorderLayout.CENTER);

    // Button panel

    VtxButtonPanel topPanel = new VtxButtonPanel();

    okButton = new LWButton(m_msgBundle.getMessage("3080", false));
    okButton.addActionListener(this);
    topPanel.add(okButton);

    cancelButton = new LWButton(m_msgBundle.getMessage("3081", false));
    cancelButton.addActionListener(this);
    topPanel.add(cancelButton);

    applyButton = new LWButton(m_msgBundle.getMessage("3082", false));
    applyButton.addActionListener(this);
    topPanel.add(applyButton);

    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtoyAssignProfileDialog");
    topPanel.add(helpButton);

    add(topPanel, BorderLayout.SOUTH);

    // Must run after the Apply button is created; with nothing selected yet, Apply starts
    // disabled.
    onChangedUserListSelection();

    // Center the window in the parent frame.
    WindowUtils.centerWindow(this, owner);
  }

  /** Handle button clicks.
  * @param e the event
  */
  public void actionPerformed(ActionEvent e)
  {
    // Buttons are told apart by object identity, so a source other than the three buttons is
    // ignored.
    if (e.getSource() == okButton)
    {
      onOk();
    }
    else if (e.getSource() == cancelButton)
    {
      onCancel();
    }
    else if (e.getSource() == applyButton)
    {
      onApply();
    }
  }

  /** Handle item state changes.
  * @param e the event
  */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == userListbox)
    {
      onChangedUserListSelection();
    }
  }

  /** Assign the profile to the selected users.
  * @return true if successful
  */
  private boolean onApply()
  {
    // An empty selection shows an alert and returns false before any database work, so OK leaves
    // the dialog open.
    String[] users = userListbox.getSelectedItems();
    if (users.length==0)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("3502", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      return false;
    }
    // Row indexes are captured before the loop starts deselecting, so later deselects cannot
    // change them.
    int[] selectedIndexes = userListbox.getSelectedIndexes();

    String profile = profileChoice.getSelectedItem();

    // Get the current list of users that have the selected profile.
    String[] currentUsers = null;
    try
    {
      VdbParamList params = new VdbParamList();
      params.clearParameters();
      params.addItem(profile);
      // The profile name is substituted into the query to list users already on that profile. If
      // the query fails, currentUsers stays null and no selected user is excluded below.
      String[][] rows = m_sess.executeQuery(m_sqlList.getSQLItem("UsersAssigned").doSubs(params));
      currentUsers = new String[rows.length];
      for (int i=0; i<rows.length; i++)
      {
        currentUsers[i] = rows[i][0];
      }
    }
    catch(final VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce.toString());
      VxxtTRACE.stackTrace();
    }
    catch(final VdbSQLException sqle)
    {
      VxxtTRACE.out(sqle.toString());
      VxxtTRACE.stackTrace();
    }

    boolean assignProfile;
    int i, j;

    VdbSQLItem sqlItem = m_sqlList.getSQLItem("AlterUserAssignProfile");
    VtoAdminObjectEventList headEvent = null;
    VtoAdminObjectEventList currEvent = null;
    String errorMessage = null;

    VdbParamList params = new VdbParamList();
    // For example, with A, B and C selected and B already on the profile, ALTER USER runs for A
    // and C, events are chained A then C, and all three rows are deselected.
    for (i=0; i<users.length; i++)
    {
      // Exclude the user if he already has the selected profile.
      assignProfile = true;
      if (currentUsers != null)
      {
        for (j=0; j<currentUsers.length; j++)
        {
          if (users[i].equals(currentUsers[j]))
          {
            assignProfile = false;
            break;
          }
        }
      }

      try
      {
        // Users already on the profile are skipped with no statement and no event, but they are
        // still deselected below.
        if (assignProfile)
        {
          params.clearParameters();
          params.addItem(users[i]);
          params.addItem(profile);
          m_sess.executeDML(sqlItem.doSubs(params));

          // The first successful user starts the event chain and each later one is appended
          // through currEvent, so the chain follows the order of the selection.
          if (headEvent == null)
          {
            headEvent = new VtoAdminObjectEventList(this, 1, "oracle_sysman_user", users[i], null);
            currEvent = headEvent;
          }
          else
          {
            currEvent.setNext(new VtoAdminObjectEventList(this, 1, "oracle_sysman_user", users[i], null));
            currEvent = currEvent.getNext();
          }
        }
        // Deselect the processed user by its row in the list.
        if (selectedIndexes != null && i < selectedIndexes.length)
        {
          // Deselects the row captured for position i, or row i itself when no such entry exists.
          // A failed statement jumps to the catch before reaching this point, so users whose ALTER
          // USER failed stay selected.
          userListbox.deselect(selectedIndexes[i]);
        }
        else
        {
          userListbox.deselect(i);
        }
      }
      catch(final VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.toString());
        VxxtTRACE.stackTrace();
        // Only the most recent failure message is kept, and the loop goes on with the remaining
        // users.
        errorMessage = lce.getMessage();
      }
      catch(final VdbSQLException sqle)
      {
        VxxtTRACE.out(sqle.toString());
        VxxtTRACE.stackTrace();
        errorMessage = sqle.getMessage();
      }
    }

    if ((headEvent != null) && (m_vtoApp != null))
    {
      // A single event covering every user altered is sent after the loop, even when other users
      // failed.
      m_vtoApp.getVtoEventAdapter().objectModified(headEvent);
    }
    // If any statement failed, the error is shown and false is returned, so OK keeps the dialog open.
    if (errorMessage != null)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(errorMessage);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      return false;
    }
    // Reached when no ALTER USER failed; a failed lookup of current users is only traced and does
    // not make this false.
    return true;
  }

  /** Close the dialog.
  */
  private void onCancel()
  {
    dispose();
  }

  /** Enable/Disable buttons when the selection changes.
  */
  protected void onChangedUserListSelection()
  {
    // A null or empty index array both count as no selection.
    int iSelected[] = userListbox.getSelectedIndexes();
    if ((iSelected == null) || (iSelected.length == 0))
    {
      applyButton.setEnabled(false);
    }
    else
    {
      applyButton.setEnabled(true);
    }
  }

  /** Apply the changes and close the dialog.
  */
  private void onOk()
  {
    // Dispose happens only on success, so after an error the dialog stays open with the failed
    // users still selected.
    if (onApply() == true)
    {
      dispose();
    }
  }

  /** Set focus to the OK button when becoming visible.
  * @param b visible flag
  */
  public void setVisible(boolean b)
  {
    // The superclass call comes first so the dialog is showing before focus is requested.
    super.setVisible(b);

    if (b == true)
    {
      // Set initial focus to the OK button.
      okButton.requestFocus();
    }
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // The close box acts like Cancel: nothing is applied.
    dispose();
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

}

// ---------------------------------- EOF --------------------------------------
