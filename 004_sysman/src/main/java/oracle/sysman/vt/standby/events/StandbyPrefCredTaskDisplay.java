/*
 * Adds a credential-override group box below the inherited event-test parameter editor, so the
 * user can replace the preferred username and password for a standby event test. The first three
 * parameters (override flag, username, password) are hidden from the parameter table and edited
 * through the checkbox and fields instead. Each checkbox change, keystroke or Enter calls
 * PrefCredSynchState, which writes the controls back into the table and then runs the inherited
 * synchState. initTask and init load the table into the controls through
 * populateCredentialOverride, and doValidation and getState sync before reading.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

public class StandbyPrefCredTaskDisplay extends VtcetTaskDisplay implements ActionListener, ItemListener, TextListener
{
  private VtxGBPanel            m_credPanel               = null;
  private GridBagLayout         m_gridBagLayout           = null;
  private GroupBoxContainer     m_credGroupBox            = null;

  private LWCheckbox            m_overrideCB              = null;

  private LWLabel               m_usernameLB              = null;
  private LWTextField           m_usernameTF              = null;

  private LWLabel               m_passwordLB              = null;
  private LWPasswordField       m_passwordTF              = null;

  private LWLabel               m_roleLB                  = null;
  private LWChoice              m_roleCH                  = null;
  private String                m_SYSDBARole              = null;

  /**
   * Indexes of the override flag, username and password, used both for paramList and for the grid
   * rows of the parameter table.
   */
  private final int             CREDENTIAL_OVERRIDE       = 0;
  private final int             USERNAME                  = 1;
  private final int             PASSWORD                  = 2;
  /**
   * Count of those leading parameters, passed to hideParameterTable.
   */
  private final int             NUM_OVERRIDE_PARAM        = 3;

  private Task                  m_task                    = null;

  public StandbyPrefCredTaskDisplay()
  {
    // Captions come from the inherited message file; the role label is fixed text.
    m_overrideCB = new LWCheckbox((msgFile.getMessage("3012", false)));
    m_usernameLB = new LWLabel((msgFile.getMessage("3013", false)));
    m_passwordLB = new LWLabel((msgFile.getMessage("3014", false)));
    m_roleLB = new LWLabel("Role:");

    m_gridBagLayout = new GridBagLayout();
    m_credPanel = new VtxGBPanel(m_gridBagLayout);

    m_overrideCB.addItemListener(this);
    // The override starts off, and every credential control below is created disabled to match.
    m_overrideCB.setState(false);

    m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

    // label for username
    m_usernameLB.setEnabled(false);
    m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 10, 10, 0);
    // textfield for username
    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    // Both Enter and each text change resync, so the parameter table follows the fields as the
    // user types.
    m_usernameTF.addActionListener(this);
    m_usernameTF.addTextListener(this);
    m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 0, 10, 0);

    // label for password
    m_passwordLB.setEnabled(false);
    m_credPanel.add(m_passwordLB, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 20, 10, 0);
    // textfield for password
    m_passwordTF = new LWPasswordField("");
    m_passwordTF.setEnabled(false);
    m_passwordTF.addActionListener(this);
    m_passwordTF.addTextListener(this);
    m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 0, 10, 10);

    // label for role
    m_roleLB.setEnabled(false);
    m_credPanel.add(m_roleLB, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 10, 10, 0);
    // choice for role
    m_roleCH = new LWChoice();
    // SYSDBA is the only entry and is selected below.
    m_roleCH.add("SYSDBA");
    m_roleCH.setEnabled(false);
    m_credPanel.add(m_roleCH, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 0, 10, 0);
    m_roleCH.select(0);

    // The group box goes in the south region of the inherited layout.
    add(m_credGroupBox, BorderLayout.SOUTH);
  }

  public void actionPerformed(ActionEvent newEvent)
  {
    PrefCredSynchState();
  }
  
  /**
   * Only the override checkbox is handled; turning it off disables the fields and makes the sync
   * write the parameter defaults.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_overrideCB)
    {
     setEnabledCred(m_overrideCB.getState());
     PrefCredSynchState();
    }
  }
  
  public void textValueChanged(TextEvent e)
  {
     PrefCredSynchState();
  }


  /**
   * The flag is stored as "true" or "false". With override on, the trimmed username and the
   * password exactly as typed are written; otherwise each is reset to its parameter default, so
   * text left in the fields is ignored.
   */
  public void PrefCredSynchState()
  {
    
    ( (MultiColumnWidget) parameterTable).setData(1, CREDENTIAL_OVERRIDE, (new Boolean(m_overrideCB.getState())).toString());
    if (m_overrideCB.getState())
    {
      ( (MultiColumnWidget) parameterTable).setData(1, USERNAME, m_usernameTF.getText().trim());
      ( (MultiColumnWidget) parameterTable).setData(1, PASSWORD, m_passwordTF.getText());
    }
    else
    {
      ((MultiColumnWidget) parameterTable).setData(1, USERNAME, ((EventTestParameter)paramList[USERNAME]).getDefaultValue());
      ((MultiColumnWidget) parameterTable).setData(1, PASSWORD, ((EventTestParameter)paramList[PASSWORD]).getDefaultValue());
    }
    synchState();
  }

  /**
   * Syncs first so validation sees the current field contents; a null or empty message from
   * event.validate() yields a ValidationObject with no problems, anything else one problem
   * attached to this display.
   */
  public ValidationObject doValidation()
  {
    PrefCredSynchState();
    String errorMsg = (String) event.validate();

    ValidationObject validationResult = new ValidationObject();
    if ( (errorMsg != null) && !errorMsg.equals(""))
    {
      validationResult.addOneValidationProblem(new ValidationProblem(null, errorMsg, this));
    }
    return validationResult;
  }

  /**
   * Reads the stored parameter value, not the password field.
   */
  public String getPasswrord()
  {
    return ((EventTestParameter)paramList[PASSWORD]).getValue();
  }

  /**
   * Returns the parameter array itself, after pushing the controls into the table.
   */
  public Object getState()
  {
   PrefCredSynchState();
   return paramList;
  }

  public String getUsername()
  {
    return ((EventTestParameter)paramList[USERNAME]).getValue();
  }

  public void init()
  {
    populateCredentialOverride();
  }


  /**
   * Fields start disabled and the override rows are hidden; when an event is present its stored
   * values are loaded and the fields are re-enabled if the stored flag is true.
   */
  public void initTask(Task task)
  {
    super.initTask(task);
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
   * Refills the table first, then copies its rows into the controls. new Boolean(String) is true
   * only for "true" in any letter case, so a missing or other flag value leaves the override
   * unchecked. The three rows are then hidden because the group box edits them.
   */
  private void populateCredentialOverride()
  {
    super.populateTable();
    m_overrideCB.setState((new Boolean( (String) ((MultiColumnWidget)parameterTable).getData(1, CREDENTIAL_OVERRIDE))).booleanValue());
    m_usernameTF.setText(  (String) ( (MultiColumnWidget)parameterTable).getData(1, USERNAME   ));
    m_passwordTF.setText(  (String) ( (MultiColumnWidget)parameterTable).getData(1, PASSWORD   ));
    if (m_overrideCB.getState())
    {
       setEnabledCred(true);
    }
    else
    {
       setEnabledCred(false);
    }

    (( MultiColumnWidget) parameterTable).getGrid().setRowVisible(CREDENTIAL_OVERRIDE, false);
    (( MultiColumnWidget) parameterTable).getGrid().setRowVisible(USERNAME          , false);
    (( MultiColumnWidget) parameterTable).getGrid().setRowVisible(PASSWORD          , false);
  }


   /**
    * Hands the client data to the current event when it is a StandbyTask or Status, then to the
    * inherited display.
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
    * Enabling restores the fields to the checkbox state instead of turning them all on; disabling
    * turns everything off.
    */
   public void setEnabled(boolean state)
   {
     m_overrideCB.setEnabled(state);
     if(state)
     {
        setEnabledCred(m_overrideCB.getState());
     }
     else
     {
        setEnabledCred(state);
     }
     super.setEnabled(state);
   }
   
   /**
    * Leaves the checkbox's own enabled state alone and repaints it.
    */
   public void setEnabledCred(boolean state)
   {
     m_usernameLB.setEnabled(state);
     m_usernameTF.setEnabled(state);
     m_passwordLB.setEnabled(state);
     m_passwordTF.setEnabled(state);
     m_roleLB.setEnabled(state);
     m_overrideCB.repaint();
   }
   
   /**
    * Writes straight into the parameter, leaving the text field unchanged.
    */
   public void setPasswrord(String newPassword)
   {
      ((EventTestParameter)paramList[PASSWORD]).setValue(newPassword);
   }
   
   /**
    * Writes straight into the username parameter, leaving the text field unchanged.
    */
   public void setUsername(String newUsername)
   {
       ((EventTestParameter)paramList[USERNAME]).setValue(newUsername);
   }
}
