/*
 * Holds the six settings of a tablespace event test in a fixed-order EventTestParameterValidate
 * array and streams them through Java externalization. The constructor fills every slot with a
 * name, a bundle label, a default and a bundle message, and each accessor reaches one hard-coded
 * slot. writeExternal writes the override flag, one credential byte array built from username and
 * password, then tablespace, alert and warning, and readExternal reads them back in that order.
 * validate runs VtcetEventParamValidation.validateAll first and only then range-checks both
 * thresholds.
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

public class VtcetRdbmsTbspFull 
       extends Task
        implements EventTestParameterDescriptor   
{    
  /**
   * Slot order is fixed: 0 override, 1 username, 2 password, 3 tablespace, 4 alert, 5 warning; the
   * accessors and the loop in validate depend on it.
   */
  private EventTestParameterValidate[] params; 
  /**
   * Must equal the number of assignments in the constructor, or a slot stays null or an index
   * overflows.
   */
  private int num_params = 6;
  public static MessageBundle msgFile =  new MessageBundle("VtceTests");

  public VtcetRdbmsTbspFull() 
  {
    // Create task name
    try {
      // A rejected name is only printed, so the task is still built with its parameters.
      setTaskName(new TaskName("oracle", "rdbms", "space", "tbspfull")); 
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

    params[1] = new EventTestParameterValidate("Username", 
                  	msgFile.getMessage("3013", false),
                  	"", "", msgFile.getMessage("3008", false));	

    params[2] = new EventTestParameterValidate("Password", 
                  	msgFile.getMessage("3014", false),
                  	"", "", msgFile.getMessage("3008", false));

    // The tablespace defaults to "*", and the thresholds below default to "90" and "80", both
    // inside the 0 to 100 range validate enforces.
    params[3] = new EventTestParameterValidate("TablespaceName", 
                  	msgFile.getMessage("3167", false),
                  	"*", "", msgFile.getMessage("3008", false));

    params[4] = new EventTestParameterValidate("AlertThreshold", 
                  	msgFile.getMessage("3172", false),
                  	"90", "", msgFile.getMessage("3006", false));

    params[5] = new EventTestParameterValidate("WarningThreshold", 
                  	msgFile.getMessage("3173", false),
                  	"80", "", msgFile.getMessage("3006", false));
  } // constructor

  public final String getAlertThreshold() {
    return params[4].getValue();
  }

  public final String getCredentialOverride() {
    return params[0].getValue();
  }

  /**
   * Returns the live array, not a copy, so edits by a caller reach this task's values.
   */
  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public final String getPassword() {
    return params[2].getValue();
  }

  public final String getTablespaceName() {
    return params[3].getValue();
  }

  public final String getUsername() {
    return params[1].getValue();
  }

  public final String getWarningThreshold() {
    return params[5].getValue();
  }

  /**
   * Reads in writeExternal's order: override, credential bytes, tablespace, alert, warning; the
   * credential bytes are unpacked by a new DatabaseCredentials into username and password.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials credentials = new DatabaseCredentials();
    credentials.setCredential((byte[])in.readObject());
    setUsername(credentials.getUsername());
    setPassword(credentials.getPassword()); 
    setTablespaceName((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }

  public final void setAlertThreshold(String s) {
    params[4].setValue(s);
  }

  public final void setCredentialOverride(String credential) {
    params[0].setValue(credential);
  }

  /**
   * Replaces the whole array, which must keep the six-slot order or the fixed-index accessors and
   * validate read the wrong values or throw.
   */
  public void setParameterList(EventTestParameterValidate[] parameters) {
    params = parameters;
  }

  public final void setPassword(String password) {
    params[2].setValue(password);
  }

  public final void setTablespaceName(String tablespaceName) {
    params[3].setValue(tablespaceName);
  }

  public final void setUsername(String username) {
    params[1].setValue(username);
  }

  public final void setWarningThreshold(String s) {
    params[5].setValue(s);
  }

  public Object validate() {
    Float temp;
    String  tempError;
    // The earlier result is cast to String, and the range check runs only when it equals "", so
    // any earlier error message is returned unchanged.
    String paramError = (String)(VtcetEventParamValidation.validateAll(params)); 
       // Checking threshold [4]AlertThreshold - [5]WarningThreshold
    if (paramError.equals("")) {
      // Covers exactly slots 4 and 5, alert first, so when both are out of range only the alert
      // message is returned. No check compares the warning with the alert.
      for (int i=4;i<=5;i++) {
        try {
          // Text that Float.valueOf cannot parse is caught below and skipped, so non-numeric
          // values pass this range check.
          temp = Float.valueOf (params[i].getValue()); 
          // Bounds are inclusive: "0" and "100" pass. Example: alert "95", warning "150" gives
          // 95.0 for slot 4, which passes, and 150.0 for slot 5, which fails.
          if ((temp.doubleValue() > 100.0d) || (temp.doubleValue() < 0.0d)) {  
            tempError =
            new String (VtcetEventParamValidation.msgFile.getMessage("3020", false, 
                        new Object[] {params[i].getDisplayName()}));          
            // The message is built from the warning or alert display name, and returning here
            // skips any remaining slot.
            return (tempError);
          }
        }
        catch (NumberFormatException nfe) {
        }
      }
    }
    return(paramError);
  }

  public void writeExternal(ObjectOutput os) throws IOException {
    // Only "false" requests CREDENTIALS, and any other value removes it; the override must not be
    // null or equals throws.
    if (getCredentialOverride().equals("false")) {
      super.requestSystemParameter("CREDENTIALS");
    }
    else {
      super.removeSystemParameter("CREDENTIALS");
    }
    os.writeObject(getCredentialOverride());
    // Username and password are packed into one byte array with an empty third argument;
    // readExternal reverses this.
    DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),getPassword(),"");
    os.writeObject(credentials.getCredential());
    os.writeObject(getTablespaceName());    
    os.writeObject(getAlertThreshold());
    os.writeObject(getWarningThreshold());
  }
} // VtcetRdbmsTbspFull
