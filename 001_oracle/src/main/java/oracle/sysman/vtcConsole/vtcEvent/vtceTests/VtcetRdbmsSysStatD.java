/*
 * Holds the seven settings of a database event test in a fixed-order EventTestParameterValidate
 * array and moves them through Java externalization. The constructor fills every slot with a name,
 * a label from the VtceTests bundle, a default and a second bundle message. Each getter and setter
 * reads or writes one hard-coded slot. writeExternal emits the override flag, then one credential
 * byte array built from username and password, then four more strings, and readExternal must
 * consume them in that same order. validate hands the whole array to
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

public class VtcetRdbmsSysStatD
       extends Task
        implements EventTestParameterDescriptor   
{    
  /**
   * Slot order is fixed: 0 override, 1 username, 2 password, 3 occurrences, 4 alert, 5 warning, 6
   * parameters; every accessor below depends on these indexes.
   */
  private EventTestParameterValidate[] params; 
  /**
   * Sets only the array length, so it must match the seven assignments in the constructor or a
   * slot stays null or an index overflows.
   */
  private int num_params = 7;
  public static MessageBundle msgFile =  new MessageBundle("VtceTests");

  public VtcetRdbmsSysStatD() 
  {
    // Create task name
    try {
      // A rejected name is only printed, and construction goes on to build the parameters anyway.
      setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstatd")); 
    } 
    catch (InvalidTaskNameException e) {
      e.printStackTrace();
    }

    // Create parameters
    params = new EventTestParameterValidate[num_params];

    // Add elements for the params array
    params[0] = new EventTestParameterValidate("CredentialOverride", 
                  	msgFile.getMessage("3012", false),
                  	"false", "", msgFile.getMessage("3015", false));		

    // Username and password start empty and are never written as separate strings; writeExternal
    // packs them into one credential byte array.
    params[1] = new EventTestParameterValidate("Username", 
                  	msgFile.getMessage("3013", false),
                  	"", "", msgFile.getMessage("3008", false));	

    params[2] = new EventTestParameterValidate("Password", 
                  	msgFile.getMessage("3014", false),
                  	"", "", msgFile.getMessage("3008", false));

    // Occurrences and both thresholds start as empty strings, unlike the tablespace test, which
    // supplies numeric defaults.
    params[3] = new EventTestParameterValidate("Occurrences", 
                  	msgFile.getMessage("3083", false),
                  	"", "", msgFile.getMessage("3004", false));

    params[4] = new EventTestParameterValidate("AlertThreshold", 
                  	msgFile.getMessage("3084", false),
                  	"", "", msgFile.getMessage("3006", false));

    params[5] = new EventTestParameterValidate("WarningThreshold", 
                  	msgFile.getMessage("3085", false),
                  	"", "", msgFile.getMessage("3006", false));

    params[6] = new EventTestParameterValidate("Parameters", 
                  	msgFile.getMessage("3086", false),
                  	"", "", msgFile.getMessage("3008", false));
  } // constructor

  public final String getAlertThreshold() {
    return params[4].getValue();
  }

  public final String getCredentialOverride() {
    return params[0].getValue();
  }

  public final String getNoOccurrence() {
    return params[3].getValue();
  }

  /**
   * Returns the live array, not a copy, so a caller that changes an element changes this task's
   * values.
   */
  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  /**
   * Despite the name, this returns the value held in slot 6, the Parameters entry.
   */
  public final String getParameterName() {
    return params[6].getValue();
  }

  public final String getPassword() {
    return params[2].getValue();
  }

  public final String getUsername() {
    return params[1].getValue();
  }

  public final String getWarningThreshold() {
    return params[5].getValue();
  }

  /**
   * Reads in writeExternal's order: override, credential bytes, occurrences, alert, warning,
   * parameters. Reading out of order makes a cast throw or puts values in the wrong slots.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials credentials = new DatabaseCredentials();
    credentials.setCredential((byte[])in.readObject());
    setUsername(credentials.getUsername());
    setPassword(credentials.getPassword()); 
    setNoOccurrence((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
    setParameterName((String) in.readObject());
  }

  public final void setAlertThreshold(String s) {
    params[4].setValue(s);
  }

  public final void setCredentialOverride(String credential) {
    params[0].setValue(credential);
  }

  public final void setNoOccurrence(String s) {
    params[3].setValue(s);
  }

  /**
   * Replaces the whole array, so the new one must keep the seven-slot order or the fixed-index
   * accessors misread or throw.
   */
  public void setParameterList(EventTestParameterValidate[] parameters) {
    params = parameters;
  }

  public final void setParameterName(String s) {
    params[6].setValue(s);
  }

  public final void setPassword(String password) {
    params[2].setValue(password);
  }

  public final void setUsername(String username) {
    params[1].setValue(username);
  }

  public final void setWarningThreshold(String s) {
    params[5].setValue(s);
  }

  public Object validate() {
    return (VtcetEventParamValidation.validateAll(params)); 
  }

  public void writeExternal(ObjectOutput os) throws IOException {
    // Only the exact string "false" requests CREDENTIALS; any other value, "" included, removes
    // it, and a null override throws NullPointerException.
    if (getCredentialOverride().equals("false")) {
      super.requestSystemParameter("CREDENTIALS");
    }
    else {
      super.removeSystemParameter("CREDENTIALS");
    }
    os.writeObject(getCredentialOverride());
    // An empty third argument is passed alongside username and password; readExternal later
    // unpacks these bytes back into slots 1 and 2.
    DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),getPassword(),"");
    os.writeObject(credentials.getCredential());
    os.writeObject(getNoOccurrence());    
    os.writeObject(getAlertThreshold());
    os.writeObject(getWarningThreshold());
    os.writeObject(getParameterName());    
  }
} // VtcetRdbmsSysStatD
