/*
 * Builds and runs the setup form for a script-based database response-time task: a database target
 * choice, a parameters field, a script text area, and a credential group whose checkbox header
 * turns the username and password fields on or off. The display drives the page through string
 * getters and setters, so every value, including the override flag ("true" or "false"), crosses as
 * a String. getStateHelper and setStateHelper save and restore the same six strings in one fixed
 * order. doValidation checks the required fields, then looks up the chosen target through the
 * task's client and writes its connect address and preferred credential onto the task.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the item listener of its own override checkbox, so checking or
 * unchecking the box toggles the credential fields.
 */
public class SQLPlusRTSetupPage extends RTSetupPage
 implements ItemListener
{
  /**
   * Inner grid that holds the username and password widgets; it becomes the body of
   * m_credGroupBox.
   */
  private VtxGBPanel       m_credPanel          = null;
  private GroupBoxContainer m_credGroupBox       = null;
  private LWCheckbox       m_overrideCB         = null;
  private LWLabel          m_usernameLB         = null;
  private LWTextField      m_usernameTF         = null;
  private LWLabel          m_passwordLB         = null;
  private LWPasswordField  m_passwordTF         = null;
  private LWLabel          m_parametersLB       = null;
  private LWTextField      m_parametersTF       = null;
  private LWLabel          m_scriptLB           = null;
  private LWTextArea       m_scriptTA           = null;
  private ScrollBox        m_scriptBox          = null;
  /**
   * Filled by setDBTargets with target names; its selected item is the string returned by
   * getDBTarget and compared against target names in doValidation.
   */
  private LWChoice         m_targetCH           =  null;

  /**
   * Margin values passed to the add calls below; the same constants are used for each row so the
   * outer edges line up.
   */
  private static final int extMargin = 5, intMargin = 5;
  /**
   * Grid row counter; it is set explicitly before each row, giving rows 0 to 5 from top to bottom.
   */
  private int              m_row              = 0;

  /**
   * Default Constructor
   */
  public SQLPlusRTSetupPage()
  {
    super();
    m_targetCH           = new LWChoice();
    m_parametersLB       = new LWLabel(SlrStr.getMessage("6057"));
    m_overrideCB          = new LWCheckbox(SlrStr.getMessage("6090"));
    m_usernameLB         = new LWLabel(SlrStr.getMessage("6091"));
    m_passwordLB         = new LWLabel(SlrStr.getMessage("6092"));
    m_scriptLB           = new LWLabel(SlrStr.getMessage("6054"));

    //--ROW
    VtxConstrainedMLLabel lclLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                               SlrStr.getMessage("6052"));
    // The wrapped instruction label spans all four columns of row 0.
    lclLabel.setMinimumPreferred(true);
    this.add(lclLabel, 0, m_row, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0., 0.,
             extMargin, extMargin - 3, 0, extMargin);
    // Ties the target choice to the instruction label for accessibility, since the choice has no
    // label of its own.
    AccessibleUtils.setLabeledBy(m_targetCH, lclLabel);
    m_targetCH.setToolTipValue(SlrStr.getMessage("6053"));
    //--ROW
    m_row = 1;
    // Fill NONE keeps the choice at its preferred width, centred across the four columns.
    this.add(m_targetCH, 0, m_row, 4, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0., 0.,
             extMargin, extMargin, 0, 10);
    
   

  
    m_row = 2;
    this.add(m_parametersLB, 0, m_row, 1, 1,
             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, extMargin, extMargin, 0,
             extMargin);
    // Sized to 20 columns; it spans columns 1 to 3 next to its label in column 0.
    m_parametersTF = new LWTextField(20);
    m_parametersLB.setLabelFor(m_parametersTF);
    m_parametersTF.setToolTipValue(SlrStr.getMessage("6058"));
    this.add(m_parametersTF, 1, m_row, 3, 1,
             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, extMargin, 0, 0, 10);
    //--ROW
    m_row = 3;
    this.add(m_scriptLB, 0, m_row, 1, 1,
             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, extMargin, extMargin, 0, 0);
    m_row = 4;
    m_scriptTA = new LWTextArea();
    // The text area is wrapped in a scroll box, and the box, not the area, is what gets added to
    // the grid, so long scripts scroll inside it.
    m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
    // Both the scroll box and the text area get the label, so whichever one receives focus is
    // announced with it.
    m_scriptLB.setLabelFor(m_scriptBox);
    m_scriptLB.setLabelFor(m_scriptTA);
    m_scriptTA.setToolTipValue(SlrStr.getMessage("6055"));
    m_scriptBox.setToolTipValue(SlrStr.getMessage("6055"));
    // Weights of 10 and 10 give this row most of the spare space when the page grows.
    this.add(m_scriptBox, 0, m_row, 4, 1,
             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 10, 10, extMargin, extMargin,
             extMargin, 10);
    //--ROW
    m_row = 5;
    m_credPanel = new VtxGBPanel(new GridBagLayout());
    // The listener is attached before setState(false), and the checkbox is then used as the group
    // box header rather than as a separate row.
    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    m_credGroupBox = new GroupBoxContainer(m_overrideCB,m_credPanel);

    // Credential widgets start disabled; they become usable only through setEnabledCred, driven by
    // the checkbox.
    m_usernameLB.setEnabled(false);
    m_credPanel.add(m_usernameLB, 0, 1, 1, 1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST,
                    0, 0, 10, 5, 10, 3);

    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    m_usernameLB.setLabelFor(m_usernameTF);

    m_credPanel.add(m_usernameTF, 1, 1, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST,
                    1, 0, 10, 3, 10, 5);

    // - PASSWORD FIELD -
    m_passwordLB.setEnabled(false);

    m_credPanel.add(m_passwordLB, 2, 1, 1, 1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST,
                    0, 0, 10, 15, 10, 3);

    m_passwordTF = new LWPasswordField("");
    m_passwordTF.setEnabled(false);

    m_passwordLB.setLabelFor(m_passwordTF);
    m_credPanel.add(m_passwordTF, 3, 1, 1, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST,
                    1, 0, 10, 3, 10, 5);

    // The whole credential group box fills row 5 across all four columns.
    this.add(m_credGroupBox, 0, m_row, 4, 1,
             GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1., 0.,
             extMargin, extMargin, extMargin, 10);

    this.setVisible(true);
    // Leaves the credential widgets disabled, matching the unchecked state set on the checkbox
    // above.
    setEnabledCred(false);
  }

  /**
   * doValidation
   * insure that current setting represent
   * a consistent state.
   * This will be executed whenever the OK button goes to be clicked.
   *
   * @param display RTBaseDisplay the base display in which the setuppage is displayed
   * @return a ValidationObject
   *
   */
  public ValidationObject doValidation(RTBaseDisplay display)
  {
    // Each failing check adds one problem tied to the widget that needs fixing, which
    // handleValidationProblem can later focus.
    ValidationObject arrayOfPb = new ValidationObject();

    //Validate Credentials
    if (getOverride().equals("true"))
    {
      // Trimming makes a username of only spaces count as missing; username and password are
      // checked only when override is "true".
      if (getUsername().trim().equals(""))
      {
        arrayOfPb.addOneValidationProblem(new ValidationProblem(display,
                                                                SlrStr.formatMessage("6100",
                                                                                     new String[]
                                                                                     {SlrStr.
                                                                                      getMessage("6093")}),
                                                                (Component) m_usernameTF));
      }

      if (getPassword().trim().equals(""))
      {
        arrayOfPb.addOneValidationProblem(new ValidationProblem(display,
                                                                SlrStr.formatMessage("6100",
                                                                                     new String[]
                                                                                     {
                                                                                      oracle.sysman.vt.slr.
                                                                                      SlrStr.getMessage("6094")}),
                                                                (Component) m_passwordTF));
      }
    }

    // Valid Script
    if (m_scriptTA.getText().equals(""))
    {
      // The script is not trimmed, so unlike the username a script of only spaces passes this
      // check.
      arrayOfPb.addOneValidationProblem(new ValidationProblem(display,
                                                              SlrStr.formatMessage("6100",
                                                                                   new String[]
                                                                                   {oracle.sysman.vt.slr.SlrStr.
                                                                                    getMessage("6056")}),
                                                              (Component) m_scriptTA));
    }

    // The task is taken from the display, so the target's address and credential found below are
    // written onto that display's task.
    SQLPlusRT myTask = (SQLPlusRT) display.getTask();

    // Validate the existence of a preferred credential
    String TNSAddress = null;
    String Credentials = null;
    String TNSname = null;
    DatabaseCredentials dbCredential = null;

    try
    {
      User currentUser = ((Client) (myTask.getClient().client)).getUserManager().getCurrentUser();
      TargetManager mt = ((Client) (myTask.getClient().client)).getTargetManager();

      // The target list is read fresh from the client on every validation instead of from the
      // choice items.
      Target[] lTarget = mt.getTargets("oracle_sysman_database");

      // Targets are matched by name against the selected item; if several share that name, each is
      // processed and the last one's address and credential remain on the task.
      for (int i=0; i<lTarget.length; i++)
      {

        if (lTarget[i].name.equals(getDBTarget()))
        {
          TNSAddress = mt.getTNSAddress(lTarget[i]);

          PreferredCredential cred = currentUser.getPreferredCredential(lTarget[i]);


          // One DatabaseCredentials object is created by reflection on the first match and reused
          // for later matches.
          if(dbCredential == null)
          {
            dbCredential = (DatabaseCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
          }

          dbCredential.setCredential(cred.getRawCredentials());

          // A target with an empty preferred credential yields a problem pointing at the target
          // choice, and no credential is set on the task in that case.
          if (dbCredential.isCredentialsEmpty())
          {
            String my = (new MessageBundle("VtceTests")).getMessage("3265",
                                                                    false,
                                                                    new Object[]
                                                                    {lTarget[i].name});
            arrayOfPb.addOneValidationProblem(new ValidationProblem(null, my, m_targetCH));
          }
          else
          {
            myTask.setCredential(dbCredential);
          }
        }
      }
      // Called even when no target matched; for example, if the selection names no listed target,
      // TNSAddress is still null here and null is passed.
      myTask.setDBConnect(TNSAddress);
    }
    catch (InitException e)
    {
      // Each checked exception is only traced; the method still returns the problems gathered
      // before the failure.
      VxxtTRACE.out(e);
    }
    catch (InternalException e)
    {
      VxxtTRACE.out(e);
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
    }
    catch (SecureCommException e)
    {
      VxxtTRACE.out(e);
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out(e);
    }
    catch (IllegalAccessException e)
    {
      VxxtTRACE.out(e);
    }

    return arrayOfPb;
  }


  /**
   * finalize
   *
   * Free resources
   * This method is called by the garbage collector on an object when garbage collection
   * determines that there are no more references to the object.
   * It typically frees all allocated resources for a Java object.
   *
   * @exception Throwable - the Exception raised by this method
   */
  protected void finalize()
    throws Throwable
  {
    // Drops references to every widget before the superclass finalizer runs.
    m_credPanel          = null;
    m_credGroupBox       = null;
    m_overrideCB          = null;
    m_usernameLB         = null;
    m_usernameTF         = null;
    m_passwordLB         = null;
    m_passwordTF         = null;
    m_parametersLB       = null;
    m_parametersTF       = null;
    m_scriptLB           = null;
    m_scriptTA           = null;
    m_scriptBox          = null;
    m_targetCH           = null;

    super.finalize();
  }

  /**
   * getDBTarget
   * @return the selected item of m_targetCH
   */
  public String getDBTarget()
  {
    return m_targetCH.getSelectedItem();
  }

  /**
   * Get Override choice
   *
   * @return "true" or "false"
   */
  public String getOverride()
  {
    // The string form matches what setOverride parses and what doValidation compares against.
    if (m_overrideCB.getState())
      return "true";
    else
      return "false";
  }

  /**
   * Get Parameters
   *
   * @return String
   */
  public String getParameters()
  {
    return m_parametersTF.getText();
  }
  public String getPassword()
  {
    return m_passwordTF.getText();
  }

  /**
   * Get Script
   *
   * @return String
   */
  public String getScript()
  {
    return this.m_scriptTA.getText();
  }

  /**
   * Save the GUI setup page state.
   * the returned byteArray will be set to the task by the GUI
   *
   * @param oos ObjectOutputStream the ObjectOutputStream from which we can save object
   * @return ObjectOutputStream the ObjectOutputStream in which GUI has been saved.
   *
   */
  public ObjectOutputStream getStateHelper(ObjectOutputStream oos)
  {
    // The write order (target, parameters, override, username, password, script) must match the
    // read order in setStateHelper exactly.
    try
    {
      oos.writeObject(getDBTarget());
      oos.writeObject(getParameters());
      oos.writeObject(getOverride());
      oos.writeObject(getUsername());
      oos.writeObject(getPassword());
      oos.writeObject(this.getScript());
    }
    catch (Exception e)
    {
      // Any failure is traced and the stream is returned as written so far.
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    return oos;
  }

  /**
   * Get Username
   *
   * @return String
   */
  public String getUsername()
  {
    return m_usernameTF.getText();
  }

  /**
   * handleValidationProblem
   * Used to Request the focus on the required component and highlight the erroneous
   * data should be implemented.
   *
   * @param component - the component of the validation problem on which the focus must be set
   */
  public void handleValidationProblem(Component component)
  {
    // The component is the one stored in the ValidationProblem built by doValidation.
    component.requestFocus();
  }

  /**
   * Listen to the ItemEvent generated by the checkBoxes
   *
   * @param evt the ItemEvent
   */
  public void itemStateChanged(ItemEvent evt)
  {
    // Only the override checkbox is handled; events from other sources are ignored.
    if (evt.getSource() == m_overrideCB)
    {
      setEnabledCred(m_overrideCB.getState());
    }
  }

  /**
   * setDBTarget
   *
   * Selects the database target
   *
   * @param targetName The name of the database target
   */
  public void setDBTarget(String targetName)
  {
    m_targetCH.select(targetName);
  }

  /**
   * setDBTargets
   * Set the choices for the database target
   */
  public void setDBTargets(Target[] dbTargets)
  {
    // Only the item count is compared: if the client reports 3 targets and the choice already
    // holds 3 items, the existing items and selection stay as they are even if the names differ.
    if (dbTargets.length == m_targetCH.getItemCount())
      return;
    // Clears the old items so the new list replaces rather than extends them.
    m_targetCH.removeAll();

    for (int i = 0; i < dbTargets.length; i++)
    {
      m_targetCH.add(dbTargets[i].name);
    }
  }

  /**
   * Sets the enabled
   */
  public void setEnabled(boolean flag)
  {
    // Parameters and script are made read-only rather than disabled.
    m_targetCH.setEnabled(flag);
    m_parametersTF.setEditable(flag);
    m_scriptTA.setEditable(flag);

    // Credential fields follow the flag only while override is checked; otherwise they stay
    // disabled whatever the flag is.
    if (m_overrideCB.getState())
    {
      setEnabledCred(flag);
    }

    m_overrideCB.setEnabled(flag);
  }

  /**
   * Sets the enabled Credential / overriding credential
   */
  public void setEnabledCred(boolean flag)
  {
    m_usernameLB.setEnabled(flag);
    m_usernameTF.setEnabled(flag);
    m_passwordLB.setEnabled(flag);
    m_passwordTF.setEnabled(flag);
    // Repaints the checkbox that serves as the group box header after the fields below it change
    // state.
    m_overrideCB.repaint();
  }

  /**
   * Set the Override choice
   *
   * @param override
   */
  public void setOverride(String override)
  {
    // Null and any value other than exactly "true" give false; for example "TRUE" gives false
    // because equals is case-sensitive.
    boolean overrideChoice=false;

    if(override==null)
      overrideChoice=false;
    else if(override.equals("true"))
      overrideChoice=true;

    m_overrideCB.setState(overrideChoice);
    // Enabling is applied directly here rather than relying on setState to raise an item event.
    setEnabledCred(overrideChoice);
  }

  /**
   * Set the parameters
   *
   * @param parameterString
   */
  public void setParameters(String parameterString)
  {
    m_parametersTF.setText(parameterString);
  }
  public void setPassword(String password)
   {
         m_passwordTF.setText(password);
         }
  /**
   * set the script text
   *
   * @param scriptText
   */
  public void setScript(String scriptText)
  {
    m_scriptTA.setText(scriptText);
  }

  /**
   * setStateHelper
   *
   * Restores the GUI state saved by getStateHelper
   *
   * @param ois ObjectInputStream the ObjectInputStream in which the task state has been saved
   */
  public void setStateHelper(ObjectInputStream ois)
  {
    try
    {
      // Values are read back in the order getStateHelper wrote them, each cast to String.
      setDBTarget((String) ois.readObject());
      setParameters((String) ois.readObject());
      // Restoring the override flag also enables or disables the credential fields through
      // setOverride.
      setOverride((String) ois.readObject());
      setUsername((String) ois.readObject());
      setPassword((String) ois.readObject());
      setScript((String) ois.readObject());
    }
    catch (Exception e)
    {
      // If the stream ends early or holds a non-String, the remaining fields keep their current
      // values.
      VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
    }
  }

  /**
   * setUsername
   * Set Username
   *
   * @param myUserName
   */
  public void setUsername(String myUserName)
  {
    m_usernameTF.setText(myUserName);
  }
}
