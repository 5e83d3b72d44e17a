/*
 * Holds and serializes the parameters of the chunksml space event test task. The constructor names
 * the task and fills an eight-slot array of EventTestParameterValidate entries, and each typed
 * getter or setter reads or writes one fixed slot. writeExternal first requests or removes the
 * CREDENTIALS system parameter based on the override flag. It then writes the override, the
 * username and password packed into one byte array by DatabaseCredentials, and the remaining
 * values, and readExternal reads them back in the same order. validate passes the whole array to
 * VtcetEventParamValidation.validateAll.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * VtcetRdbmsChunkSml class.
 *
 * Purpose:    Defined the parameters belong to the task type oracle.rdbms.space.chunksml
 */
public class VtcetRdbmsChunkSml extends Task implements EventTestParameterDescriptor
{
  /**
   * Slot order is fixed: 0 override flag, 1 username, 2 password, 3 tablespace, 4 segment name, 5
   * segment type, 6 alert threshold, 7 warning threshold; every accessor below indexes into it
   * directly.
   */
  private EventTestParameterValidate[] params;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * Length of the array built in the constructor; it must reach index 7, the highest slot the
   * accessors use.
   */
  private int num_params = 8;

  public EventTestParameterValidate[] getParameterList(){
    return params;
  }
  /**
   * Replaces the whole array, so a replacement must keep the same slot order and hold at least
   * eight entries, or the typed accessors read the wrong value or throw.
   */
  public void setParameterList(EventTestParameterValidate[] parameterList) {
    params = parameterList;
  }

  /**
   * VtcetRdbmsChunkSml constructor
   *
   * Purpose:   set the task name
   *            init the parameter list
   */
  public VtcetRdbmsChunkSml() {
    try {
      // If the name is rejected, the trace is printed and construction still goes on to build the
      // parameter list.
      this.setTaskName(new TaskName("oracle","rdbms","space","chunksml"));
    }
    catch (InvalidTaskNameException itne) {    
      itne.printStackTrace();
    }

    params = new EventTestParameterValidate[num_params];
    // Each entry pairs a parameter name with two messages from the shared bundle and literal
    // strings; the three filter entries carry "*" and the alert and warning entries carry "1" and
    // "2".
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    params[3] = new EventTestParameterValidate("TablespaceName", msgFile.getMessage("3115", false), "*", "", msgFile.getMessage("3008", false));
    params[4] = new EventTestParameterValidate("SegmentName", msgFile.getMessage("3116", false), "*", "", msgFile.getMessage("3008", false));
    params[5] = new EventTestParameterValidate("SegmentType", msgFile.getMessage("3117", false), "*", "", msgFile.getMessage("3008", false));
    params[6] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3118", false), "1", "", msgFile.getMessage("3004", false));
    params[7] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3119", false), "2", "", msgFile.getMessage("3004", false));
  }

  public final String getAlertThreshold()
  {
    return params[6].getValue();
  }

  public final String getCredentialOverride()
  {
    return params[0].getValue();
  }

  public final String getPassword()
  {
    return params[2].getValue();
  }

  public final String getSegmentName()
  {
    return params[4].getValue();
  }

  public final String getSegmentType()
  {
    return params[5].getValue();
  }

  public final String getTablespaceName()
  {
    return params[3].getValue();
  }

  public final String getUsername()
  {
    return params[1].getValue();
  }

  public final String getWarningThreshold()
  {
    return params[7].getValue();
  }
  
  public void readExternal(ObjectInput objectinput)
      throws IOException, ClassNotFoundException
  {
    // Fields must be read in exactly the order writeExternal writes them: override, credential
    // bytes, tablespace, segment name, segment type, alert, warning; a mismatch puts values in the
    // wrong slots or fails a cast.
    this.setCredentialOverride((String)objectinput.readObject());
    DatabaseCredentials credential = new DatabaseCredentials();
    // Username and password arrive together as one byte array and are split back out through
    // DatabaseCredentials.
    credential.setCredential((byte[])objectinput.readObject());
    this.setUsername(credential.getUsername());
    this.setPassword(credential.getPassword());
    this.setTablespaceName((String)objectinput.readObject());
    this.setSegmentName((String)objectinput.readObject());
    this.setSegmentType((String)objectinput.readObject());
    this.setAlertThreshold((String)objectinput.readObject());
    this.setWarningThreshold((String)objectinput.readObject());
  }

  public final void setAlertThreshold(String threshold) {
    params[6].setValue(threshold);
  }

  public final void setCredentialOverride(String override) {
    params[0].setValue(override);
  }

  public final void setPassword(String pass) {
    params[2].setValue(pass);
  }

  public final void setSegmentName(String segName) {
    params[4].setValue(segName);
  }

  public final void setSegmentType(String segType) {
    params[5].setValue(segType);
  }

  public final void setTablespaceName(String name) {
    params[3].setValue(name);
  }

  public final void setUsername(String user) {
    params[1].setValue(user);
  }

  public final void setWarningThreshold(String threshold) {
    params[7].setValue(threshold);
  }

  /**
   * Returns whatever validateAll reports for all eight entries; no extra threshold range check is
   * done here.
   */
  public Object validate() {
    return VtcetEventParamValidation.validateAll(params);
  }

  public void writeExternal(ObjectOutput objectoutput)
      throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter, and any other value
    // removes it; this happens before any field is written.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    }
    else
    {
      super.removeSystemParameter("CREDENTIALS");
    }
    objectoutput.writeObject(this.getCredentialOverride());
    // Username and password are packed together into one byte array, with an empty string as the
    // third argument.
    DatabaseCredentials credential = new DatabaseCredentials(this.getUsername(), this.getPassword(),"");
    objectoutput.writeObject(credential.getCredential());
    objectoutput.writeObject(this.getTablespaceName());
    objectoutput.writeObject(this.getSegmentName());
    objectoutput.writeObject(this.getSegmentType());
    objectoutput.writeObject(this.getAlertThreshold());
    objectoutput.writeObject(this.getWarningThreshold());
  }
}
