package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Descendant of VtcetTaskDisplay that publicly exposes the
 * username and password values.
 *
 *  
 */
public class VtcetPrefCredTaskDisplay extends VtcetTaskDisplay
   implements ItemListener, ActionListener, TextListener
{
   private VtxGBPanel m_credPanel = null;
   
   private GridBagLayout m_gridBagLayout = null;

   private GroupBoxContainer m_credGroupBox = null;
   private LWCheckbox m_overrideCB = null;
   
   private LWLabel m_usernameLB = null;
   private LWTextField m_usernameTF = null;
   private LWLabel m_passwordLB = null;
   private FixedLengthPasswordField m_passwordTF = null;

   /**
    * Row indexes into parameterTable and paramList; the task's parameters must be in this order:
    * override flag, username, password.
    */
   final private int CREDENTIAL_OVERRIDE = 0;
   final private int USERNAME = 1;
   final private int PASSWORD = 2;
   /**
    * Three rows: hideParameterTable(3) in initTask uses the same count.
    */
   final private int NUM_OVERRIDE_PARAM = 3;
   
   
   public VtcetPrefCredTaskDisplay()
   {
      super();
      m_overrideCB   = new LWCheckbox(msgFile.getMessage("3012",false));
      m_usernameLB   = new LWLabel(msgFile.getMessage("3013",false));
      m_passwordLB   = new LWLabel(msgFile.getMessage("3014",false));
      m_gridBagLayout = new GridBagLayout();
      m_credPanel     = new VtxGBPanel( m_gridBagLayout );

      m_overrideCB.addItemListener(this);
      m_overrideCB.setState(false);
      // The checkbox is the group box title, so toggling it is what enables the credential fields.
      m_credGroupBox  = new GroupBoxContainer(m_overrideCB, m_credPanel);

      // add Label Username
      m_usernameLB.setEnabled(false);
      // Grid positions run 0 to 3 across one row: username label, username field, password label,
      // password field.
      m_credPanel.add( m_usernameLB, 0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0,0,5,10,10,0);
      // add TextField for Username
      m_usernameTF = new LWTextField("");
      m_usernameTF.setEnabled(false);
      m_usernameTF.addActionListener(this);
      m_usernameTF.addTextListener(this);      
      m_credPanel.add( m_usernameTF, 1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0, 5, 0,10,0);
      // add Label Password
      m_passwordLB.setEnabled(false);
      m_credPanel.add( m_passwordLB, 2,1,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST, 0 ,0 , 5 ,20,10,0);
      // add TextField for Password
      m_passwordTF = new FixedLengthPasswordField("");
      m_passwordTF.setEnabled(false);
      m_passwordTF.addActionListener(this);
      m_passwordTF.addTextListener(this);
      m_credPanel.add( m_passwordTF, 3,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST, 1, 0, 5, 0,10,10);
      
      // Placed below the inherited parameter table, which uses the parent's border layout.
      add(m_credGroupBox, "South");
   }


   /**
    * Copies the panel into parameterTable column 1, then pushes it to the task through synchState.
    */
   public void PrefCredSynchState()
   {
      // The flag is stored as the text "true" or "false"; populateCredentialOverride parses it
      // back with Boolean.
      parameterTable.setData(1,CREDENTIAL_OVERRIDE,(new Boolean(m_overrideCB.getState())).toString());
      if(m_overrideCB.getState() == true)
      {
         // The username is trimmed but the password is not, so spaces in a password are kept.
         parameterTable.setData(1,USERNAME, m_usernameTF.getText().trim());
         parameterTable.setData(1,PASSWORD, m_passwordTF.getText());
      }
      else
      {
         // With override off, the typed text is dropped and the parameters' defaults are stored
         // instead.
         parameterTable.setData(1,USERNAME, paramList[USERNAME].getDefaultValue());
         parameterTable.setData(1,PASSWORD, paramList[PASSWORD].getDefaultValue());         
      }
      
      synchState();
   }
   
   public void actionPerformed( ActionEvent e )
   {
      PrefCredSynchState();
   }

   /**
    * Validate the values typed in by the user.
    *
    * @return A ValidationObject containing any value changes.
    */
   public ValidationObject doValidation()
   {
      // Sync first so the task validates what is on screen, not stale values.
      PrefCredSynchState();
      // A null or empty message both mean no problem is reported.
      String validationMsg = (String) event.validate();
      ValidationObject valObj = new ValidationObject();
      if ( validationMsg != null ) 
      {   
         if ( !validationMsg.equals("") )
         {
            ValidationProblem problem =
               new ValidationProblem(null,
                                     validationMsg,
                                     this);
            valObj.addOneValidationProblem(problem);
         }
      }
      return valObj;   
   }

   /** ====================================================================
     * Get the password value
     * @return the password
     */
   public String getPasswrord()
   {
      // Index 2 is PASSWORD; this reads the task parameter, so the value is only current after a
      // sync.
      return paramList[2].getValue();
   }

   /**
    * Get the current state of this panel.  This saves the
    * panel contents into the underlying task object and then
    * returns the parameter list.
    *
    * @return An object representing the state of the GUI component.
    */
   public Object getState()
   {
      // Syncs first so the returned parameters reflect the current field contents.
      PrefCredSynchState();
      return paramList;
   }

   /** =====================================================================
     * Get the username value
     * @return the username
     */
   public String getUsername()
   {
      return paramList[1].getValue();
   }



   /** 
    * Fill the credential fields from the parameter table.
    */

   public void init()
   {
         populateCredentialOverride();
   }


   /**
    * Set the task for this panel.
    *
    * @param task Base task containing information about the task in question.  Cannot be modified.
    */
   public void initTask(Task task)
   {
      // The base class sets event and paramList; the steps below rely on them.
      super.initTask(task);
      // With no event there is nothing to sync or populate, so only the fields are disabled and
      // the rows hidden.
      if (event != null)
         PrefCredSynchState();
      setEnabledCred(false);
      hideParameterTable(3);
      if(event != null)
         populateCredentialOverride();      
   }

   public void itemStateChanged(ItemEvent e)
   {
      // check for a checkbox
      if(e.getSource() == m_overrideCB)
      {
         setEnabledCred( m_overrideCB.getState());
         PrefCredSynchState();
      }
   }

   private void populateCredentialOverride()
   {
      populateTable();
      // Any text other than "true" (ignoring case), including null, leaves the box unchecked.
      m_overrideCB.setState( (new Boolean((String)parameterTable.getData(1,CREDENTIAL_OVERRIDE))).booleanValue() );
      m_usernameTF.setText((String)parameterTable.getData(1,USERNAME));
      m_passwordTF.setText((String)parameterTable.getData(1,PASSWORD));

      if(m_overrideCB.getState() == true)
         setEnabledCred(true);
      else
         setEnabledCred(false);
      // These three rows are edited through the group box, so they are hidden from the grid.
      parameterTable.getGrid().setRowVisible(CREDENTIAL_OVERRIDE,false);
      parameterTable.getGrid().setRowVisible(USERNAME,false);
      parameterTable.getGrid().setRowVisible(PASSWORD,false);
   }
   /**
    * Sets the enabled state of the Component and its children.
    *
    * @param b Boolean representing the new state.
    */
   public void setEnabled(boolean b)
   {
      m_overrideCB.setEnabled(b);
      // On enable, the fields follow the checkbox; on disable, they are turned off regardless.
      if(b == true)
         setEnabledCred(m_overrideCB.getState());
      else
         setEnabledCred(b);

      super.setEnabled(b);
   }
   
   public void setEnabledCred(boolean b)
   {
      m_usernameLB.setEnabled(b);
      m_usernameTF.setEnabled(b);
      m_passwordLB.setEnabled(b);
      m_passwordTF.setEnabled(b);
      // Repaints the checkbox so the group box title redraws after its fields change state.
      m_overrideCB.repaint();
   }

   /** ====================================================================
     * Set the password value
     * @param password - Value for the password
     */
   public void setPasswrord(String password)
   {
      // Writes straight to the task parameter; the on-screen field is not updated.
      paramList[2].setValue(password);
   }


   /** =====================================================================
     * Set the username value
     * @param username - Value for the username
     */
   public void setUsername(String username)
   {
      paramList[1].setValue(username);
   }


   /**
    * Syncs on every keystroke, so the task always holds what the fields show.
    */
   public void textValueChanged(TextEvent e)
   {
      PrefCredSynchState();
   }
}
