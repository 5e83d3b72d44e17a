package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.testLibrary.database.UserDefSQLTest;

public
class   VtcetUserDefSQLTestDisplay
     extends  VtkBaseTaskDisplay
  implements  TrustedTaskInterface
{
  // message file variable
  public static MessageBundle   msgFile =
                                      MessageBundle.getMessageBundle("VtceTests");

  private ClientData m_clientData = null;

  /**
   * Creates the task and its display panel.
   *
   */
  public VtcetUserDefSQLTestDisplay()
  {
    // The task model is built before the panel; the panel reads it only later, through init.
    super(new UserDefSQLTest());
    display = new VtcetUserDefSQLTestPanel(this);
  }

  public void destroy()
  {
  }

  /** Call the doValidation method of the Task Panel display.
    * @return ValidationObject - the result of the validation tests
    */
  public ValidationObject doValidation()
  {
    // Copies the panel fields into the task first, so the task matches what is being validated.
    synchState();
    return ((VtcetUserDefSQLTestPanel) display).doValidation();
  }

  /** 
   * Get the GUI value to display.
   *
   *  Object - an Object describing the current state of the Task Display GUI.
   *           The Object must be able to be passed to setState.
   */
  public Object getState()
  {
    // Synchronizes the task before the state is serialized, keeping the model and the saved state
    // consistent.
    synchState();
    return ((VtcetUserDefSQLTestPanel) display).getState();
  }

  public void handleValidationProblem(Component fieldOfProblem)
  {
    ((VtcetUserDefSQLTestPanel) display)
        .handleValidationProblem(fieldOfProblem);
  }

  /** Initialize the fields from the task */
  public void init()
  {
    // Loads the task's values into the panel. Result type is not set here, so the panel keeps its
    // current result selection.
    UserDefSQLTest task = (UserDefSQLTest) (super.getTask());

    ((VtcetUserDefSQLTestPanel) display).setOverrideEntry(task
        .getCredentialOverride());
    ((VtcetUserDefSQLTestPanel) display).setUsernameEntry(task.getUsername());
    ((VtcetUserDefSQLTestPanel) display).setPasswordEntry(task.getPassword());

    ((VtcetUserDefSQLTestPanel) display).setNumOccurrences(task
        .getNumOccurrences());
    ((VtcetUserDefSQLTestPanel) display).setAlertThreshold(task
        .getAlertThreshold());
    ((VtcetUserDefSQLTestPanel) display).setWarningThreshold(task
        .getWarningThreshold());
    ((VtcetUserDefSQLTestPanel) display).setOperator(task.getOperator());

    ((VtcetUserDefSQLTestPanel) display).setSQLText(task.getSQLText());
  }

  /** Exit is always allowed.
   *
   * @return boolean - always true
   */
  public boolean isExitAllowed()
  {
    return true;
  }

  /** 
   * Store the client data.
   *
   *  ClientData cd	a GUI- and OMS- client compatible Object containing data
   */
  public void setClientData(ClientData cd)
  {
    m_clientData = cd;
  }

  /** Set the enabled status of the panel.
   *
   */
  public void setEnabled(boolean enabled)
  {
    ((VtcetUserDefSQLTestPanel) display).setEnabled(enabled);
  }

  /** Setting the GUI with the stored state.
   *  @return true - successful, false - failure
   */
  public boolean setState(Object customState)
  {
    boolean success = ((VtcetUserDefSQLTestPanel) display).setState(customState);

    // Copies the task from the panel even when restoring failed, so a partial restore also reaches
    // the model.
    synchState();

    return success;
  }

  /** Need to synchronize GUI with model
   */
  private void synchState()
  {
    // Copies every panel field into the task, overwriting the model's values; result type is not
    // transferred.
    UserDefSQLTest task = (UserDefSQLTest) (super.getTask());

    task
        .setCredentialOverride(((VtcetUserDefSQLTestPanel) display)
            .getOverrideEntry());
    task
        .setUsername(((VtcetUserDefSQLTestPanel) display).getUsernameEntry());
    task
        .setPassword(((VtcetUserDefSQLTestPanel) display).getPasswordEntry());

    task.setNumOccurrences(((VtcetUserDefSQLTestPanel) display)
        .getNumOccurrences());
    task.setAlertThreshold(((VtcetUserDefSQLTestPanel) display)
        .getAlertThreshold());
    task.setWarningThreshold(((VtcetUserDefSQLTestPanel) display)
        .getWarningThreshold());
    task.setOperator(((VtcetUserDefSQLTestPanel) display).getOperator());

    task.setSQLText(((VtcetUserDefSQLTestPanel) display).getSQLText());
  }
}
