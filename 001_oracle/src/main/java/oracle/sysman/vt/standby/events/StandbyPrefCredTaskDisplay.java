/*
 * Extends the event task display with a credential override group box, holding a checkbox,
 * username and password fields and a role choice, placed at the south edge. The widgets mirror
 * three parameters of the inherited parameter table: index 0 is the override flag, 1 the username
 * and 2 the password, and those rows are hidden from view. populateCredentialOverride loads the
 * table into the widgets, and PrefCredSynchState writes the widgets back before calling the
 * superclass sync. Checkbox changes, text edits, the Enter key, validation and getState all pass
 * through PrefCredSynchState, so the table is refreshed before these paths use it.
 */
package oracle.sysman.vt.standby.events;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

public class StandbyPrefCredTaskDisplay extends VtcetTaskDisplay implements ActionListener,
                                                                            ItemListener,
                                                                            TextListener
{
  private VtxGBPanel m_credPanel = null;
  private GridBagLayout m_gridBagLayout = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWCheckbox m_overrideCB = null;
  private LWLabel m_usernameLB = null;
  private LWTextField m_usernameTF = null;
  private LWLabel m_passwordLB = null;
  private LWPasswordField m_passwordTF = null;
  private LWLabel m_roleLB = null;
  private LWChoice m_roleCH = null;
  private String m_SYSDBARole = null;
  /**
   * These indexes are shared by paramList and by the table's parameter positions;
   * populateCredentialOverride hides exactly these three rows.
   */
  private final int CREDENTIAL_OVERRIDE = 0; //credential override
  private final int USERNAME = 1; //username name = username
  private final int PASSWORD = 2; //password name = password
  /**
   * The count of override parameters that initTask passes to hideParameterTable.
   */
  private final int NUM_OVERRIDE_PARAM = 3; //number of OVERRIDE parameters
  /**
   * Set in setClientData to the inherited event task and used there to forward the client data.
   */
  private Task m_task = null;

  /**
   * A default public constructor.
   */
  public StandbyPrefCredTaskDisplay()
  {
    // Every widget starts disabled with the checkbox cleared; itemStateChanged and
    // populateCredentialOverride enable them later from the checkbox state.
    m_overrideCB = new LWCheckbox(VtcetTaskDisplay.msgFile.getMessage("3012", false));

    m_usernameLB = new LWLabel(VtcetTaskDisplay.msgFile.getMessage("3013", false));

    m_passwordLB = new LWLabel(VtcetTaskDisplay.msgFile.getMessage("3014", false));

    // Unlike the other labels, which come from the message file, the role label is a literal.
    m_roleLB = new LWLabel("Role:");

    m_gridBagLayout = new GridBagLayout();

    m_credPanel = new VtxGBPanel(m_gridBagLayout);
    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

    (m_usernameLB).setEnabled(false);

    m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 0, 0, 5, 10, 10, 0);

    m_usernameTF = new LWTextField("");
    ((LWTextComponent)m_usernameTF).setEnabled(false);
    // Each text field gets an action listener for Enter and a text listener for every edit, and
    // both call PrefCredSynchState.
    m_usernameTF.addActionListener(this);

    (m_usernameTF).addTextListener(this);

    // The fields and the role choice use HORIZONTAL fill so they stretch with the panel, while the
    // labels use NONE.
    m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 0, 5, 0, 10, 0);

    (m_passwordLB).setEnabled(false);

    m_credPanel.add(m_passwordLB, 2, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 0, 0, 5, 20, 10, 0);

    m_passwordTF = new LWPasswordField("");
    ((LWTextComponent)m_passwordTF).setEnabled(false);
    ((LWTextField)m_passwordTF).addActionListener(this);

    (m_passwordTF).addTextListener(this);

    m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 0, 5, 0, 10, 10);

    (m_roleLB).setEnabled(false);

    m_credPanel.add(m_roleLB, 0, 2, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 0, 0, 5, 10, 10, 0);

    m_roleCH = new LWChoice();
    // SYSDBA is the only role offered and is selected at index 0; the choice is never written to
    // the parameter table.
    m_roleCH.add("SYSDBA");
    (m_roleCH).setEnabled(false);

    m_credPanel.add(m_roleCH, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1, 0, 5, 0, 10, 0);

    m_roleCH.select(0);
    // Places the group box at BorderLayout.SOUTH, below the inherited content.
    add(m_credGroupBox, BorderLayout.SOUTH);
  }

  /**
   * Writes the override flag as the string "true" or "false", then the username and password.
   * While overriding, it writes the trimmed username and the untrimmed password; otherwise it
   * writes each parameter's default value. Turning the override off therefore drops the typed
   * credentials from the table but leaves them in the fields.
   */
  public void PrefCredSynchState()
  {
    ((MultiColumnWidget)parameterTable).setData(1, CREDENTIAL_OVERRIDE,
                                                new Boolean(m_overrideCB.
                                                            getState()).
                                                toString());

    if (m_overrideCB.getState())
    {
      ((MultiColumnWidget)parameterTable).setData(1, USERNAME,
                                                  m_usernameTF.getText().trim());
      ((MultiColumnWidget)parameterTable).setData(1, PASSWORD,
                                                  ((LWTextField)m_passwordTF).getText());
    }
    else
    {
      ((MultiColumnWidget)parameterTable).setData(1, USERNAME,
                                                  paramList[USERNAME].
                                                  getDefaultValue());
      ((MultiColumnWidget)parameterTable).setData(1, PASSWORD,
                                                  paramList[PASSWORD].
                                                  getDefaultValue());
    }

    // The superclass sync runs only after all three cells hold the current checkbox state.
    super.synchState();
  }

  public void actionPerformed(ActionEvent event)
  {
    PrefCredSynchState();
  }

  /**
   * Syncs first so the event validates the latest widget values. A null or empty message yields an
   * empty ValidationObject; any other message becomes one problem with this display as its source.
   */
  public ValidationObject doValidation()
  {
    PrefCredSynchState();

    // Perform event specific validation
    String message = (String)event.validate();

    ValidationObject valObj = new ValidationObject();

    if ((message != null) && (!message.equals("")))
    {
      valObj.addOneValidationProblem(new ValidationProblem(null, message,
                                                           this));
    }

    return valObj;
  }

  /**
   * Reads the stored parameter value, which reflects the password field only after a sync.
   */
  public String getPasswrord()
  {
    return paramList[PASSWORD].getValue();
  }

  /**
   * Returns the inherited paramList array itself, not a copy, after syncing the widgets into the
   * table.
   */
  public Object getState()
  {
    PrefCredSynchState();
    return paramList;
  }

  public String getUsername()
  {
    return paramList[USERNAME].getValue();
  }

  /**
   * Loads the table and the widgets; initTask does the same when an event is present.
   */
  public void init()
  {
    populateCredentialOverride();
  }

  /**
   * Order matters. The superclass sets up the task, the current widgets are synced, the credential
   * fields are disabled, hideParameterTable receives the override count, and only then are the
   * widgets reloaded from the table. Without an event no sync or reload runs, so the fields stay
   * disabled.
   */
  public void initTask(Task xtask)
  {
    super.initTask(xtask);

    if (event != null)
    {
      PrefCredSynchState();
    }

    setEnabledCred(false);
    hideParameterTable(NUM_OVERRIDE_PARAM);

    if (event != null)
    {
      populateCredentialOverride();
    }
  }

  /**
   * Reacts only to the override checkbox: the credential fields follow its state and the table is
   * synced at once.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == m_overrideCB)
    {
      if (m_overrideCB.getState() == true)
      {
        setEnabledCred(true);
      }
      else
      {
        setEnabledCred(false);
      }

      PrefCredSynchState();
    }
  }

  private void populateCredentialOverride()
  {
    // The superclass fills the table first, so the reads below see the task's current values.
    super.populateTable();

    // new Boolean(String) is true only for "true" in any letter case, so a null or any other cell
    // value leaves the override off.
    m_overrideCB.setState((new Boolean((String)((MultiColumnWidget)
                                                parameterTable).
                                       getData(1, CREDENTIAL_OVERRIDE))).booleanValue());
    m_usernameTF.setText((String)((MultiColumnWidget)parameterTable).
                                        getData(1, USERNAME));
    ((LWTextField)m_passwordTF).setText((String)((MultiColumnWidget)parameterTable).
                                        getData(1, PASSWORD));

    // Fields are enabled to match the flag; then the three raw parameter rows are hidden, since
    // the group box edits them instead.
    if (m_overrideCB.getState())
    {
      setEnabledCred(true);
    }
    else
    {
      setEnabledCred(false);
    }

    ((MultiColumnWidget)parameterTable).getGrid().setRowVisible(0,
                                                                false);

    ((MultiColumnWidget)parameterTable).getGrid().setRowVisible(1,
                                                                false);

    ((MultiColumnWidget)parameterTable).getGrid().setRowVisible(2,
                                                                false);
  }

  /**
   * Caches the inherited event as m_task and hands it the client data when it is a StandbyTask or
   * Status, before the superclass receives it. Other task types only reach the superclass.
   */
  public void setClientData(ClientData clientData)
  {
    m_task = event;

    if (m_task != null)
    {
      if (m_task instanceof StandbyTask)
      {
        ((StandbyTask)m_task).setClientData(clientData);
      }
      else if (m_task instanceof Status)
      {
        ((Status)m_task).setClientData(clientData);
      }
    }

    super.setClientData(clientData);
  }

  /**
   * Disabling turns off the checkbox and every credential field. Enabling turns the checkbox back
   * on but the fields only if it is checked; for example, setEnabled(true) with the box cleared
   * leaves them disabled.
   */
  public void setEnabled(boolean enabled)
  {
    (m_overrideCB).setEnabled(enabled);

    if (enabled)
    {
      setEnabledCred(m_overrideCB.getState());
    }
    else
    {
      setEnabledCred(enabled);
    }

    super.setEnabled(enabled);
  }

  /**
   * Enables or disables the credential override fields.
   */
  public void setEnabledCred(boolean enabled)
  {
    (m_usernameLB).setEnabled(enabled);
    ((LWTextComponent)m_usernameTF).setEnabled(enabled);
    (m_passwordLB).setEnabled(enabled);
    ((LWTextComponent)m_passwordTF).setEnabled(enabled);
    (m_roleLB).setEnabled(enabled);

    m_overrideCB.repaint();
  }

  /**
   * Writes only the parameter value; neither the password field nor the table is updated.
   */
  public void setPasswrord(String passwd)
  {
    paramList[PASSWORD].setValue(passwd);
  }

  /**
   * Writes only the parameter value; neither the username field nor the table is updated.
   */
  public void setUsername(String username)
  {
    paramList[USERNAME].setValue(username);
  }

  /**
   * Each text change resyncs, so every keystroke rewrites all three cells.
   */
  public void textValueChanged(TextEvent event)
  {
    PrefCredSynchState();
  }
}
